package ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import lazy.LazyMode;
import lazy.LazyValue;

import delegates.DelegatesKt;

import core.KoinRuntime;

import component.KoinComponent;

import globals.LoggingKt;

/**
 * Gives an activity access to the preference store without resolving it until sharedPrefs is first
 * read.
 */
public final class ActivityKoinHolder implements KoinComponent {
    public final Activity activity;
    public final LazyValue sharedPrefs;

    public ActivityKoinHolder(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Synchronized so concurrent first reads resolve the store only once.
        this.sharedPrefs = DelegatesKt.lazy(
            LazyMode.SYNCHRONIZED,
            new KoinLazyGetter(this, 0)
        );
    }

    @Override
    public KoinRuntime getKoin() {
        return LoggingKt.koinInstance();
    }
}

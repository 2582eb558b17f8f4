/*
 * Wraps a FragmentActivity as a Koin component so its AppSharedPref is looked up in the global
 * Koin instance lazily, only when sharedPrefs is first read.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

public final class ActivityKoinHolder implements KoinComponent {
    public final Activity activity;
    public final Lazy sharedPrefs;

    public ActivityKoinHolder(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // SYNCHRONIZED makes concurrent first reads share one lookup. Type 0 gives AppSharedPref,
        // and the lookup uses the root scope because this class is not a MjpegKoinScope.
        this.sharedPrefs = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinLazyGetter(this, 0)
        );
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}

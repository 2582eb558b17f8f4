/*
 * Observer callbacks for the mirror home fragment, with the branch picked by kind. Kind 0 hides
 * the native ad card when it is given true. Kind 1 ignores its Long argument and rereads the
 * stored streaming time left, with a default of 900000, to update the progress bar and label. It
 * then hides the time group for premium users, or opens the add-time dialog for others when the
 * stored value is between 0 and 600. Kinds 2 and 3 navigate to the mira cast and cast screens, and
 * any other kind to the web cast screen.
 */
package cast.ui;

import android.os.Bundle;

import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.util.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import screen.mirrorCast.screencast.R;

public final class SubscriptionStateObserver implements Function1 {
    public final int kind;
    public final MirrorHomeFragment owner;

    public SubscriptionStateObserver(MirrorHomeFragment mirrorHomeFragment, int i) {
        this.kind = i;
        this.owner = mirrorHomeFragment;
    }


    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MirrorHomeFragment owner = this.owner;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = MirrorHomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A false value leaves the card as it is, since nothing here shows it again. A
                // null Boolean throws when it is unboxed.
                if (bool.booleanValue()) {
                    MaterialCardView materialCardView = owner.getBinding().cardNative;
                    Intrinsics.checkNotNullExpressionValue(materialCardView, "cardNative");
                    AppUtilsKt.hideView(materialCardView);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                Long time = (Long) obj;
                int i2 = MirrorHomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The progress takes the stored value cast to int, which keeps its value only up
                // to Integer.MAX_VALUE; the default of 900000 fits.
                owner.getBinding().progressTime.setProgress((int) owner.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L));
                owner.getBinding().tvTimeLeft.setText(AppUtilsKt.formatDurationHm(owner.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L)));
                // The progress and label are set before this check, so premium users still get
                // them updated and only the time group is hidden.
                if (owner.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
                    Group  groupTime = owner.getBinding().groupTime;
                    Intrinsics.checkNotNullExpressionValue(groupTime, "groupTime");
                    AppUtilsKt.hideView(groupTime);
                    return Unit.INSTANCE;
                }
                long timeLeft = owner.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L);
                // The range is inclusive: a stored 600 opens the dialog, while 601 or a negative
                // value does not.
                if (0 <= timeLeft && timeLeft < 601) {
                    owner.showAddTimeDialog();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
            // Kinds 2 and 3 share the default branch, and the inner tests on this.kind pick the
            // action: 2 goes to mira cast, 3 to cast, and anything else to web cast.
            case 3:
            default:
                int i3 = MirrorHomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(owner);
                if (glideRequestManager != null) {
                    NavDestination currentDestination = glideRequestManager.getCurrentDestination();
                    // Navigation happens only from the host fragment destination. Otherwise, or
                    // with no NavController, Unit.INSTANCE is returned and nothing happens.
                    if (currentDestination != null && currentDestination.getId() == R.id.hostFragment) {
                        NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(owner);
                        if (this.kind != 2) {
                            if (this.kind == 3) {
                                if (glideRequestManager2 != null) {
                                    glideRequestManager2.navigate(R.id.action_home_to_cast, (Bundle) null, (NavOptions) null);
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            } else if (glideRequestManager2 != null) {
                                glideRequestManager2.navigate(R.id.action_home_to_web_cast, (Bundle) null, (NavOptions) null);
                                return Unit.INSTANCE;
                            } else {
                                return Unit.INSTANCE;
                            }
                        } else if (glideRequestManager2 != null) {
                            glideRequestManager2.navigate(R.id.action_home_to_mira_cast, (Bundle) null, (NavOptions) null);
                            return Unit.INSTANCE;
                        } else {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

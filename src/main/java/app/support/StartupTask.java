/*
 * Runs one step chosen by the action code given at construction. Codes 0 and 1 do nothing. Codes 2
 * to 8 call zero-argument static methods on logging and library executor classes. Code 9 and any
 * code above 9 or below 0 touch a fragment class's static field.
 */
package app.support;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

public final class StartupTask implements Runnable {
    /**
     * Fixed at construction, so each run of the same task repeats the same step.
     */
    public final int action;

    public StartupTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
            case 1:
                // Nothing to do for these actions.
                break;
            case 2:
                Logger.c();
                break;
            case 3:
                Logger.a();
                break;
            case 4: {
                // Reading the static field loads the class.
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            case 5:
                com.vungle.ads.l_2.d();
                break;
            case 6:
                com.vungle.ads.internal.executor.l_2.c();
                break;
            case 7:
                com.vungle.ads.internal.executor.l_2.b();
                break;
            case 8:
                com.vungle.ads.internal.executor.l_2.a();
                break;
            case 9: {
                // Reading the static field loads the class.
                int classMarker = PremiumFragmentOne.defaultValue;
                break;
            }
            // Any code other than 0 to 9 runs this branch.
            default: {
                // Reading the static field loads the class.
                int classMarker = StartFragment.classMarker;
                break;
            }
        }
    }
}

/*
 * Subclasses run under Robolectric and inherit stopApp, which undoes each test's app start.
 */
package screen.mirrorCast.screencast;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Each test starts the app afresh: its activity is closed, the Koin that its App started is stopped and the static billing client dropped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void stopApp() {
        // Skipped when no app was started or its activity is already destroyed; otherwise the
        // remaining lifecycle is run through to destroy.
        if (Start.controller != null && !Start.controller.get().isDestroyed()) {
            Start.controller.pause().stop().destroy();
        }
        Start.controller = null;
        // Stopping Koin lets the next App start a new global context.
        GlobalContext.INSTANCE.stopKoin();
        // A new start is a new process: the billing client the app keeps in a static is made anew.
        ads.BillingManager.billingClient = null;
        // Nor a TV connected or a cast running.
        streaming.StreamingState.postState(null);
        Flow.idle(0);
    }
}

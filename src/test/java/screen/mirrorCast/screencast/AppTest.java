package screen.mirrorCast.screencast;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Each test starts the app afresh: its activity is closed, the Koin that its App started is stopped
 * and the billing client it set up is dropped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void stopApp() {
        if (Start.controller != null && !Start.controller.get().isDestroyed()) {
            Start.controller.pause().stop().destroy();
        }
        Start.controller = null;
        GlobalContext.INSTANCE.stopKoin();
        // The billing client is set up once per process (a static field); the next start is a new process.
        ads.BillingManager.billingClient = null;
    }
}

package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Mirror to a browser: the four settings tabs reached from the browser screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorSettingsTest extends AppTest {

    @Test
    public void explore() throws Exception {
        Activity activity = Flow.toHome();
        Flow.idle(3000);
        while (Flow.clickText(activity, "Next")) Flow.idle(3500);
        activity.findViewById(R.id.card_browser).performClick();
        Flow.idle(2000);
        System.out.println(Start.describe(activity));
        activity.findViewById(R.id.mjpeg_btn_mode).performClick();
        Flow.idle(2000);
        System.out.println(Start.describe(activity));
        for (String tab : new String[]{"Image", "Security", "Advanced"}) {
            Flow.clickText(activity, tab);
            Flow.idle(1500);
            System.out.println(Start.describe(activity));
        }
    }
}

/*
 * Launches the app in Robolectric the way the system would and reports what it shows, with native
 * graphics so views draw into real bitmaps. launch sets up the manifest's content providers, then
 * builds the launcher activity and keeps its controller in a static field that other tests read;
 * describe and screenshot only read the view tree of the activity they are given. The start test
 * ties these together, idling the main looper for the requested time before it prints the
 * description and writes the image.
 */
package screen.mirrorCast.screencast;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command: runs the app in Robolectric as the manifest declares it (its
 * Application, then the launcher activity), keeps the main looper going for -Dstart.seconds,
 * prints the screen shown (activity, fragments, visible texts) and writes a PNG of it to
 * -Dstart.png. Not a test: surefire runs it only when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Defaults are 3 seconds and target/screen.png when the properties are not set.
        int seconds = Integer.getInteger("start.seconds", 3);
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        Activity activity = launch();
        // seconds × 10 steps of 100 ms, so 3 seconds gives 30 steps and 3 s of looper time.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println(describe(activity));
        screenshot(activity, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The launcher activity's controller: after a recreate, its get() is the new activity. */
    static ActivityController<? extends Activity> controller;

    /**
     * Starts the app as Android would: the manifest's content providers (androidx.startup's
     * initializers among them), then the activity that the manifest names as the launcher.
     */
    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        // GET_PROVIDERS is needed for info.providers to be filled.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        // providers is null when the manifest declares none.
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                // Providers are created before the activity, as the system does; each class named
                // in the manifest must be loadable from the test classpath.
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first match is used; an empty list throws IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup drives the activity through create, start and resume and makes it visible before
        // it is returned.
        controller = Robolectric.buildActivity(type, main.setClassName(RuntimeEnvironment.getApplication(), name)).setup();
        return controller.get();
    }

    /** The activity, its fragments and the texts a user sees on it. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ", out);
        }
        out.append("Texts:\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void fragments(List<Fragment> list, String indent, StringBuilder out) {
        for (Fragment f : list) {
            // A fragment that is not visible is skipped together with all its children.
            if (!f.isVisible()) continue;
            out.append(indent).append("Fragment: ").append(f.getClass().getName()).append('\n');
            fragments(f.getChildFragmentManager().getFragments(), indent + "  ", out);
        }
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) return;
        // TextViews with empty text are left out; the rest come in depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080×2160 layout, whatever display the run is configured with.
        int width = 1080, height = 2160;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile comes first because a bare name such as "screen.png" has no parent;
        // mkdirs creates target/ for the default path.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}

/*
 * Walks the app under Robolectric as a user would: a fresh start, taps on views found by their
 * text, then the language screen, the onboarding pager, premium and the wizard up to home. Time
 * passes only through idle, which runs the paused main looper forward, so every step is followed
 * by an idle long enough for its transitions and delayed tasks. Start.controller holds the
 * controller of the current activity; a new start tears the earlier one down first.
 */
package screen.mirrorCast.screencast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

/** Test steps that walk the app as a user would, from its start. */
final class Flow {
    private Flow() {
    }

    static void idle(int millis) {
        // Moves the main looper's clock forward by millis and runs every task due by then, delayed
        // posts and animations included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The fragment the nav host shows. */
    static Fragment shown(Activity activity) {
        // The nav host's primary navigation fragment is the destination now on screen.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(2131363071);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the shown view with this text, or its nearest clickable parent; false when none shows it. */
    static boolean clickText(View view, String text) {
        // A view that is not shown, by itself or through a hidden parent, is skipped along with
        // all of its children.
        if (!view.isShown()) return false;
        // contentEquals needs the exact text, so spacing such as the two spaces in "French
        // (Français)" matters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first in child order: the first match is clicked and its true ends the search.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static boolean clickText(Activity activity, String text) {
        return clickText(activity.getWindow().getDecorView(), text);
    }

    /** Starts the app (closing the activity of an earlier start) and taps the splash's start button once it shows. */
    static Activity startAndContinue() throws Exception {
        if (Start.controller != null) {
            // Destroying the earlier activity keeps a single activity alive, so the new start runs
            // from the splash again.
            Start.controller.pause().stop().destroy();
        }
        Activity activity = Start.launch();
        // Three seconds let the splash show its start button before the tap.
        idle(3000);
        activity.findViewById(R.id.start).performClick();
        idle(2000);
        return activity;
    }

    /** On the language screen: picks the language shown under this name and applies it; the activity is recreated. */
    static Activity pickLanguage(Activity activity, String name) {
        clickText(activity, name);
        idle(300);
        activity.findViewById(R.id.btn_apply).performClick();
        idle(2000);
        // Apply recreates the activity, so the controller's current activity is returned, not the
        // one passed in.
        return Start.controller.get();
    }

    /** On the onboarding pager: steps forward to its end and taps its last forward button. */
    static void finishOnboarding(Activity activity) {
        // Four steps through the pager; each page is the fragment tagged "f" plus its position, as
        // ViewPager2's fragment adapter names them.
        for (int i = 0; i < 4; i++) {
            ViewPager2 pager = activity.findViewById(R.id.view_pager);
            Fragment page = shown(activity).getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
            View next = page.getView().findViewById(R.id.secondaryButton);
            // The page's own forward button is used when it shows; otherwise the pager is moved
            // directly.
            if (next != null && next.isShown()) next.performClick();
            else pager.setCurrentItem(pager.getCurrentItem() + 1);
            idle(1500);
        }
    }

    /** A first start walked to home: language, onboarding, premium's "not now", the wizard's skip. */
    static Activity toHome() throws Exception {
        Activity activity = pickLanguage(startAndContinue(), "English");
        finishOnboarding(activity);
        activity.findViewById(R.id.tv_not_now).performClick();
        idle(1000);
        activity.findViewById(R.id.txtPrivatePoicyText).performClick();
        idle(2000);
        return activity;
    }
}

// Stand-in for Firebase In-App Messaging's slide-in animation (Firebase is not served): once the
// view sits just above its place, it fades in and slides down to it.
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

public final class DismissAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final Application application;

    public DismissAnimationListener(View view, Application application) {
        this.view = view;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int duration = application.getResources().getInteger(android.R.integer.config_longAnimTime);
        // Alpha jumps to 1 at once, so only the slide is animated; Firebase In-App Messaging fades
        // alpha to 1 together with the translation.
        view.setAlpha(1.0f);
        view.animate().translationX(0f).translationY(0f).setDuration(duration).setListener(null);
    }
}

/*
 * initialize must come before configure, because configure registers only when initialize found an
 * Application and otherwise does nothing. Once registered, only the start and stop callbacks
 * change state.
 */
package monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows the app's activities: active while at least one is started.
 */
public final class StateObserver implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public Object listener;
    public boolean active;
    public int started;
    public Application application;

    public StateObserver(int kind) {
        this.kind = kind;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        // If the application context is not an Application, application stays null and configure
        // will not register.
        if (app instanceof Application) {
            application = (Application) app;
        }
    }

    public void configure() {
        if (application != null) {
            // Calling configure twice registers twice, so each start and stop would then be
            // counted twice.
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        active = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero, so a stop without a matching start cannot make started negative; one
        // start followed by two stops gives 0 and inactive.
        started = Math.max(0, started - 1);
        active = started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

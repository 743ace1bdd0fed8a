/*
 * Writes a debug log line tagged "LC" for each activity lifecycle event it receives as an
 * Application.ActivityLifecycleCallbacks implementation. Each line is the activity's local class
 * name followed by the event word.
 */
package com.caltabex.pharmatool.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class ActivityLifeCycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Creation is the one callback that logs nothing.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    public void onActivityDestroyed(Activity activity) {
        Log.d("LC", activity.getLocalClassName() + " destroyed");
    }

    public void onActivityPaused(Activity activity) {
        Log.d("LC", activity.getLocalClassName() + " paused");
    }

    public void onActivityResumed(Activity activity) {
        Log.d("LC", activity.getLocalClassName() + " resumed");
    }

    /**
     * Logs the event as "saved". Nothing is added to outState, so the saved bundle is left as the
     * activity filled it.
     */
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d("LC", activity.getLocalClassName() + " saved");
    }

    public void onActivityStarted(Activity activity) {
        Log.d("LC", activity.getLocalClassName() + " started");
    }

    public void onActivityStopped(Activity activity) {
        Log.d("LC", activity.getLocalClassName() + " stopped");
    }
}

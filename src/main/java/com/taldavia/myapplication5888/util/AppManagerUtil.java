/*
 * Singleton registry holding two lists: every activity being followed, and the subset registered
 * as home activities. The first call to follow with an application available hooks lifecycle
 * callbacks on that application. From then on, created activities join the full list and destroyed
 * ones leave both lists. Activities created before that hook are known only if handed in. The
 * finish methods loop over copies so they can change the originals while looping.
 */
package com.taldavia.myapplication5888.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities. Screens opened from the home flow register with
 * addHomeActivity, and finishAllHomeActivity closes them together. Once an activity has been
 * handed in, every activity of the app is followed through the application's lifecycle callbacks,
 * so finishAllActivity and finishActivity(Class) reach the others too.
 */
public class AppManagerUtil {
    /**
     * The instance is created on the first getInstance call, using double-checked locking.
     */
    private static AppManagerUtil instance;
    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> homeActivities = new ArrayList<>();
    private Application application;

    public static AppManagerUtil getInstance() {
        if (instance == null) {
            synchronized (AppManagerUtil.class) {
                if (instance == null) {
                    instance = new AppManagerUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the activity once. The callbacks are hooked only on the first call where the
     * application is known, because the application field is non-null afterwards.
     */
    private void follow(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
        if (application == null && activity.getApplication() != null) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                    // The contains check prevents a duplicate when the activity was already added
                    // through follow.
                    if (!activities.contains(a)) {
                        activities.add(a);
                    }
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // A destroyed activity leaves both lists, so a later finish loop never calls
                    // finish on it.
                    activities.remove(a);
                    homeActivities.remove(a);
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }
            });
        }
    }

    public void addHomeActivity(Activity activity) {
        follow(activity);
        if (!homeActivities.contains(activity)) {
            homeActivities.add(activity);
        }
    }

    /** Takes the activity off the home list (it is closing by itself). */
    public void finishHomeActivity(Activity activity) {
        homeActivities.remove(activity);
    }

    public void finishAllHomeActivity() {
        // Loops over a copy, then clears the list straight away without waiting for the activities
        // to be destroyed.
        for (Activity activity : new ArrayList<>(homeActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        homeActivities.clear();
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Only an exact class match counts, so subclasses of cls are kept, and every open
            // instance of that class is finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
                homeActivities.remove(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        homeActivities.clear();
    }

    /** Closes every activity and ends the app's process. */
    public void finishAppInstance() {
        finishAllActivity();
        // The process is killed right after the finish requests, so the activities' onDestroy may
        // never run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

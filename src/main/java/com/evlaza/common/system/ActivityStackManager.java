/*
 * Tracks live activities through lifecycle callbacks registered in init, which must run once on
 * the application.
 */
package com.evlaza.common.system;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evlaza.common.widget.ActivityLifecycleAdapter;

import java.util.LinkedList;

/**
 * Keeps the app's live activities in creation order.
 */
public final class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    /**
     * Activities are appended on create and removed on destroy, so the last element is the most
     * recently created live activity, not necessarily the one in front.
     */
    private final LinkedList<Activity> mActivities = new LinkedList<>();

    private ActivityStackManager() {}

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                INSTANCE.mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                INSTANCE.mActivities.remove(activity);
            }
        });
    }

    public boolean isTopActivity(Class<? extends Activity> activityClass) {
        // Exact class match: a subclass of activityClass on top gives false, and an empty list
        // also gives false.
        return !mActivities.isEmpty() && mActivities.getLast().getClass() == activityClass;
    }
}

package com.david.quanjingke.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the running activities: BaseActivity adds each one in onCreate and removes it in
 * onDestroy.
 */
public class ActivityManagerUtils {

    /**
     * Created on first use; getInstance is synchronized so only one instance is made.
     */
    private static ActivityManagerUtils instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManagerUtils() {
    }

    public static synchronized ActivityManagerUtils getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The same activity added twice stays in the list twice. remove takes out one entry, and
        // removing an absent one does nothing.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * True when an activity of this class is in the stack and not finishing.
     */
    public boolean activityInStack(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every activity of this class; each leaves the stack in its onDestroy.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so a removeActivity call during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by finishing every activity, top of the stack first.
     */
    public void appExit() {
        List<Activity> activities = new ArrayList<>(activityStack);
        // From the end of the list, so the last added activity is finished first.
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Skips activities already finishing, so none gets finish twice.
            if (!activities.get(i).isFinishing()) {
                activities.get(i).finish();
            }
        }
    }
}

package io.galvafen.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: activities add themselves when created and remove themselves
 * when destroyed, the newest on top.
 */
public final class AppManager {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private AppManager() {
    }

    /**
     * Pushes {@code activity}; an activity already on the stack is not added twice.
     */
    public static void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (ACTIVITIES) {
            if (!ACTIVITIES.contains(activity)) {
                ACTIVITIES.add(activity);
            }
        }
    }

    public static void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
        }
    }

    /**
     * The activity on top of the stack, or null when none is open.
     */
    public static Activity currentActivity() {
        synchronized (ACTIVITIES) {
            return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
        }
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public static void finishAllActivity() {
        List<Activity> toFinish;
        synchronized (ACTIVITIES) {
            toFinish = new ArrayList<>(ACTIVITIES);
            ACTIVITIES.clear();
        }
        for (Activity activity : toFinish) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity on the stack except those of class {@code keep}.
     */
    public static void finishOtherAllActivity(Class<?> keep) {
        List<Activity> toFinish = new ArrayList<>();
        synchronized (ACTIVITIES) {
            for (Activity activity : ACTIVITIES) {
                if (activity.getClass() != keep) {
                    toFinish.add(activity);
                }
            }
            ACTIVITIES.removeAll(toFinish);
        }
        for (Activity activity : toFinish) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

package utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the social common library's activity stack: screens add themselves when created
 * and remove themselves when destroyed; closeActivities finishes those still open.
 */
public final class StackManager {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private StackManager() {
    }

    public static synchronized void pushActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static synchronized void popActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static synchronized void closeActivities() {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        ACTIVITIES.clear();
    }
}

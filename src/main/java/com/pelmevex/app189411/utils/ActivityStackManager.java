package com.pelmevex.app189411.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's activities as the lifecycle callbacks report them, held weakly: the ones on the
 * stack, the current one (last resumed) and the top one.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<WeakReference<Activity>> stack = new ArrayList<>();
    private WeakReference<Activity> current;
    private WeakReference<Activity> top;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        stack.add(new WeakReference<>(activity));
    }

    /**
     * Drops activity (and any collected entries) from the stack.
     */
    public void removeActivity(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = stack.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next().get();
            if (item == null || item == activity) {
                iterator.remove();
            }
        }
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public void setTopActivity(Activity activity) {
        top = new WeakReference<>(activity);
    }

    /**
     * The activity resumed last, or null when there is none (or it is gone).
     */
    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }
}

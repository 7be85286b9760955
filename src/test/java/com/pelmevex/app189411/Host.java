package com.pelmevex.app189411;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Robolectric as the app's host: starts the activities the app asks for (each new one on top, the
 * one below paused), closes those that finish, moves the app's clock on in 50 ms steps while the
 * back-end stand-in answers in real time, and reads and taps what the front screen shows.
 */
public class Host {
    public final BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the back-end stand-in on a data folder and points the app's requests at it. */
    public Host(File data) throws Exception {
        server = new BackendServer(data);
        System.setProperty("backend.url", server.url());
        // Robolectric makes a new Application for each test, while ARouter initialises once per
        // class loader and keeps the first one: point it at this test's.
        for (String cls : new String[] {"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            java.lang.reflect.Field context = Class.forName(cls).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        // A new process would have a new event bus: screens of earlier tests must not get this one's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The same for the older generation's store.
        com.pelmevex.app189411.helper.DataFactory.getInstance().getApi().bind(RuntimeEnvironment.getApplication());
    }

    /** What the OS does for a tap on the launcher icon, or for a link when data is given. */
    public Activity launch(String data) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (data != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(data));
        }
        start(intent);
        run(100);
        return front();
    }

    public void start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for ms of its own time. */
    public void run(long ms) {
        for (long t = 0; t <= ms; t += 50) {
            try {
                Thread.sleep(15);
                // on a loaded machine the back end answers late: wait for the calls in flight
                okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
                for (int wait = 0; wait < 100 && calls.runningCallsCount() > 0; wait++) {
                    Thread.sleep(10);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Robolectric hands out the newest start first: start them in the order the app asked.
            List<Intent> asked = new ArrayList<>();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                asked.add(0, next);
            }
            for (Intent intent : asked) {
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    start(intent);
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    ActivityController<? extends Activity> done = stack.remove(i);
                    if (top) {
                        done.pause().stop();
                    }
                    done.destroy();
                    if (top && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
            }
        }
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The root of what is on top: a showing dialog, else the front activity's window. */
    public View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return front().getWindow().getDecorView();
    }

    /** The texts the screen shows, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(screen(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown view with this text, or its nearest clickable parent. */
    public void tap(String text) {
        View v = find(screen(), text);
        if (v == null) {
            throw new IllegalArgumentException("nothing shows \"" + text + "\"");
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        run(100);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void stop() {
        // no answer of this test may reach the next one
        com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        server.stop();
        System.clearProperty("backend.url");
    }
}

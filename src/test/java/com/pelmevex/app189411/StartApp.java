package com.pelmevex.app189411;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The start command (README): runs the app from APP and its launcher in Robolectric, with the
 * back-end stand-in on the data folder -Ddata, an optional deep link -Dlink, and optional taps
 * -Dtaps (texts separated by "|"; "@back" presses back, "@launch" starts the app again from its
 * launcher), and prints the screen in front and its texts after each step. -Dactivity starts a
 * declared activity (the older generation's activity.SplashActivity) after the launcher's agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host host = new Host(new File(System.getProperty("data", "stubs/data")));
        host.launch(System.getProperty("link"));
        host.run(Long.parseLong(System.getProperty("wait", "5000")));
        print(host, "start");
        String activity = System.getProperty("activity");
        if (activity != null) {
            // a declared activity with no launcher entry, started as the host starts one, once the
            // launcher's agreement is accepted
            if (host.texts().contains("同意")) {
                host.tap("同意");
            }
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), activity));
            host.run(Long.parseLong(System.getProperty("wait", "5000")));
            print(host, "activity " + activity);
        }
        String taps = System.getProperty("taps", "");
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
            if (tap.equals("@back")) {
                host.front().onBackPressed();
            } else if (tap.equals("@launch")) {
                host.launch(null);
            } else {
                host.tap(tap);
            }
            host.run(Long.parseLong(System.getProperty("wait", "5000")));
            print(host, "tap " + tap);
        }
        host.stop();
    }

    private static void print(Host host, String step) {
        System.out.println("== " + step + ": " + host.front().getClass().getName());
        for (String text : host.texts()) {
            System.out.println("   " + text);
        }
    }
}

/*
 * Robolectric test that opens the main screen with a hot list holding one type 7 item. Tapping the
 * item lists its people, and tapping a person lists their reports. Each step waits for a text to
 * appear before the next tap.
 */
package com.pelmevex.app189411.genb2;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** List screens the home page's items open: a collection (type 7) with one person's reports. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends HostBase {
    @Test
    public void aCollectionItemListsItsPeopleAndOneOpensTheirReports() throws Exception {
        // Type 7 is the collection kind; its title "Leaders" is what gets tapped.
        answer("api/v2/news/index/rt", "{\"retcode\":\"200\",\"list\":[{\"id\":\"1\",\"type\":\"7\",\"title\":\"Leaders\"}]}");
        // The people list answer has no retcode, only total and list. The person's title "Zhang"
        // is the row tapped next.
        answer("api/v1/news/index/zylist", "{\"total\":\"1\",\"list\":[{\"catid\":\"4\",\"title\":\"Zhang\",\"content\":\"Mayor\"}]}");
        answer("wap/bgj/index/lists", "{\"retcode\":\"200\",\"list\":[{\"id\":\"9\",\"title\":\"Zhang visits the port\"}]}");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("Leaders");

        host.tap("Leaders");
        waitFor("Zhang");
        assertTrue(host.texts() + " " + host.server.requests, host.texts().containsAll(Arrays.asList("Leaders", "Zhang")));

        host.tap("Zhang");
        waitFor("Zhang visits the port");
        // The report screen's title is the person's title followed by "活动报告专辑", so "Zhang" becomes
        // "Zhang活动报告专辑".
        assertTrue(host.texts() + " " + host.server.requests, host.texts().containsAll(Arrays.asList("Zhang活动报告专辑", "相关报道", "Zhang visits the port")));
    }
}

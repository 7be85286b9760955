/*
 * Drives the read-aloud button of a news details page and checks the floating reader that
 * WindowsManagerPicker2 holds. Each test builds the page through page(), which stubs the
 * extra-info reply, opens the article and posts a BroadcastEvent so that the read-aloud icon
 * becomes visible. The tests then set the overlay permission through ShadowSettings and close the
 * reader through the page's bridges. Every test reaches the picker through newInstances(null), so
 * closeWindow destroys its window after each test to keep one test's reader out of the next.
 */
package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.event.BroadcastEvent;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.view.floating.FloatLayout2;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** Reading an article aloud in the floating window (WindowsManagerPicker2, FloatLayout2, Baidu TTS). */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest extends DetailsHost {
    /**
     * Stubbed extra-info reply. Its title and content match the strings posted in the
     * BroadcastEvent, and its title is the text the reader's title view is expected to show.
     */
    private static final String EXTRA = "{\"code\":0,\"data\":{\"title\":\"早间新闻\",\"content\":\"今天天气晴朗。\","
            + "\"allowComments\":true,\"allowShare\":true,\"allowLike\":true,\"shareType\":\"news\"}}";

    /**
     * JUnit runs this even when a test fails partway, so a reader left open by a failed assertion
     * is still destroyed.
     */
    @After
    public void closeWindow() {
        WindowsManagerPicker2.newInstances(null).onDestroy();
    }

    private NewsWebDetailsActivity page() throws Exception {
        // The stub is registered before home() and the open call, so it is already in place
        // whenever the page asks for extra info.
        answer("v1/contentExtraInfo/get", EXTRA);
        home();
        ARouterUtils.getInstance().openNewsWebDetails(12, 1, "https://news.example/a.html", null);
        // Lets the routed open finish before host.front() is cast. The cast throws
        // ClassCastException if some other activity is still in front.
        host.run(500);
        NewsWebDetailsActivity page = (NewsWebDetailsActivity) host.front();
        // the page offers its text for reading aloud
        EventBus.getDefault().post(new BroadcastEvent("早间新闻", "今天天气晴朗。"));
        // This check ties the event to the icon. If the event never reached the page, every test
        // fails here rather than later at the click.
        assertEquals(View.VISIBLE, page.findViewById(R.id.icon_gb).getVisibility());
        return page;
    }

    @Test
    public void theReadAloudButtonOpensTheFloatingReaderAndThePageCanStopIt() throws Exception {
        // Grants overlay drawing before the click, because the reader is expected to attach as a
        // window only when this permission is present; the last test covers the opposite branch.
        ShadowSettings.setCanDrawOverlays(true);
        page().findViewById(R.id.icon_gb).performClick();
        host.run(300);

        // newInstances(null) is expected to hand back the same picker the click used, so
        // getFloatLayout gives the live reader view now and null once it is closed.
        FloatLayout2 reader = WindowsManagerPicker2.newInstances(null).getFloatLayout();
        assertNotNull(reader);
        assertTrue(reader.isAttachedToWindow());
        assertEquals("早间新闻", ((TextView) reader.findViewById(R.id.title)).getText().toString());

        // Calls the page's stopVoiceBroadcast bridge method with an empty JSON string as its
        // argument, which is how a page script stops the reading.
        BridgeCall.dsBridge(web(), "stopVoiceBroadcast", "\"\"");
        host.run(100);
        // Both checks matter: the picker must drop its reference, and the view must also be
        // detached from the window.
        assertNull(WindowsManagerPicker2.newInstances(null).getFloatLayout());
        assertTrue(!reader.isAttachedToWindow());
    }

    @Test
    public void aTitledWebPageShutsTheFloatingReaderThroughItsBridge() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        page().findViewById(R.id.icon_gb).performClick();
        host.run(300);
        assertNotNull(WindowsManagerPicker2.newInstances(null).getFloatLayout());

        // Opening a second, titled web activity puts a new web view in front. web() is then
        // expected to return that page's view, whose SygdJavascriptBridge interface is called
        // directly.
        ARouterUtils.getInstance().openUrlWebActivity("活动", "", "https://h5.example/act.html");
        host.run(300);
        ((com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface) org.robolectric.Shadows.shadowOf(web())
                .getJavascriptInterface("SygdJavascriptBridge")).callHandler("{\"func\":\"shutBroadcast\"}");
        // The check runs with no host.run after callHandler, so the shutBroadcast message is
        // expected to clear the reader synchronously.
        assertNull(WindowsManagerPicker2.newInstances(null).getFloatLayout());
    }

    @Test
    public void withoutTheOverlayPermissionItAsksForIt() throws Exception {
        // Denies overlay drawing so the click takes the permission branch: the prompt text appears
        // and no reader is created.
        ShadowSettings.setCanDrawOverlays(false);
        page().findViewById(R.id.icon_gb).performClick();
        host.run(100);

        assertTrue(host.texts().contains("请前往设置中心打开浮窗权限！"));
        assertNull(WindowsManagerPicker2.newInstances(null).getFloatLayout());
    }
}

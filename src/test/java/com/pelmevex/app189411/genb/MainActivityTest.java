/*
 * Runs the older main screen and checks its tabs, the data each tab page loads, the stored-version
 * update prompt and the double-press exit. Each test stubs the back-end replies or stored values
 * it needs before startMain launches MainActivity, then reads host.texts() after tapping tab
 * labels. The update tests store an AndroidBean through DataFactoryUtil. The prompt is expected
 * for stored version 2 and not for version 1.
 */
package com.pelmevex.app189411.genb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.bean.AndroidBean;
import com.pelmevex.app189411.main.MainActivity;
import com.pelmevex.app189411.service.DownloadService;
import com.pelmevex.app189411.util.DataFactoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The older generation's main screen: five tabs, their pages on the back end's data, and the version check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends HostBase {
    /**
     * Launches MainActivity and runs the host so that the first tab has loaded before the test
     * looks at it.
     */
    private void startMain() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.run(300);
    }

    @Test
    public void showsTheFiveTabsWithTheirPagesData() throws Exception {
        // The replies carry retcode as the string "200", and each tab has its own list shape; the
        // forum list uses tid and subject instead of id and title.
        answer("api/v2/news/index/rt", "{\"retcode\":\"200\",\"list\":[{\"id\":\"1\",\"type\":\"1\",\"title\":\"Rt news\"}]}");
        answer("api/v1/tv/index/news", "{\"retcode\":\"200\",\"list\":[{\"id\":\"7\",\"title\":\"Tv news\",\"visits\":\"5\"}]}");
        answer("api/v1/county/index/rt", "{\"retcode\":\"200\",\"list\":[{\"id\":\"8\",\"title\":\"County news\"}]}");
        answer("api/v1/bbs/index/rt", "{\"retcode\":\"200\",\"list\":[{\"tid\":\"9\",\"subject\":\"Bbs post\"}]}");
        // The county and forum channel lists as an earlier run stored them.
        DataFactoryUtil.saveCountyTag(new ArrayList<>(), Arrays.asList("热推"), new ArrayList<>());
        // The saved tags give the county and forum tabs channels to show; the county tag's text is
        // among those expected on the first screen.
        DataFactoryUtil.saveBBSTag(new ArrayList<>(), Arrays.asList("精华"), new ArrayList<>());

        startMain();
        waitFor("Rt news");
        // The message adds the texts and the requests, so a failure shows what did load.
        assertTrue(host.texts() + " " + host.server.requests, host.texts().containsAll(Arrays.asList("首页", "电视", "县区", "论坛", "我的", "热推", "视频", "Rt news")));

        host.tap("电视");
        waitFor("Tv news");
        // A visits value of 5 is shown with a plays suffix and is checked as the whole label.
        assertTrue(host.texts().containsAll(Arrays.asList("新闻频道", "Tv news", "5次播放")));

        host.tap("县区");
        waitFor("County news");
        assertTrue(host.texts().contains("County news"));

        host.tap("论坛");
        waitFor("Bbs post");
        assertTrue(host.texts().contains("Bbs post"));

        host.tap("我的");
        assertTrue(host.texts().containsAll(Arrays.asList("我的收藏", "关于我们", "系统设置")));
        // The mine tab is expected to leave out the messages entry.
        assertFalse(host.texts().contains("我的消息"));
    }

    @Test
    public void aNewerStoredVersionOffersTheUpdateAndStartsTheDownload() {
        // Version 2 is stored as the latest known release; the prompt should show its title, its
        // content and a later button.
        DataFactoryUtil.saveAndroidBean(new Gson().fromJson(
                "{\"version\":\"2\",\"title\":\"New version\",\"content\":\"Fixes\",\"url\":\"https://dl.example/app.apk\"}", AndroidBean.class));
        startMain();
        assertTrue(host.texts().containsAll(Arrays.asList("New version", "Fixes", "以后再说")));

        host.tap("立即更新");

        // The update button is expected to start DownloadService with the bean's url as the url
        // extra.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals("https://dl.example/app.apk", service.getStringExtra("url"));
    }

    @Test
    public void theSameVersionOffersNothing() {
        DataFactoryUtil.saveAndroidBean(new Gson().fromJson("{\"version\":\"1\",\"title\":\"New version\"}", AndroidBean.class));
        startMain();

        assertFalse(host.texts().contains("New version"));
    }

    @Test
    public void backClosesOnlyWhenPressedTwice() {
        startMain();
        android.app.Activity main = host.front();

        // The first back press is consumed: it returns true and shows the press-again toast
        // without finishing the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        host.run(50);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // A second press soon after finishes the activity; how long the gap between presses may be
        // is not tested here.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}

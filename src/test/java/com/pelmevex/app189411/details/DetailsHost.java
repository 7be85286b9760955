package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.event.JsFunctionEvent;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONTokener;
import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Shared set-up of the detail-page tests: an agreed start on the home screen. */
public abstract class DetailsHost extends HostBase {
    @Before
    public void setUpDetails() {
        agreed();
    }

    protected void signIn(String mobile) {
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{\"mobile\":\"" + mobile
                + "\",\"username\":\"阿明\",\"openid\":\"o7\"}}}");
    }

    /** Launches the app and waits until the home screen is in front. */
    protected void home() {
        host.launch(null);
        host.run(4500);
    }

    /** Taps the list or grid item that shows this text, as a finger on it does. */
    protected void tapItem(String text) {
        View v = findText(host.screen(), text);
        if (v == null) {
            throw new IllegalArgumentException("nothing shows \"" + text + "\"");
        }
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        host.run(100);
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first web view under the front screen. */
    protected WebView web() {
        return find(host.front().getWindow().getDecorView());
    }

    /**
     * The page asks twice for a file before the picker answers, then an image is picked: the first
     * ask is to get nothing, and the picked image goes to the second.
     */
    public static void askTwiceThenPick(Activity screen, WebView page) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        List<Uri[]> first = new ArrayList<>();
        List<Uri[]> second = new ArrayList<>();
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, first::add, null);
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, second::add, null);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/media/5");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(1, first.size());
        assertNull(first.get(0));
        assertEquals(1, second.size());
        assertEquals(image, second.get(0)[0]);
    }

    /**
     * A comment event reaches nothing until the page registers its render callback, and then
     * reaches that callback with its JSON whole, quotes and line breaks included.
     */
    public static void aCommentReachesOnlyTheRegisteredCallbackWhole(WebView page) throws Exception {
        String shown = shadowOf(page).getLastLoadedUrl();
        String json = "{\"message\":\"it's \\\"new\\\"\\nline\"}";
        EventBus.getDefault().post(new JsFunctionEvent("Comment_renderNewPost", json));
        ((EpaperListDataJavascriptInterface) shadowOf(page).getJavascriptInterface("SygdJavascriptBridge"))
                .callHandler("{\"func\":\"setCallBack\",\"params\":{\"apiMapList\":[{\"handler\":\"Comment_renderNewPost\",\"trigger\":\"render\"}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, shadowOf(page).getLastLoadedUrl());

        EventBus.getDefault().post(new JsFunctionEvent("Comment_renderNewPost", json));
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:render('") && url.endsWith("')"));
        // the page's script reads the literal as a string: the same JSON comes out
        assertEquals(json, new JSONTokener("\"" + url.substring(19, url.length() - 2) + "\"").nextValue());
    }

    public static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}

/*
 * Exercises the share sheet of a news details page: the poster screen and its QR code, the report
 * entry, and the share and read tasks reported to the server. page() stubs the version info with
 * hideSharePoster false and the extra-info reply, with the given task objects spliced into its
 * tasks array. It then opens article 12 and returns the details activity. Tests open the sheet
 * through share_iv, pick entries by their visible labels with tapItem, and check the front
 * activity, its texts, the server requests and the latest toast.
 */
package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.BrowseActivity;
import com.pelmevex.app189411.ui.RequestPermissionActivity;
import com.pelmevex.app189411.ui.details.PostActivity;
import com.pelmevex.app189411.ui.web.BaseWebActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.ARouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share sheet (utils/ShareDialog), the poster with its QR code (PostActivity) and the share and read tasks. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends DetailsHost {
    /**
     * Format template whose single %s receives the contents of the tasks array. An empty string
     * yields an empty array, "tasks":[], and no other % appears that String.format would act on.
     */
    private static final String EXTRA = "{\"code\":0,\"data\":{\"views\":9,\"numberOfComments\":0,\"numberOfLikes\":0,"
            + "\"allowComments\":true,\"allowShare\":true,\"allowLike\":true,\"shareType\":\"news\",\"shareTitle\":\"春天来了\","
            + "\"shareUrl\":\"https://news.example/s/12\",\"shareThumb\":\"https://img.example/t.png\","
            + "\"sharePosterThumb\":\"https://img.example/p.png\",\"tasks\":[%s]}}";

    private NewsWebDetailsActivity page(String tasks) throws Exception {
        // hideSharePoster is false so that the sheet can offer the poster entry the poster tests
        // tap.
        answer("v1/version/info", "{\"code\":0,\"data\":{\"hideSharePoster\":false}}");
        answer("v1/contentExtraInfo/get", String.format(EXTRA, tasks));
        home();
        ARouterUtils.getInstance().openNewsWebDetails(12, 1, "https://news.example/a.html", null);
        host.run(500);
        return (NewsWebDetailsActivity) host.front();
    }

    /**
     * Copies the bitmap's ARGB pixels into one array, passes them to ZXing through a luminance
     * source and a hybrid binarizer, and returns the decoded text. MultiFormatReader throws
     * NotFoundException when it finds no code, so a blank image fails the test instead of
     * returning null.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so row y starts at index y times width; for example, a 100
        // by 100 bitmap fills all 10000 entries.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void thePosterShowsTheTitleAndAQrCodeOfTheLink() throws Exception {
        page("").findViewById(R.id.share_iv).performClick();
        host.run(200);
        tapItem("分享海报");
        host.run(300);

        assertEquals(PostActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("春天来了"));
        // The drawable is cast to BitmapDrawable, so the code image has to be set as a bitmap; any
        // other drawable type fails the cast.
        Bitmap code = ((BitmapDrawable) ((ImageView) host.front().findViewById(R.id.img_code)).getDrawable()).getBitmap();
        // The decoded text must equal the stub's shareUrl, not the article URL the page was opened
        // with.
        assertEquals("https://news.example/s/12", decode(code));
    }

    @Test
    public void sharingThePosterFirstAsksForStorage() throws Exception {
        page("").findViewById(R.id.share_iv).performClick();
        host.run(200);
        tapItem("分享海报");
        host.run(300);

        // On the poster screen, tapping a share target is expected to open the permission request
        // activity rather than share straight away.
        tapItem("微信好友");
        host.run(200);
        assertEquals(RequestPermissionActivity.class, host.front().getClass());
    }

    @Test
    public void theReportItemOpensTheTitledWebPage() throws Exception {
        page("").findViewById(R.id.share_iv).performClick();
        host.run(200);
        tapItem("举报");
        host.run(300);

        assertEquals(BaseWebActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("举报"));
        // The report target is a fixed address, checked against the last URL loaded into the web
        // view; it does not depend on the stubbed data.
        assertEquals("https://www.12377.cn/", org.robolectric.Shadows.shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void comingBackFromAShareRunsTheShareTask() throws Exception {
        // The task's apiURL names another host, yet the request is expected at the test server as
        // GET /v1/task/share, so the stub is keyed on the path alone.
        answer("v1/task/share", "{\"code\":0,\"message\":\"分享任务完成\"}");
        page("{\"taskTriggerType\":\"share\",\"timeRequirement\":1,\"apiURL\":\"https://tasks.example/v1/task/share\"}")
                .findViewById(R.id.share_iv).performClick();
        host.run(200);
        tapItem("微信好友");
        // the share leaves the app for a moment (WeChat in front), then the user comes back
        host.start(new Intent(app, BrowseActivity.class));
        host.run(100);
        host.front().finish();
        // Waits long enough after the return for the timeRequirement of 1 to pass before the
        // request and the toast are checked.
        host.run(1500);

        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/task/share"));
        assertEquals("分享任务完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReadTaskIsCalledAfterItsTimeOnThePage() throws Exception {
        answer("v1/task/read", "{\"code\":0,\"message\":\"阅读任务完成\"}");
        page("{\"taskTriggerType\":\"read\",\"timeRequirement\":2,\"apiURL\":\"https://tasks.example/v1/task/read\"}");
        // With host.run counted in milliseconds, the check after 1000 falls before the two-second
        // requirement and the check after 2500 in all falls after it.
        host.run(1000);
        assertTrue(!host.server.requests.contains("GET /v1/task/read"));
        host.run(1500);
        assertTrue(host.server.requests.contains("GET /v1/task/read"));
        assertEquals("阅读任务完成", ShadowToast.getTextOfLatestToast());
    }
}

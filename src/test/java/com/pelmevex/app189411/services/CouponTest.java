/*
 * Robolectric tests of the coupon screens opened by syiptv activity links, whose JSON path selects
 * couponIndex or couponUse. The first test replaces the queued v1/active/coupon/my reply partway
 * through. The list reloaded after opening a package then shows the held coupon. The second test
 * confirms a coupon use and counts canUse requests to see the list load again.
 */
package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.home.CouponDetailActivity;
import com.pelmevex.app189411.ui.home.CouponListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 消费券 (coupons): an activity page that opens a coupon package, and a business's usable coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends ServicesBase {
    @Test
    public void theActivityPageOpensAPackageAndThenShowsItsCoupons() throws Exception {
        signIn();
        answer("v1/active/coupon/my", "{\"code\":0,\"data\":{\"headerImage\":\"\",\"coupons\":[]}}");
        // The first my reply has no coupons and openPackage returns one, so btn3 starts out
        // visible.
        answer("v1/active/coupon/openPackage", "{\"code\":0,\"data\":[{\"couponSN\":\"A1\",\"image\":\"\"}]}");
        // The link's JSON gives path couponIndex, and params.activityName must arrive as the
        // activityName string extra.
        link("syiptv://activity/show/{\"path\":\"couponIndex\",\"params\":{\"activityName\":\"春节\"}}");

        assertEquals(CouponDetailActivity.class, host.front().getClass());
        assertEquals("春节", host.front().getIntent().getStringExtra("activityName"));
        assertEquals(View.VISIBLE, host.front().findViewById(R.id.btn3).getVisibility());

        // from now on the user holds the package's coupon, used at a shop
        answer("v1/active/coupon/my", "{\"code\":0,\"data\":{\"coupons\":[{\"couponSN\":\"A1\",\"useAt\":\"2026-01-01\",\"business\":\"面馆\"}]}}");
        host.front().findViewById(R.id.btn3).performClick();
        // two answers in a row: the package, then the reloaded list
        host.run(3000);
        assertTrue(host.server.requests.contains("POST /v1/active/coupon/openPackage"));
        // Once the package is opened, btn3 is GONE. The row text joins useAt, two spaces, 使用于 and
        // business.
        assertEquals(View.GONE, host.front().findViewById(R.id.btn3).getVisibility());
        assertTrue(host.texts().contains("2026-01-01  使用于面馆"));
    }

    @Test
    public void aBusinessUsesACouponAfterConfirming() throws Exception {
        signIn();
        answer("v1/active/coupon/canUse", "{\"code\":0,\"data\":{\"business\":{\"name\":\"老张面馆\"},\"coupons\":[{\"couponSN\":\"A1\"}]}}");
        answer("v1/active/coupon/use", "{\"code\":0,\"message\":\"ok\"}");
        // businessID 8 from the link's params must arrive as an int extra.
        link("syiptv://activity/show/{\"path\":\"couponUse\",\"params\":{\"activityName\":\"春节\",\"businessID\":8}}");

        assertEquals(CouponListActivity.class, host.front().getClass());
        assertEquals(8, host.front().getIntent().getIntExtra("businessID", 0));
        assertTrue(host.texts().contains("老张面馆"));

        ((ViewGroup) host.front().findViewById(R.id.container)).getChildAt(0).performClick();
        // Clicking the first coupon row brings up a confirm step. The short wait lets it appear
        // before 确定 is tapped.
        host.run(100);
        host.tap("确定");
        host.run(500);
        assertTrue(host.server.requests.contains("POST /v1/active/coupon/use"));
        // a used coupon reloads the list
        assertEquals(2, host.server.requests.stream().filter(r -> r.endsWith("/coupon/canUse")).count());
    }
}

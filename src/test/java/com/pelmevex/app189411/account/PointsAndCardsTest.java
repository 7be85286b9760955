/*
 * Covers the points shop, the card wallet and the order list reached from the Mine tab. setUp
 * stores a signed-in user with a token, and mine() launches the app and switches to the tab, so
 * each test stubs its endpoints before calling mine(). The points test opens the shop by button
 * id, then the exchange records and the earning rules. The wallet test uses an unused card and
 * expects the card list to be fetched twice. The orders test checks the order number and payment
 * method labels.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.im.ImOrderListActiivity;
import com.pelmevex.app189411.ui.im.IntegralActivity;
import com.pelmevex.app189411.ui.im.KbActivity;
import com.pelmevex.app189411.ui.im.RecordActivity;
import com.pelmevex.app189411.ui.im.RulesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The points shop with its records and rules, the card wallet and the orders, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndCardsTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
        APP.saveUserInfo("{\"retcode\":\"0\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{\"username\":\"老王\"}}}");
    }

    private void mine() {
        host.launch(null);
        host.run(4500);
        host.tap("我的");
        host.run(200);
    }

    @Test
    public void thePointsShopShowsGoodsAndPointsAndOpensRecordsAndRules() throws Exception {
        answer("api/v4/mall/index/list", "{\"code\":0,\"data\":{\"point\":30,\"adv\":{\"url\":\"https://img.example/a.png\"},"
                + "\"goods\":[{\"id\":\"g1\",\"exchange_name\":\"保温杯\",\"exchange_point\":\"20\"}]}}");
        answer("api/v4/mall/index/record", "{\"code\":0,\"data\":[{\"goods_name\":\"雨伞\",\"total_price\":\"10\",\"pay_time\":\"2024-01-02\"}]}");
        answer("api/v4/mall/index/rule", "{\"code\":0,\"data\":{\"content\":\"每日签到得积分\"}}");
        mine();
        // The shop is opened through the R.id.btn_qd view found by id, not by tapping a label.
        host.front().findViewById(R.id.btn_qd).performClick();
        host.run(300);
        assertEquals(IntegralActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("保温杯"));
        // 积分 30 takes the point field of the mall reply, with one space after the label.
        assertTrue(host.texts().contains("积分 30"));

        host.tap("兑换记录");
        host.run(300);
        assertEquals(RecordActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("雨伞"));
        // Closing the records page returns to the shop, so its rules entry can be tapped next.
        host.front().finish();
        host.run(100);

        host.tap("如何赚积分");
        host.run(300);
        assertEquals(RulesActivity.class, host.front().getClass());
        // texts() is joined into one string here, so the rule text only has to appear inside a
        // longer text rather than as a whole view's text.
        assertTrue(host.texts().toString().contains("每日签到得积分"));
    }

    @Test
    public void theCardWalletUsesAnUnusedCard() throws Exception {
        answer("api/v7/card/index", "{\"code\":0,\"data\":[{\"id\":5,\"title\":\"洗车券\",\"business\":\"车行\",\"used\":0}]}");
        answer("api/v7/card/used", "{\"code\":0,\"message\":\"使用成功\"}");
        mine();
        host.tap("我的卡包");
        host.run(300);
        assertEquals(KbActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("洗车券"));

        host.tap("立即使用");
        host.run(300);
        // Using a card is a POST carrying the card chosen from the list, here the one with id 5
        // and used 0.
        assertTrue(host.server.requests.contains("POST /api/v7/card/used"));
        assertTrue(ShadowToast.showedToast("使用成功"));
        // The card list is fetched once when the wallet opens and once more after the use
        // succeeds, so a single successful use gives exactly 2.
        assertEquals(2, Collections.frequency(host.server.requests, "GET /api/v7/card/index"));
    }

    @Test
    public void theOrdersListShowsEachOrder() throws Exception {
        answer("api/v2/user/index/foodorder", "{\"code\":0,\"list\":[{\"order_sn\":\"A1\",\"pay_code\":\"wxpay\",\"pay_time\":\"12:00\","
                + "\"goods_detail\":{\"title\":\"套餐\",\"describe\":\"两人份\",\"price\":\"30\"}}]}");
        mine();
        host.tap("我的订单");
        host.run(300);
        assertEquals(ImOrderListActiivity.class, host.front().getClass());
        assertTrue(host.texts().contains("订单号:A1"));
        // pay_code wxpay must show as 微信付款 (WeChat payment), and the order number gets the 订单号:
        // prefix with no space.
        assertTrue(host.texts().contains("微信付款"));
    }
}

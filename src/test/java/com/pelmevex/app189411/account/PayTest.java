/*
 * Follows a payment from PayActivity to the WeChat result screen. setUp stubs the order creation
 * and the WeChat prepay reply. The test starts PayActivity directly with a member and goods id,
 * checks the order amount, and taps pay. Paying requests the prepay data, then stops at a toast
 * asking the user to install WeChat, leaving PayActivity in front. The test then starts
 * WXPayEntryActivity itself and hands it a success response, expecting a success toast and a
 * return to the home screen.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.ui.main.PayActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** PayActivity (opened by the e-paper page's goPayment) and the WeChat pay result through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
        APP.saveUserInfo("{\"retcode\":\"0\",\"data\":{\"uid\":\"7\",\"info\":{\"username\":\"老王\"}}}");
        // order_amount "25" in this reply is what the pay screen shows as 25元.
        answer("api/v4/food/createorders", "{\"code\":0,\"order_amount\":\"25\",\"order_sn\":\"S1\"}");
        answer("wxpay/pay", "{\"code\":0,\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
    }

    @Test
    public void theOrderIsShownWeChatIsNotThereAndAHandedResultClosesThePayment() {
        host.launch(null);
        host.run(4500);
        // what EpaperListDataJavascriptInterface.goPayment starts
        host.start(new Intent(host.front(), PayActivity.class).putExtra("member_id", "7").putExtra("goods_id", "g1"));
        host.run(300);
        assertTrue(host.texts().contains("25元"));

        host.tap("立即支付");
        host.run(300);
        // The prepay GET is made before the WeChat check, so it appears even though payment never
        // leaves the app.
        assertTrue(host.server.requests.contains("GET /wxpay/pay"));
        assertTrue(ShadowToast.showedToast("请先安装微信"));
        assertEquals(PayActivity.class, host.front().getClass());

        // WeChat would start its entry screen with the result
        host.start(new Intent(app, WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code, which the entry screen answers with 支付成功
        // (payment successful) and a return home.
        resp.errCode = 0;
        ((WXPayEntryActivity) host.front()).onResp(resp);
        host.run(200);

        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals(HomeActivity.class, host.front().getClass());
    }
}

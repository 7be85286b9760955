/*
 * Receives the result of a payment made through the SDK, shows a toast for it and forwards the
 * code to this app in a PAY broadcast, then closes.
 */
package com.pelmevex.app189411.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	public static String appid = "YOUR_WECHAT_APP_ID";
	private IWXAPI api;
	private String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, appid);
		// handleIntent calls back onReq or onResp on this activity.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		Toast.makeText(WXPayEntryActivity.this, "!!!!!!!!!!!!!!!!!!!!!!!!! ", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResp(BaseResp resp) {
		int errCode = resp.errCode;
		Intent intent = new Intent("PAY");
		// Limits delivery of the broadcast to receivers in this app's own package.
		intent.setPackage(getPackageName());
		// Only codes 0, -1 and -2 are matched; any other code still broadcasts, but without the
		// bayResult extra.
		switch (errCode) {
		case 0:
			Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_LONG).show();
			intent.putExtra("bayResult", 0);
			break;
		case -1:
			intent.putExtra("bayResult", -1);
			Toast.makeText(WXPayEntryActivity.this, "支付错误", Toast.LENGTH_LONG).show();
			break;
		case -2:
			intent.putExtra("bayResult", -2);
			Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_LONG).show();
			break;
		}
		sendBroadcast(intent);
		// Closes the activity once the result has been forwarded.
		finish();
	}
}

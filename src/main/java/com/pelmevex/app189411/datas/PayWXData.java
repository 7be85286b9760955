package com.pelmevex.app189411.datas;

/**
 * Payment order from wxpay/pay or alipay/pay: Alipay's order string, or the WeChat pay request
 * fields, which PayActivity reads back from this bean's JSON.
 */
public class PayWXData {
    private String order_str;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrder_str() {
        return order_str;
    }
}

package com.pelmevex.app189411.datas;

/**
 * Payment order string handed to the payment app.
 */
public class PayWXData {
    private String order_str;

    public String getOrder_str() {
        return order_str;
    }
}

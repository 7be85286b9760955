package com.pelmevex.app189411.datas;

/**
 * Created food order: amount to pay and order number.
 */
public class PayOrderData {
    private String order_amount;
    private String order_sn;

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}

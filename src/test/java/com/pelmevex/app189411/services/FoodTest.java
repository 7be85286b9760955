package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.ui.home.FoodActivity;
import com.pelmevex.app189411.ui.home.FoodListActivity;
import com.pelmevex.app189411.utils.ARouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Food: shop lists by category or area, and a shop's page. */
@RunWith(RobolectricTestRunner.class)
public class FoodTest extends ServicesBase {
    private static final String SHOP = "{\"code\":0,\"data\":{\"title\":\"老张面馆\",\"description\":\"<b>招牌</b>牛肉面\","
            + "\"discountInfo\":\"满50减5\",\"content\":\"开业十年\",\"slideShow\":[],\"foods\":[],\"shopStyle\":[],\"packages\":[],"
            + "\"shops\":[{\"shopName\":\"老张面馆总店\",\"address\":\"人民路1号\",\"tel\":\"0311-1234567\"}]}}";

    @Test
    public void aCategoryListsItsShopsAndAShopOpensItsPage() throws Exception {
        answer("v1/food/shop/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":1,\"shopID\":9,\"title\":\"老张面馆\",\"description\":\"手工面\"}]}}");
        answer("v1/food/shop/get", SHOP);
        home();
        ARouterUtils.getInstance().openFoodList("美食", 3, 0, 1);
        host.run(500);

        assertEquals(FoodListActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/food/shop/list"));
        assertTrue(host.texts().containsAll(Arrays.asList("美食", "老张面馆", "手工面")));

        host.tap("老张面馆");
        host.run(500);
        assertEquals(FoodActivity.class, host.front().getClass());
        assertEquals(9, host.front().getIntent().getIntExtra("id", 0));
        assertTrue(host.texts().containsAll(Arrays.asList("老张面馆", "招牌牛肉面", "满50减5", "开业十年", "老张面馆总店", "人民路1号", "0311-1234567")));
    }

    @Test
    public void theAreaListOpensTheShopsOfAnArea() throws Exception {
        answer("v1/food/areaList", "{\"code\":0,\"data\":{\"list\":[{\"views\":0,\"categoryID\":4,\"title\":\"城东\"}]}}");
        answer("v1/food/shop/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":4,\"shopID\":2,\"title\":\"健身房\",\"currentPrice\":\"25\",\"originalPrice\":\"40\",\"address\":\"东街\"}]}}");
        home();
        ARouterUtils.getInstance().openFoodListXS();
        host.run(500);
        assertTrue(host.texts().contains("城东"));

        host.tap("城东");
        host.run(500);
        assertEquals(FoodListActivity.class, host.front().getClass());
        assertEquals(4, host.front().getIntent().getIntExtra("categoryID", 0));
        assertTrue(host.texts().containsAll(Arrays.asList("健身房", "￥25", "￥40", "东街")));
    }

    @Test
    public void aListWithoutItsIdSendsNoRequest() throws Exception {
        home();
        ARouterUtils.getInstance().openFoodList("美食", 0, 0, 1);
        host.run(300);
        assertEquals(FoodListActivity.class, host.front().getClass());
        assertTrue(host.server.requests.stream().noneMatch(r -> r.contains("food/shop/list")));
    }
}

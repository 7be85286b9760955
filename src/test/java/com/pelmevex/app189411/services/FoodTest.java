/*
 * Robolectric tests of the food shop lists, the area list and a shop's page, all reached through
 * the home 美食 channel by the menu helper. menu queues a category reply in which 美食 is the type 6
 * entry, and a food list whose top block has three menus. It then taps the image beside the wanted
 * menu text. The tests check the opened activity, its intent extras, the shown texts and the
 * banner's visibility. One test checks how the shop list adapter rebinds one row holder to a
 * second strip.
 */
package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.geya.jbase.uiview.ViewFinder;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.home.FoodActivity;
import com.pelmevex.app189411.ui.home.FoodListActivity;
import com.pelmevex.app189411.ui.home.FoodListXSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Food: shop lists by category or area, and a shop's page. */
@RunWith(RobolectricTestRunner.class)
public class FoodTest extends ServicesBase {
    /**
     * A shop whose description holds HTML bold tags, expected to show as the plain text 招牌牛肉面. It
     * has two branches in shops, and both are checked.
     */
    private static final String SHOP = "{\"code\":0,\"data\":{\"title\":\"老张面馆\",\"description\":\"<b>招牌</b>牛肉面\","
            + "\"discountInfo\":\"满50减5\",\"content\":\"开业十年\",\"slideShow\":[],\"foods\":[],\"shopStyle\":[],\"packages\":[],"
            + "\"shops\":[{\"shopName\":\"老张面馆总店\",\"address\":\"人民路1号\",\"tel\":\"0311-1234567\"},"
            + "{\"shopName\":\"老张面馆分店\",\"address\":\"解放路2号\",\"tel\":\"0311-7654321\"}]}}";

    /** Opens the 美食 channel (type 6) and taps a menu of its top block; 新店 has no category. */
    private void menu(String title) throws Exception {
        // Two home channels. 美食 has cid 50 and type 6, and 美食 is the text tapped.
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"4\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1},"
                + "{\"cateName\":\"美食\",\"cid\":50,\"type\":6}]}}");
        // 按区县 has views 5 and no categoryID, 小吃 carries categoryID 3, and 新店 has neither a
        // categoryID nor a non-1 views value.
        answer("v1/food/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":1,\"type\":1,\"contentID\":8,\"title\":\"美食新闻\"}],\"top\":{\"slideShow\":[{\"contentID\":1,\"title\":\"美食节\"}],"
                + "\"menus\":[{\"title\":\"按区县\",\"views\":5},{\"title\":\"小吃\",\"views\":1,\"categoryID\":3},{\"title\":\"新店\",\"views\":1}],\"focus\":[]}}}");
        home();
        host.tap("美食");
        host.run(800);
        // the menu's image is what takes the tap
        ArrayList<View> menu = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the title, ignoring case, and only the
        // first match is used. The click then goes to the img inside that text's parent.
        host.front().getWindow().getDecorView().findViewsWithText(menu, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) menu.get(0).getParent()).findViewById(R.id.img).performClick();
        host.run(500);
    }

    @Test
    public void aCategoryListsItsShopsAndAShopOpensItsPage() throws Exception {
        answer("v1/food/shop/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":1,\"shopID\":9,\"title\":\"老张面馆\",\"description\":\"手工面\"}]}}");
        answer("v1/food/shop/get", SHOP);
        menu("小吃");
        assertEquals(FoodListActivity.class, host.front().getClass());
        // The 小吃 menu's categoryID of 3 must reach FoodListActivity as an extra.
        assertEquals(3, host.front().getIntent().getIntExtra("categoryID", 0));
        assertTrue(host.texts().containsAll(Arrays.asList("小吃", "老张面馆", "手工面")));

        host.tap("老张面馆");
        host.run(500);
        assertEquals(FoodActivity.class, host.front().getClass());
        // The row's shopID of 9 must arrive as the id extra of FoodActivity.
        assertEquals(9, host.front().getIntent().getIntExtra("id", 0));
        assertTrue(host.texts().containsAll(Arrays.asList("老张面馆", "招牌牛肉面", "满50减5", "开业十年", "老张面馆总店", "人民路1号", "0311-1234567")));
        // both branches show
        assertTrue(host.texts().containsAll(Arrays.asList("老张面馆分店", "解放路2号")));
    }

    @Test
    public void aTextShopShowsItsTextAndAShopStripWithoutSlidesHidesItsBanner() throws Exception {
        // The views 3 row is a single shop with text. The views 2 row is a shop strip with empty
        // slideShow and shops.
        answer("v1/food/shop/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":3,\"shopID\":9,\"title\":\"老张面馆\",\"description\":\"手工面\"},"
                + "{\"views\":2,\"title\":\"推荐商家\",\"slideShow\":[],\"shops\":[]}]}}");
        menu("小吃");
        assertTrue(host.texts().containsAll(Arrays.asList("老张面馆", "手工面", "推荐商家")));
        // With an empty slideShow, the strip's banner must be GONE.
        assertEquals(View.GONE, host.front().findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void aShopStripRowReboundForAStripWithoutShopsDropsTheShopsItShowed() throws Exception {
        // Two strip rows: the first holds one shop, shopID 7, and the second holds none.
        answer("v1/food/shop/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":2,\"title\":\"推荐商家\",\"slideShow\":[],\"shops\":[{\"shopID\":7}]},"
                + "{\"views\":2,\"title\":\"新开商家\",\"slideShow\":[],\"shops\":[]}]}}");
        menu("小吃");
        // what the list does when the first row's view is recycled for the second
        RecyclerView list = ViewFinder.find(host.front().getWindow().getDecorView(), RecyclerView.class);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        GridView shops = row.itemView.findViewById(R.id.gridview);
        // Bound to row 0, the grid holds the single shop. Rebinding the same holder to row 1 must
        // set the grid's adapter to null instead of keeping shop 7.
        assertEquals(1, shops.getAdapter().getCount());
        adapter.bindViewHolder(row, 1);
        assertNull(shops.getAdapter());
    }

    @Test
    public void theFoodChannelsAreaMenuListsTheAreasWhichOpenTheirShops() throws Exception {
        // The area row's categoryID of 4 is passed on to FoodListActivity when the area is tapped.
        answer("v1/food/areaList", "{\"code\":0,\"data\":{\"list\":[{\"views\":0,\"categoryID\":4,\"title\":\"城东\"}]}}");
        answer("v1/food/shop/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":4,\"shopID\":2,\"title\":\"健身房\",\"currentPrice\":\"25\",\"originalPrice\":\"40\",\"address\":\"东街\"}]}}");
        menu("按区县");
        assertEquals(FoodListXSActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("城东"));

        host.tap("城东");
        host.run(500);
        assertEquals(FoodListActivity.class, host.front().getClass());
        assertEquals(4, host.front().getIntent().getIntExtra("categoryID", 0));
        // Prices are shown with a ￥ prefix. A currentPrice of 25 becomes ￥25, and an originalPrice
        // of 40 becomes ￥40.
        assertTrue(host.texts().containsAll(Arrays.asList("健身房", "￥25", "￥40", "东街")));
    }

    @Test
    public void aListWithoutItsIdSendsNoRequest() throws Exception {
        // 新店 carries no categoryID. FoodListActivity still opens, but no food/shop/list request
        // may be recorded.
        menu("新店");
        assertEquals(FoodListActivity.class, host.front().getClass());
        assertTrue(host.server.requests.stream().noneMatch(r -> r.contains("food/shop/list")));
    }
}

package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.ui.home.NewDbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The 服务 tab: service categories from servicePools/home, each tile opening its route. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest extends ServicesBase {
    @Test
    public void serviceTabShowsTheCategoriesAndATileOpensItsRoute() throws Exception {
        // Two categories with three tiles between them; the 问政 tile has no description.
        answer("v3/servicePools/home", "{\"code\":0,\"data\":[{\"categoryName\":\"便民\",\"serviceList\":["
                + "{\"title\":\"读报\",\"description\":\"今日报纸\",\"route\":\"syiptv://newsPaperHome\"},"
                + "{\"title\":\"天气\",\"description\":\"天气专区\",\"route\":\"syiptv://independentPage/show/weatherSpecial\"}]},"
                + "{\"categoryName\":\"政务\",\"serviceList\":[{\"title\":\"问政\",\"route\":\"syiptv://askForPolitics/1\"}]}]}");
        home();
        host.tap("服务");
        host.run(500);

        assertTrue(host.server.requests.contains("GET /v3/servicePools/home"));
        assertTrue(host.texts().containsAll(Arrays.asList("便民", "政务", "读报", "今日报纸", "天气", "问政")));

        host.tap("读报");
        host.run(300);
        // This is the same page that the newsPaperHome link opens in NewspaperTest.
        assertEquals(NewDbActivity.class, host.front().getClass());
    }
}

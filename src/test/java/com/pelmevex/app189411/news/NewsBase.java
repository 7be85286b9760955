package com.pelmevex.app189411.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelmevex.app189411.HostBase;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/** Shared set-up of the news tests: an agreed start with the home channels. */
public abstract class NewsBase extends HostBase {
    static final String CHANNELS = "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":["
            + "{\"cateName\":\"推荐\",\"cid\":1,\"type\":1},{\"cateName\":\"要闻\",\"cid\":9,\"type\":9},"
            + "{\"cateName\":\"视听\",\"cid\":0,\"type\":2},{\"cateName\":\"看点\",\"cid\":0,\"type\":5},"
            + "{\"cateName\":\"网页\",\"cid\":0,\"type\":14,\"outLink\":\"https://news.example/w.html\"}]}}";

    @Before
    public void setUpNews() throws Exception {
        agreed();
        answer("v1/category/getAPP", CHANNELS);
    }

    /** Starts the program and waits until the home screen is up. */
    protected void startHome() {
        host.launch(null);
        host.run(4500);
    }

    /** The fragments a screen's view pager holds, in page order. */
    protected static List<Fragment> pages(List<Fragment> fragments) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : fragments) {
            if (f.getTag() != null && f.getTag().startsWith("android:switcher:")) {
                pages.add(f);
            }
        }
        pages.sort((a, b) -> Integer.compare(page(a), page(b)));
        return pages;
    }

    private static int page(Fragment f) {
        return Integer.parseInt(f.getTag().substring(f.getTag().lastIndexOf(':') + 1));
    }

    protected List<Fragment> homePages() {
        Fragment home = ((FragmentActivity) host.front()).getSupportFragmentManager().getFragments().get(0);
        return pages(home.getChildFragmentManager().getFragments());
    }
}

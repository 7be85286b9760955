package com.pelmevex.app189411.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;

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

    /** The fragments a view pager's state adapter holds, in page order. */
    @SuppressWarnings("unchecked")
    protected static List<Fragment> pages(ViewPager pager) {
        try {
            java.lang.reflect.Field fragments = FragmentStatePagerAdapter.class.getDeclaredField("mFragments");
            fragments.setAccessible(true);
            return new ArrayList<>((List<Fragment>) fragments.get(pager.getAdapter()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected List<Fragment> homePages() {
        return pages((ViewPager) host.front().findViewById(R.id.web_pager));
    }
}

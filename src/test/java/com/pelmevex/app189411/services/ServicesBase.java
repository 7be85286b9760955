package com.pelmevex.app189411.services;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;

import org.junit.Before;

import java.net.URLEncoder;

/** Shared start for the services tests: agreement given, one home channel. */
public abstract class ServicesBase extends HostBase {
    @Before
    public void setUp() throws Exception {
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1}]}}");
        agreed();
    }

    /** Signs a user in the way the app stores one after login. */
    protected void signIn() {
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{\"username\":\"u\",\"mobile\":\"13800000000\"}}}");
    }

    /** Starts the app and waits on the home screen. */
    protected void home() {
        host.launch(null);
        host.run(4500);
    }

    /** Starts the app with a syiptv:// link, which home hands to ARouterUtils.openOutLink. */
    protected void link(String url) throws Exception {
        host.launch("syiptv://open?url=" + URLEncoder.encode(url, "UTF-8"));
        host.run(1000);
    }
}

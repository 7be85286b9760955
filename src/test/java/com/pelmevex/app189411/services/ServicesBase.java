package com.pelmevex.app189411.services;

import android.content.Context;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.Host;
import com.pelmevex.app189411.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Shared start for the services tests: back-end stand-in on a temporary data folder, agreement given. */
public abstract class ServicesBase {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected Host host;
    protected final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        host = new Host(data.getRoot());
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1}]}}");
        PrefUtils.setBoolean(app, "isAgreementShowEd", true);
        PrefUtils.setBoolean(app, "isAgreement", true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    protected void answer(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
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

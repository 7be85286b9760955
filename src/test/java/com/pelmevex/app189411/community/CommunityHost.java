package com.pelmevex.app189411.community;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;

import org.junit.Before;

/** Shared set-up of the community tests: an agreed start. */
public abstract class CommunityHost extends HostBase {
    @Before
    public void setUpCommunity() {
        agreed();
    }

    protected void signIn() {
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{\"mobile\":\"13800000000\",\"nickname\":\"阿明\"}}}");
    }

    /** Launches the app and waits until the home screen is in front. */
    protected void home() {
        host.launch(null);
        host.run(4500);
    }
}

package com.pelmevex.app189411.community;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Shared set-up of the community tests: the back-end stand-in on a data folder, an agreed start. */
public abstract class CommunityHost {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected Host host;
    protected final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUpHost() throws Exception {
        host = new Host(data.getRoot());
        PrefUtils.setBoolean(app, "isAgreementShowEd", true);
        PrefUtils.setBoolean(app, "isAgreement", true);
    }

    @After
    public void tearDownHost() {
        host.stop();
    }

    protected void answer(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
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

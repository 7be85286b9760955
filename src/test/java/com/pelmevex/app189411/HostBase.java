package com.pelmevex.app189411;

import android.content.Context;

import com.pelmevex.app189411.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Shared set-up of the tests: the back-end stand-in on a temporary data folder, started before and stopped after each test. */
public abstract class HostBase {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected Host host;
    protected final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startHost() throws Exception {
        host = new Host(data.getRoot());
    }

    @After
    public void stopHost() {
        host.stop();
    }

    /** What the back end answers for path: the file <data>/<path>.json. */
    protected void answer(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the app until the screen shows text (the back end answers in real time), at most 3 s of its time. */
    protected void waitFor(String text) {
        for (int i = 0; i < 30 && !host.texts().contains(text); i++) {
            host.run(100);
        }
    }

    /** The user agreed to the terms on an earlier start. */
    protected void agreed() {
        PrefUtils.setBoolean(app, "isAgreementShowEd", true);
        PrefUtils.setBoolean(app, "isAgreement", true);
    }
}

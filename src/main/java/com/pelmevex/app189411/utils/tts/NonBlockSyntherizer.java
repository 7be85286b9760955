package com.pelmevex.app189411.utils.tts;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import java.util.List;

/**
 * A MySyntherizer that is set up, and then driven, on its own worker thread, so neither the
 * set-up nor a call blocks the caller; calls run in order after the set-up.
 */
public class NonBlockSyntherizer extends MySyntherizer {

    private final Handler worker;

    public NonBlockSyntherizer(Context context, final InitConfig config, Handler mainHandler) {
        super(context, mainHandler);
        HandlerThread thread = new HandlerThread("NonBlockSyntherizer");
        thread.start();
        worker = new Handler(thread.getLooper());
        worker.post(new Runnable() {
            @Override
            public void run() {
                init(config);
            }
        });
    }

    @Override
    public int batchSpeak(final List<Pair<String, String>> texts) {
        worker.post(new Runnable() {
            @Override
            public void run() {
                NonBlockSyntherizer.super.batchSpeak(texts);
            }
        });
        return 0;
    }

    @Override
    public int stop() {
        worker.post(new Runnable() {
            @Override
            public void run() {
                NonBlockSyntherizer.super.stop();
            }
        });
        return 0;
    }
}

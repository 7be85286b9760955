package com.pelmevex.app189411.utils.tts;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.List;
import java.util.Map;

/**
 * Reads text aloud through the Baidu SpeechSynthesizer, set up from an InitConfig when made.
 * mainHandler (may be null) is told MainHandlerConstant.INIT_SUCCESS once it is set up.
 */
public class MySyntherizer {

    protected final Context context;
    protected final Handler mainHandler;
    protected SpeechSynthesizer synthesizer;

    public MySyntherizer(Context context, InitConfig config, Handler mainHandler) {
        this(context, mainHandler);
        init(config);
    }

    protected MySyntherizer(Context context, Handler mainHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
    }

    protected void init(InitConfig config) {
        SpeechSynthesizer engine = SpeechSynthesizer.getInstance();
        engine.setContext(context);
        engine.setSpeechSynthesizerListener(config.getListener());
        engine.setAppId(config.getAppId());
        engine.setApiKey(config.getAppKey(), config.getSecretKey());
        if (config.getParams() != null) {
            for (Map.Entry<String, String> entry : config.getParams().entrySet()) {
                engine.setParam(entry.getKey(), entry.getValue());
            }
        }
        engine.initTts(config.getTtsMode());
        synthesizer = engine;
        if (mainHandler != null) {
            mainHandler.sendEmptyMessage(MainHandlerConstant.INIT_SUCCESS);
        }
    }

    /**
     * Speaks each pair's text (first) in order, with its second as the utterance id.
     */
    public int batchSpeak(List<Pair<String, String>> texts) {
        for (Pair<String, String> text : texts) {
            synthesizer.speak(text.first, text.second);
        }
        return 0;
    }

    /**
     * Stops speaking and drops what is still queued.
     */
    public int stop() {
        return synthesizer.stop();
    }
}

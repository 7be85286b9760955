package com.pelmevex.app189411.view.floating;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

/**
 * Reads news text aloud for the floating player through Baidu TTS in mixed (online first,
 * offline fallback) mode. A long text is split into pieces the engine accepts; when the last piece
 * has been spoken, onPlayFinishs.onSpeechFinish is called on the main thread.
 */
public class MixSpeakUtil {

    /** The engine takes at most 1024 GBK bytes per call; 500 characters stay below that. */
    private static final int MAX_LENGTH = 500;

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    private static MixSpeakUtil instance;

    private final SpeechSynthesizer synthesizer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean success;
    private onPlayFinishs onFinish;
    /** Utterance id of the last piece of the text being spoken, or null when nothing is. */
    private String lastUtterance;
    private int utteranceCount;

    private MixSpeakUtil(Context context) {
        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context.getApplicationContext());
        synthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String utteranceId) {
            }

            @Override
            public void onSynthesizeFinish(String utteranceId) {
            }

            @Override
            public void onSpeechStart(String utteranceId) {
            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) {
            }

            @Override
            public void onSpeechFinish(String utteranceId) {
                if (utteranceId != null && utteranceId.equals(lastUtterance)) {
                    lastUtterance = null;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onFinish != null) {
                                onFinish.onSpeechFinish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String utteranceId, SpeechError error) {
                onSpeechFinish(utteranceId);
            }
        });
        synthesizer.setAppId(APP_ID);
        synthesizer.setApiKey(APP_KEY, SECRET_KEY);
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        synthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        synthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
        synthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        success = synthesizer.initTts(TtsMode.MIX) == 0;
    }

    public static synchronized MixSpeakUtil getInstance(Context context) {
        if (instance == null) {
            instance = new MixSpeakUtil(context);
        }
        return instance;
    }

    public void setOnFinish(onPlayFinishs onFinish) {
        this.onFinish = onFinish;
    }

    /**
     * Whether the engine started.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Stops what is being read and reads text instead. Returns false when the engine did not
     * start or refused the text.
     */
    public boolean batchSpeak(String text) {
        if (!success || text == null) {
            return false;
        }
        synthesizer.stop();
        lastUtterance = null;
        String id = null;
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            id = String.valueOf(utteranceCount++);
            if (synthesizer.speak(text.substring(start, Math.min(text.length(), start + MAX_LENGTH)), id) != 0) {
                synthesizer.stop();
                return false;
            }
        }
        lastUtterance = id;
        return true;
    }

    public void pause() {
        synthesizer.pause();
    }

    public void resume() {
        synthesizer.resume();
    }

    /**
     * Stops reading; the engine stays ready for the next text.
     */
    public void onDestroy() {
        lastUtterance = null;
        synthesizer.stop();
    }

    public interface onPlayFinishs {
        void onSpeechFinish();
    }
}

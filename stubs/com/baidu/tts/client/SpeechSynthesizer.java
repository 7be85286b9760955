/* Stand-in for com.baidu.tts.client.SpeechSynthesizer (Baidu TTS SDK, not served by any
 * registry). No speech engine and no sound: each spoken text is queued, and its utterance is
 * reported to the listener on the main thread in order (synthesize start/finish, speech start,
 * progress, speech finish). pause holds the queue, resume continues it, stop empties it. */
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * No speech engine runs and no sound plays here: each utterance's callbacks fire back to back on
 * the main thread, onError is never called, and every setter, initTts and speak return 0 without
 * checking any key or parameter, whereas the Baidu SDK synthesizes and plays audio and can return
 * error codes.
 */
public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "DEFAULT";

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final LinkedList<String[]> queue = new LinkedList<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private TtsMode mode;
    private String appId;
    private String apiKey;
    private String secretKey;
    private boolean paused;
    private int nextId;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            String[] utterance;
            synchronized (SpeechSynthesizer.this) {
                if (paused || queue.isEmpty()) {
                    return;
                }
                utterance = queue.removeFirst();
            }
            String id = utterance[0];
            SpeechSynthesizerListener l = listener;
            if (l != null) {
                l.onSynthesizeStart(id);
                l.onSynthesizeFinish(id);
                l.onSpeechStart(id);
                l.onSpeechProgressChanged(id, utterance[1].length());
                l.onSpeechFinish(id);
            }
            handler.post(this);
        }
    };

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        this.mode = mode;
        return 0;
    }

    public int speak(String text) {
        return speak(text, null);
    }

    public synchronized int speak(String text, String utteranceId) {
        String id = (utteranceId != null) ? utteranceId : String.valueOf(nextId++);
        queue.add(new String[]{id, (text == null) ? "" : text});
        handler.post(advance);
        return 0;
    }

    public synchronized int pause() {
        paused = true;
        return 0;
    }

    public synchronized int resume() {
        paused = false;
        handler.post(advance);
        return 0;
    }

    public synchronized int stop() {
        queue.clear();
        return 0;
    }

    public synchronized void release() {
        queue.clear();
        listener = null;
        instance = null;
    }
}

/*
 * Holds a Baidu speech synthesizer. Construction gathers parameters from getParams and wraps them
 * with the credentials and online mode in an InitConfig. It then starts a NonBlockSyntherizer on
 * the application context, which callers reach through getSynthesizer.
 */
package com.pelmevex.app189411.utils.tts;

import com.pelmevex.app189411.APP;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BaiDuTTS {

    /**
     * 参数
     */
    private String appId = "YOUR_APP_ID";

    private String appKey = "YOUR_APP_KEY";

    private String secretKey = "YOUR_SECRET_KEY";

    // TtsMode.MIX; 离在线融合，在线优先； TtsMode.ONLINE 纯在线； TtsMode.OFFLINE 纯离线合成，需要
    // ResourceId
    private TtsMode ttsMode = TtsMode.ONLINE;

    private String offlineVoice = "M";

    private MySyntherizer synthesizer;



    public MySyntherizer getSynthesizer() {
        return synthesizer;
    }


    private static BaiDuTTS holder = null;

    /**
     * Lazily creates one shared instance on the first call; the public constructor still lets
     * callers build further instances, each with its own synthesizer.
     */
    public static BaiDuTTS getInstance(){
        if (holder==null){
            holder = new BaiDuTTS();
            return holder;
        }else {
            return holder;
        }
    }

    public BaiDuTTS() {
        initTTS();
    }

    /**
     * getParams is protected and is called from the constructor, so a subclass override runs
     * before that subclass's own fields are initialized.
     */
    private void initTTS() {

        Map<String, String> params = getParams();

        InitConfig initConfig = new InitConfig(appId, appKey, secretKey, ttsMode, params, null);
        synthesizer = new NonBlockSyntherizer(APP.getmContext(), initConfig, null);

    }

    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");

         // 设置合成的音量
         params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
         // 设置合成的语速
         params.put(SpeechSynthesizer.PARAM_SPEED, "5");
         // 设置合成的语调
         params.put(SpeechSynthesizer.PARAM_PITCH, "5");

        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        return params;
    }

    /**
     * Returns null when loading the offline resource for voiceType throws IOException, so callers
     * must check the result.
     */
    protected OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(APP.getmContext(), voiceType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return offlineResource;
    }


}

/* Stand-in for com.baidu.tts.client.SpeechError (Baidu TTS SDK, not served by any registry): an
 * error code and its description. */
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;
}

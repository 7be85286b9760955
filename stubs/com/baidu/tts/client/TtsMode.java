/* Stand-in for com.baidu.tts.client.TtsMode (Baidu TTS SDK, not served by any registry): online,
 * mixed or offline synthesis. */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, MIX, OFFLINE
}

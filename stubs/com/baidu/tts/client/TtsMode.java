package com.baidu.tts.client;

/**
 * Stand-in for the speech SDK's engine mode (the SDK is not served); the platform engine serves
 * every mode.
 */
public enum TtsMode {
    /**
     * Only ONLINE exists in this stub; the SDK also offers MIX.
     */
    ONLINE
}

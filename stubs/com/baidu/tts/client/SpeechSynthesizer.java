package com.baidu.tts.client;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/**
 * Stand-in for the speech SDK's synthesizer (the SDK is not served and its cloud keys are none of
 * ours): the text is spoken by the platform's TextToSpeech engine. App id, keys and audio
 * parameters are taken and have no use here; every call answers 0 (success).
 */
public class SpeechSynthesizer {

    public static final String PARAM_AUDIO_ENCODE = "aue";
    public static final String AUDIO_ENCODE_PCM = "6";
    public static final String PARAM_AUDIO_RATE = "rate";
    public static final String AUDIO_BITRATE_PCM = "16000";

    private static SpeechSynthesizer instance;

    private Context context;
    private TextToSpeech textToSpeech;
    private int utterance;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public int initTts(TtsMode mode) {
        textToSpeech = new TextToSpeech(context, status -> {
        });
        return 0;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        // Here initTts must run first, since it makes textToSpeech. Only start, finish and error
        // reach the listener: the synthesize and progress callbacks never run, unlike in the SDK,
        // which calls them.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                listener.onSpeechStart(utteranceId);
            }

            @Override
            public void onDone(String utteranceId) {
                listener.onSpeechFinish(utteranceId);
            }

            @Override
            public void onError(String utteranceId) {
                listener.onError(utteranceId, new SpeechError(TextToSpeech.ERROR, "speech failed"));
            }
        });
        return 0;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public int speak(String text) {
        return textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(utterance++));
    }

    public int release() {
        textToSpeech.shutdown();
        return 0;
    }
}

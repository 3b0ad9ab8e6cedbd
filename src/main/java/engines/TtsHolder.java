package engines;

import android.speech.tts.TextToSpeech;

/** Speech output, stopped before listening; nothing in the app speaks, so it stays empty. */
public final class TtsHolder {
    public TextToSpeech textToSpeech;
}

package engines;

import android.speech.tts.TextToSpeech;

/** Stand-in for the speech library's speech output, stopped before listening; nothing speaks here. */
public final class TtsHolder {
    public TextToSpeech textToSpeech;
}

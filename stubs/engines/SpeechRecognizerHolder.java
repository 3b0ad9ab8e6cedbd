package engines;

import android.content.Context;
import android.speech.SpeechRecognizer;

/** Stand-in for the speech library's recognizer holder: made when first needed (main thread). */
public final class SpeechRecognizerHolder {
    private SpeechRecognizer recognizer;

    public SpeechRecognizer get(Context context) {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        }
        return recognizer;
    }
}

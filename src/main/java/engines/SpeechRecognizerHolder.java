package engines;

import android.content.Context;
import android.speech.SpeechRecognizer;

/** The device's speech recognizer, made when first needed (on the main thread). */
public final class SpeechRecognizerHolder {
    private SpeechRecognizer recognizer;

    public SpeechRecognizer get(Context context) {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        }
        return recognizer;
    }

    public void release() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }
}

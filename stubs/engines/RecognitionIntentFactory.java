package engines;

import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.Locale;

/** Stand-in for the speech library's request builder: free-form speech in one language. */
public final class RecognitionIntentFactory {
    public Intent create(Locale locale) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag());
        return intent;
    }
}

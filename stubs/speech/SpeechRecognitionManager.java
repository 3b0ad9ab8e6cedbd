package speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.obdarel.eazytype.punjabi.free.stt.GoogleVoiceTypingDisabledException;
import com.obdarel.eazytype.punjabi.free.stt.SpeechRecognitionNotAvailable;
import com.obdarel.eazytype.punjabi.free.stt.ui.SpeechProgressView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stand-in for the speech library's recognition manager, over the framework's SpeechRecognizer:
 * listens in the chosen language and hands the best result (or "") to the listener; the progress
 * view shows while it listens. The recognizer is made when first needed (main thread); the speech
 * output, stopped before listening, is never set: nothing speaks here.
 */
public final class SpeechRecognitionManager {
    public static SpeechRecognitionManager instance;

    public final Context context;
    public TextToSpeech textToSpeech;
    private SpeechRecognizer recognizer;
    private Locale locale = Locale.getDefault();

    public SpeechRecognitionManager(Context context) {
        // the panel's context is the keyboard service of the moment; the instance outlives it
        this.context = context.getApplicationContext();
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void startListening(final SpeechProgressView progress, final SpeechResultListener listener)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            throw new SpeechRecognitionNotAvailable();
        }
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        }
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                progress.setVisibility(View.INVISIBLE);
                ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                listener.onSpeechResult(heard == null || heard.isEmpty() ? "" : heard.get(0));
            }

            @Override
            public void onError(int error) {
                progress.setVisibility(View.INVISIBLE);
                listener.onSpeechResult("");
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            // Nothing happens when speech begins, whereas the speech library's manager signals its
            // progress view here.
            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                progress.setLevel(rmsdB);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            // The progress view gets no end-of-speech signal, whereas the speech library's view
            // switches to its processing animation here.
            @Override
            public void onEndOfSpeech() {
            }

            // Partial results are dropped, whereas the speech library passes them to its delegate
            // as they arrive.
            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag());
            recognizer.startListening(intent);
        } catch (SecurityException e) {
            throw new GoogleVoiceTypingDisabledException();
        }
        progress.setVisibility(View.VISIBLE);
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

package speech;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Toast;

import com.obdarel.eazytype.punjabi.free.stt.GoogleVoiceTypingDisabledException;
import com.obdarel.eazytype.punjabi.free.stt.SpeechRecognitionNotAvailable;
import com.obdarel.eazytype.punjabi.free.stt.ui.SpeechProgressView;

import java.util.ArrayList;
import java.util.Locale;

import engines.RecognitionIntentFactory;
import engines.SpeechRecognizerHolder;
import engines.TtsHolder;

/**
 * Stand-in for the speech library's recognition manager, over the framework's SpeechRecognizer:
 * listens in the chosen language and hands the best result (or "") to the listener; the progress
 * view shows while it listens.
 */
public final class SpeechRecognitionManager {
    public static SpeechRecognitionManager instance;

    public final Context context;
    public final RecognitionIntentFactory intentFactory;
    public final SpeechRecognizerHolder recognizerHolder;
    public final TtsHolder ttsHolder;
    private Locale locale = Locale.getDefault();

    public SpeechRecognitionManager(Context context, RecognitionIntentFactory intentFactory,
                                    SpeechRecognizerHolder recognizerHolder, TtsHolder ttsHolder) {
        // the panel's context is the keyboard service of the moment; the instance outlives it
        this.context = context.getApplicationContext();
        this.intentFactory = intentFactory;
        this.recognizerHolder = recognizerHolder;
        this.ttsHolder = ttsHolder;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void startListening(final SpeechProgressView progress, final SpeechResultListener listener)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            throw new SpeechRecognitionNotAvailable();
        }
        SpeechRecognizer recognizer = recognizerHolder.get(context);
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

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        try {
            recognizer.startListening(intentFactory.create(locale));
        } catch (SecurityException e) {
            throw new GoogleVoiceTypingDisabledException();
        }
        progress.setVisibility(View.VISIBLE);
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

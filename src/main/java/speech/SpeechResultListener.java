package speech;

/** Gets what the recognizer heard ("" when it heard nothing). */
public interface SpeechResultListener {
    void onSpeechResult(String result);
}

package speech;

/** Stand-in for the speech library's result callback: what the recognizer heard ("" for nothing). */
public interface SpeechResultListener {
    void onSpeechResult(String result);
}

/*
 * Checked exception with a fixed message; SpeachView catches it when starting to listen.
 */
package com.obdarel.eazytype.punjabi.free.stt;

public class SpeechRecognitionNotAvailable extends Exception {

    public SpeechRecognitionNotAvailable() {
        super("Speech recognition not available");
    }

}

/*
 * Checked exception with a fixed message, caught when SpeachView starts listening.
 */
package com.obdarel.eazytype.punjabi.free.stt;

public class GoogleVoiceTypingDisabledException extends Exception {

    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }

}

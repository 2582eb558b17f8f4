// Stand-in for WhisperLink's NotSupportedException: thrown by an explorer that can't run here.
package com.amazon.whisperlink.util;

public class NotSupportedException extends Exception {

    public NotSupportedException() {
    }

    public NotSupportedException(String message) {
        super(message);
    }
}

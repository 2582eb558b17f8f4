// Stand-in for BinaryPrefs (com.ironz:binaryprefs, not served): only the members the app calls.
package com.ironz.binaryprefs.exception;

public class FileOperationException extends RuntimeException {
    public FileOperationException(String message) {
        super(message);
    }
}

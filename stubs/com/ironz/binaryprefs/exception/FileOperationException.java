// Stand-in for binaryprefs' FileOperationException (binaryprefs is not served).
package com.ironz.binaryprefs.exception;

public class FileOperationException extends RuntimeException {
    public FileOperationException(String message) {
        super(message);
    }

    public FileOperationException(Throwable cause) {
        super(cause);
    }
}

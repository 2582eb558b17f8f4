// Stand-in for Grpc library: StatusException, with only the members the app's copies of its code call.
package io.grpc;

import rpc.Status;

public class StatusException extends Exception
{
    /**
     * gRPC's StatusException has no constructors without a Status.
     */
    public StatusException() {
    }

    public StatusException(String message) {
        super(message);
    }

    public StatusException(String message, Throwable cause) {
        super(message, cause);
    }
    public StatusException(Status status) {
        super(String.valueOf(status));
        this.a = status;
    }

    public Status a;
}

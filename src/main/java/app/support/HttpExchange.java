/*
 * Wraps one HTTP exchange. Request and response I/O goes through the object held in codec. Every
 * IOException seen there is passed to trackFailure before it propagates. trackFailure tells the
 * stream observer, then updates the connection's refusal, failure and no-new-streams state under
 * the connection's lock. bodyComplete records any failure before reporting completion to the
 * owning RealCall. Separately, updateStreamState passes changes in preview stream state to the
 * live-data listener and skips repeated values.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import codec.CodecHolder;
import connection.RealCall;
import connection.RequestBodySink;
import connection.StreamAllocation;
import connection.StreamObserver;
import http.RequestBody;
import http.RequestBodyHolder;
import http.Response;

import java.io.IOException;

import logging.DebugLog;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

import preview.StreamStateValue;
import protocol.ErrorCode;
import streams.Sink;

public final class HttpExchange {
    /**
     * Set by createRequestBody from its duplex argument.
     */
    public boolean duplex;
    public Object call;
    public Object eventListener;
    public Object streamState;
    /**
     * Cast to CodecHolder wherever it is used: the I/O methods delegate to it, and trackFailure
     * reaches the connection through it.
     */
    public Object codec;
    public Object extra;

    /**
     * A failure is recorded before messageDone runs, so connection state is updated first. The
     * call passes requestDone before responseDone, and its result is returned unchanged.
     */
    public final IOException bodyComplete(boolean responseDone, boolean requestDone, IOException iOException) {
        if (iOException != null) {
            trackFailure(iOException);
        }
        RealCall realCall = (RealCall) this.call;
        return realCall.messageDone(this, requestDone, responseDone, iOException);
    }

    /**
     * The body's content length is read once and given to both the codec's sink and the
     * RequestBodySink wrapper, so the two see the same value.
     */
    public final RequestBodySink createRequestBody(RequestBodyHolder request, boolean duplex) {
        this.duplex = duplex;
        RequestBody body = request.body;
        long contentLength = body.contentLength();
        Sink sink = ((CodecHolder) codec).createRequestBody(request, contentLength);
        return new RequestBodySink(this, sink, contentLength);
    }

    public final void flushRequest() {
        try {
            ((CodecHolder) codec).flushRequest();
        } catch (Exception e) {
            // Only IOExceptions are tracked against the connection. Every other exception is
            // rethrown as it is.
            if (e instanceof IOException) {
                trackFailure((IOException) e);
            }
            throw sneakyThrow(e);
        }
    }

    public final Response readResponseHeaders(boolean expectContinue) {
        try {
            Response response = ((CodecHolder) codec).readResponseHeaders(expectContinue);
            // A null result from the codec is returned as null. A non-null response gets a
            // back-reference to this exchange.
            if (response != null) {
                response.exchange = this;
            }
            return response;
        } catch (Exception e) {
            if (e instanceof IOException) {
                trackFailure((IOException) e);
            }
            throw sneakyThrow(e);
        }
    }

    public final void notifyRequestHeadersEnd() {
        // The event listener has nothing to do here.
    }

    public final void trackFailure(IOException iOException) {
        ((StreamObserver) this.streamState).trackFailure(iOException);
        StreamAllocation allocation = ((CodecHolder) this.codec).connection();
        RealCall realCall = (RealCall) this.call;
        // The lock on the connection object guards its counters and flags while they are updated.
        synchronized (allocation) {
            if (iOException instanceof StreamResetException) {
                // A single refused stream is tolerated. With the count at 0, the first refusal
                // makes it 1 and changes nothing else. The second makes it 2, which is above 1, so
                // the connection takes no new streams and its failure count is raised.
                if (((StreamResetException) iOException).a == ErrorCode.REFUSED_STREAM) {
                    allocation.refusedStreamCount++;
                    if (allocation.refusedStreamCount > 1) {
                        allocation.noNewStreams = true;
                        allocation.failureCount++;
                    }
                } else if (((StreamResetException) iOException).a != ErrorCode.CANCEL || !realCall.canceled) {
                    allocation.noNewStreams = true;
                    allocation.failureCount++;
                }
            } else if (allocation.http2Connection == null || (iOException instanceof ConnectionShutdownException)) {
                allocation.noNewStreams = true;
                // The route is recorded as failed only if the connection never had a success.
                if (allocation.successCount == 0) {
                    StreamAllocation.recordRouteFailure(realCall.client, allocation.route, iOException);
                    allocation.failureCount++;
                }
            }
        }
    }

    public final void updateStreamState(StreamStateValue state) {
        synchronized (this) {
            // An equal state returns early, so nothing is logged or sent for a repeat.
            if (((StreamStateValue) this.streamState).equals(state)) {
                return;
            }
            this.streamState = state;
        }
        // Logging and notifying the listener happen after the lock is released.
        DebugLog.debug("StreamStateObserver", "Update Preview stream state to " + state);
        ((MutableLiveData) this.eventListener).k(state);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

/*
 * Listens for RTSP connections on server.port and starts one RtspClientSession for each accepted
 * socket. The constructor opens the socket and starts the thread at once. stopServer closes the
 * socket, which ends the accept loop, and then waits for the thread to finish.
 */
package app.streaming;

import android.util.Log;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.SocketException;

import screen.mirrorCast.screencast.rtsp.RtspServer;

public final class RtspAcceptThread extends Thread implements Runnable {

    public final ServerSocket serverSocket;
    public final RtspServer server;

    public RtspAcceptThread(final RtspServer server) throws IOException {
        this.server = server;
        try {
            // Only a BindException is reported through postError before being rethrown; other
            // IOExceptions propagate without that report.
            serverSocket = new ServerSocket(server.port);
            this.start();
        } catch (final BindException e) {
            server.postError(0, e);
            throw e;
        }
    }

    public void stopServer() {
        try {
            serverSocket.close();
            server.sessions.clear();
        } catch (IOException exception) {
            Log.i("TLogs", "configure: " + exception.getMessage());
        }
        try {
            // join waits for run to log its stop; an interrupt during the wait is ignored.
            this.join();
        } catch (final InterruptedException ignore) {
        }
    }

    @Override
    public void run() {
        ServerSocket serverSocket = this.serverSocket;
        RtspServer server = this.server;
        Log.i("RtspServer", "RTSP server listening on port " + serverSocket.getLocalPort());
        while (!Thread.interrupted()) {
            try {
                new RtspClientSession(server, serverSocket.accept()).start();
            } catch (final SocketException e) {
                Log.e("RtspServer", e.getMessage());
                break;
            } catch (final IOException e) {
                Log.e("RtspServer", e.getMessage());
            }
        }
        Log.i("RtspServer", "RTSP server stopped !");
    }
}

/*
 * Stateless two-argument function that forwards a ServerState and a RequestInfo to
 * HttpServer.handleRequest and returns its result.
 */
package lambdas;

import app.session.ServerState;

import kotlin.jvm.functions.Function2;

import info.garbetia.screenstream.mjpeg.internal.HttpServer;

import request.RequestInfo;

public final class EndpointLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return HttpServer.handleRequest((ServerState) obj, (RequestInfo) obj2);
    }
}

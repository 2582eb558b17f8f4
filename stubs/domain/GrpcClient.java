// Stand-in for Firebase In-App Messaging's GrpcClient (not served): fetches campaigns through the serving stub.
package domain;

public final class GrpcClient {
    public final ServingStub stub;

    public GrpcClient(ServingStub stub) {
        this.stub = stub;
    }
}

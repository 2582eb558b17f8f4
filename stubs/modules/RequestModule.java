// Stand-in for Firebase In-App Messaging's GrpcClientModule (not served): the API key and package name its request headers carry.
package modules;

public final class RequestModule {
    public final String apiKey;
    public final String packageName;

    public RequestModule(String apiKey, String packageName) {
        this.apiKey = apiKey;
        this.packageName = packageName;
    }
}

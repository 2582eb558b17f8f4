/*
 * Holds build constants and one ApiClient created when INSTANCE initialises; any Throwable from
 * the ApiClient constructor is rethrown unchanged through sneakyThrow, checked or not.
 */
package app.meta;

import app.util2.ApiClient;

public final class BuildInfo {

    public static final BuildInfo INSTANCE = new BuildInfo();

    public static final String VERSION = "1.6.99";
    public static final String CLASS_NAME = ApiClient.class.getName();

    public final ApiClient client;

    public BuildInfo() {
        ApiClient c;
        try {
            c = new ApiClient(0x12);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        client = c;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

// Stand-in for androidx.emoji2 font-loading internals that the first commit's merged pieces call (emoji2 is not on the class path): only the called members.
package helpers;

public interface LoadCallback {
    void onFailed(Throwable throwable);
}

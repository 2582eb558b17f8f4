// Stand-in for Firebase Performance internals (not served): only the called members.
package session;

public class SessionInfo {
}

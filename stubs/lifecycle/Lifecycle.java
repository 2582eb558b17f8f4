// Stand-in for RxJava's ConnectableFlowable of trigger names (not served), as Firebase In-App Messaging's graph makes it: the stream of the names its source emits (app foreground events, programmatic triggers, analytics events).
package lifecycle;

public final class Lifecycle {
    public final Object source;

    public Lifecycle(Object source) {
        this.source = source;
    }
}

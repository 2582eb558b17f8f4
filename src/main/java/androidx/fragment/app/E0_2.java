/*
 * Static string helpers; the private constructor prevents instances.
 */
package androidx.fragment.app;

/**
 * Message builders shared by log and error calls: each returns the given start followed by the
 * detail.
 */
public final class E0_2 {
    private E0_2() {
    }

    // start + the exception's message
    public static String h(Throwable throwable, StringBuilder start) {
        // This writes into the caller's builder. A null message is appended as the text null.
        start.append(throwable.getMessage());
        return start.toString();
    }

    // start + the class's name
    public static String g(String start, Class<?> type) {
        return start + type.getName();
    }

    // The name of a Ktor plugin trace event, kept as its enum's 1-based number: 1 STARTED, 2 FINISHED.
    public static String E(int event) {
        // Any other number, including 0, gives the text null.
        return event == 1 ? "STARTED" : event == 2 ? "FINISHED" : "null";
    }
}

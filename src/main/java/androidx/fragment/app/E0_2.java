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
        start.append(throwable.getMessage());
        return start.toString();
    }

    // start + the class's name
    public static String g(String start, Class<?> type) {
        return start + type.getName();
    }
}

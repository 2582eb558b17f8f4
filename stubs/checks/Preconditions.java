// Stand-in for Dagger's Preconditions as Firebase In-App Messaging shades it (not served): the null check of provided values.
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

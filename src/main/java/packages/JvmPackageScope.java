/*
 * Bundles a package fragment with a Context that wraps untyped components; both are set once and
 * read through public fields.
 */
package packages;

/** The scope of a Java package: the fragment and the resolution context. */
public final class JvmPackageScope {
    public final JavaPackageFragment packageFragment;
    public final Context context;

    public JvmPackageScope(JavaPackageFragment packageFragment, Context context) {
        this.packageFragment = packageFragment;
        this.context = context;
    }

    /** What resolution uses: the deserialization components. */
    public static final class Context {
        /**
         * Typed as Object, so users must cast it to the type they expect.
         */
        public final Object components;

        public Context(Object components) {
            this.components = components;
        }
    }
}

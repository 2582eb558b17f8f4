// Stand-in for kotlin-reflect's raw-type option holder under the made-up name the first commit's app/ui/handlers/LazyViewModelFactory uses: only the called members.
package x9;

/** Whether types are resolved leniently (as raw types). */
public interface ResolverOptions {
    boolean isLenient();
}

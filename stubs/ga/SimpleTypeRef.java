// Stand-in for kotlin-reflect's SimpleType under the made-up name the first commit's app/ui/handlers/LazyViewModelFactory uses: only the called members.
package ga;

/** A simple (non-flexible) Kotlin type. */
public interface SimpleTypeRef {
}

// Stand-in for kotlin-reflect's TypeParameterDescriptor under the made-up name the first commit's app/ui/handlers/LazyViewModelFactory uses (its type-resolution branch): only the called members.
package r9;

/** A type parameter as reflection describes it. */
public interface TypeParameterDescriptor {
}

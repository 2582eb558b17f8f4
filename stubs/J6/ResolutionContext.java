// Stand-in for kotlin-reflect's Java type resolver (the holder of its upper-bound eraser) under the made-up name the first commit's app/ui/handlers/LazyViewModelFactory uses: only the called members.
package J6;

/** Holds the resolver that erases type parameters' upper bounds. */
public class ResolutionContext {
    public Object resolver;
}

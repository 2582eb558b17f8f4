// Stand-in for kotlin-reflect's ClassifierDescriptor under the made-up name the first commit's app/ui/handlers/LazyViewModelFactory uses: only the called members.
package r9;

import ga.SimpleTypeRef;

/** A classifier: its default type (the type with its own parameters as arguments). */
public interface Classifier {
    SimpleTypeRef getDefaultType();
}

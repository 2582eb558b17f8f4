// Stand-in for kotlin-reflect's KotlinType under the made-up name the first commit's app/ui/handlers/LazyViewModelFactory uses: only the called members.
package ga;

import r9.Classifier;

/** A Kotlin type: the classifier of its constructor, or null. */
public interface TypeWrapper {
    Classifier getClassifier();
}

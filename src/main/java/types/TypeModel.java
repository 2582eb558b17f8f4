/*
 * Interface for a type, giving its constructor and its member scope.
 */
package types;

/** A type: its constructor and the scope of its members. */
public interface TypeModel {
    ConstructorModel typeConstructor();

    Object memberScope();
}

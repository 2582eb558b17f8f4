/*
 * One method that returns this argument's type as a TypeModel.
 */
package types;

/** A type argument whose type is computed on request. */
public interface TypeArgument {
    TypeModel getType();
}

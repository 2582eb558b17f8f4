/*
 * Each subclass decides what getValue returns, such as a list or an entry name.
 */
package constants;

/** A compile-time constant value of an annotation argument. */
public abstract class ConstantValue {
    public abstract Object getValue();
}

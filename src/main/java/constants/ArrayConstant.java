/*
 * getValue returns the list of ConstantValue objects itself, so callers unwrap each element's
 * value themselves.
 */
package constants;

import java.util.List;

/** An array of constants. */
public final class ArrayConstant extends ConstantValue {
    public final List<ConstantValue> values;

    public ArrayConstant(List<ConstantValue> values) {
        this.values = values;
    }

    @Override
    public Object getValue() {
        return values;
    }
}

/*
 * Stores the varargs array itself, without copying it; toString prints it as
 * DefinitionParameters[a, b].
 */
package parameters;

import java.util.Arrays;

/** Parameters given to a definition. */
public final class ParameterSet {
    public final Object[] values;

    public ParameterSet(Object... values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + Arrays.toString(values);
    }
}

/*
 * A base for LogChannel implementations that keeps a mutable name and renders itself as the
 * runtime class name followed by the logger name in parentheses.
 */
package logging;

import logapi.LogChannel;

import java.io.Serializable;

public abstract class AbstractLogger implements LogChannel, Serializable {

    public String name;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("(");
        // This calls getName() rather than reading the field, so a subclass that overrides it, as
        // NopLogger does, shows its own name.
        sb.append(this.getName());
        sb.append(")");
        return sb.toString();
    }

    @Override
    public String getName() {
        return this.name;
    }
}

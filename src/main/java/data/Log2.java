/*
 * An event that carries one text string and is compared and hashed by that string alone.
 */
package data;

import util.CaptureErrors;

public final class Log2 extends Event {
    public final String content;

    public Log2(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object object) {
        Object self = this;
        if (object == self) {
            return true;
        } else if (object instanceof Log2) {
            Log2 other = (Log2) (Event) object;
            String otherContent = other.content;
            boolean same = content.equals(otherContent);
            return same;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same constant the other value types here mix into their hashes.
        return content.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Log{content=");
        // The prefix ends at "content=", and CaptureErrors.finishWithString is given the text and
        // the closing brace.
        return CaptureErrors.finishWithString(builder, this.content, "}");
    }
}

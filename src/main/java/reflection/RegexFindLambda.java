/*
 * Defers one Regex.find call until invoked; each invoke searches again and returns a fresh result
 * or null.
 */
package reflection;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** The first match of the pattern in the input from the start index, or null. */
public final class RegexFindLambda implements Function0<MatchResult> {
    public final Regex pattern;
    public final CharSequence input;
    public final int startIndex;

    public RegexFindLambda(Regex pattern, CharSequence input, int startIndex) {
        this.pattern = pattern;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public MatchResult invoke() {
        // A startIndex below 0 or past the input's length makes find throw
        // IndexOutOfBoundsException.
        return pattern.find(input, startIndex);
    }
}

/*
 * Stateless, so the single NEXT instance serves every caller.
 */
package text;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Steps from one regex match to the next. */
public final class MatchStep implements Function1<MatchResult, MatchResult> {
    public static final MatchStep NEXT = new MatchStep();

    @Override
    public MatchResult invoke(MatchResult match) {
        // Returns null once there is no further match.
        return match.next();
    }
}

/*
 * Cannot be instantiated; render maps any member, null included, to its String.valueOf text.
 */
package reflectimpl;

import kotlin.jvm.functions.Function1;

/** Renders a member for a not-resolved message, one per line. */
public final class MemberRenderers {
    public static final Function1 render = member -> String.valueOf(member);

    private MemberRenderers() {
    }
}

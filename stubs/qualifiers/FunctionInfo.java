// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import java.util.List;

/** Predefined enhancement of a function's parameters and return type. */
public final class FunctionInfo {
    public final EnhancementInfo returnInfo;
    public final List<EnhancementInfo> parameterInfos;

    public FunctionInfo(EnhancementInfo returnInfo, List<EnhancementInfo> parameterInfos) {
        this.returnInfo = returnInfo;
        this.parameterInfos = parameterInfos;
    }
}

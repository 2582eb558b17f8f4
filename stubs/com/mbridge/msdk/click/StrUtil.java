// Stand-in for Mbridge library: StrUtil, with only the members the app's copies of its code call.
package com.mbridge.msdk.click;

public class StrUtil
{

    public static Object concat(String arg0, String arg1)
    {
        throw new UnsupportedOperationException("StrUtil.concat is not part of this build");
    }
}

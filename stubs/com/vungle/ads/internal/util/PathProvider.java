// Stand-in for the Vungle SDK's PathProvider (where the SDK keeps its files): the settings cache only passes it on, so no member is called.
package com.vungle.ads.internal.util;

public class PathProvider {
}

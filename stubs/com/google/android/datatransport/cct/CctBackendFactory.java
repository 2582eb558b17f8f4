// Stand-in for Google library: CctBackendFactory, with only the members the app's copies of its code call.
package com.google.android.datatransport.cct;

public class CctBackendFactory
{
}

// Stand-in for Google library: zzga, with only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

public class zzga
{
}

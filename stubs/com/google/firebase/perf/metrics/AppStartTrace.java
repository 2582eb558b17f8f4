// Stand-in for Firebase Performance's app start trace (Firebase is not served): j is the time the
// first activity resumed, s marks a start that went to the background first.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

public final class AppStartTrace {
    public Timer j;
    public boolean s;
}

// Stand-in for Firebase Performance internals (not served): only the called members.
package com.google.firebase.perf.v1;

public class GaugeMetric {
}

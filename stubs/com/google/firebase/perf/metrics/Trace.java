// Stand-in for Firebase Performance (not served) internals the first commit's merged pieces call: only the called members.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.perf.util.Timer;
import sessions.SessionInfo;

/**
 * A trace: name d, start k and end l, counters e by name, subtraces h, sessions g (also the lock
 * for reading them) and custom attributes.
 */
public class Trace {
    public final String d;
    public final Timer k;
    public Timer l;
    public final Map<String, Counter> e = new ConcurrentHashMap<>();
    public final List<Trace> h = new ArrayList<>();
    public final List<SessionInfo> g = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.d = name;
        this.k = new Timer();
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}

// Stand-in for Firebase Performance internals (not served): only the called members.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    public final String name;
    public final long startTimeUs;
    public final long durationUs;
    public final Map<String, Long> counters;
    public final List<TraceMetric> subtraces;
    public final Map<String, String> attributes;
    public final List<Object> sessions;

    private TraceMetric(Builder builder) {
        name = builder.name;
        startTimeUs = builder.startTimeUs;
        durationUs = builder.durationUs;
        counters = Collections.unmodifiableMap(new HashMap<>(builder.counters));
        subtraces = Collections.unmodifiableList(new ArrayList<>(builder.subtraces));
        attributes = Collections.unmodifiableMap(new HashMap<>(builder.attributes));
        sessions = Collections.unmodifiableList(new ArrayList<>(builder.sessions));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Collects a trace's fields; build() makes the metric. */
    public static final class Builder {
        private String name;
        private long startTimeUs;
        private long durationUs;
        private final Map<String, Long> counters = new HashMap<>();
        private final List<TraceMetric> subtraces = new ArrayList<>();
        private final Map<String, String> attributes = new HashMap<>();
        private final List<Object> sessions = new ArrayList<>();

        public Builder setName(String value) {
            // A null name is stored here, unlike protobuf's generated setters, which throw
            // NullPointerException.
            name = value;
            return this;
        }

        public Builder setStartTime(long valueUs) {
            startTimeUs = valueUs;
            return this;
        }

        public Builder setDuration(long valueUs) {
            durationUs = valueUs;
            return this;
        }

        public Builder putCounter(long value, String name) {
            counters.put(name, value);
            return this;
        }

        public Builder addSubtrace(TraceMetric value) {
            subtraces.add(value);
            return this;
        }

        public Builder putAllAttributes(Map<String, String> values) {
            attributes.putAll(values);
            return this;
        }

        public Builder addAllSessions(Iterable<?> values) {
            for (Object value : values) {
                sessions.add(value);
            }
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(this);
        }
    }
}

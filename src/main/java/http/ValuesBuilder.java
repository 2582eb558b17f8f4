/*
 * Collects header values under names that compare without case and freezes them into a NamedValues
 * snapshot. appendAll adds to a per-name list, and build copies every list into an unmodifiable
 * one, so appends made after build never show in what it returned.
 */
package http;

import headers.NamedValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function2;

/** Builds header values: names compare without case, each name keeps its values in order. */
public class ValuesBuilder {
    /**
     * Appending to "Accept" and then "accept" fills one list, kept under the first spelling, and
     * names iterate in case-insensitive order.
     */
    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void appendAll(String name, Iterable values) {
        List<String> list = this.values.computeIfAbsent(name, n -> new ArrayList<>());
        // Every value must be a String, or the cast throws ClassCastException.
        for (Object value : values) {
            list.add((String) value);
        }
    }

    /**
     * Builds a new snapshot on every call.
     */
    public NamedValues getValues() {
        return build();
    }

    public NamedValues build() {
        Map<String, List<String>> copy = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            copy.put(entry.getKey(), Collections.unmodifiableList(new ArrayList<>(entry.getValue())));
        }
        return new Built(copy);
    }

    private static final class Built implements NamedValues {
        private final Map<String, List<String>> values;

        Built(Map<String, List<String>> values) {
            this.values = values;
        }

        @Override
        public void forEach(Function2 body) {
            for (Map.Entry<String, List<String>> entry : values.entrySet()) {
                body.invoke(entry.getKey(), entry.getValue());
            }
        }

        @Override
        public String toString() {
            return "Headers " + values;
        }
    }
}

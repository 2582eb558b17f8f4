// Stand-in for Firebase encoders (not served) internals the first commit's merged pieces call: only the called members.
package jsonenc;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Writes one object as JSON with the configured encoders. */
public final class JsonWriter {
    public final android.util.JsonWriter writer;
    private final Map<Class<?>, Function1<Object, Object>> objectEncoders;
    private final Map<Class<?>, Function1<Object, String>> valueEncoders;
    private final Function1<Object, Object> fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonWriter(Writer out, Map<Class<?>, Function1<Object, Object>> objectEncoders,
            Map<Class<?>, Function1<Object, String>> valueEncoders, Function1<Object, Object> fallbackEncoder,
            boolean ignoreNulls) {
        this.writer = new android.util.JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public void write(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNulls) {
                    continue;
                }
                writer.name(String.valueOf(entry.getKey()));
                write(entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object element : (Iterable<?>) value) {
                write(element);
            }
            writer.endArray();
        } else if (value instanceof Object[]) {
            // Only object arrays become JSON arrays here, while Firebase's encoder also writes
            // primitive arrays, and byte arrays as Base64 text.
            write(Arrays.asList((Object[]) value));
        } else if (valueEncoders.containsKey(value.getClass())) {
            writer.value(valueEncoders.get(value.getClass()).invoke(value));
        } else if (objectEncoders.containsKey(value.getClass())) {
            write(objectEncoders.get(value.getClass()).invoke(value));
        } else if (fallbackEncoder != null) {
            write(fallbackEncoder.invoke(value));
        } else {
            // Firebase's encoder throws its unchecked EncodingException here, and this stub throws
            // IOException.
            throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }

    /** Pushes what was written to the underlying writer. */
    public void finish() throws IOException {
        writer.flush();
    }
}

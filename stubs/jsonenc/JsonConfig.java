// Stand-in for Firebase encoders (not served) internals the first commit's merged pieces call: only the called members.
package jsonenc;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * How objects are written as JSON: encoders by class (each turns an object into a map, list or
 * value; value encoders give a string), a fallback encoder (null: unknown classes fail), and
 * whether null map entries are left out.
 */
public final class JsonConfig {
    public final Map<Class<?>, Function1<Object, Object>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Function1<Object, String>> valueEncoders = new HashMap<>();
    public Function1<Object, Object> fallbackEncoder;
    public boolean ignoreNulls;
}

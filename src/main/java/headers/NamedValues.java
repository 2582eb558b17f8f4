/*
 * Has one abstract method, so any Function2, such as ValueAppender, can be passed to forEach.
 */
package headers;

import kotlin.jvm.functions.Function2;

/** Values by name (Ktor's StringValues): forEach gives each name with its list of values. */
public interface NamedValues {
    void forEach(Function2 body);
}

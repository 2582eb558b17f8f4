/*
 * Holds four Method handles passed in by the caller. Only isRecord(Class) uses one of them,
 * invoking the stored isRecord handle on the given class.
 */
package records;

import java.lang.reflect.Method;

/**
 * The Class methods for sealed classes and records, looked up once; each is null on a runtime
 * that lacks it.
 */
public final class ToolbarBinding {
    public final Method isSealed;
    public final Method getPermittedSubclasses;
    public final Method isRecord;
    public final Method getRecordComponents;

    public ToolbarBinding(Method isSealed, Method getPermittedSubclasses, Method isRecord, Method getRecordComponents) {
        this.isSealed = isSealed;
        this.getPermittedSubclasses = getPermittedSubclasses;
        this.isRecord = isRecord;
        this.getRecordComponents = getRecordComponents;
    }

    /** Whether the class is a record; false where the runtime has no records. */
    public boolean isRecord(Class<?> cls) {
        if (isRecord == null) {
            return false;
        }
        try {
            // Invoking with no extra arguments calls the no-argument Class method on cls, and the
            // boxed Boolean result is unboxed.
            return (Boolean) isRecord.invoke(cls);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}

package reflectapi;

import kotlin.reflect.KProperty;

/** A delegated property of a class (Kotlin's KProperty). */
public interface PropertyRef extends KProperty {
}

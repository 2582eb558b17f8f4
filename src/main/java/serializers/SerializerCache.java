/*
 * Holds five serializer lookup maps and checks a class against the class-provider map. All five
 * fields are final and, with this constructor, refer to the same ImmutableEmptyMap instance.
 */
package serializers;

import collect.ImmutableEmptyMap;

import util.CaptureErrors;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.ClassReference;

import java.util.List;
import java.util.Map;

public final class SerializerCache {

    public final Map classProviders;

    public final Map subclassSerializers;

    public final Map subclassNames;

    public final Map defaultSerializers;

    public final Map defaultDeserializers;

    // Every lookup table starts out as the same shared empty map.
    public SerializerCache() {
        ImmutableEmptyMap emptyMap = ImmutableEmptyMap.INSTANCE;
        this.classProviders = emptyMap;
        this.subclassSerializers = this.classProviders;
        this.subclassNames = this.subclassSerializers;
        this.defaultSerializers = this.subclassNames;
        this.defaultDeserializers = this.defaultSerializers;
    }

    /**
     * Both arguments must be non-null, or the Kotlin checks throw before the lookup.
     */
    public final void checkSerializer(ClassReference kClass, List typeArgumentsSerializers) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        // The provider found for kClass, or null if the map has none, is passed to
        // CaptureErrors.check.
        CaptureErrors.check(this.classProviders.get(kClass));
    }
}

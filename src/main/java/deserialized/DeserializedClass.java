/*
 * Groups what a class read from metadata carries: its type constructor, a proto holding its
 * function and property lists, and the decoding context used to read them.
 */
package deserialized;

import decoding.DecodingContext;

import types.ConstructorModel;

import java.util.List;

/** A class read from metadata: type constructor, proto and decoding context. */
public final class DeserializedClass {
    public final ConstructorModel typeConstructor;
    public final ClassProto classProto;
    public final DecodingContext context;

    public DeserializedClass(ConstructorModel typeConstructor, ClassProto classProto, DecodingContext context) {
        this.typeConstructor = typeConstructor;
        this.classProto = classProto;
        this.context = context;
    }

    /** The serialized functions and properties of the class. */
    public static final class ClassProto {
        /**
         * Both lists are raw and kept as passed, so nothing here checks the type of their
         * elements.
         */
        public final List functionList;
        public final List propertyList;

        public ClassProto(List functionList, List propertyList) {
            this.functionList = functionList;
            this.propertyList = propertyList;
        }
    }
}

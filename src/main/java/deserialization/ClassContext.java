/*
 * Wraps a class id to proto map in a ProtoIndex at construction. The map is shared, not copied, so
 * later changes to it show through.
 */
package deserialization;

import java.util.Map;

/** The classes of a serialized package: class id to class proto. */
public final class ClassContext {
    public final ProtoIndex protoIndex;

    public ClassContext(Map classIdToProto) {
        this.protoIndex = new ProtoIndex(classIdToProto);
    }

    public static final class ProtoIndex {
        public final Map classIdToProto;

        ProtoIndex(Map classIdToProto) {
            this.classIdToProto = classIdToProto;
        }
    }
}

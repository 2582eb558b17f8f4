package protometa;

/** A serialized declaration whose annotations are loaded. */
public interface ProtoElement {
}

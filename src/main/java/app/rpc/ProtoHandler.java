package app.rpc;

/** Marks a helper that serves the message readers and codecs of a transport. */
public interface ProtoHandler {
}

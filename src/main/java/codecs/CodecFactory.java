/*
 * Turns values into bytes and back with Java object serialization; decode returns an equal object
 * for bytes that encode produced.
 */
package codecs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import registry.TypeRegistry;

/**
 * Turns preference values (String, Set, Integer, Long, Float, Boolean) into bytes and back.
 */
public final class CodecFactory {
    public final TypeRegistry registry;

    public CodecFactory(TypeRegistry registry) {
        this.registry = registry;
    }

    public byte[] encode(Object value) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // A value that isn't Serializable fails this cast with ClassCastException, which the
            // IOException handler below does not catch.
            out.writeObject((Serializable) value);
            // Flushing before toByteArray pushes the object stream's buffered bytes into the
            // array; without it the result could be cut short.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Can't encode " + value, e);
        }
    }

    public Object decode(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // Returns an untyped object whose class is whatever was encoded.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Corrupt bytes and classes missing at read time both end up as this
            // IllegalStateException.
            throw new IllegalStateException("Can't decode a stored value", e);
        }
    }
}

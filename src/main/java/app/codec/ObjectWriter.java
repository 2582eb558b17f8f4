/*
 * Declares a write-side sink: one write method per primitive type, openNestedWriter returning
 * another ObjectWriter for a nested descriptor, size and name setters, setObjectValue handing an
 * object to a WriteStrategy, and finish to end the writing.
 */
package app.codec;

import descriptors.DescriptorElement;

import serializers.SerializerCache;

import strategies.WriteStrategy;

public interface ObjectWriter {

    void writeDouble(double value);

    void finish();

    ObjectWriter openNestedWriter(DescriptorElement descriptor);

    void setSize(int size);

    void writeFloat(float value);

    ValueWriter openWriter(DescriptorElement descElement, int descIndex);

    void setName(String name);

    void writeShort(short value);

    void writeChar(char value);

    void writeEmpty(DescriptorElement fieldDescriptor, int fieldIndex);

    void setObjectValue(WriteStrategy serializer, Object value);

    void writeByte(byte value);

    void writeLong(long value);

    SerializerCache getSchema();

    void writeBoolean(boolean value);

    ValueWriter getWriter(DescriptorElement descElement);
}

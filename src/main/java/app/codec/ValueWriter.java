/*
 * Declares element-level writes: each setter stores one value at an index under a descriptor or
 * ElementKey, though setString and setInt take the index first and the descriptor last, and object
 * setters pass the value to a WriteStrategy.
 */
package app.codec;

import descriptors.DescriptorElement;

import elements.ElementKey;

import strategies.WriteStrategy;

public interface ValueWriter {

    void setString(int valueIndex, String value, DescriptorElement fieldDescriptor);

    void setByte(ElementKey triple, int fieldIndex, byte fieldValue);

    void setLong(DescriptorElement elementId, int fieldIndex, long newValue);

    void setShort(ElementKey elementNameId, int elementValue, short newValue);

    void setBoolean(DescriptorElement elementId, int fieldIndex, boolean newValue);

    void setDouble(ElementKey triple, int fieldIndex, double fieldValue);

    void setChar(ElementKey triple, int fieldIndex, char fieldValue);

    void clear(DescriptorElement erased);

    void setObject(DescriptorElement objectDescriptor, int index, WriteStrategy serializer, Object value);

    void setInt(int index, int value, DescriptorElement fieldDescriptor);

    void setObjectField(DescriptorElement elementId, int fieldIndex, WriteStrategy serializer, Object objectValue);

    boolean hasValue(DescriptorElement objectDescriptor);

    void setFloat(DescriptorElement triple, int fieldIndex, float fieldValue);

    /**
     * Returns an ObjectWriter for a nested element, so nested structures move back and forth
     * between the two writer interfaces.
     */
    ObjectWriter openNested(ElementKey nameId, int elementValue);
}

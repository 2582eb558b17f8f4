/*
 * Declares the read side: each typed getter returns one value found by a DescriptorElement or an
 * ElementKey plus an int index, getView returns a ValueView for one element, and getSchema exposes
 * the SerializerCache.
 */
package app.codec;

import descriptors.DescriptorElement;

import elements.ElementKey;

import serializers.SerializerCache;

import strategies.ReadStrategy;
import strategies.WriteStrategy;

public interface ValueReader {

    void reset(DescriptorElement descriptor);

    int getSize(DescriptorElement sizeElementDescriptor);


    float getFloat(DescriptorElement fieldDescriptor, int fieldIndex);

    double getDouble(ElementKey elementNameId, int elementValue);

    long getLong(DescriptorElement fieldDescriptor, int index);

    String getString(DescriptorElement fieldDescriptor, int fieldIndex);

    boolean getBoolean(DescriptorElement fieldDescriptor, int index);

    short getShort(ElementKey keyPart, int valueHash);

    byte getByte(ElementKey elementNameId, int elementValue);

    char getChar(ElementKey nameId, int elementValue);


    ValueView getView(ElementKey propertyId, int valueId);

    /**
     * Both object getters take a fallback value along with the descriptor and index; getObjectOr
     * takes a ReadStrategy, while getObjectOrDefault takes a WriteStrategy.
     */
    Object getObjectOr(DescriptorElement objectDescriptor, int index,
                       ReadStrategy serializerProvider, Object defaultValue);


    Object getObjectOrDefault(DescriptorElement parentId, int memberIndex, WriteStrategy callback, Object defaultVal);
    int getInt(DescriptorElement descriptor, int fieldIndex);

    SerializerCache getSchema();
}

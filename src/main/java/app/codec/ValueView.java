/*
 * Declares a view of a single value: typed getters read it, getNestedView and getReader step into
 * a nested descriptor, getObjectValue hands decoding to a ReadStrategy, and isEmpty tests it.
 */
package app.codec;

import descriptors.DescriptorElement;

import serializers.SerializerCache;

import strategies.ReadStrategy;

public interface ValueView {


    ValueView getNestedView(DescriptorElement description);

    short getShortValue();

    Object getObjectValue(ReadStrategy loader);

    byte getByteValue();

    int getIntOf(DescriptorElement descriptor);

    String getStringValue();

    double getDoubleValue();

    char getCharValue();

    float getFloatValue();

    ValueReader getReader(DescriptorElement descriptor);

    boolean getBooleanValue();

    long getLongValue();

    int getSizeValue();

    SerializerCache getSchema();

    boolean isEmpty();
}

/*
 * Gathers small static helpers used across call sites: string joining, error logging, lazy
 * instances, list access from the end, builder appends and the two closing writes of a Thrift
 * struct. None of them keeps state between calls.
 */
package com.mbridge.msdk.click;

import android.util.Log;

import app.providers.InstanceProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Small shared helpers that many call sites use for string building, logging, lazy values and
 * Thrift field writing.
 */
public final class p_2 {
    private p_2() {
    }

    public static String A(String prefix, String suffix) {
        return prefix + suffix;
    }

    // Appends the exception's message to the prefix and logs it as an error under the tag.
    public static void B(Throwable e, StringBuilder prefix, String tag) {
        // The builder passed in is changed, so the caller's prefix holds the message afterwards.
        prefix.append(e.getMessage());
        Log.e(tag, prefix.toString());
    }

    // A lazy value built by the InstanceProvider of that kind on first use.
    public static Lazy h(int kind) {
        // The provider runs once on first access; later reads return the same instance.
        return LazyKt.lazy(new InstanceProvider(kind));
    }

    // The element counted from the end: 1 is the last one.
    public static Object k(List list, int fromEnd) {
        // E.g. size 4 and fromEnd 1 reads index 3; a fromEnd of 0 or above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }

    public static String m(String prefix, Object value) {
        return prefix + value;
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * E.g. ("id=", 7, ";") gives a builder holding id=7; it is returned as a builder so more can
     * be appended.
     */
    public static StringBuilder p(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static Set r() {
        // A new mutable set on each call, never shared.
        return new HashSet();
    }

    public static void w(StringBuilder sb, Object first, String separator, Object second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    // Ends the fields of an argument struct and the struct itself.
    public static void y(TProtocol protocol) throws TException {
        // The stop marker must come before structEnd, because a reader's field loop ends only on
        // that marker.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    // Writes one string field.
    public static void z(TProtocol protocol, TField field, String value) throws TException {
        // Header, value and field end must be written in this order for a reader to parse the
        // field.
        protocol.writeFieldBegin(field);
        protocol.writeString(value);
        protocol.writeFieldEnd();
    }
}

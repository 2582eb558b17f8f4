/*
 * Parses zip central directory entries from an okio source into ZipEntryRecords, indexes the
 * records by path, and builds serial descriptors through a builder the caller supplies. readEntry
 * consumes exactly one header, including its variable-length name, extra and comment fields, so
 * repeated calls walk through consecutive entries.
 */
package support;

import app.dispatch.ZipEntryRecord;

import descriptor.DescriptorElement;
import descriptor.DescriptorImpl;
import descriptor.PolymorphicKinds;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import okio.BufferedSource;

/** Zip reading and descriptor building helpers. */
public final class LoggingKt {
    private LoggingKt() {}

    /** 0x-prefixed hexadecimal, as zip errors print signatures. */
    public static String toHex(int value) {
        // There is no zero padding: 5 prints as 0x5, and a negative value prints as the eight hex
        // digits of its two's complement.
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory file header. */
    public static ZipEntryRecord readEntry(BufferedSource source) throws IOException {
        int signature = source.readIntLe();
        // Any other value means the source is not at an entry header, so reading stops before any
        // lengths are taken from bad data.
        if (signature != 0x02014b50) {
            throw new IOException("bad zip: expected " + toHex(0x02014b50) + " but was " + toHex(signature));
        }
        source.skip(4); // version made by, version needed
        // The masks read little-endian fields as unsigned: a raw short of -1 becomes 65535, and
        // 32-bit sizes and offsets reach up to 4294967295 as longs.
        int flags = source.readShortLe() & 0xffff;
        // Any entry with the lowest flag bit set is rejected.
        if ((flags & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + toHex(flags));
        }
        int method = source.readShortLe() & 0xffff;
        source.skip(8); // time, date, crc
        long compressedSize = source.readIntLe() & 0xffffffffL;
        long size = source.readIntLe() & 0xffffffffL;
        int nameLength = source.readShortLe() & 0xffff;
        int extraLength = source.readShortLe() & 0xffff;
        int commentLength = source.readShortLe() & 0xffff;
        source.skip(8); // disk number, internal and external attributes
        long offset = source.readIntLe() & 0xffffffffL;
        // The name is read at its exact byte length. The extra and comment fields are then
        // skipped, so the source ends just past this header.
        String name = source.readUtf8(nameLength);
        source.skip(extraLength);
        source.skip(commentLength);
        // Paths get a leading slash: a/b.txt is indexed as /a/b.txt.
        return new ZipEntryRecord("/" + name, offset, compressedSize, size, method);
    }

    /** Entries by path, in the order they were read. */
    public static LinkedHashMap buildIndex(List entries) {
        LinkedHashMap index = new LinkedHashMap();
        for (Object entry : entries) {
            // A repeated path keeps its first place in the order but maps to the last entry read.
            index.put(((ZipEntryRecord) entry).canonicalPath, entry);
        }
        return index;
    }

    /** A descriptor of the kind, with the elements the builder adds. */
    public static DescriptorImpl buildDescriptor(String serialName, PolymorphicKinds kind, DescriptorElement[] typeParameters,
            Function1 builder) {
        DescriptorImpl descriptor = new DescriptorImpl(serialName, kind, typeParameters);
        // The builder adds elements to this descriptor in place; whatever it returns is ignored.
        builder.invoke(descriptor);
        return descriptor;
    }
}

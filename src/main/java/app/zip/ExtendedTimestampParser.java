/*
 * Parses one zip extra field and, for the extended timestamp type, stores up to three times in
 * milliseconds into Ref holders shared with the caller. Any other header ID returns at once, and
 * no bytes of that field are read here. The size is checked twice, first for the flags byte and
 * then against the total the flags announce.
 */
package app.zip;

import okio.BufferedSource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;

import java.io.IOException;

public final class ExtendedTimestampParser extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final BufferedSource reader;
    /**
     * Only the times whose flag bits are set are overwritten; the other holders keep whatever
     * value they already had.
     */
    public final Ref.ObjectRef modTime;
    public final Ref.ObjectRef accessTime;
    public final Ref.ObjectRef createTime;

    public ExtendedTimestampParser(BufferedSource source, Ref.ObjectRef modTime, Ref.ObjectRef accessTime, Ref.ObjectRef createTime) {
        super(2);
        this.reader = source;
        this.modTime = modTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    // Reads the extended timestamp extra field (header id 0x5455): a flags byte followed by the present times in seconds.
    @Override
    public final Object invoke(Object id, Object size) {
        try {
            int headerId = ((Number) id).intValue();
            long dataSize = ((Number) size).longValue();
            if (headerId == 21589) {
                if (dataSize < 1) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                byte flags = this.reader.readByte();
                boolean hasCreateTime = true;
                boolean hasModTime = (flags & 1) == 1;
                boolean hasAccessTime = (flags & 2) == 2;
                if ((flags & 4) != 4) {
                    hasCreateTime = false;
                }
                // Counts the bytes the flags announce, 1 for the flags byte plus 4 for each time
                // present: flags 0x05 (mod and create) need 9.
                long required = 1;
                if (hasModTime) {
                    required = 1 + 4;
                }
                if (hasAccessTime) {
                    required += 4;
                }
                long requiredTotal = hasCreateTime ? 4 + required : required;
                if (dataSize < requiredTotal) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                if (hasModTime) {
                    // Multiplying by 1000L widens to long first, so the millisecond value cannot
                    // overflow int; readIntLe is signed, so times before 1970 stay negative.
                    this.modTime.element = this.reader.readIntLe() * 1000L;
                }
                if (hasAccessTime) {
                    this.accessTime.element = this.reader.readIntLe() * 1000L;
                }
                if (hasCreateTime) {
                    this.createTime.element = this.reader.readIntLe() * 1000L;
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

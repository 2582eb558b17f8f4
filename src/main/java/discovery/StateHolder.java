/*
 * Multi-role object whose state tag, set by each constructor, decides what owner, source, data and
 * done mean and which methods apply. Tag 1 gives reentrancy-guarded access to a Glide registry.
 * Tags 2 and 6 are file editors for a FileCache or FileStore entry, tracking which value slots
 * were written. Tag 3 links a supplier, a listener and a StateCallback pointing back to this
 * object. Tag 4 holds a bounded buffer. Tag 5 walks a message's extensions and writes them in
 * order. A method called on a holder built for another role fails with ClassCastException.
 */
package discovery;

import android.os.Trace;

import androidx.datastore.preferences.protobuf.H_2;

import buffers.BoundedBuffer;

import cache.CacheEntry;
import cache.FileCache;

import callbacks.StateCallback;

import app.ui.ComponentBundle;

import files.FileAccess;

import functions.BoundAction;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import monitoring.StateListener;
import monitoring.StateMonitor;

import output.DiscardingOutput;
import output.FileOutput;
import output.Output;

import proto.CodedWriter;
import proto.ExtendableMessage;
import proto.ExtensionDescriptor;
import proto.FieldSet;
import proto.ProtoMessage;
import proto.ValueKind;
import proto.WireType;

import app.proxy.ServerTransport;

import store.FileStore;
import store.GuardedOutput;
import store.StoreEntry;

import support.ValueSupplier;

import util.Provider;

public final class StateHolder implements Provider, StateMonitor {
    // selects which of the variants below this instance acts as
    public int state;

    /**
     * Meaning depends on the role: finished editor, reentrancy guard in get, the large-buffer
     * choice, message-set encoding in writeUntil, or the state flag that ActionTask sets.
     */
    public boolean done;

    /**
     * Cache or store for editors, the message for tag 5, a transport or callback otherwise.
     */
    public Object owner;

    /**
     * The edited entry, the extension iterator, a buffer reference, a list or a listener, by role.
     */
    public Object source;

    /**
     * Written-slot flags, the current extension entry, the Glide instance, a supplier or an empty
     * reference, by role.
     */
    public Object data;

    public StateHolder() {
        state = 0;
        done = false;
    }

    /**
     * The int argument is ignored; the holder stays in role 0.
     */
    public StateHolder(int i) {
        this();
        state = 0;
    }

    public StateHolder(ComponentBundle info, boolean wanted) {
        state = 4;

        owner = info;
        Object key = new AtomicReference<>(null);
        data = key;

        done = wanted;
        // For example, wanted true gives a buffer capacity of 0x2000 (8192) and false gives 0x400
        // (1024); the buffer is wrapped unmarked.
        int capacity = wanted ? 0x2000 : 0x400;
        BoundedBuffer buffer = new BoundedBuffer(capacity);
        key = new AtomicMarkableReference<>(buffer, false);
        source = key;
    }

    /**
     * With done false this returns false without touching data; otherwise data must hold a List.
     */
    public static boolean hasPendingData(StateHolder stateHolder) {
        boolean enabled = stateHolder.done;
        return enabled && !((List) stateHolder.data).isEmpty();
    }

    public StateHolder(com.bumptech.glide.Glide glideInstance, ArrayList arrayList, ServerTransport serviceTransport) {
        state = 1;

        data = glideInstance;
        source = arrayList;
        owner = serviceTransport;
    }

    public StateHolder(ValueSupplier supplier, StateListener listener) {
        state = 3;

        // The callback keeps a reference back to this holder.
        owner = new StateCallback(this, 1);
        data = supplier;
        source = listener;
    }

    /**
     * For tag 2 this hands a failed completion to the FileCache and leaves done untouched.
     * Otherwise, under the store lock, it throws if already finished, completes a failed edit only
     * while this is still the entry's editor, and marks done, so a later abort or commit throws.
     */
    public final void abort() {
        switch (state) {
            case 2:
                FileCache.completeEdit((FileCache) owner, this, false);
                return;
            default:
                FileStore fileStore = (FileStore) owner;
                synchronized (fileStore) {
                    if (done) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (Intrinsics.areEqual(((StoreEntry) source).currentEditor, this)) {
                        fileStore.completeEdit(this, false);
                    }
                    done = true;
                }
        }
    }

    /**
     * Mirrors abort with success true, except that the tag 2 branch also sets done afterwards.
     */
    public final void commit() {
        switch (state) {
            case 2:
                FileCache.completeEdit((FileCache) owner, this, true);
                done = true;
                return;
            default:
                FileStore fileStore = (FileStore) owner;
                synchronized (fileStore) {
                    if (done) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (Intrinsics.areEqual(((StoreEntry) source).currentEditor, this)) {
                        fileStore.completeEdit(this, true);
                    }
                    done = true;
                }
        }
    }

    public StateHolder(FileCache fileCache, CacheEntry entry) {
        state = 2;

        owner = fileCache;
        source = entry;
        // Written-slot flags, one per value, exist only for entries not yet readable; readable
        // entries get null and no tracking.
        data = entry.readable ? null : new boolean[fileCache.valueCount];
    }

    /**
     * The int argument is ignored.
     */
    public StateHolder(FileCache fileCache, CacheEntry entry, int i) {
        this(fileCache, entry);
        state = 2;
    }

    /**
     * Done is true only while the registry is being fetched, so a nested call throws; finally
     * resets it and closes the trace section even if getRegistry throws.
     */
    @Override
    public final Object get() {
        if (done) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        done = true;
        try {
            return ((com.bumptech.glide.Glide) data).getRegistry();
        } finally {
            done = false;
            Trace.endSection();
        }
    }

    /**
     * Does nothing unless this is still the entry's editor; then it either completes the edit as
     * failed or only marks the entry orphaned, as the store's setting decides.
     */
    public final void detach() {
        if (!Intrinsics.areEqual(((StoreEntry) source).currentEditor, this)) {
            return;
        }
        FileStore fileStore = (FileStore) owner;

        if (fileStore.completesOnDetach) {
            fileStore.completeEdit(this, false);
        } else {
            ((StoreEntry) source).orphaned = true;
        }
    }

    public StateHolder(ExtendableMessage message) {
        this(message, 0);
        state = 5;
    }

    /**
     * With done false, writeUntil uses ordinary field encoding. Data starts on the first extension
     * entry, or stays null when there are none.
     */
    public StateHolder(ExtendableMessage message, int i) {
        state = 5;

        owner = message;

        FieldSet fieldSet = message.extensions;
        Iterator iterator;
        if (fieldSet.hasLazyFields) {
            iterator = new H_2(fieldSet.fields.entrySet().iterator(), 1);
        } else {
            iterator = fieldSet.fields.entrySet().iterator();
        }
        source = iterator;
        if (iterator.hasNext()) {
            data = (Map.Entry) iterator.next();
        }
        done = false;
    }

    /**
     * Under the cache lock, only the entry's current editor may call this; it marks slot 0 as
     * written for new entries, makes sure the cache directory exists and returns only the first
     * file.
     */
    public final File getFile() {
        File file;
        synchronized ((FileCache) owner) {
            Object object = source;
            if (((CacheEntry) object).currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!((CacheEntry) object).readable) {
                boolean[] written = (boolean[]) data;
                written[0] = true;
            }
            file = ((CacheEntry) object).files[0];
            ((FileCache) owner).directory.mkdirs();
        }
        return file;
    }

    public StateHolder(FileStore fileStore, StoreEntry entry) {
        state = 6;

        owner = fileStore;
        source = entry;
        data = entry.readable ? null : new boolean[fileStore.valueCount];
    }

    /**
     * This throws once the edit is finished. A caller that is no longer the editor gets a
     * DiscardingOutput, so its writes are dropped without error.
     */
    public final Output openFile(int i) {
        FileStore fileStore = (FileStore) owner;
        Output result;
        synchronized (fileStore) {
            if (!done) {
                StoreEntry entry = (StoreEntry) source;
                if (Intrinsics.areEqual(entry.currentEditor, this)) {
                    if (!entry.readable) {
                        boolean[] written = (boolean[]) data;
                        Intrinsics.checkNotNull(written);
                        // Only the slot actually opened is flagged, so index i must be below the
                        // store's value count.
                        written[i] = true;
                    }
                    File file = (File) entry.writeFiles.get(i);
                    FileOutput fileOutput;
                    try {
                        fileOutput = ((FileAccess) fileStore.fileSystem).openOutput(file);
                    } catch (FileNotFoundException unused) {
                        return new DiscardingOutput();
                    }
                    return new GuardedOutput(fileOutput, new BoundAction(13, fileStore, this));
                }
                result = new DiscardingOutput();
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        return result;
    }

    /**
     * Writes the pending extensions numbered below i, consuming the shared iterator, so calls with
     * rising limits can interleave extensions with other fields. For example, with extensions 5,
     * 10 and 20, writeUntil(12) writes 5 and 10 and leaves data on 20 for a later call.
     */
    public final void writeUntil(int i, CodedWriter outputStreamWriter) {
        while (true) {
            Map.Entry entry = (Map.Entry) data;
            if (entry == null || ((ExtensionDescriptor) entry.getKey()).number >= i) {
                return;
            }
            ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) data).getKey();
            int sum = 0;
            // With done set, a singular message extension is written as a message-set item:
            // start-group tag 1 (wire type 3), its number as varint field 2, the message as field
            // 3, then end-group tag 1 (wire type 4).
            if (done && descriptor.type.kind == ValueKind.MESSAGE && !descriptor.repeated) {
                // written as a group holding the field number and the message
                ProtoMessage value = (ProtoMessage) ((Map.Entry) data).getValue();
                outputStreamWriter.writeTag(1, 3);
                outputStreamWriter.writeTag(2, 0);
                outputStreamWriter.writeVarint(descriptor.number);
                outputStreamWriter.writeMessage(3, value);
                outputStreamWriter.writeTag(1, 4);
            } else {
                Object value = ((Map.Entry) data).getValue();
                FieldSet defaults = FieldSet.EMPTY;
                WireType type = descriptor.type;
                int number = descriptor.number;
                if (descriptor.repeated) {
                    List list = (List) value;
                    // Packed lists write one length-delimited tag, then the total payload size
                    // from a first pass, then untagged values; elements sized 1, 2 and 1 give a
                    // length of 4.
                    if (descriptor.packed) {
                        outputStreamWriter.writeTag(number, 2);
                        for (Object element : list) {
                            sum += FieldSet.sizeOf(type, element);
                        }
                        outputStreamWriter.writeVarint(sum);
                        for (Object element : list) {
                            FieldSet.writeValue(outputStreamWriter, type, element);
                        }
                    } else {
                        // Unpacked lists repeat the full tag for every element.
                        for (Object element : list) {
                            FieldSet.writeField(outputStreamWriter, type, number, element);
                        }
                    }
                } else {
                    FieldSet.writeField(outputStreamWriter, type, number, value);
                }
            }

            // Advances to the next extension; at the end data becomes null, so the next loop check
            // returns.
            Iterator iterator = (Iterator) source;
            if (iterator.hasNext()) {
                data = (Map.Entry) iterator.next();
                continue;
            }
            data = null;
        }
    }
}

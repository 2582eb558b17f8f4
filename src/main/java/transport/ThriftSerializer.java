/*
 * Converts a list of ServiceInfo records to and from Thrift bytes framed as a ServiceList struct.
 * Both directions reuse shared static writer and reader objects, so each is serialised through its
 * own ReentrantLock: serialize holds readLock and deserialize holds writeLock, so one call of each
 * kind can run at once.
 */
package transport;

import app.device.ServiceInfo;
import app.device.ServiceList;

import alloc.Allocator;

import app.util.AppPreferences;

import org.apache.thrift.protocol.TList;
import codec.ThriftStructReader;

import iostream.ThriftInput;

import org.apache.thrift.protocol.TProtocol;

import serial.ThriftWriterState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.thrift.TException;

public abstract class ThriftSerializer {

    public static final ReentrantLock readLock = new ReentrantLock();
    public static final ReentrantLock writeLock = new ReentrantLock();

    public static final ThriftWriterState thriftWriter = new ThriftWriterState(new Allocator());
    public static final AppPreferences thriftReader = new AppPreferences(new Allocator());

    public static byte[] serialize(List<?> items) throws TException {
        ReentrantLock lock = ThriftSerializer.readLock;
        lock.lock();
        try {
            ThriftWriterState writerState = ThriftSerializer.thriftWriter;
            Object stream = writerState.outputStream;
            ((ByteArrayOutputStream) stream).reset();
            TProtocol oprot = (TProtocol) writerState.protocol;
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("ServiceList"));
            // A null list omits the items field, leaving only the field stop; an empty list writes
            // a zero-length list.
            if (items != null) {
                oprot.writeFieldBegin(ServiceList.ITEMS_FIELD_DESC);
                // Element type 12 is Thrift's struct type; every element must be a ServiceInfo or
                // the cast below throws ClassCastException.
                oprot.writeListBegin(new TList((byte) 12, items.size()));
                Iterator<?> iterator = items.iterator();

                while (iterator.hasNext()) {
                    ServiceInfo info = (ServiceInfo) iterator.next();
                    info.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
            // toByteArray returns a copy, so the result stays valid after the lock is released and
            // the buffer is later reset.
            return ((ByteArrayOutputStream) stream).toByteArray();
        } finally {
            lock.unlock();
        }
    }

    public static List deserialize(byte[] payload) throws IOException, TException {
        ServiceList ret = new ServiceList();
        ReentrantLock lock = ThriftSerializer.writeLock;
        lock.lock();
        try {
            ThriftStructReader reader = (ThriftStructReader) thriftReader.target;
            ByteArrayInputStream bas = new ByteArrayInputStream(payload);
            // A fresh input wrapper over payload is built per call; only the reader is shared.
            ThriftInput iprot = new ThriftInput(0);
            iprot.extra = null;
            iprot.stream = bas;
            ret.setItems(reader.read(iprot));
        } finally {
            lock.unlock();
        }
        return ret.items;
    }

}

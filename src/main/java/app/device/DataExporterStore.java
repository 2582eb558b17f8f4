/*
 * Implements DeviceRegistry as a blocking Thrift client. Each public method encodes its arguments
 * as one CALL message on oprot_, flushes the transport, then reads the single reply from iprot_ on
 * the same thread. The Java method name and the call name on the wire differ in most methods
 * (insertSessionItems sends registerDataExporter, for example), so the string in each TMessage is
 * what the server dispatches on. All methods share the seqId counter: it is bumped before a
 * request is written and compared with the reply's seqid, so a reply that does not match the call
 * just sent fails instead of being decoded. Void calls hand the reply body to ResultStruct, while
 * value calls walk the reply struct themselves and keep only field 0.
 */
package app.device;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Client side of the registrar calls: every method writes one call message,
 * flushes it and then reads the reply with the same sequence id.
 */
public final class DataExporterStore implements DeviceRegistry
{
  /**
   * Last sequence id sent. Each call pre-increments it, so the first call on a new instance sends
   * 1, the next 2, and so on. Being an int it wraps from Integer.MAX_VALUE to Integer.MIN_VALUE;
   * the equality check against the reply still holds after the wrap because the server echoes the
   * same wrapped value.
   */
  public int seqId;
  /**
   * Protocol replies are read from. It must be non-null when a call reaches its read step,
   * otherwise the method throws NullPointerException after the request has already been flushed.
   */
  public TProtocol iprot_;
  /**
   * Protocol requests are written to. Every method flushes this protocol's transport before it
   * starts reading, because the server can only answer once it has received the complete request.
   */
  public TProtocol oprot_;

  /**
   * Sends registerDataExporter with an optional scope struct and an optional list of strings. A
   * null argument is left out of the message entirely rather than sent empty, so the server sees
   * that field as unset.
   */
  @Override
  public final void insertSessionItems(ServiceInfo scope, List items)
  {
    try {
      // Message type 1 is Thrift's CALL. The pre-incremented seqId placed here is the value the
      // reply must carry back for the check further down to pass.
      TMessage msg = new TMessage("registerDataExporter", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      // The argument struct gets an empty name; Thrift's binary and compact protocols do not put
      // struct names on the wire, so only field ids and types identify the arguments.
      oprot.writeStructBegin(new TStruct(""));
      if (scope != null) {
        oprot.writeFieldBegin(DataExporterArgs.SCOPE_FIELD);
        scope.write(oprot);
        oprot.writeFieldEnd();
      }
      if (items != null) {
        oprot.writeFieldBegin(DataExporterArgs.ITEMS_FIELD);
        // Element type 11 is Thrift's STRING. The header carries items.size(), so the loop below
        // must write exactly that many strings or the reader will lose its place in the stream.
        oprot.writeListBegin(new TList((byte) 11, items.size()));
        // The cast to List<String> is unchecked, so each element is cast as the loop takes it; a
        // non-String element throws ClassCastException at that point.
        for (String item : (List<String>) items) {
          oprot.writeString(item);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // The stop field closes the argument struct; the server reads fields until it meets it, so
      // it must come before the struct and message end.
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      // Flushing pushes the buffered request out before the blocking read that follows.
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      // readMessageBegin blocks until the reply header arrives; its type and seqid then choose
      // between the exception path, the sequence error and the normal decode.
      TMessage reply = iprot.readMessageBegin();
      // Reply type 3 is Thrift's exception message. Its body is decoded into the exception, and
      // iprot.readMessageEnd() still runs before the throw, as on the normal path.
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      // A reply whose seqid differs from the one just sent belongs to some other call. Code 4 is
      // TApplicationException.BAD_SEQUENCE_ID. For example, if seqId is 6 and the header says 5,
      // this throws instead of decoding the body.
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "registerDataExporter failed: out of sequence response");
      }
      // The call returns nothing, so the reply body is handed to a ResultStruct built with 19 to
      // read, and readMessageEnd runs only after that read returns.
      new ResultStruct(19).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      // Catching Throwable and passing it to sneakyThrow lets TException and other checked
      // exceptions leave a method whose signature declares none, without being wrapped in another
      // exception.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends setDiscoverable. The boolean and int are primitives and so are always written; only keys
   * can be left out, when it is null.
   */
  @Override
  public final void setItems(int sequence, List keys, boolean bidirectional)
  {
    try {
      TMessage msg = new TMessage("setDiscoverable", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      // Each field is tagged with its own id constant, so writing bidirectional before sequence
      // does not matter to a reader that matches fields by id.
      oprot.writeFieldBegin(DiscoverableArgs.BIDIRECTIONAL_FIELD);
      oprot.writeBool(bidirectional);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DiscoverableArgs.SEQUENCE_FIELD);
      oprot.writeI32(sequence);
      oprot.writeFieldEnd();
      if (keys != null) {
        oprot.writeFieldBegin(DiscoverableArgs.KEYS_FIELD);
        // Same string-list encoding as the other list arguments: element type 11 and a count taken
        // from keys.size() before the loop runs.
        oprot.writeListBegin(new TList((byte) 11, keys.size()));
        for (String key : (List<String>) keys) {
          oprot.writeString(key);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "setDiscoverable failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 23; no value is taken from it.
      new ResultStruct(23).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends deregisterService with one optional scope struct. With a null scope the argument struct
   * holds nothing but the stop field.
   */
  @Override
  public final void removeSession(ServiceInfo scope)
  {
    try {
      TMessage msg = new TMessage("deregisterService", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (scope != null) {
        oprot.writeFieldBegin(CallArgFields.DEREGISTER_SERVICE_SCOPE);
        scope.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "deregisterService failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 14 before the message end is
      // consumed.
      new ResultStruct(14).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends search with the same shape as insertSessionItems, an optional scope struct followed by
   * an optional string list, but under the SearchArgs field ids.
   */
  @Override
  public final void removeSessionItems(ServiceInfo scope, List items)
  {
    try {
      TMessage msg = new TMessage("search", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (scope != null) {
        oprot.writeFieldBegin(SearchArgs.SCOPE_FIELD);
        scope.write(oprot);
        oprot.writeFieldEnd();
      }
      if (items != null) {
        oprot.writeFieldBegin(SearchArgs.ITEMS_FIELD);
        // The list header count comes from items.size() and must match the number of strings the
        // loop writes.
        oprot.writeListBegin(new TList((byte) 11, items.size()));
        for (String item : (List<String>) items) {
          oprot.writeString(item);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "search failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 22.
      new ResultStruct(22).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends deregisterDataExporter carrying one optional scope struct; a null scope sends an
   * argument struct with no fields.
   */
  @Override
  public final void addSession(ServiceInfo scope)
  {
    try {
      TMessage msg = new TMessage("deregisterDataExporter", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (scope != null) {
        oprot.writeFieldBegin(CallArgFields.DEREGISTER_DATA_EXPORTER_SCOPE);
        scope.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "deregisterDataExporter failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 13.
      new ResultStruct(13).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends verifyConnectivity with an optional list of DeviceInfo structs.
   */
  @Override
  public final void deleteItems(List devices)
  {
    try {
      TMessage msg = new TMessage("verifyConnectivity", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (devices != null) {
        oprot.writeFieldBegin(VerifyArgs.DEVICES_FIELD);
        // Element type 12 is Thrift's STRUCT, because each device writes itself as a nested
        // struct. An empty list still sends the field with a count of zero, while a null list
        // leaves the field out.
        oprot.writeListBegin(new TList((byte) 12, devices.size()));
        for (DeviceInfo device : (List<DeviceInfo>) devices) {
          // A null element fails here with NullPointerException, since write is called on each
          // element directly.
          device.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "verifyConnectivity failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 24.
      new ResultStruct(24).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends clearDiscoveredCache, which takes no arguments.
   */
  @Override
  public final void clear()
  {
    try {
      TMessage msg = new TMessage("clearDiscoveredCache", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      // For this argument-less call the argument struct is written by a ResultStruct built with 10
      // instead of inline; writeMessageEnd still follows it here.
      new ResultStruct(10).write(oprot);
      oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "clearDiscoveredCache failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 11.
      new ResultStruct(11).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends addRegistrarListener with one optional TransportProvider struct.
   */
  @Override
  public final void removeDevice(TransportProvider device)
  {
    try {
      TMessage msg = new TMessage("addRegistrarListener", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (device != null) {
        oprot.writeFieldBegin(CallArgFields.ADD_REGISTRAR_LISTENER_DEVICE);
        device.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "addRegistrarListener failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 8.
      new ResultStruct(8).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getServicesByDevice with an optional DeviceInfo struct and returns the list of
   * ServiceInfo carried in field 0 of the reply.
   */
  @Override
  public final List getDevicesFor(DeviceInfo device)
  {
    try {
      TMessage msg = new TMessage("getServicesByDevice", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (device != null) {
        oprot.writeFieldBegin(QueryArgFields.GET_SERVICES_BY_DEVICE_DEVICE);
        device.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getServicesByDevice failed: out of sequence response");
      }
      // The result struct is read by hand instead of through ResultStruct, because the value in
      // field 0 has to be kept and returned.
      iprot.readStructBegin();
      ArrayList success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        // A stop field ends the result struct
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          // Code 5 is TApplicationException.MISSING_RESULT. A reply holding only the stop field,
          // or only a field with id 1, reaches here with success still null and throws.
          if (success == null) {
            throw new TApplicationException(5, "getServicesByDevice failed: unknown result");
          }
          return success;
        }
        // Field id 0 holds the return value. Any other id is skipped according to its type, which
        // consumes its bytes and keeps the stream aligned for the next field.
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 15) {
          TList listHeader = iprot.readListBegin();
          // The list is sized from the header count. A count of 0 gives an empty list, which is
          // returned because it is not null; if field 0 appears twice, the later list replaces the
          // earlier one.
          success = new ArrayList<>(listHeader.size);
          for (int i = 0; i < listHeader.size; i++) {
            ServiceInfo element = new ServiceInfo();
            element.read(iprot);
            success.add(element);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        // readFieldEnd closes every field, whether it was decoded or skipped, before the loop
        // reads the next header.
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends cancelSearch with an optional list of strings. The raw iterator casts each element to
   * String, so a non-String element throws ClassCastException.
   */
  @Override
  public final void addDevices(ArrayList devices)
  {
    try {
      TMessage msg = new TMessage("cancelSearch", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (devices != null) {
        oprot.writeFieldBegin(CallArgFields.CANCEL_SEARCH_DEVICES);
        // The count in the header is taken from devices.size() before iterating and must equal the
        // number of strings written.
        oprot.writeListBegin(new TList((byte) 11, devices.size()));
        Iterator iterator = devices.iterator();
        while (iterator.hasNext()) {
          oprot.writeString((String) iterator.next());
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "cancelSearch failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 9.
      new ResultStruct(9).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends searchAll. Scope and items are optional, while enabled is a primitive and is always
   * written as the last field before the stop.
   */
  @Override
  public final void updateSessionItems(ServiceInfo scope, List items, boolean enabled)
  {
    try {
      TMessage msg = new TMessage("searchAll", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (scope != null) {
        oprot.writeFieldBegin(SearchAllArgs.SCOPE_FIELD);
        scope.write(oprot);
        oprot.writeFieldEnd();
      }
      if (items != null) {
        oprot.writeFieldBegin(SearchAllArgs.ITEMS_FIELD);
        oprot.writeListBegin(new TList((byte) 11, items.size()));
        for (String item : (List<String>) items) {
          oprot.writeString(item);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // The boolean field is written even when both earlier fields were left out, so the smallest
      // request here still carries one field.
      oprot.writeFieldBegin(SearchAllArgs.ENABLED_FIELD);
      oprot.writeBool(enabled);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
      oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "searchAll failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 21.
      new ResultStruct(21).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getConnectionInfo with an optional device id string and returns the ConnectionInfo
   * struct from field 0 of the reply.
   */
  @Override
  public final ConnectionInfo findSession(String deviceId)
  {
    try {
      TMessage msg = new TMessage("getConnectionInfo", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (deviceId != null) {
        // A null deviceId omits the field, so the server sees it as unset rather than receiving a
        // value.
        oprot.writeFieldBegin(CallArgFields.GET_CONNECTION_INFO_DEVICE_ID); oprot.writeString(deviceId); oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getConnectionInfo failed: out of sequence response");
      }
      iprot.readStructBegin();
      ConnectionInfo success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          // Code 5 is MISSING_RESULT: reached when the reply ends without a struct in field 0.
          if (success == null) {
            throw new TApplicationException(5, "getConnectionInfo failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 12) {
          success = new ConnectionInfo();
          success.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends deregisterCallback with one optional TransportProvider struct.
   */
  @Override
  public final void updateDevice(TransportProvider device)
  {
    try {
      TMessage msg = new TMessage("deregisterCallback", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (device != null) {
        oprot.writeFieldBegin(CallArgFields.DEREGISTER_CALLBACK_DEVICE);
        device.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "deregisterCallback failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 12.
      new ResultStruct(12).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getKnownDevices with an optional DeviceFilterArgs struct and returns the list of
   * DeviceInfo from field 0.
   */
  @Override
  public final ArrayList findDevices(DeviceFilterArgs args)
  {
    try {
      TMessage msg = new TMessage("getKnownDevices", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (args != null) {
        oprot.writeFieldBegin(QueryArgFields.GET_KNOWN_DEVICES_FILTER);
        args.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getKnownDevices failed: out of sequence response");
      }
      iprot.readStructBegin();
      ArrayList success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          // A reply without a list in field 0 throws MISSING_RESULT; an empty list is returned as
          // is.
          if (success == null) {
            throw new TApplicationException(5, "getKnownDevices failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 15) {
          TList listHeader = iprot.readListBegin();
          success = new ArrayList<>(listHeader.size);
          // Each element is decoded as a DeviceInfo struct; the loop runs exactly the header's
          // count of times.
          for (int i = 0; i < listHeader.size; i++) {
            DeviceInfo element = new DeviceInfo();
            element.read(iprot);
            success.add(element);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getAvailableExplorers with no arguments and returns the list of strings from field 0.
   */
  @Override
  public final ArrayList getSessionIds()
  {
    try {
      TMessage msg = new TMessage("getAvailableExplorers", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      // The argument struct for this argument-less call is written by a ResultStruct built with
      // 16.
      new ResultStruct(16).write(oprot);
      oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getAvailableExplorers failed: out of sequence response");
      }
      iprot.readStructBegin();
      ArrayList success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          if (success == null) {
            throw new TApplicationException(5, "getAvailableExplorers failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 15) {
          TList listHeader = iprot.readListBegin();
          success = new ArrayList<>(listHeader.size);
          for (int i = 0; i < listHeader.size; i++) {
            // Elements are read with readString directly, so the returned list holds String values
            // rather than structs.
            success.add(iprot.readString());
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getDevicesAndAllExplorerRoutes with no arguments and returns the DeviceServiceEntry list
   * from field 0.
   */
  @Override
  public final ArrayList getDeviceNames()
  {
    try {
      TMessage msg = new TMessage("getDevicesAndAllExplorerRoutes", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      // The argument struct is written by a ResultStruct built with 17.
      new ResultStruct(17).write(oprot);
      oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getDevicesAndAllExplorerRoutes failed: out of sequence response");
      }
      iprot.readStructBegin();
      ArrayList success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          if (success == null) {
            throw new TApplicationException(5, "getDevicesAndAllExplorerRoutes failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 15) {
          TList listHeader = iprot.readListBegin();
          success = new ArrayList<>(listHeader.size);
          for (int i = 0; i < listHeader.size; i++) {
            // Each list element is decoded as a DeviceServiceEntry struct.
            DeviceServiceEntry element = new DeviceServiceEntry();
            element.read(iprot);
            success.add(element);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getDevice with an optional unique id and returns the DeviceInfo from field 0; a reply
   * without it throws instead of returning null.
   */
  @Override
  public final DeviceInfo getDevice(String uniqueId)
  {
    try {
      TMessage msg = new TMessage("getDevice", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (uniqueId != null) {
        oprot.writeFieldBegin(CallArgFields.GET_DEVICE_UNIQUE_ID); oprot.writeString(uniqueId); oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getDevice failed: out of sequence response");
      }
      iprot.readStructBegin();
      DeviceInfo success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          if (success == null) {
            throw new TApplicationException(5, "getDevice failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 12) {
          success = new DeviceInfo();
          success.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends removeRegistrarListener with one optional TransportProvider struct.
   */
  @Override
  public final void registerDevice(TransportProvider device)
  {
    try {
      TMessage msg = new TMessage("removeRegistrarListener", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (device != null) {
        oprot.writeFieldBegin(QueryArgFields.REMOVE_REGISTRAR_LISTENER_DEVICE);
        device.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "removeRegistrarListener failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 20.
      new ResultStruct(20).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends whisperlinkConsumerInit with an optional device id string.
   */
  @Override
  public final void removeDeviceById(String deviceId)
  {
    try {
      TMessage msg = new TMessage("whisperlinkConsumerInit", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (deviceId != null) {
        oprot.writeFieldBegin(QueryArgFields.WHISPERLINK_CONSUMER_INIT_DEVICE_ID); oprot.writeString(deviceId); oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "whisperlinkConsumerInit failed: out of sequence response");
      }
      // The reply body is read through ResultStruct built with 25.
      new ResultStruct(25).read(iprot);
      iprot.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends registerService with an optional caller struct and optional target strings, and returns
   * the ServiceInfo struct from field 0.
   */
  @Override
  public final ServiceInfo mergeSession(ServiceInfo caller, List targets)
  {
    try {
      TMessage msg = new TMessage("registerService", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (caller != null) {
        oprot.writeFieldBegin(RegisterServiceArgs.CALLER_FIELD);
        caller.write(oprot);
        oprot.writeFieldEnd();
      }
      if (targets != null) {
        oprot.writeFieldBegin(RegisterServiceArgs.TARGETS_FIELD);
        // Target strings use the same list encoding as the other string lists: element type 11 and
        // a count from targets.size().
        oprot.writeListBegin(new TList((byte) 11, targets.size()));
        for (String target : (List<String>) targets) {
          oprot.writeString(target);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "registerService failed: out of sequence response");
      }
      iprot.readStructBegin();
      ServiceInfo success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          if (success == null) {
            throw new TApplicationException(5, "registerService failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 12) {
          // A fresh ServiceInfo is built for each field 0, so only the last one read is returned.
          success = new ServiceInfo();
          success.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends registerCallback with two optional strings and three numbers that are always written,
   * then returns the TransportProvider from field 0.
   */
  @Override
  public final TransportProvider createDevice(String deviceId, String serviceName, int port, short portIndex, int identifier)
  {
    try {
      TMessage msg = new TMessage("registerCallback", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (deviceId != null) {
        oprot.writeFieldBegin(registerCallback_args.DEVICE_ID_FIELD); oprot.writeString(deviceId); oprot.writeFieldEnd();
      }
      if (serviceName != null) {
        oprot.writeFieldBegin(registerCallback_args.SERVICE_NAME_FIELD); oprot.writeString(serviceName); oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(registerCallback_args.PORT_FIELD);
      oprot.writeI32(port);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(registerCallback_args.PORT_INDEX_FIELD);
      // portIndex goes out as a Thrift i16, while port and identifier go out as i32, so each must
      // match the type the server expects for that field id.
      oprot.writeI16(portIndex);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(registerCallback_args.IDENTIFIER_FIELD);
      oprot.writeI32(identifier);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
      oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "registerCallback failed: out of sequence response");
      }
      iprot.readStructBegin();
      TransportProvider success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          // A reply with no struct in field 0 throws MISSING_RESULT rather than returning null.
          if (success == null) {
            throw new TApplicationException(5, "registerCallback failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 12) {
          success = new TransportProvider();
          success.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getConnectionInfo2; same shape as findSession, but with its own call name and argument
   * field id.
   */
  @Override
  public final ConnectionInfo getSession(String deviceId)
  {
    try {
      TMessage msg = new TMessage("getConnectionInfo2", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (deviceId != null) {
        oprot.writeFieldBegin(CallArgFields.GET_CONNECTION_INFO2_DEVICE_ID); oprot.writeString(deviceId); oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getConnectionInfo2 failed: out of sequence response");
      }
      iprot.readStructBegin();
      ConnectionInfo success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          if (success == null) {
            throw new TApplicationException(5, "getConnectionInfo2 failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 12) {
          // Type 12 is STRUCT; the decoded ConnectionInfo becomes the return value once the stop
          // field is reached.
          success = new ConnectionInfo();
          success.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getAppId with an optional string argument and returns the string from field 0.
   */
  @Override
  public final String getSetting(String id)
  {
    try {
      TMessage msg = new TMessage("getAppId", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (id != null) {
        oprot.writeFieldBegin(CallArgFields.GET_APP_ID_ARG); oprot.writeString(id); oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getAppId failed: out of sequence response");
      }
      iprot.readStructBegin();
      String success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          if (success == null) {
            throw new TApplicationException(5, "getAppId failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 11) {
          success = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getAllServices with no arguments; the reply list is decoded as DeviceServiceEntry
   * structs, the same element type getDeviceNames uses.
   */
  @Override
  public final ArrayList getDeviceIds()
  {
    try {
      TMessage msg = new TMessage("getAllServices", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      // The argument struct is written by a ResultStruct built with 15.
      new ResultStruct(15).write(oprot);
      oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getAllServices failed: out of sequence response");
      }
      iprot.readStructBegin();
      ArrayList success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          if (success == null) {
            throw new TApplicationException(5, "getAllServices failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 15) {
          TList listHeader = iprot.readListBegin();
          success = new ArrayList<>(listHeader.size);
          for (int i = 0; i < listHeader.size; i++) {
            DeviceServiceEntry element = new DeviceServiceEntry();
            element.read(iprot);
            success.add(element);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getFilteredServices with an optional DeviceFilterArgs struct and returns the list of
   * ServiceInfo from field 0.
   */
  @Override
  public final ArrayList getFilteredServices(DeviceFilterArgs deviceFilter)
  {
    try {
      TMessage msg = new TMessage("getFilteredServices", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      oprot.writeStructBegin(new TStruct(""));
      if (deviceFilter != null) {
        oprot.writeFieldBegin(QueryArgFields.GET_FILTERED_SERVICES_FILTER);
        deviceFilter.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop(); oprot.writeStructEnd(); oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getFilteredServices failed: out of sequence response");
      }
      iprot.readStructBegin();
      ArrayList success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          // A missing or wrongly typed field 0 leaves success null and throws MISSING_RESULT.
          if (success == null) {
            throw new TApplicationException(5, "getFilteredServices failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 15) {
          TList listHeader = iprot.readListBegin();
          success = new ArrayList<>(listHeader.size);
          for (int i = 0; i < listHeader.size; i++) {
            ServiceInfo element = new ServiceInfo();
            element.read(iprot);
            success.add(element);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends getLocalRegisteredServices with no arguments and returns the list of ServiceInfo from
   * field 0.
   */
  @Override
  public final ArrayList getSessionNames()
  {
    try {
      TMessage msg = new TMessage("getLocalRegisteredServices", (byte) 1, ++seqId);
      TProtocol oprot = oprot_;
      oprot.writeMessageBegin(msg);
      // The argument struct is written by a ResultStruct built with 18.
      new ResultStruct(18).write(oprot);
      oprot.writeMessageEnd();
      oprot.getTransport().flush();
      TProtocol iprot = iprot_;
      TMessage reply = iprot.readMessageBegin();
      if (reply.type == 3) {
        TApplicationException x = TApplicationException.read(iprot);
        iprot.readMessageEnd();
        throw x;
      }
      if (reply.seqid != seqId) {
        throw new TApplicationException(4, "getLocalRegisteredServices failed: out of sequence response");
      }
      iprot.readStructBegin();
      ArrayList success = null;
      while (true) {
        TField field = iprot.readFieldBegin();
        byte type = field.type;
        if (type == 0) {
          iprot.readStructEnd();
          iprot.readMessageEnd();
          if (success == null) {
            throw new TApplicationException(5, "getLocalRegisteredServices failed: unknown result");
          }
          return success;
        }
        if (field.id != 0) {
          TProtocolUtil.skip(iprot, type);
        } else if (type == 15) {
          TList listHeader = iprot.readListBegin();
          success = new ArrayList<>(listHeader.size);
          for (int i = 0; i < listHeader.size; i++) {
            ServiceInfo element = new ServiceInfo();
            element.read(iprot);
            success.add(element);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, type);
        }
        iprot.readFieldEnd();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so nothing is checked at run time and the original throwable
    // propagates unchanged. At the call sites T is inferred as RuntimeException, which is why
    // those methods need no throws clause. The RuntimeException return type only lets callers
    // write throw sneakyThrow(...) so the compiler sees the path end; the method never actually
    // returns.
    throw (T) thrown;
  }
}

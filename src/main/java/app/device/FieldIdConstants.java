package app.device;

import java.io.Serializable;

import wire.ThriftField;

/**
 * Thrift field descriptors, given as (type, id). Type 12 is struct, 11 is string, 2 is bool and 15
 * is list. Id 0 is the return-value slot of a result struct, and ids from 1 up are argument
 * positions. Several constants hold equal values and are kept under separate names.
 */
public abstract class FieldIdConstants implements Serializable {
    /**
     * Changing a type or id here changes what goes on the wire. The reading code shown skips any
     * field whose id or type is not the one it expects, and that value is then left unset.
     */
    public static final ThriftField deregisterListenerField = new ThriftField((byte) 12, (short) 1);
    public static final ThriftField exchangeServicesField = new ThriftField((byte) 12, (short) 1);
    public static final ThriftField exchangeNameField = new ThriftField((byte) 11, (short) 2);
    public static final ThriftField structFieldZero = new ThriftField((byte) 12, (short) 0);
    public static final ThriftField currentUserInfoFlagField = new ThriftField((byte) 2, (short) 1);
    public static final ThriftField structFieldZeroTwo = new ThriftField((byte) 12, (short) 0);
    public static final ThriftField dataExporterNameField = new ThriftField((byte) 11, (short) 1);
    public static final ThriftField structFieldZeroThree = new ThriftField((byte) 12, (short) 0);
    /**
     * getDeviceServicesBySid sends its sid under this descriptor, as a string with id 1.
     */
    public static final ThriftField sidField = new ThriftField((byte) 11, (short) 1);
    public static final ThriftField structFieldZeroFour = new ThriftField((byte) 12, (short) 0);
    public static final ThriftField structFieldZeroFive = new ThriftField((byte) 12, (short) 0);
    public static final ThriftField structFieldZeroSix = new ThriftField((byte) 12, (short) 0);
    public static final ThriftField localServiceNameField = new ThriftField((byte) 11, (short) 1);
    public static final ThriftField structFieldZeroSeven = new ThriftField((byte) 12, (short) 0);
    public static final ThriftField registerListenerField = new ThriftField((byte) 12, (short) 1);
    /**
     * registerUserListener writes this flag after the listener, which is field 1, so the flag
     * takes id 2.
     */
    public static final ThriftField registerFlagField = new ThriftField((byte) 2, (short) 2);
    public static final ThriftField boolFieldZero = new ThriftField((byte) 2, (short) 0);
    public static final ThriftField structFieldOneA = new ThriftField((byte) 12, (short) 1);
    public static final ThriftField listFieldOne = new ThriftField((byte) 15, (short) 1);
    public static final ThriftField structFieldOneB = new ThriftField((byte) 12, (short) 1);
    public static final ThriftField structFieldOneC = new ThriftField((byte) 12, (short) 1);
    public static final ThriftField structFieldOneD = new ThriftField((byte) 12, (short) 1);
    public static final ThriftField listFieldZero = new ThriftField((byte) 15, (short) 0);
    public static final ThriftField stringFieldOne = new ThriftField((byte) 11, (short) 1);
    public static final ThriftField stringFieldZero = new ThriftField((byte) 11, (short) 0);
    public static final ThriftField listFieldZeroTwo = new ThriftField((byte) 15, (short) 0);
    public static final ThriftField stringFieldOneTwo = new ThriftField((byte) 11, (short) 1);
    public static final ThriftField structFieldZeroEight = new ThriftField((byte) 12, (short) 0);
    public static final ThriftField stringFieldOneThree = new ThriftField((byte) 11, (short) 1);
    public static final ThriftField structFieldZeroNine = new ThriftField((byte) 12, (short) 0);
    public static final ThriftField stringFieldOneFour = new ThriftField((byte) 11, (short) 1);
    public static final ThriftField structFieldZeroTen = new ThriftField((byte) 12, (short) 0);
}

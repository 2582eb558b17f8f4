package app.device;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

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
    public static final TField deregisterListenerField = new TField("", (byte) 12, (short) 1);
    public static final TField exchangeServicesField = new TField("", (byte) 12, (short) 1);
    public static final TField exchangeNameField = new TField("", (byte) 11, (short) 2);
    public static final TField structFieldZero = new TField("", (byte) 12, (short) 0);
    public static final TField currentUserInfoFlagField = new TField("", (byte) 2, (short) 1);
    public static final TField structFieldZeroTwo = new TField("", (byte) 12, (short) 0);
    public static final TField dataExporterNameField = new TField("", (byte) 11, (short) 1);
    public static final TField structFieldZeroThree = new TField("", (byte) 12, (short) 0);
    /**
     * getDeviceServicesBySid sends its sid under this descriptor, as a string with id 1.
     */
    public static final TField sidField = new TField("", (byte) 11, (short) 1);
    public static final TField structFieldZeroFour = new TField("", (byte) 12, (short) 0);
    public static final TField structFieldZeroFive = new TField("", (byte) 12, (short) 0);
    public static final TField structFieldZeroSix = new TField("", (byte) 12, (short) 0);
    public static final TField localServiceNameField = new TField("", (byte) 11, (short) 1);
    public static final TField structFieldZeroSeven = new TField("", (byte) 12, (short) 0);
    public static final TField registerListenerField = new TField("", (byte) 12, (short) 1);
    /**
     * registerUserListener writes this flag after the listener, which is field 1, so the flag
     * takes id 2.
     */
    public static final TField registerFlagField = new TField("", (byte) 2, (short) 2);
    public static final TField boolFieldZero = new TField("", (byte) 2, (short) 0);
    public static final TField structFieldOneA = new TField("", (byte) 12, (short) 1);
    public static final TField listFieldOne = new TField("", (byte) 15, (short) 1);
    public static final TField structFieldOneB = new TField("", (byte) 12, (short) 1);
    public static final TField structFieldOneC = new TField("", (byte) 12, (short) 1);
    public static final TField structFieldOneD = new TField("", (byte) 12, (short) 1);
    public static final TField listFieldZero = new TField("", (byte) 15, (short) 0);
    public static final TField stringFieldOne = new TField("", (byte) 11, (short) 1);
    public static final TField stringFieldZero = new TField("", (byte) 11, (short) 0);
    public static final TField listFieldZeroTwo = new TField("", (byte) 15, (short) 0);
    public static final TField stringFieldOneTwo = new TField("", (byte) 11, (short) 1);
    public static final TField structFieldZeroEight = new TField("", (byte) 12, (short) 0);
    public static final TField stringFieldOneThree = new TField("", (byte) 11, (short) 1);
    public static final TField structFieldZeroNine = new TField("", (byte) 12, (short) 0);
    public static final TField stringFieldOneFour = new TField("", (byte) 11, (short) 1);
    public static final TField structFieldZeroTen = new TField("", (byte) 12, (short) 0);
}

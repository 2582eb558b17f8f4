/*
 * Holds only static Thrift field descriptors, with no instance state or methods, so the constants
 * are read through the class name. Each descriptor pairs a Thrift type code with a field id.
 * Several constants repeat the same pair under different names.
 */
package app.device;

import java.io.Serializable;

public abstract class FieldMetadata implements Serializable {
  
  /**
   * Thrift type 15 is list and type 12 is struct, so this pair describes a list at id 0 and a
   * struct at id 1.
   */
  public static final org.apache.thrift.protocol.TField LIST_FIELD_0 = new org.apache.thrift.protocol.TField("", (byte)15, (short)0);
  public static final org.apache.thrift.protocol.TField STRUCT_FIELD_1 = new org.apache.thrift.protocol.TField("", (byte)12, (short)1);
  
  /**
   * The ALT, SECOND, THIRD and FOURTH variants are separate objects with the same type and id as
   * their base names. For example, LIST_FIELD_0_FOURTH has the same type 15 and id 0 as
   * LIST_FIELD_0.
   */
  public static final org.apache.thrift.protocol.TField LIST_FIELD_0_ALT = new org.apache.thrift.protocol.TField("", (byte)15, (short)0);
  public static final org.apache.thrift.protocol.TField STRUCT_FIELD_1_ALT = new org.apache.thrift.protocol.TField("", (byte)12, (short)1);
  public static final org.apache.thrift.protocol.TField LIST_FIELD_0_SECOND = new org.apache.thrift.protocol.TField("", (byte)15, (short)0);
  public static final org.apache.thrift.protocol.TField LIST_FIELD_0_THIRD = new org.apache.thrift.protocol.TField("", (byte)15, (short)0);
  public static final org.apache.thrift.protocol.TField STRUCT_FIELD_1_THIRD = new org.apache.thrift.protocol.TField("", (byte)12, (short)1);
  
  public static final org.apache.thrift.protocol.TField LIST_FIELD_0_FOURTH = new org.apache.thrift.protocol.TField("", (byte)15, (short)0);
  public static final org.apache.thrift.protocol.TField STRUCT_FIELD_0 = new org.apache.thrift.protocol.TField("", (byte)12, (short)0);
  
  public static final org.apache.thrift.protocol.TField STRUCT_FIELD_0_ALT = new org.apache.thrift.protocol.TField("", (byte)12, (short)0);
  public static final org.apache.thrift.protocol.TField STRUCT_FIELD_1_FOURTH = new org.apache.thrift.protocol.TField("", (byte)12, (short)1);
  /**
   * Type 11 is string, and all three string descriptors use id 1.
   */
  public static final org.apache.thrift.protocol.TField STRING_FIELD_1 = new org.apache.thrift.protocol.TField("", (byte)11, (short)1);
  public static final org.apache.thrift.protocol.TField STRING_FIELD_1_ALT = new org.apache.thrift.protocol.TField("", (byte)11, (short)1);
  public static final org.apache.thrift.protocol.TField STRING_FIELD_1_THIRD = new org.apache.thrift.protocol.TField("", (byte)11, (short)1);
  
  /**
   * Type 13 is map, and both map descriptors use id 1; LIST_FIELD_2 is the only descriptor with id
   * 2.
   */
  public static final org.apache.thrift.protocol.TField MAP_FIELD_1 = new org.apache.thrift.protocol.TField("", (byte)13, (short)1);
  public static final org.apache.thrift.protocol.TField MAP_FIELD_1_ALT = new org.apache.thrift.protocol.TField("", (byte)13, (short)1);
  public static final org.apache.thrift.protocol.TField LIST_FIELD_2 = new org.apache.thrift.protocol.TField("", (byte)15, (short)2);

  
}

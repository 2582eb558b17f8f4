/*
 * Holds optional descriptive attributes of a device: six strings plus a nested Capabilities
 * struct, where null marks a field as unset. The copy constructor, matches, equals, hashCode and
 * toString all walk the fields in the same order and apply the same null rules. A null field
 * matches only another null and adds just a presence flag to the hash. The static descriptors pair
 * each field with a Thrift id from 1 to 7 and a wire type.
 */
package app.device;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ExtendedInfo implements Serializable {

	/**
	 * Every field is public and nullable, and null means unset; the other methods compare, hash
	 * and print each field on that basis.
	 */
	public String deviceClassMajor;

	public String deviceClassMinor;

	public String manufacturer;

	public String model;

	public String osMajor;

	public String osMinor;

	public Capabilities capabilities;

	/**
	 * Ids run from 1 to 7 in field order. The six string fields use Thrift type 11 (string), and
	 * capabilities uses type 12 (struct).
	 */
	public static final org.apache.thrift.protocol.TField DEVICE_CLASS_MAJOR_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 1);
	public static final org.apache.thrift.protocol.TField DEVICE_CLASS_MINOR_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 2);
	public static final org.apache.thrift.protocol.TField MANUFACTURER_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 3);
	public static final org.apache.thrift.protocol.TField MODEL_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 4);
	public static final org.apache.thrift.protocol.TField OS_MAJOR_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 5);
	public static final org.apache.thrift.protocol.TField OS_MINOR_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 6);
	public static final org.apache.thrift.protocol.TField CAPABILITIES_DESC = new org.apache.thrift.protocol.TField("", (byte) 12, (short) 7);

	public ExtendedInfo() {
	}

	/**
	 * Copies field by field from a non-null original; a null original throws a
	 * NullPointerException at the first read. Strings are shared rather than copied, which is
	 * enough because String is immutable.
	 */
	public ExtendedInfo(ExtendedInfo original) {
		String originalVal;
		if ((originalVal = original.deviceClassMajor) != null) {
			this.deviceClassMajor = originalVal;
		}
		if ((originalVal = original.deviceClassMinor) != null) {
			this.deviceClassMinor = originalVal;
		}
		if ((originalVal = original.manufacturer) != null) {
			this.manufacturer = originalVal;
		}
		if ((originalVal = original.model) != null) {
			this.model = originalVal;
		}
		if ((originalVal = original.osMajor) != null) {
			this.osMajor = originalVal;
		}
		if ((originalVal = original.osMinor) != null) {
			this.osMinor = originalVal;
		}
		// Capabilities is copied deeply instead of shared, so later changes to the original's
		// flags or name map do not reach the copy.
		Capabilities originalVal2;
		if ((originalVal2 = original.capabilities) != null) {
			Capabilities capabilitiesCopy = new Capabilities(0);
			// The presence flags go into a fresh one-element array, and the original's flags are
			// then copied over it.
			boolean[] isSet = new boolean[1];
			capabilitiesCopy.isSet = isSet;
			System.arraycopy(originalVal2.isSet, 0, isSet, 0, originalVal2.isSet.length);
			capabilitiesCopy.id = originalVal2.id;
			// A null name map stays null in the copy; otherwise each entry is copied into a new
			// HashMap.
			if (originalVal2.name != null) {
				HashMap map2 = new HashMap();
				Iterator it = originalVal2.name.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry entry = (Map.Entry) it.next();
					map2.put((String) entry.getKey(), (String) entry.getValue());
				}
				capabilitiesCopy.name = map2;
			}
			this.capabilities = capabilitiesCopy;
		}
	}

	/**
	 * Returns true when each of the seven fields is either null on both sides or set on both sides
	 * and equal. Strings are compared with equals and capabilities with Capabilities.matches. For
	 * example, manufacturer null on both sides passes, while "A" against null returns false at
	 * once. A null argument gives false.
	 */
	public final boolean matches(ExtendedInfo other) {
		if (other == null) {
			return false;
		}
		String str;
		String str2;
		boolean thisIsSet = (str = this.deviceClassMajor) != null;
		boolean otherIsSet = (str2 = other.deviceClassMajor) != null;
		// This block runs only if at least one side is set. The inner test rejects a one-sided
		// value before equals could be called on null.
		if (thisIsSet || otherIsSet) {
			if (!thisIsSet || !otherIsSet) {
				return false;
			}
			if (!str.equals(str2)) {
				return false;
			}
		}
		thisIsSet = (str = this.deviceClassMinor) != null;
		otherIsSet = (str2 = other.deviceClassMinor) != null;
		if (thisIsSet || otherIsSet) {
			if (!thisIsSet || !otherIsSet) {
				return false;
			}
			if (!str.equals(str2)) {
				return false;
			}
		}
		thisIsSet = (str = this.manufacturer) != null;
		otherIsSet = (str2 = other.manufacturer) != null;
		if (thisIsSet || otherIsSet) {
			if (!thisIsSet || !otherIsSet) {
				return false;
			}
			if (!str.equals(str2)) {
				return false;
			}
		}
		thisIsSet = (str = this.model) != null;
		otherIsSet = (str2 = other.model) != null;
		if (thisIsSet || otherIsSet) {
			if (!thisIsSet || !otherIsSet) {
				return false;
			}
			if (!str.equals(str2)) {
				return false;
			}
		}
		thisIsSet = (str = this.osMajor) != null;
		otherIsSet = (str2 = other.osMajor) != null;
		if (thisIsSet || otherIsSet) {
			if (!thisIsSet || !otherIsSet) {
				return false;
			}
			if (!str.equals(str2)) {
				return false;
			}
		}
		thisIsSet = (str = this.osMinor) != null;
		otherIsSet = (str2 = other.osMinor) != null;
		if (thisIsSet || otherIsSet) {
			if (!thisIsSet || !otherIsSet) {
				return false;
			}
			if (!str.equals(str2)) {
				return false;
			}
		}
		Capabilities capabilities;
		Capabilities capabilities2;
		boolean thisIsSet2 = (capabilities = this.capabilities) != null;
		boolean otherIsSet2 = (capabilities2 = other.capabilities) != null;
		if (thisIsSet2 || otherIsSet2) {
			if (!thisIsSet2 || !otherIsSet2) {
				return false;
			}
			if (!capabilities.matches(capabilities2)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Delegates to matches for ExtendedInfo arguments and returns false for null or any other
	 * type.
	 */
	@Override
	public final boolean equals(Object other) {
		if (other == null) return false;
		if (other instanceof ExtendedInfo) {
			return matches((ExtendedInfo) other);
		}
		return false;
	}

	/**
	 * For each field in declaration order, appends a presence flag and then, only when the field
	 * is set, its value, so the hash follows the same null rules as matches. The result is the
	 * builder's total.
	 */
	@Override
	public final int hashCode() {
		hashing.HashBuilder builder = new hashing.HashBuilder();
		String str;
		boolean isSet;
		if (this.deviceClassMajor != null) {
			isSet = true;
		} else {
			isSet = false;
		}
		builder.appendPresence(isSet);
		if (isSet) {
			str = this.deviceClassMajor;
			builder.append(str);
		}
		if (this.deviceClassMinor != null) {
			isSet = true;
		} else {
			isSet = false;
		}
		builder.appendPresence(isSet);
		if (isSet) {
			str = this.deviceClassMinor;
			builder.append(str);
		}
		if (this.manufacturer != null) {
			isSet = true;
		} else {
			isSet = false;
		}
		builder.appendPresence(isSet);
		if (isSet) {
			str = this.manufacturer;
			builder.append(str);
		}
		if (this.model != null) {
			isSet = true;
		} else {
			isSet = false;
		}
		builder.appendPresence(isSet);
		if (isSet) {
			str = this.model;
			builder.append(str);
		}
		if (this.osMajor != null) {
			isSet = true;
		} else {
			isSet = false;
		}
		builder.appendPresence(isSet);
		if (isSet) {
			str = this.osMajor;
			builder.append(str);
		}
		if (this.osMinor != null) {
			isSet = true;
		} else {
			isSet = false;
		}
		builder.appendPresence(isSet);
		if (isSet) {
			str = this.osMinor;
			builder.append(str);
		}
		if (this.capabilities != null) {
			isSet = true;
		} else {
			isSet = false;
		}
		builder.appendPresence(isSet);
		if (isSet) {
			Capabilities capabilities = this.capabilities;
			builder.append(capabilities);
		}
		return builder.total;
	}

	/**
	 * Prints every string field, writing "null" for unset ones, under labels that mostly match the
	 * field names; osMajor and osMinor appear as OSMajor and OSMinor.
	 */
	@Override
	public final String toString() {
		StringBuffer sb = new StringBuffer("ExtendedInfo");
		sb.append("(");
		sb.append("deviceClassMajor:");
		if (this.deviceClassMajor == null) {
			sb.append("null");
		} else {
			sb.append(this.deviceClassMajor);
		}
		Object separator = ", ";
		sb.append(separator);
		sb.append("deviceClassMinor:");
		if (this.deviceClassMinor == null) {
			sb.append("null");
		} else {
			sb.append(this.deviceClassMinor);
		}
		sb.append(separator);
		sb.append("manufacturer:");
		if (this.manufacturer == null) {
			sb.append("null");
		} else {
			sb.append(this.manufacturer);
		}
		sb.append(separator);
		sb.append("model:");
		if (this.model == null) {
			sb.append("null");
		} else {
			sb.append(this.model);
		}
		sb.append(separator);
		sb.append("OSMajor:");
		if (this.osMajor == null) {
			sb.append("null");
		} else {
			sb.append(this.osMajor);
		}
		sb.append(separator);
		sb.append("OSMinor:");
		if (this.osMinor == null) {
			sb.append("null");
		} else {
			sb.append(this.osMinor);
		}
		// Unlike the string fields, capabilities is left out of the output entirely when null,
		// along with its separator.
		if (this.capabilities != null) {
			sb.append(separator);
			sb.append("capabilities:");
			Capabilities caps = this.capabilities;
			if (caps == null) {
				sb.append("null");
			} else {
				sb.append(caps);
			}
		}
		sb.append(")");
		return sb.toString();
	}
}

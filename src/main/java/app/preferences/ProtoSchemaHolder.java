/*
 * Builds one shared default entry once, when the class is first initialized, from the STRING key
 * kind, the MESSAGE value kind and EmptyRegistry's default instance.
 */
package app.preferences;

import androidx.datastore.preferences.protobuf.G0_2;
import androidx.datastore.preferences.protobuf.I0_2;
import androidx.datastore.preferences.protobuf.K0_2;
import androidx.datastore.preferences.protobuf.S_2;

public abstract class ProtoSchemaHolder {
	public static final S_2 defaultEntry;

	// Map entry with string keys and message values.
	static {
		G0_2 keyType = K0_2.STRING;
		I0_2 valueType = K0_2.MESSAGE;
		EmptyRegistry defaultValue = EmptyRegistry.defaultInstance();
		defaultEntry = new S_2(keyType, valueType, defaultValue);
	}
}

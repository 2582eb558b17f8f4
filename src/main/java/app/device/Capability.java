/*
 * Defines a fixed set of integer-backed capability constants that hand their raw number to the
 * rpc.ValueEnum contract through getValue.
 */
package app.device;

import java.io.Serializable;

public final class Capability implements rpc.ValueEnum, Serializable {
	public static final Capability NONE = new Capability(0);
	public static final Capability FLAG_1 = new Capability(1);
	public static final Capability FLAG_2 = new Capability(2);
	public static final Capability FLAG_4 = new Capability(4);
	public static final Capability FLAG_8 = new Capability(8);
	public static final Capability FLAG_16 = new Capability(16);
	/** A service reached through a bridge device. */
	public static final Capability BRIDGE = new Capability(32);

	public final int value;

	/**
	 * The constructor is public, so values other than the named constants can be built; apart from
	 * NONE's zero, the named values are distinct powers of two.
	 */
	public Capability(int value) {
		this.value = value;
	}

	@Override
	public final int getValue() {
		return this.value;
	}
}

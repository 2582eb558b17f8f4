/*
 * Holds a legacy-camera flag and an auto-flash flag, and acts as a Thrift protocol factory that
 * passes both into every TBinaryProtocol it builds. One of three constructors sets the flags: from
 * a variant number, from lookups in a config object and the global feature registry, or directly
 * from the caller.
 */
package app.camera;

import core.BackPressCallback;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocolFactory;

import org.apache.thrift.protocol.TProtocol;

import quirk.DeviceStore;
import quirk.FeatureRegistry;
import quirk.LegacyCameraFeature;
import quirk.LegacyCameraQuirk;

import org.apache.thrift.transport.TTransport;

public final class CameraFlags implements TProtocolFactory {
    public boolean hasLegacyCamera;
    public boolean hasAutoFlash;

    public CameraFlags(int variant) {
        // Only variant 6 turns auto flash on; every other variant leaves both flags off
        if (variant != 6) {
            return;
        }
        hasLegacyCamera = false;
        hasAutoFlash = true;
    }

    @Override
    public final TProtocol getProtocol(TTransport nextTransport) {
        // The two flags fill TBinaryProtocol's strict-read and strict-write arguments, in that
        // order, so each protocol reflects the flags at the moment of the call.
        return new TBinaryProtocol(
                nextTransport,
                hasLegacyCamera,
                hasAutoFlash
        );
    }

    public CameraFlags(BackPressCallback config, int configTag) {
        // Tag 1 checks only the config's LegacyCameraQuirk entry and forces auto flash off; any
        // other tag checks the config for LegacyCameraFeature and the global registry for
        // DeviceStore.
        switch (configTag) {
            case 1:
                hasAutoFlash = false;
                hasLegacyCamera = config.get(LegacyCameraQuirk.class) != null;
                break;
            default:
                this.hasLegacyCamera = config.contains(LegacyCameraFeature.class);
                this.hasAutoFlash = FeatureRegistry.instance.get(DeviceStore.class) != null;
                break;
        }
    }

    public CameraFlags(boolean hasLegacyCamera, boolean hasAutoFlash) {
        this.hasLegacyCamera = hasLegacyCamera;
        this.hasAutoFlash = hasAutoFlash;
    }
}

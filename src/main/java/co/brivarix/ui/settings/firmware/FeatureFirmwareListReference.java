/*
 * Wraps FirmwareDownload.featureFirmwareList as a one-argument function object, with the given
 * FirmwareDownload held by the superclass as receiver. FeatureFirmwareMapper adapts it through
 * Function1ToFunc1Adapter. getName, getOwner and getSignature only report the target method's
 * name, class and JVM signature.
 */
package co.brivarix.ui.settings.firmware;

import co.brivarix.beelinedevice.firmware.FirmwareDownload;
import co.brivarix.e.c_2;

import j.x.c.b_2;
import j.x.d.i_2;
import j.x.d.j_2;
import j.x.d.p_2;

import java.util.List;

import p.e_2;

final class FeatureFirmwareListReference extends i_2 implements b_2<c_2.h_2, e_2<List<String>>> {
    FeatureFirmwareListReference(FirmwareDownload firmwareDownload) {
        super(1, firmwareDownload);
    }

    public final String getName() {
        return "featureFirmwareList";
    }

    public final j.a0.e_2 getOwner() {
        return p_2.a(FirmwareDownload.class);
    }

    public final String getSignature() {
        return "featureFirmwareList(Lco/brivarix/beelinedevice/BeelineDeviceAction$HardwareVersion;)Lrx/Observable;";
    }

    public final e_2<List<String>> invoke(c_2.h_2 hardwareVersion) {
        j_2.b(hardwareVersion, "p1");
        // receiver is the FirmwareDownload given to the constructor, cast back from the superclass
        // field.
        return ((FirmwareDownload) this.receiver).featureFirmwareList(hardwareVersion);
    }
}

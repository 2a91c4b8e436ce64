/*
 * Declares the firmware repository contract: find the latest firmware for a HardwareVersion and
 * download a given DfuFirmware, each returning a plain Object.
 */
package co.brivarix.beelinedevice.firmware.repository;

import unnamed.DfuFirmware;
import unnamed.HardwareVersion;
import unnamed.tw1;

public interface DfuFirmwareRepository {

    public abstract Object downloadFirmware(DfuFirmware fw, tw1 thisRef);

    public abstract Object latestFirmware(HardwareVersion hardwareVersion, tw1 thisRef);
}

/*
 * Maps the INTERNAL permission flag to the third slot of FirmwareSourcesCombiner.
 */
package co.brivarix.ui.settings.firmware;

import co.brivarix.beelinedevice.firmware.FirmwareDownload;

import j.t.h_2;
import j.x.d.j_2;

import java.util.List;

import p.o.p_2;

final class LatestFactoryFirmwareMapper<T, R> implements p_2<Boolean, List<? extends String>> {
    public static final LatestFactoryFirmwareMapper INSTANCE = new LatestFactoryFirmwareMapper();

    LatestFactoryFirmwareMapper() {
    }

    public final List<String> call(Boolean bool) {
        // Only Boolean.TRUE gives the two sources, with latest passed before factory; anything
        // else gives the no-argument h_2.a() list.
        return j_2.a(bool, Boolean.TRUE) ? h_2.c(FirmwareDownload.Companion.getSOURCE_LATEST(), FirmwareDownload.Companion.getSOURCE_FACTORY()) : h_2.a();
    }
}

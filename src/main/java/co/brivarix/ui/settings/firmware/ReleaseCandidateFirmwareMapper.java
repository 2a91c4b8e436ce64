/*
 * Maps the RELEASE_CANDIDATE permission flag to the first list FirmwareSourcesCombiner appends
 * after the release source.
 */
package co.brivarix.ui.settings.firmware;

import co.brivarix.beelinedevice.firmware.FirmwareDownload;

import j.t.h_2;
import j.x.d.j_2;

import java.util.List;

import p.o.p_2;

final class ReleaseCandidateFirmwareMapper<T, R> implements p_2<Boolean, List<? extends String>> {
    public static final ReleaseCandidateFirmwareMapper INSTANCE = new ReleaseCandidateFirmwareMapper();

    ReleaseCandidateFirmwareMapper() {
    }

    public final List<String> call(Boolean bool) {
        // Only Boolean.TRUE gives the one-item release-candidate list; otherwise the no-argument
        // h_2.a() list.
        return j_2.a(bool, Boolean.TRUE) ? h_2.a(FirmwareDownload.Companion.getSOURCE_RELEASE_CANDIDATE()) : h_2.a();
    }
}

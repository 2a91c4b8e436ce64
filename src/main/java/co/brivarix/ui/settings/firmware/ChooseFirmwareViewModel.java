/*
 * Builds the stream of firmware sources a user may pick from permission checks and the connected
 * device, and stores a picked source in preferences. The stream is assembled once in the
 * constructor; setFirmwareSource writes only to preferences.
 */
package co.brivarix.ui.settings.firmware;

import androidx.lifecycle.u;

import co.brivarix.beelinedevice.firmware.FirmwareDownload;
import co.brivarix.e.q_2;
import co.brivarix.n.h_2;
import co.brivarix.q.n_2;

import j.x.d.j_2;

import java.util.List;

import p.e_2;
import p.u.a_2;

public final class ChooseFirmwareViewModel extends u {
    private final e_2<List<String>> firmware;
    private final n_2 preferences;

    public ChooseFirmwareViewModel(n_2 preferences, h_2 permissionsRepository, q_2 deviceConnectionManager, FirmwareDownload firmwareDownload) {
        j_2.b(preferences, "preferences");
        j_2.b(permissionsRepository, "permissionsRepository");
        j_2.b(deviceConnectionManager, "deviceConnectionManager");
        j_2.b(firmwareDownload, "firmwareDownload");
        this.preferences = preferences;
        // Four slots feed FirmwareSourcesCombiner in order: release candidate, demo, latest plus
        // factory (INTERNAL), and feature builds (INTERNAL again, via FeatureFirmwareMapper). For
        // example, with RELEASE_CANDIDATE and INTERNAL granted but not DEMO, the result is the
        // release source, the release-candidate source, latest, factory, then any feature builds.
        e_2 combined = e_2.a(permissionsRepository.a(h_2.b_2.RELEASE_CANDIDATE).e(ReleaseCandidateFirmwareMapper.INSTANCE).b(a_2.d()), permissionsRepository.a(h_2.b_2.DEMO).e(DemoFirmwareMapper.INSTANCE).b(a_2.d()), permissionsRepository.a(h_2.b_2.INTERNAL).e(LatestFactoryFirmwareMapper.INSTANCE).b(a_2.d()), ((e_2) permissionsRepository.a(h_2.b_2.INTERNAL).b(a_2.d()).k(new FeatureFirmwareMapper(deviceConnectionManager, firmwareDownload))).b((Object) j.t.h_2.a()), FirmwareSourcesCombiner.INSTANCE);
        j_2.a(combined, "Observable\n             \u2026ELEASE) + a + b + c + d }");
        this.firmware = combined;
    }

    public final e_2<List<String>> getFirmware() {
        return this.firmware;
    }

    /**
     * Nothing here checks the source against the emitted list.
     */
    public final void setFirmwareSource(String str) {
        j_2.b(str, "source");
        this.preferences.f().setValue(str);
    }
}

/*
 * Turns the INTERNAL permission flag into a stream of feature firmware lists. With permission, it
 * follows the connection's hardware version, or a fixed default, and switches to
 * FirmwareDownload's feature list for each version. Without permission it emits only one h_2.a()
 * list.
 */
package co.brivarix.ui.settings.firmware;

import co.brivarix.beelinedevice.firmware.FirmwareDownload;
import co.brivarix.e.c_2;
import co.brivarix.e.q_2;

import j.t.h_2;
import j.x.d.j_2;

import java.util.List;

import p.e_2;
import p.o.p_2;
import p.u.a_2;

final class FeatureFirmwareMapper<T, R> implements p_2<Boolean, e_2<List<? extends String>>> {
  final q_2 deviceConnectionManager;

  final FirmwareDownload firmwareDownload;

  FeatureFirmwareMapper(q_2 deviceConnectionManager, FirmwareDownload firmwareDownload) {
    this.deviceConnectionManager = deviceConnectionManager;
    this.firmwareDownload = firmwareDownload;
  }

  public final e_2 call(Boolean hasPermission) {
    j_2.a(hasPermission, "hasPermission");
    if (hasPermission.booleanValue()) {
      e_2 hardwareVersions = this.deviceConnectionManager.b().b();
      // Hardware version 1.7 is used while no device is connected
      c_2.h_2 defaultVersion = new c_2.h_2(1, 7);
      // Wrapped in a single-value stream so LatestOrValueMapper can return it in place of a
      // connection's stream.
      e_2 defaultValue = e_2.c(defaultVersion);
      j_2.a(defaultValue, "Observable.just(value)");
      hardwareVersions = hardwareVersions.k(new LatestOrValueMapper(defaultValue));
      j_2.a(hardwareVersions, "rx.connection.switchMap \u2026)\n            }\n        }");
      // Errors become EmptyFirmwareListOnError's list, and each result then passes through
      // FirmwareListCopyMapper before reaching the combiner.
      return hardwareVersions.k(new Function1ToFunc1Adapter(new FeatureFirmwareListReference(this.firmwareDownload))).b(a_2.d()).g(EmptyFirmwareListOnError.INSTANCE).e(FirmwareListCopyMapper.INSTANCE);
    }
    return e_2.c(h_2.a());
  }
}

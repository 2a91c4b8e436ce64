/*
 * Last step of FeatureFirmwareMapper's chain: each list is replaced by what h_2.g builds from it,
 * and one shared INSTANCE handles every list.
 */
package co.brivarix.ui.settings.firmware;

import j.t.h_2;
import j.x.d.j_2;

import java.util.List;

import p.o.p_2;

final class FirmwareListCopyMapper<T, R> implements p_2<List<? extends String>, List<? extends String>> {
    public static final FirmwareListCopyMapper INSTANCE = new FirmwareListCopyMapper();

    FirmwareListCopyMapper() {
    }

    public final List<String> call(List<? extends String> list) {
        j_2.a(list, "it");
        return h_2.g((Iterable) list);
    }
}

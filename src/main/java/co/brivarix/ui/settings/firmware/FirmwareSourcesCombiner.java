/*
 * Joins the four permission-based source lists of ChooseFirmwareViewModel into one list headed by
 * the release source.
 */
package co.brivarix.ui.settings.firmware;

import co.brivarix.beelinedevice.firmware.FirmwareDownload;

import j.t.h_2;
import j.x.d.j_2;

import java.util.Collection;
import java.util.List;

import p.o.s;

final class FirmwareSourcesCombiner<T1, T2, T3, T4, R> implements s {
    public static final FirmwareSourcesCombiner INSTANCE = new FirmwareSourcesCombiner();

    FirmwareSourcesCombiner() {
    }

    public final List<String> call(List<String> list, List<String> list2, List<String> list3, List<String> list4) {
        // Lists a to d follow in argument order, as the label in ChooseFirmwareViewModel spells
        // out. For example, a=[RC], b=[], c=[LATEST, FACTORY], d=[F1] gives [RELEASE, RC, LATEST,
        // FACTORY, F1].
        List sources = h_2.a(FirmwareDownload.Companion.getSOURCE_RELEASE());
        j_2.a(list, "a");
        sources = h_2.b((Collection) sources, (Iterable) list);
        j_2.a(list2, "b");
        sources = h_2.b((Collection) sources, (Iterable) list2);
        j_2.a(list3, "c");
        sources = h_2.b((Collection) sources, (Iterable) list3);
        j_2.a(list4, "d");
        return h_2.b((Collection) sources, (Iterable) list4);
    }

    @Override
    public Object call(Object obj, Object obj2, Object obj3, Object obj4) {
        return call((List) obj, (List) obj2, (List) obj3, (List) obj4);
    }
}

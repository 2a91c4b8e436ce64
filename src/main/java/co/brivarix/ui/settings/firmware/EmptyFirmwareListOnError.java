/*
 * Serves FeatureFirmwareMapper as the fallback on failure: it ignores the Throwable and always
 * returns the no-argument h_2.a() list.
 */
package co.brivarix.ui.settings.firmware;

import j.t.h_2;

import java.util.List;

import p.o.p_2;

final class EmptyFirmwareListOnError<T, R> implements p_2<Throwable, List<? extends String>> {
    public static final EmptyFirmwareListOnError INSTANCE = new EmptyFirmwareListOnError();

    EmptyFirmwareListOnError() {
    }

    public final List<String> call(Throwable th) {
        return h_2.a();
    }
}

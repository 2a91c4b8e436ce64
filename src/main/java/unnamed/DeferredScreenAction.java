/*
 * Deferred no-argument callback that captures a UriHandler and a Uri and, when invoked, forwards
 * both to one of two screen functions chosen by kind.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;
import android.net.Uri;

import co.brivarix.ui.home.components.overlay.GpxExportContentKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;

import kotlin.jvm.functions.Function0;

public final class DeferredScreenAction implements Function0 {
    public final int kind;
    public final UriHandler owner;
    public final Uri uri;

    public DeferredScreenAction(UriHandler handler, Uri uri, int kind) {
        this.kind = kind;
        this.owner = handler;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 goes to the GPX export completion handler; every other value, negatives
        // included, falls through to emitUri.
        switch (kind) {
            case 0:
                return GpxExportContentKt.onGpxExportCompleteClick(this.owner, this.uri);
            default:
                return RideSummaryScreenKt.emitUri(this.owner, this.uri);
        }
    }
}

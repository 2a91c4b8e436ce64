/*
 * When a capture emits its Uri, pushes false into the holder's progress subject, dismissing the
 * saving dialog.
 */
package co.brivarix.ui.ride.share;

import android.net.Uri;

import rx.functions.Action1;

final class ShareSuccessAction<T> implements Action1<Uri> {
    @Override
    public final void call(Uri it) {
        this.func.holder.progress.onNext(false);
    }

    SharePhotoFunc func;

    ShareSuccessAction(SharePhotoFunc func) {
        this.func = func;
    }

}

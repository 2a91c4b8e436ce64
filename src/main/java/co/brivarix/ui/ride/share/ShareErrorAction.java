/*
 * When a capture fails, pushes false into the holder's progress subject so the saving dialog is
 * dismissed.
 */
package co.brivarix.ui.ride.share;

import rx.functions.Action1;

final class ShareErrorAction<T> implements Action1<Throwable> {
    @Override
    public final void call(Throwable error) {
        this.func.holder.progress.onNext(false);
    }

    SharePhotoFunc func;

    ShareErrorAction(SharePhotoFunc func) {
        this.func = func;
    }

}

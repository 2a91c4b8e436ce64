/*
 * Turns each granted write permission into a capture of the ride container as an image and returns
 * an Observable of its Uri. The capture is limited to one second. On either outcome the progress
 * subject is reset through ShareSuccessAction or ShareErrorAction, errors are shown as toasts, and
 * the result is finally passed through RxKt.ignoreErrors.
 */
package co.brivarix.ui.ride.share;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.brivarix.R;
import co.brivarix.r.ErrorToasts;
import co.brivarix.r.q.RxKt;
import co.brivarix.util.android.rx.ViewCapture;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.functions.Func1;

final class SharePhotoFunc<T, R> implements Func1<Boolean, Observable<Uri>> {
   @Override
   public final Observable<Uri> call(Boolean granted) {
      ViewCapture viewCapture = ViewCapture.INSTANCE;
      ContentResolver contentResolver = this.holder.activity.getContentResolver();
      Intrinsics.checkExpressionValueIsNotNull(contentResolver, "activity.contentResolver");
      ConstraintLayout container = (ConstraintLayout) this.holder.view.findViewById(co.brivarix.R.id.share_ride_container);
      Intrinsics.checkExpressionValueIsNotNull(container, "view.share_ride_container");
      // The one-second timeout turns a slow capture into an error rather than leaving the dialog
      // showing. This doOnError resets progress before the toast handler added next runs.
      Observable<Uri> capture = viewCapture.captureToUri(contentResolver, container, RideShareViewHolder.IMAGE_TITLE).timeout(1L, TimeUnit.SECONDS).doOnError(new ShareErrorAction(this)).doOnNext(new ShareSuccessAction(this));
      Function1 toastHandler = ErrorToasts.INSTANCE.toastHandler(this.holder.activity);
      Observable<Uri> withToasts = capture.doOnError(new FunctionAction(toastHandler));
      Intrinsics.checkExpressionValueIsNotNull(withToasts, "Rx.RxView\n              \u2026s.toastHandler(activity))");
      return RxKt.ignoreErrors(withToasts);
   }

   RideShareViewHolder holder;

   SharePhotoFunc(RideShareViewHolder holder) {
      this.holder = holder;
   }

}

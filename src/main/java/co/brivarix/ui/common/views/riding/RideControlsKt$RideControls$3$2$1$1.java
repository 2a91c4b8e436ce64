/*
 * Binds a RideRecordingViewModel as a zero-argument function whose invoke calls startRide and
 * returns Unit; RideControlsKt remembers one per model instance and passes it to
 * StartRecordingButton as its click handler.
 */
package co.brivarix.ui.common.views.riding;

import co.brivarix.ui.common.riding.RideRecordingViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class RideControlsKt$RideControls$3$2$1$1 extends FunctionReferenceImpl implements Function0 {
    public RideControlsKt$RideControls$3$2$1$1(Object obj) {
        super(0, 0, RideRecordingViewModel.class, obj, "startRide", "startRide()V");
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        ((RideRecordingViewModel) this.receiver).startRide();
    }
}

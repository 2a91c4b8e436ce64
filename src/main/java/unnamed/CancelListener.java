/*
 * Cancellation callback that branches on id. Id 0 cancels an AbstractJob, passing null. Any other
 * id resets the pan offset and then the offset of a ChannelState's offsetTarget to
 * DurationValue.DEFAULT, skipping a null state or target.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
	public final int id;
	public final Object target;

	public CancelListener(Object target, int id) {
		this.id = id;
		this.target = target;
	}

	@Override
	public final void onCancel() {
		switch (id) {
			case 0: {
				((AbstractJob) target).cancel(null);
				break;
			}
			default: {
				ChannelState wrappedFuture = (ChannelState) target;
				if (wrappedFuture != null) {
					if (wrappedFuture.offsetTarget != null) {
						wrappedFuture.offsetTarget.setPanOffset(DurationValue.DEFAULT);
					}
					if (wrappedFuture.offsetTarget != null) {
						wrappedFuture.offsetTarget.setOffset(DurationValue.DEFAULT);
					}
				}
			}
		}
	}
}

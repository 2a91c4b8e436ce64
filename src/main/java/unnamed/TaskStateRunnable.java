/*
 * Runnable that wraps a Firebase Storage snapshot in a task state and posts it for a pending
 * request through StateFlowFactory2.postState: InProgress for id 0, Paused for any other id.
 */
package unnamed;

import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.TaskState;

public final class TaskStateRunnable implements Runnable {

	public final int id;
	public final PendingRequest task;
	public final StorageTask.SnapshotBase snapshot;

	public TaskStateRunnable(PendingRequest task, StorageTask.SnapshotBase snapshot, int id) {
		this.id = id;
		this.task = task;
		this.snapshot = snapshot;
	}

	@Override
	public final void run() {
		switch(this.id) {
			case 0:
				TaskState.InProgress progress = new TaskState.InProgress<>(snapshot);
				StateFlowFactory2.postState(task, progress);
				break;
			default:
				TaskState.Paused paused = new TaskState.Paused<>(snapshot);
				StateFlowFactory2.postState(task, paused);
		}
	}
}

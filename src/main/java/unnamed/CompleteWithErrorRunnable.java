/*
 * Runnable that, when run, passes the stored DatabaseError to onComplete on the operation's b
 * field, with false and a null third argument.
 */
package unnamed;

import com.google.firebase.database.DatabaseError;

public final class CompleteWithErrorRunnable implements Runnable {
    public final com.google.firebase.database.core.i operation;
	public final DatabaseError error;
	
	public CompleteWithErrorRunnable(com.google.firebase.database.core.i operation, DatabaseError error) {
		this.operation = operation;
		this.error = error;
	}
	
    @Override
    public final void run() {
        this.operation.b.onComplete(this.error, false, null);
    }
}

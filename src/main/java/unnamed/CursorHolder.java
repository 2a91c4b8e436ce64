/*
 * Mutable box for a Cursor, null until some caller assigns one.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder{
	public Cursor cursor;

	public CursorHolder(){}
}

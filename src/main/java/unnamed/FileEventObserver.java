package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

// Listens for files moved into a given path and passes each event's path to all listeners
public final class FileEventObserver extends FileObserver {

	/**
	 * Neither LOCK nor CACHE is used inside this class itself.
	 */
	public static final Object LOCK = new Object();

	public static final LinkedHashMap CACHE = new LinkedHashMap();

	/**
	 * Copy-on-write list, so listeners can be added or removed while onEvent runs on the observer
	 * thread.
	 */
	public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

	public FileEventObserver( String path ) {
		// Only files moved into the path raise events.
		super( path, FileObserver.MOVED_TO );
	}

	@Override
	public final void onEvent( int event, String path ) {
		for ( Function1 listener : listeners ) {
			listener.invoke( path );
		}
	}
}

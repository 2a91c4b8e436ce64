package unnamed;

import com.mapbox.maps.MapboxStyleManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds weak references to dr listeners: b() calls k() on each listener still alive, and
 * onSizeChanged records the size and copies it into each live listener's d and e. Cleared
 * references are skipped.
 */
public final class MapViewportListeners implements r76, m86, a96 {

	public final ArrayList listeners = new ArrayList<>();
	public r66 delegate;
	public int width;
	public int height;

	@Override
	public void b() {
		for(WeakReference listener : (ArrayList<WeakReference>) listeners) {
			dr ref = (dr) listener.get();
			if(ref != null) {
				ref.k();
			}
		}
		// Clearing after the loop means each listener is notified once per b(); later size changes
		// reach none until entries are added again.
		listeners.clear();
	}

	@Override
	public void initialize() {

	}

	@Override
	public void onSizeChanged(int width, int height) {
		this.width = width;
		this.height = height;
		for(WeakReference listener : (ArrayList<WeakReference>) listeners) {
			dr ref = (dr) listener.get();
			if(ref != null) {
				ref.d = width;
				ref.e = height;
			}
		}
	}

	@Override
	public void c(MapboxStyleManager styleManager) {
	}

	@Override
	public void g(r66 delegate) {
		this.delegate = delegate;
	}
}

/*
 * Holds a start and an end in milliseconds, an enabled flag and a zzhs config. All are set once by
 * the constructor, which does not check that start comes before end.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhs;

public final class TimeRange2 {
    
    public final long startMillis;

	public final long endMillis;

	public final boolean enabled;

	public final zzhs config;

	public TimeRange2(long start, long end, boolean enabled,
                      zzhs config) {
		this.startMillis = start;
		this.endMillis = end;
		this.enabled = enabled;
		this.config = config;
	}
}

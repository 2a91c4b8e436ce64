/*
 * Kotlin property reference to the nanoseconds of a Firebase Timestamp, read through
 * getNanoseconds.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class TimestampNanosecondsProperty extends PropertyReference {
	public static final TimestampNanosecondsProperty INSTANCE =
			new TimestampNanosecondsProperty(Timestamp.class, "nanoseconds", "getNanoseconds()I",
					0);
	
	public TimestampNanosecondsProperty(Class cls, String name, String signature, int flags) {
		super(cls, name, signature, flags);
	}
	
	/**
	 * The argument must be a Timestamp, or the cast throws ClassCastException; the int is returned
	 * boxed.
	 */
	@Override
	public final Object get(Object obj) {
		return Integer.valueOf(((Timestamp) obj).getNanoseconds());
	}
}

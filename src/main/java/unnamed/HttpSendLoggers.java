/*
 * Holds a limiter shared across the class and a logger named "HttpSend", both created once at
 * class load; the logger's Decoding is built from this class's Kotlin class and type references.
 * Each instance keeps its own entry list.
 */
package unnamed;

import java.util.ArrayList;

public final class HttpSendLoggers {

	public static final EmptyMarker2 sharedLimiter = new EmptyMarker2( 15 );

	public static final HttpSendLogger LOGGER;

	public final ArrayList entries = new ArrayList<>();

	static {
		KotlinClassRef kotlinClass = ReflectionUtil.createKotlinClass( HttpSendLoggers.class );
		KotlinTypeRef type = null;
		// If the type reference can't be built, Decoding receives null for it and class loading
		// still completes.
		try {
			type = ReflectionUtil.createTypeNoArgs( HttpSendLoggers.class );
		} catch ( Throwable ignored ) {
			// The type stays null when it can't be created
		}
		LOGGER = new HttpSendLogger( "HttpSend", new Decoding( kotlinClass, type ) );
	}

}

/*
 * Turns an AthleteToken into a map of its eight fields under snake_case keys, packaged as a
 * one-argument Kotlin function object so the conversion can be passed wherever a Function1 is
 * expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * Referência à função toMap de AthleteToken.
 */
public final class AthleteTokenToMap extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared singleton. Arity 1 and the JVM signature describe a no-argument toMap member whose
     * receiver arrives as the single argument.
     */
    public static final AthleteTokenToMap INSTANCE = new AthleteTokenToMap(1, AthleteToken.class, "toMap", "toMap()Ljava/util/Map;", 0);

    public AthleteTokenToMap(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the argument to AthleteToken, so any other type fails with ClassCastException.
        return ServerInfoManager.mapOf(
                new Pair("athlete_id", ((AthleteToken) obj).athleteId),
                new Pair("refresh_token", ((AthleteToken) obj).refreshToken),
                new Pair("access_token", ((AthleteToken) obj).accessToken),
                new Pair("expires_at", ((AthleteToken) obj).expiresAt),
                new Pair("first_name", ((AthleteToken) obj).firstName),
                new Pair("last_name", ((AthleteToken) obj).lastName),
                new Pair("scopes", ((AthleteToken) obj).scopes),
                new Pair("updated", ((AthleteToken) obj).updated)
        );
    }
}

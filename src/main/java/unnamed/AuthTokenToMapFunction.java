/*
 * Kotlin function-reference object for AuthToken.toMap. Its invoke casts the argument to AuthToken
 * and builds a map of five snake_case keys, each paired with the matching token field.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class AuthTokenToMapFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, so it can be passed wherever a one-argument function is
     * expected.
     */
    public static final AuthTokenToMapFunction TO_MAP = new AuthTokenToMapFunction(1, AuthToken.class, "toMap", "toMap()Ljava/util/Map;", 0);

    public AuthTokenToMapFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        AuthToken authToken = (AuthToken) o;
        return CoroutineUtils.mapOfPairs(new MiscUtils2[]{new MiscUtils2("username", authToken.username), new MiscUtils2("refresh_token", authToken.refreshToken), new MiscUtils2("access_token", authToken.accessToken), new MiscUtils2("expires_at", authToken.expiresAt), new MiscUtils2("scopes", authToken.scopes)});
    }
}

package unnamed;

/**
 * Referência à função toMap de AthleteToken.
 */
public final class AthleteTokenToMap extends ReflectiveFunctionReference implements Function12 {

    /**
     * Arity 1 with AthleteToken as the receiver; the name and JVM signature must stay in step with
     * AthleteToken.toMap.
     */
    public static final AthleteTokenToMap INSTANCE = new AthleteTokenToMap(1, AthleteToken.class, "toMap", "toMap()Ljava/util/Map;", 0);

    public AthleteTokenToMap(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // These snake_case keys form the map's contract, so renaming one changes what every reader
        // of this map finds.
        return ServerInfoManager.mapOf(
                new Pair2("athlete_id", ((AthleteToken) obj).athleteId),
                new Pair2("refresh_token", ((AthleteToken) obj).refreshToken),
                new Pair2("access_token", ((AthleteToken) obj).accessToken),
                new Pair2("expires_at", ((AthleteToken) obj).expiresAt),
                new Pair2("first_name", ((AthleteToken) obj).firstName),
                new Pair2("last_name", ((AthleteToken) obj).lastName),
                new Pair2("scopes", ((AthleteToken) obj).scopes),
                new Pair2("updated", ((AthleteToken) obj).updated)
        );
    }
}

/*
 * Builds four shared codec instances once, during class initialisation, from numbered sources 25,
 * 26, 22 and 23. RuntimeFlags.useLookup is read a single time and decides for all four whether
 * each source is wrapped in SerializerLookup or ColorValue. Changing the flag after this class has
 * loaded therefore leaves these fields as they are.
 */
package unnamed;

import kotlinx.serialization.internal.SerializerCache;
public abstract class ProviderRegistry {
    public static final SerializerFinder primaryCodec;
    public static final SerializerFinder secondaryCodec;
    public static final SerializerCache tertiaryCodec;
    public static final SerializerCache quaternaryCodec;


    static {
        NumberedFactory primarySource = new NumberedFactory(25);
        boolean useLookup = RuntimeFlags.useLookup;
        primaryCodec = useLookup ? new SerializerLookup(primarySource) : new ColorValue(primarySource);
        NumberedFactory secondarySource = new NumberedFactory(26);
        secondaryCodec = useLookup ? new SerializerLookup(secondarySource) : new ColorValue(secondarySource);
        NumberedProvider tertiarySource = new NumberedProvider(22, (byte) 0);
        tertiaryCodec = useLookup ? new SerializerLookup(tertiarySource) : new ColorValue(tertiarySource);
        NumberedProvider quaternarySource = new NumberedProvider(23, (byte) 0);
        quaternaryCodec = useLookup ? new SerializerLookup(quaternarySource) : new ColorValue(quaternarySource);
    }
}

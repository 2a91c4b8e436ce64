/*
 * Maps each SearchApiType ordinal to a case number from 1 to 3 for switch statements. Unlisted
 * constants keep 0.
 */
package unnamed;

public abstract class SearchTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SearchApiType;

    static {
        int[] map = new int[SearchApiType.values().length];
        // Each entry has its own catch, so a constant absent at run time leaves only its slot at 0
        // and the other entries are still filled.
        try {
            map[SearchApiType.GEOCODING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchApiType.SBS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchApiType.SEARCH_BOX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SearchApiType = map;
    }
}

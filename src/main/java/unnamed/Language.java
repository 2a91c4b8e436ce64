/*
 * Fixed set of nine languages, each carrying a language code, an optional region code and a title
 * written in that language. getEntries exposes them as an EnumEntries list that is built once.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Language {
    /**
     * EN through ES and CS use the five-argument constructor with mask 2, so each of those eight
     * entries ends up with a null region code.
     */
    EN("en", null, "English", 2, null),
    JA("ja", null, "日本語", 2, null),
    FR("fr", null, "Français", 2, null),
    DE("de", null, "Deutsch", 2, null),
    NL("nl", null, "Nederlands", 2, null),
    IT("it", null, "Italiano", 2, null),
    ES("es", null, "Español", 2, null),
    /**
     * ZHTW is the only entry with a region code, which it passes straight to the three-argument
     * constructor.
     */
    ZHTW("zh", "tw", "繁體中文（台灣）"),
    CS("cs", null, "Čeština", 2, null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String languageCode;
    private final String nativeTitle;
    private final String regionCode;

    /**
     * Bit 2 in mask discards regionCode and forces a null region; every entry using this constructor
     * passes 2.
     */
    Language(String languageCode, String regionCode, String nativeTitle, int mask, DefaultConstructorMarker marker) {
        this(languageCode, (mask & 2) != 0 ? null : regionCode, nativeTitle);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final String getNativeTitle() {
        return this.nativeTitle;
    }

    public final String getRegionCode() {
        return this.regionCode;
    }

    /**
     * Stores the three values as given; regionCode may be null.
     */
    Language(String languageCode, String regionCode, String nativeTitle) {
        this.languageCode = languageCode;
        this.regionCode = regionCode;
        this.nativeTitle = nativeTitle;
    }

}

/*
 * Lists the languages spoken instructions support, each with a bare code and a regional default.
 * getEntries returns a list built once in declaration order, so English is fourth.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each entry pairs a bare language code with its default regional variant, e.g. German gives "de"
 * and "de-DE".
 */
public enum InstructionLanguage {
    BrazilianPortuguese("pt", "pt-BR"),
    Czech("cs", "cs-CZ"),
    Dutch("nl", "nl-NL"),
    English("en", "en-GB"),
    French("fr", "fr-FR"),
    German("de", "de-DE"),
    Italian("it", "it-IT"),
    Japanese("ja", "ja-JP"),
    Spanish("es", "es-ES");
    
    /**
     * Built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LanguageCompanion Companion = new LanguageCompanion();
    private final String defaultVariant;
    private final String language;

    /**
     * The language comes first, then the variant, e.g. English is built as ("en", "en-GB").
     */
    private InstructionLanguage(String language, String defaultVariant) {
        this.language = language;
        this.defaultVariant = defaultVariant;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDefaultVariant() {
        return this.defaultVariant;
    }

    public final String getLanguage() {
        return this.language;
    }
}

/*
 * Only the language subtag is compared, so any regional locale of a supported language keeps its
 * own region.
 */
package unnamed

import java.util.Locale

/**
 * The spoken-instruction language of the device's locale (SwitchingProvider id 107 picks the
 * instruction formatter from it). Each [InstructionLanguage] is matched by its bare language code.
 */
object LanguageResolver {
    /**
     * The language of [Locale.getDefault] with that locale; a locale whose language has no
     * [InstructionLanguage] gets English with English's default variant (en-GB).
     */
    @JvmStatic
    fun currentLanguage(): Pair<InstructionLanguage, Locale> {
        val locale = Locale.getDefault()
        // The first match in declaration order wins. Example: the default locale de-AT and an
        // entry whose code is de give that entry with de-AT; no match gives the English fallback's
        // locale, built from its defaultVariant tag.
        val language = InstructionLanguage.values().firstOrNull { it.language == locale.language }
            ?: return InstructionLanguage.English to Locale.forLanguageTag(InstructionLanguage.English.defaultVariant)
        return language to locale
    }
}

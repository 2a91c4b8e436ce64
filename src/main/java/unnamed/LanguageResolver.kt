package unnamed

import java.util.Locale

/**
 * The spoken-instruction language of the device's locale (SwitchingProvider id 107 picks the
 * instruction formatter from it). Each [Language2] is matched by its bare language code.
 */
object LanguageResolver {
    /**
     * The language of [Locale.getDefault] with that locale; a locale whose language has no
     * [Language2] gets English with English's default variant (en-GB).
     */
    @JvmStatic
    fun currentLanguage(): Pair<Language2, Locale> {
        val locale = Locale.getDefault()
        val language = Language2.values().firstOrNull { it.language == locale.language }
            ?: return Language2.English to Locale.forLanguageTag(Language2.English.defaultVariant)
        return language to locale
    }
}

package unnamed

/**
 * A language the Beeline device can show (AppPreferences2.deviceLanguage, stored by name): matched
 * to the phone's locale by [languageCode], and by [regionCode] when it has one. The code names EN.
 */
enum class Language(val languageCode: String, val regionCode: String?) {
    EN("en", null);
}

/** A stored name back to the language; null for a name none has (the preference then reads its default). */
object LanguageValueOf : (String) -> Language? {
    override fun invoke(name: String): Language? = Language.entries.firstOrNull { it.name == name }
}

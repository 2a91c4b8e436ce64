package unnamed;

/** The companion object of {@link InstructionLanguage}; it declares no members of its own. */
public final class LanguageCompanion {
}

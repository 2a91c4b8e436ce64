package unnamed;

/** The companion object of {@link Language2}; it declares no members of its own. */
public final class LanguageCompanion {
}

package unnamed;

public interface ConfigDefaults {
    /**
     * Implementers share this single instance.
     */
    ComposeLocals DEFAULT = ComposeLocals.INSTANCE;
}

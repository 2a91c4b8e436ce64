package unnamed;

public abstract class SharedConfig {
	/**
	 * One shared instance, created when this class is first loaded.
	 */
	public static final ConfigHolder CONFIG = new ConfigHolder(1, new ConfigSource(23));
}

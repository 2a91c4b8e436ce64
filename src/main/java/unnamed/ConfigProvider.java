package unnamed;

/**
 * DEFAULT exposes the shared ConfigDefaults instance to every implementation.
 */
public interface ConfigProvider extends TurnDirection {
    ConfigDefaults DEFAULT = ConfigDefaults.INSTANCE;
}

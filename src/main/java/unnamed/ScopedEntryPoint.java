package unnamed;
import kotlin.Function;

/**
 * Marker interface adding nothing beyond Function.
 */
public interface ScopedEntryPoint extends Function {}

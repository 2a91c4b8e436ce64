package unnamed;

/**
 * Base type for classes that implement all three contracts together.
 */
public abstract class MultiInterfaceBase implements Contract1, Contract2, Contract3 {
}

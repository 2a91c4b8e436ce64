/*
 * Interface that adds no members beyond those it inherits from DistanceProvider.
 */
package unnamed;

public interface ContentSpec extends DistanceProvider {
}

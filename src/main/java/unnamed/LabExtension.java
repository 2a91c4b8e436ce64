/*
 * Interface that adds no members of its own to SharedMarker.
 */
package unnamed;

public interface LabExtension extends SharedMarker {
}

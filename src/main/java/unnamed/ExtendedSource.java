/*
 * Declares a marker interface that adds nothing beyond what BaseSource defines.
 */
package unnamed;

public interface ExtendedSource extends BaseSource {
}

/*
 * Marker interface that adds no members to ToolbarParams.
 */
package unnamed;

public interface Observable extends ToolbarParams {
}

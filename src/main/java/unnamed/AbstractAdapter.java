/*
 * Abstract adapter type that adds no members to ListAdapterBase.
 */
package unnamed;

public abstract class AbstractAdapter extends ListAdapterBase {
}

package unnamed;

/**
 * Marker interface with no members of its own beyond KeyProvider.
 */
public interface ProfileKeys extends KeyProvider {
}

package unnamed;

/**
 * Maps a string to a ResolvedItem.
 */
public interface ItemResolver {

    ResolvedItem resolve(String item);
}

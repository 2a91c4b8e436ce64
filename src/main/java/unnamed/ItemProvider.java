package unnamed;

public interface ItemProvider {
    /**
     * Returns the item at the given index.
     */
    ProviderItem get(int index);
}

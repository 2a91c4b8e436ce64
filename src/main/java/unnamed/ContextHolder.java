/*
 * Holds one SearchDataRegistry, built in the constructor from two source providers and a search
 * config, with the fixed value 27 passed alongside them.
 */
package unnamed;

public final class ContextHolder {
    public final SearchDataRegistry holder;

    public ContextHolder(SourceProvider adPositionRepository,
                         SourceProvider customAdRepository,
                         SearchConfig bannerAdListFactory
    ) {
        this.holder = new SearchDataRegistry(
                adPositionRepository,
                customAdRepository,
                bannerAdListFactory,
                27
        );
    }
}

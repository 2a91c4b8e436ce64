package co.brivarix.ui.roadrating;

import unnamed.EventMapper;
import unnamed.Provider3;

/**
 * Provider that builds a new view model on each get, fetching the repository from its provider
 * each time.
 */
public final class RoadRatingViewModel_Factory implements Provider3 {
    private final Provider3 userRepositoryProvider;

    private RoadRatingViewModel_Factory(Provider3 userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public RoadRatingViewModel get() {
        return newInstance((EventMapper) this.userRepositoryProvider.get());
    }

    public static RoadRatingViewModel_Factory create(Provider3 userRepositoryProvider) {
        return new RoadRatingViewModel_Factory(userRepositoryProvider);
    }

    /**
     * Direct constructor path, usable without a provider.
     */
    public static RoadRatingViewModel newInstance(EventMapper userRepository) {
        return new RoadRatingViewModel(userRepository);
    }
}

/*
 * Builds RoadRatingViewModel instances for injection. create wraps a provider of the repository,
 * and each get call asks that provider for an EventMapper and hands it to newInstance, so every
 * get constructs a new view model.
 */
package co.brivarix.ui.roadrating;

import unnamed.EventMapper;
import javax.inject.Provider;

public final class RoadRatingViewModel_Factory implements Provider {
    private final Provider userRepositoryProvider;

    private RoadRatingViewModel_Factory(Provider userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public RoadRatingViewModel get() {
        return newInstance((EventMapper) this.userRepositoryProvider.get());
    }

    public static RoadRatingViewModel_Factory create(Provider userRepositoryProvider) {
        return new RoadRatingViewModel_Factory(userRepositoryProvider);
    }

    public static RoadRatingViewModel newInstance(EventMapper userRepository) {
        return new RoadRatingViewModel(userRepository);
    }
}

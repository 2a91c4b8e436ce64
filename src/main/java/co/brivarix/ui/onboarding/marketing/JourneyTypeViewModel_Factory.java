/*
 * Provides JourneyTypeViewModel through javax.inject. create returns one shared factory from
 * InstanceHolder, initialized on first access, while get and newInstance build a new view model on
 * every call.
 */
package co.brivarix.ui.onboarding.marketing;

import javax.inject.Provider;

public final class JourneyTypeViewModel_Factory implements Provider {
    public static JourneyTypeViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static JourneyTypeViewModel newInstance() {
        return new JourneyTypeViewModel();
    }

    @Override
    public JourneyTypeViewModel get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final JourneyTypeViewModel_Factory INSTANCE = new JourneyTypeViewModel_Factory();

        private InstanceHolder() {}
    }
}

/*
 * Factory that assembles an AppComponents object on every get() call. It pulls each dependency
 * from its own injected provider in a fixed order and creates a FactoryConfig and a ResultFactory
 * inline, then sets all of them as fields on a new AppComponents. No instance is cached, so each
 * call makes fresh inline objects and repeats every provider lookup.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponentsProvider implements ProviderFunction {
   public final ProviderFunction contextProvider;
   public final ProviderFunction settingsProvider;
   public final ProviderFunction dependencyProvider;
   public final SwitchingProvider2 clockSourceProvider;
   public final ProviderFunction executorProvider;
   public final ProviderFunction secondDependencyProvider;
   public final ProviderFunction thirdDependencyProvider;

   /**
    * The seven factories map by position onto the seven provider fields; the fourth is a
    * SwitchingProvider2, while the others are plain ProviderFunctions.
    */
   public AppComponentsProvider(ProviderFunction factory1, ProviderFunction factory2, ProviderFunction factory3, SwitchingProvider2 factory4, ProviderFunction factory5, ProviderFunction factory6, ProviderFunction factory7) {
      this.contextProvider = factory1;
      this.settingsProvider = factory2;
      this.dependencyProvider = factory3;
      this.clockSourceProvider = factory4;
      this.executorProvider = factory5;
      this.secondDependencyProvider = factory6;
      this.thirdDependencyProvider = factory7;
   }

   @Override
   public final Object get() {
      // Each provider result is cast to its expected type, so a provider that yields a different
      // type throws ClassCastException here before any field is set.
      Context context = (Context)this.contextProvider.get();
      SettingsHolder settings = (SettingsHolder)this.settingsProvider.get();
      // The dependencies, secondDeps and thirdDeps values are Providers themselves, so what they
      // supply is fetched later by AppComponents instead of at this point.
      Provider dependencies = (Provider)this.dependencyProvider.get();
      ClockSource clockSource = (ClockSource)this.clockSourceProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      Provider secondDeps = (Provider)this.secondDependencyProvider.get();
      // These two objects are built here with fixed constructor arguments and are not shared
      // between calls.
      FactoryConfig factoryConfig = new FactoryConfig(24);
      ResultFactory resultFactory = new ResultFactory(23);
      Provider thirdDeps = (Provider)this.thirdDependencyProvider.get();
      AppComponents appComponents = new AppComponents();
      appComponents.context = context;
      appComponents.settings = settings;
      appComponents.dependencies = dependencies;
      appComponents.clockSource = clockSource;
      appComponents.executor = executor;
      appComponents.secondDependencies = secondDeps;
      appComponents.factoryConfig = factoryConfig;
      appComponents.resultFactory = resultFactory;
      appComponents.thirdDependencies = thirdDeps;
      return appComponents;
   }
}

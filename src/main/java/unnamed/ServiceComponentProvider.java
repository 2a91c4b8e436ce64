/*
 * Lazily creates and caches the dependency component for a Hilt service. On the first call it
 * fetches the application's component through an entry point and wraps it in a SessionHolder;
 * later calls return that cached holder.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

import co.brivarix.services.Hilt_BeelineService;

public final class ServiceComponentProvider implements GeneratedComponentManager<Object> {
   public SessionHolder component;
   public final Hilt_BeelineService service;

   public ServiceComponentProvider(Hilt_BeelineService service) {
      this.service = service;
   }

   @Override
   public final Object generatedComponent() {
      SessionHolder component = this.component;
      if (component == null) {
         Application application = this.service.getApplication();
         boolean isComponentOwner = application instanceof GeneratedComponentManager;
         // The class is read before the check so that the error message can name it.
         Class applicationClass = application.getClass();
         if (isComponentOwner) {
            // The entry point's self field supplies the application component that the new holder
            // wraps.
            AppComponent appComponent = ((AppComponent) EntryPoints.get(application, ComponentEntryPoint.class)).self;
            return this.component = new SessionHolder(appComponent);
         }
         // Reached when the Application is not a component manager (not a Hilt application).
         throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + applicationClass);
      }
      return component;
   }
}

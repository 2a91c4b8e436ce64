package unnamed;

import android.app.Application;

import co.brivarix.services.Hilt_BeelineService;

public final class ServiceComponentProvider implements ComponentOwner {
   public SessionHolder component;
   public final Hilt_BeelineService service;

   public ServiceComponentProvider(Hilt_BeelineService service) {
      this.service = service;
   }

   /**
    * Builds the component lazily on the first call and caches it. This is not synchronized, so
    * concurrent first calls can each build one.
    */
   @Override
   public final Object generatedComponent() {
      SessionHolder component = this.component;
      if (component == null) {
         Application application = this.service.getApplication();
         boolean isComponentOwner = application instanceof ComponentOwner;
         Class applicationClass = application.getClass();
         if (isComponentOwner) {
            AppComponent appComponent = ((AppComponent) (ServiceEntryPoint) EntryPointLookup.get(application, ServiceEntryPoint.class)).appComponent;
            return this.component = new SessionHolder(appComponent);
         }
         // Reached when the Application is not a ComponentOwner. The call throws, so the null
         // return is never seen.
         ExceptionUtils.illegalState(applicationClass, "Hilt service must be attached to an @HiltAndroidApp Application. Found: ");
         return null;
      }
      return component;
   }
}

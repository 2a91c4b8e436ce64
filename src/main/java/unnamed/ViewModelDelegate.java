/*
 * Lazily gets a ViewModel for a class from a store, factory and extras, each supplied by a
 * function. The first getValue call builds a provider, looks up the model under a key derived from
 * the class's qualified name and caches it. Later calls return the cached model, and isInitialized
 * reports whether that has happened.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelDelegate implements Lazy {
   /**
    * Null until the first successful lookup and reused afterwards; no locking guards it.
    */
   public Binding cachedViewModel;
   public final KotlinClassRef owner;
   public final Function0 storeProducer;
   public final Function0 factoryProducer;
   public final Function0 extrasProducer;

   public ViewModelDelegate(KotlinClassRef owner, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
      this.owner = owner;
      this.storeProducer = storeProducer;
      this.factoryProducer = factoryProducer;
      this.extrasProducer = extrasProducer;
   }

   @Override
   public Object getValue() {
      Binding cached = this.cachedViewModel;
      // The three producers are called on every access until a model has been cached.
      if(cached == null) {
         ModelStore store = (ModelStore)this.storeProducer.invoke();
         ModelFactory factory = (ModelFactory)this.factoryProducer.invoke();
         ModelExtras extras = (ModelExtras)this.extrasProducer.invoke();
         RegexMatch provider = new RegexMatch(store, factory, extras);
         KotlinClassRef owner = this.owner;
         String name = owner.getQualifiedName();
         if(name != null) {
            // The key is the fixed prefix plus the qualified name, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.MainModel", so each class gets
            // its own entry in the store.
            return this.cachedViewModel = provider.getViewModel(owner, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
         }
         // Local and anonymous classes have no qualified name, so the error is reported and null
         // is returned, with nothing cached.
         Logger3.reportError("Local and anonymous classes can not be ViewModels");
         return null;
      }

      return cached;
   }

   @Override
   public boolean isInitialized() {
      boolean initialized;
      if(this.cachedViewModel != null) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }
}

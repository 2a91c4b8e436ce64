/*
 * Flag value with a default and an optional supplier. resolve returns a non-null override first,
 * then either a cached value or a freshly supplied one. Off the main thread, resolve first
 * refreshes the cachedValue of every flag in the shared registered list, writing each under the
 * class-wide refreshLock, and then calls its own supplier.
 */
package unnamed;

import java.util.List;

public final class FlagCache {
   /**
    * Shared by all flags, so main-thread reads never see a cached value halfway through a refresh.
    */
   public static final Object refreshLock = new Object();
   public final String name;
   public final Object defaultValue;
   public final ValueSupplier valueSupplier;
   public final Object cacheLock;
   public volatile Object cachedValue;

   public FlagCache(String name, Object defaultValue, ValueSupplier valueSupplier) {
      this.cacheLock = new Object();
      this.cachedValue = null;
      this.name = name;
      this.defaultValue = defaultValue;
      this.valueSupplier = valueSupplier;
   }

   public final Object resolve(Object override) {
      // waits for any thread still holding the cache lock
      synchronized(this.cacheLock) {
      }

      if(override != null) {
         return override;
      }

      // With no TaskAwaiter instance, neither the cache nor any supplier is consulted.
      if(TaskAwaiter.instance == null) {
         return this.defaultValue;
      }

      synchronized(refreshLock) {
         // On the main thread only the cache is read, and no supplier runs; a null cache, as
         // before any refresh, gives the default.
         if(ThreadChecks.isMainThread()) {
            return this.cachedValue == null ? this.defaultValue : this.cachedValue;
         }
      }

      try {
         // A SecurityException ends the refresh loop early, but resolve still goes on to call its
         // own supplier below.
         for(FlagCache flag : (List<FlagCache>)ConstantsHolder.registered) {
            if(ThreadChecks.isMainThread()) {
               throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
            }

            // A missing supplier, or one that throws IllegalStateException, caches null, so later
            // main-thread reads fall back to that flag's default.
            Object refreshed = null;
            try {
               ValueSupplier supplier = flag.valueSupplier;
               if(supplier != null) {
                  refreshed = supplier.get();
               }
            } catch (IllegalStateException ignored) {
            }

            synchronized(refreshLock) {
               flag.cachedValue = refreshed;
            }
         }
      } catch (SecurityException ignored) {
      }

      // The value is fetched again instead of read from the cache, and a throwing supplier falls
      // through to the default.
      ValueSupplier supplier = this.valueSupplier;
      if(supplier != null) {
         try {
            return supplier.get();
         } catch (SecurityException | IllegalStateException ignored) {
         }
      }

      return this.defaultValue;
   }
}

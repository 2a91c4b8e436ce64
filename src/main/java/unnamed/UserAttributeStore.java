/*
 * Keeps user attributes in an AttributeMap, sized 8192 or 1024 by largeCache, and queues them for
 * writing on the Crashlytics disk-write worker. putAttribute updates the map under this object's
 * lock, sets the reference's mark to flag an unwritten change, and then calls scheduleWrite.
 * scheduleWrite submits a task only when no other is held in pendingWrite.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class UserAttributeStore {
   public final UserMetadata metadata;
   public final AtomicReference pendingWrite;
   public final AtomicMarkableReference<AttributeMap> attributes;
   public final boolean largeCache;

   public UserAttributeStore(UserMetadata metadata, boolean isLargeConfiguration) {
      this.metadata = metadata;
      this.pendingWrite = new AtomicReference<>(null);
      this.largeCache = isLargeConfiguration;
      AttributeMap attrMap = new AttributeMap(this.largeCache ? 8192 : 1024);
      this.attributes = new AtomicMarkableReference<>(attrMap, false);
   }

   public final Map getAttributes() {
      AttributeMap reference = (AttributeMap)this.attributes.getReference();
      synchronized (reference) {
         // Copies the entries while holding the map's lock and wraps the copy as unmodifiable, so
         // later updates do not show through it.
         return Collections.unmodifiableMap(new HashMap(reference.entries));
      }
   }

   public final void scheduleWrite() {
      TaskRunnable switchable = new TaskRunnable(this, 28);

      // Only the caller whose task wins the compare-and-set submits it. If another task is already
      // held in pendingWrite, this new one is dropped.
      while (!this.pendingWrite.compareAndSet(null, switchable)) {
         if (this.pendingWrite.get() != null) {
            return;
         }
      }

      this.metadata.crashlyticsWorkers.diskWrite.submit(switchable);
   }

   public final boolean putAttribute(String attribName, String attribValue) {
      synchronized (this) {
         // When update returns false, the mark is left as it is and no write is scheduled.
         if (!((AttributeMap)this.attributes.getReference()).update(attribName, attribValue)) {
            return false;
         }

         // Sets the same map again with the mark true, flagging an unwritten change.
         this.attributes.set((AttributeMap)this.attributes.getReference(), true);
      }

      this.scheduleWrite();
      return true;
   }
}

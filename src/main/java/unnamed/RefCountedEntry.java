/*
 * Reference-counted pin for a keyed entry. The first pin adds the entry to the owner's pinned list
 * and pins its current parent; the matching final release removes it and releases that same
 * parent, so pins chain up through the parents.
 */
package unnamed;

public final class RefCountedEntry {
   public final Object key;
   public int index;
   public boolean disposed;
   public int pinCount;
   public RefCountedEntry parentPin;
   public final PinRegistry owner;
   public final ValueCell parentState;

   public RefCountedEntry(Object key, PinRegistry owner) {
      this.key = key;
      this.owner = owner;
      // -1 stands for no position assigned yet.
      this.index = -1;
      this.parentState = androidx.compose.runtime.e.e(null);
   }

   public final RefCountedEntry pin() {
      if(this.disposed) {
         // Pinning a disposed entry is reported through ComposeChecks.fail before the count is
         // changed.
         ComposeChecks.fail("Pin should not be called on an already disposed item ");
      }

      if(this.pinCount == 0) {
         this.owner.pinned.add(this);
         // The parent is read only on the step from 0 to 1 pins and is kept in parentPin, so
         // release frees that same parent even if parentState has changed since.
         RefCountedEntry parent = (RefCountedEntry)((ObservedCell)this.parentState).getValue();
         if(parent != null) {
            parent.pin();
         } else {
            parent = null;
         }

         this.parentPin = parent;
      }

      ++this.pinCount;
      return this;
   }

   public final void release() {
      // A disposed entry ignores release entirely, so its count and the owner's list stay as they
      // were.
      if(!this.disposed) {
         if(this.pinCount <= 0) {
            // Releasing with no pins held is reported as a failure.
            ComposeChecks.fail("Release should only be called once");
         }

         if(--this.pinCount == 0) {
            this.owner.pinned.remove(this);
            RefCountedEntry parent = this.parentPin;
            if(parent != null) {
               parent.release();
            }

            this.parentPin = null;
         }
      }

   }
}

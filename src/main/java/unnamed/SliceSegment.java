/*
 * Snapshot wrapper that forwards most reads and writes to a delegate snapshot, or to the global
 * snapshot when there is no delegate, while keeping its own start and end observers. The observers
 * are merged with the parent's at construction and again for each nested snapshot. leading decides
 * whether the merged start goes straight to the nested snapshot or is layered on through another
 * wrapper. Setting the invalid set or the id, recording a result, and nested activation are
 * unsupported.
 */
package unnamed;

public final class SliceSegment extends StateSnapshot {
   public final StateSnapshot delegate;
   public final boolean leading;
   public final boolean cascadeClose;
   public StateObserver startPoint;
   public StateObserver endPoint;
   /**
    * Id of the thread that built this segment, captured once at construction.
    */
   public final long threadId;

   public SliceSegment(StateSnapshot delegate, StateObserver startObserver, StateObserver endObserver, boolean leading, boolean cascadeClose) {
      // The observers must be merged before super runs, which is why the helpers are static and
      // use only the arguments.
      super(0L, IdSet.EMPTY, resolveStart(delegate, startObserver, leading), resolveEnd(delegate, endObserver));
      this.delegate = delegate;
      this.leading = leading;
      this.cascadeClose = cascadeClose;
      // Start and end points begin as the merged observers that the base constructor stored.
      this.startPoint = this.initialStart;
      this.endPoint = this.initialEnd;
      this.threadId = MiscUtils.currentThreadId();
   }

   private static StateObserver resolveStart(StateSnapshot delegate, StateObserver observer, boolean leading) {
      SnapshotLock lock = SnapshotSupport.lock;
      StateObserver parentStart;
      // Falls back to the global snapshot's initial start when there is no delegate or the
      // delegate has no start point.
      if(delegate == null || (parentStart = delegate.getStartPoint()) == null) {
         parentStart = SnapshotSupport.globalSnapshot.initialStart;
      }

      return SnapshotSupport.mergeStart(leading, observer, parentStart);
   }

   private static StateObserver resolveEnd(StateSnapshot delegate, StateObserver observer) {
      StateObserver parentEnd;
      // Same fallback as for the start point, but the merge takes no leading flag.
      if(delegate == null || (parentEnd = delegate.getEndPoint()) == null) {
         parentEnd = SnapshotSupport.globalSnapshot.initialEnd;
      }

      return SnapshotSupport.mergeEnd(observer, parentEnd);
   }

   @Override
   public final void recordResult(SnapshotResult result) {
      EqualityUtil.throwUnsupported();
      throw null;
   }

   @Override
   public final StateSnapshot takeNestedMutable(StateObserver startObserver, StateObserver endObserver) {
      StateObserver mergedStart = SnapshotSupport.mergeStart(true, startObserver, this.startPoint);
      StateObserver mergedEnd = SnapshotSupport.mergeEnd(endObserver, this.endPoint);
      // When not leading, the nested snapshot gets only the end observer and is wrapped in a new
      // non-leading segment. That segment carries the merged start and disposes the inner snapshot
      // when it is disposed.
      if(!this.leading) {
         StateSnapshot nested = this.activeSnapshot().takeNestedMutable(null, mergedEnd);
         return new SliceSegment(nested, mergedStart, mergedEnd, false, true);
      }

      // Leading segments hand both merged observers straight to the active snapshot.
      return this.activeSnapshot().takeNestedMutable(mergedStart, mergedEnd);
   }

   /**
    * A null delegate means the global snapshot, so every forwarding method has a target.
    */
   public final StateSnapshot activeSnapshot() {
      StateSnapshot current = this.delegate;
      return current == null ? SnapshotSupport.globalSnapshot : current;
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      // Only segments built with cascadeClose dispose their delegate; otherwise the delegate stays
      // open for its owner.
      if(this.cascadeClose) {
         StateSnapshot current = this.delegate;
         if(current != null) {
            current.dispose();
         }
      }

   }

   @Override
   public final IdSet getInvalid() {
      return this.activeSnapshot().getInvalid();
   }

   @Override
   public final StateObserver effectiveStartPoint() {
      return this.startPoint;
   }

   @Override
   public final boolean isReadOnly() {
      return this.activeSnapshot().isReadOnly();
   }

   @Override
   public final long getId() {
      return this.activeSnapshot().getId();
   }

   @Override
   public final int getWriteCount() {
      return this.activeSnapshot().getWriteCount();
   }

   @Override
   public final StateObserver getEndPoint() {
      return this.endPoint;
   }

   @Override
   public final void onNestedActivated() {
      EqualityUtil.throwUnsupported();
      throw null;
   }

   @Override
   public final void onNestedDeactivated() {
      EqualityUtil.throwUnsupported();
      throw null;
   }

   @Override
   public final void notifyInitialized() {
      this.activeSnapshot().notifyInitialized();
   }

   @Override
   public final void recordModified(TrackedState state) {
      this.activeSnapshot().recordModified(state);
   }

   @Override
   public final void setInvalid(IdSet invalid) {
      EqualityUtil.throwUnsupported();
      throw null;
   }

   @Override
   public final void setId(long id) {
      EqualityUtil.throwUnsupported();
      throw null;
   }

   @Override
   public final void setWriteCount(int count) {
      // Unlike setId and setInvalid, the write count is forwarded to the active snapshot.
      this.activeSnapshot().setWriteCount(count);
   }

   @Override
   public final SnapshotView takeNested(StateObserver startObserver) {
      StateObserver mergedStart = SnapshotSupport.mergeStart(true, startObserver, this.startPoint);
      // Mirrors takeNestedMutable: a non-leading segment takes a nested snapshot without a start
      // observer and wraps it with the merged start, disposing the inner snapshot with the
      // wrapper.
      if(!this.leading) {
         return SnapshotSupport.wrapped(this.activeSnapshot().takeNested(null), mergedStart, true);
      }

      return this.activeSnapshot().takeNested(mergedStart);
   }

   @Override
   public final ModifiedSet getModified() {
      return this.activeSnapshot().getModified();
   }

   @Override
   public final SnapshotResult applyChanges() {
      return this.activeSnapshot().applyChanges();
   }

   @Override
   public final StateObserver getStartPoint() {
      return this.startPoint;
   }
}

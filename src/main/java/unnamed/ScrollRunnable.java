/*
 * One Runnable that performs one of many unrelated deferred tasks, chosen by the kind passed to
 * the constructor. run() switches on kind and casts target to the type that branch expects, so
 * kind and target must be paired correctly or a ClassCastException follows. Kinds 4 and 21 drive
 * per-frame scrolling by reposting this same instance with postOnAnimation until their stop
 * condition holds. Any kind outside 0 to 28 falls through to the keepalive-doubling default.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ScrollRunnable implements Runnable {

  public final int kind;
  public final Object target;

  public ScrollRunnable(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch(this.kind) {
      case 0: {
        final PagerFragmentAdapter adapter = (PagerFragmentAdapter)this.target;
        adapter.mIsInGracePeriod = false;
        adapter.gcFragments();
        return;
      }
      case 1: {
        final ContinuationOwner owner = (ContinuationOwner)this.target;
        // Drains the reference queue until interrupted; an interrupt restores the flag and exits.
        while(true) {
          try {
            while(true) {
              // remove() blocks until a reference is enqueued. Each one is cast to
              // TrackedReference and handed to onReferenceCleared, so the queue must hold only
              // that type.
              owner.onReferenceCleared((TrackedReference)((ReferenceQueue)owner.referenceQueue).remove());
            }
          }
          catch(final InterruptedException ex) {
            Thread.currentThread().interrupt();
            return;
          }
        }
      }
      case 2: {
        final NodeOwner nodeOwner = (NodeOwner)this.target;
        // Drops any other pending post of this runnable, so the replay below happens once per
        // call.
        nodeOwner.removeCallbacks(this);
        final MotionEvent event = nodeOwner.previousMotionEvent;
        if(event != null) {
          final int actionMasked = event.getActionMasked();
          // ACTION_UP (1) and ACTION_HOVER_EXIT (10) are not replayed. Actions 7 and 9 are resent
          // as 7, action 8 is resent as 9, and any other action is resent as ACTION_MOVE (2).
          if(actionMasked != 10 && actionMasked != 1) {
            int action = 7;
            if(actionMasked != 7) {
              if(actionMasked != 8) {
                if(actionMasked != 9) {
                  action = 2;
                }
              }
              else {
                action = 9;
              }
            }
            // The replay carries the stored lastEventTime, not the current clock.
            nodeOwner.sendMotionEvent(event, action, nodeOwner.lastEventTime, false);
          }
        }
        return;
      }
      case 3: {
        final AsyncSink asyncSink = (AsyncSink)this.target;
        // Three separate try blocks flush the buffered bytes, close the sink and then close the
        // socket. An IOException in one step is reported and the later steps still run.
        final TransportExceptionHandler exceptionHandler = asyncSink.exceptionHandler;
        try {
          if(false) {
            throw (IOException)null;
          }
          final FrameSink handler = asyncSink.handler;
          if(handler != null) {
            final ByteBuffer2 buffer = asyncSink.buffer;
            final long size = buffer.size;
            // Writes only when bytes are buffered; an empty buffer goes straight to closing.
            if(size > 0L) {
              handler.write(buffer, size);
            }
          }
        }
        catch(final IOException ex) {
          exceptionHandler.onException(ex);
        }
        try {
          if(false) {
            throw (IOException)null;
          }
          final FrameSink handler = asyncSink.handler;
          if(handler != null) {
            handler.close();
          }
        }
        catch(final IOException ex) {
          exceptionHandler.onException(ex);
        }
        try {
          final Socket socket = asyncSink.socket;
          if(socket != null) {
            socket.close();
          }
        }
        catch(final IOException ex) {
          exceptionHandler.onException(ex);
        }
        return;
      }
      case 4: {
        final ScrollTouchListener scrollTouchListener = (ScrollTouchListener)this.target;
        final ListViewHost listView = scrollTouchListener.listView;
        final ScrollState scrollState = scrollTouchListener.scrollState;
        if(scrollTouchListener.isAnimating) {
          // On the first tick after a start, the ramp resets: startTime and lastDeltaTime become
          // now, and stopTime -1 means no stop has been requested.
          if(scrollTouchListener.isFinished) {
            scrollTouchListener.isFinished = false;
            final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            scrollState.startTime = currentAnimationTimeMillis;
            scrollState.stopTime = -1L;
            scrollState.lastDeltaTime = currentAnimationTimeMillis;
            scrollState.stopValue = 0.5f;
          }
          // Scrolling continues while no stop time is set, or while the ramp-down window after it
          // has not elapsed, and only if the list can still scroll that way. Otherwise isAnimating
          // is cleared and the loop ends.
          if((scrollState.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scrollState.stopTime + scrollState.rampDownDuration) && scrollTouchListener.canScrollInDirection()) {
            // Sends a single ACTION_CANCEL (3) event to the list. Clearing isPressed first means
            // later ticks skip this step.
            if(scrollTouchListener.isPressed) {
              scrollTouchListener.isPressed = false;
              final long uptimeMillis = SystemClock.uptimeMillis();
              final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
              listView.onTouchEvent(cancelEvent);
              cancelEvent.recycle();
            }
            if(scrollState.lastDeltaTime != 0L) {
              final long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
              final float value = scrollState.valueAt(currentAnimationTimeMillis2);
              final long elapsed = currentAnimationTimeMillis2 - scrollState.lastDeltaTime;
              scrollState.lastDeltaTime = currentAnimationTimeMillis2;
              // The scroll per tick is elapsed ms times (4v - 4v²) times deltaScale, which peaks
              // at v = 0.5. For example, 16 ms elapsed with v 0.5 and deltaScale 1 gives 16 × 1 ×
              // 1 = 16, while v 1 gives 0.
              final int delta = (int)(elapsed * (value * 4.0f + -4.0f * value * value) * scrollState.deltaScale);
              scrollTouchListener.scrollTarget.scrollListBy(delta);
              final WeakHashMap cache = ViewTagCache.cache;
              // Reposts this same runnable for the next animation frame, so the loop runs until
              // the condition above fails.
              listView.postOnAnimation(this);
            }
            else {
              // A lastDeltaTime of 0 means the ramp was never started, so computing a delta is an
              // error.
              ThrowHelper.throwRuntime("Cannot compute scroll delta before calling start()");
            }
          }
          else {
            scrollTouchListener.isAnimating = false;
          }
        }
        return;
      }
      case 5: {
        final SheetSettleTask sheetSettleTask = (SheetSettleTask)this.target;
        // Marks the task as no longer posted before deciding whether to post again.
        sheetSettleTask.posted = false;
        final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)sheetSettleTask.behavior;
        final SheetDragHelper dragHelper = bottomSheetBehavior.Z;
        // While the drag helper is still settling, settleTo is called with the same target state
        // and the method returns. Otherwise, when Y is 2, J receives that state.
        if(dragHelper != null && dragHelper.continueSettling()) {
          sheetSettleTask.settleTo(sheetSettleTask.targetState);
          return;
        }
        if(bottomSheetBehavior.Y == 2) {
          bottomSheetBehavior.J(sheetSettleTask.targetState);
        }
        return;
      }
      case 6:
        ((Carousel)this.target).B.setProgress(0.0f);
        throw null;
      case 7:
        ((ConfigRealtimeHttpClient)this.target).beginRealtimeHttpStream();
        return;
      case 8: {
        final ViewTransitionEnd transitionEnd = (ViewTransitionEnd)this.target;
        // The container ends the transition before signal.onComplete, so completion is reported
        // only afterward.
        transitionEnd.container.endViewTransition(transitionEnd.view);
        transitionEnd.signal.onComplete();
        return;
      }
      case 9:
        // Passes View.INVISIBLE (4) together with the target list.
        TransitionUtils.setViewsVisibility(4, (ArrayList)this.target);
        return;
      case 10:
        ((ControllerTask)this.target).controller.execute();
        return;
      case 11:
        ((PendingCallback)((CallbackHolder)this.target).callback).invoke();
        return;
      case 12: {
        final androidx.fragment.app.g fragment = (androidx.fragment.app.g)this.target;
        fragment.d.onDismiss(fragment.y);
        return;
      }
      case 13: {
        final androidx.drawerlayout.widget.b callback = (androidx.drawerlayout.widget.b)this.target;
        final DrawerLayout drawerLayout = callback.i;
        final int edgeSize = callback.g.o;
        final int gravity = callback.f;
        // Gravity 3 is Gravity.LEFT; any other value is handled as the right edge, looked up with
        // 5 (Gravity.RIGHT).
        final boolean isLeft = gravity == 3;
        int left;
        View child;
        if(isLeft) {
          child = drawerLayout.d(3);
          if(child != null) {
            left = -child.getWidth();
          }
          else {
            left = 0;
          }
          // This is the left position that leaves edgeSize of the drawer on screen. A 300-wide
          // left drawer with edgeSize 20 gives -300 + 20 = -280; on the right, a 1080-wide layout
          // gives 1080 - 20 = 1060.
          left += edgeSize;
        }
        else {
          child = drawerLayout.d(5);
          left = drawerLayout.getWidth() - edgeSize;
        }
        if(child == null) {
          return;
        }
        // Stops if the drawer already sits at or past that peek position, so it is never pulled
        // back inward.
        if((isLeft && child.getLeft() >= left) || (!isLeft && child.getLeft() <= left)) {
          return;
        }
        if(drawerLayout.f(child) != 0) {
          return;
        }
        final DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams)child.getLayoutParams();
        callback.g.u(child, left, child.getTop());
        layoutParams.c = true;
        drawerLayout.invalidate();
        final View otherChild = drawerLayout.d((gravity == 3) ? 5 : 3);
        if(otherChild != null) {
          drawerLayout.b(otherChild, true);
        }
        // A cancel event goes to every child once, and D is then set, so later runs skip this
        // dispatch while D stays true.
        if(!drawerLayout.D) {
          final long uptimeMillis2 = SystemClock.uptimeMillis();
          final MotionEvent cancelEvent2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
          for(int childCount = drawerLayout.getChildCount(), j = 0; j < childCount; ++j) {
            drawerLayout.getChildAt(j).dispatchTouchEvent(cancelEvent2);
          }
          cancelEvent2.recycle();
          drawerLayout.D = true;
        }
        return;
      }
      case 14: {
        final ListViewHost listViewHost = (ListViewHost)this.target;
        // Drops the stored reference to this posted task before refreshing the drawable state.
        listViewHost.pendingRunnable = null;
        listViewHost.drawableStateChanged();
        return;
      }
      case 15: {
        final FastScrollFader fader = (FastScrollFader)this.target;
        final ValueAnimator animator = fader.animator;
        final int animationState = fader.animationState;
        // State 1 cancels the running animator before fading out, state 2 fades out directly, and
        // any other state returns without touching the animator.
        if(animationState != 1) {
          if(animationState != 2) {
            return;
          }
        }
        else {
          animator.cancel();
        }
        fader.animationState = 3;
        // Fades from the current animated value to 0 over 500 ms. The animated value must be a
        // Float or the cast fails.
        animator.setFloatValues(((Float)animator.getAnimatedValue()).floatValue(), 0.0f);
        animator.setDuration(500L);
        animator.start();
        return;
      }
      case 16:
        ((FirebaseDatabase)this.target).repo.purgeOutstandingWrites();
        return;
      case 17:
        ((androidx.fragment.app.f)this.target).d();
        return;
      case 18:
        ((androidx.fragment.app.s)this.target).y(true);
        return;
      case 19: {
        final Set crashingObjects = AnalyticsReporter.crashingObjects;
        // Skips logging when this runnable is already in crashingObjects, and the check is
        // repeated inside the try. Any Throwable goes to handleThrowable instead of escaping
        // run().
        if(!crashingObjects.contains(this)) {
          try {
            if(crashingObjects.contains(this)) {
              return;
            }
            try {
              EventLogger.INSTANCE.log((LogEvent)this.target);
            }
            catch(final Throwable t) {
              AnalyticsReporter.handleThrowable(this, t);
            }
          }
          catch(final Throwable t2) {
            AnalyticsReporter.handleThrowable(this, t2);
          }
        }
        return;
      }
      case 20: {
        final TransportSubchannel subchannel = (TransportSubchannel)((ErrorTask)this.target).subchannel;
        final ManagedTransport transport = subchannel.shutdownTransport;
        // Both fields are cleared before shutdown, so the subchannel no longer references the
        // transport being closed. transport must be non-null here.
        subchannel.shutdownTask = null;
        subchannel.shutdownTransport = null;
        transport.shutdown(ErrorBuilder.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
        return;
      }
      case 21: {
        final ItemDragHelper dragHelper = (ItemDragHelper)this.target;
        if(dragHelper.selected == null) {
          return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        long scrollDuration;
        // Long.MIN_VALUE means no drag scroll is in progress, so the duration starts at 0.
        // Otherwise it is the time since the first scrolling tick.
        if(dragHelper.dragScrollStartTime != Long.MIN_VALUE) {
          scrollDuration = currentTimeMillis - dragHelper.dragScrollStartTime;
        }
        else {
          scrollDuration = 0L;
        }
        final androidx.recyclerview.widget.n layoutManager = dragHelper.recyclerView.getLayoutManager();
        Rect rect = dragHelper.tmpRect;
        // The rect is created on first use and reused on later frames.
        if(rect == null) {
          rect = new Rect();
          dragHelper.tmpRect = rect;
        }
        layoutManager.d(rect, dragHelper.selected.itemView);
        int scrollX;
        if(layoutManager.e()) {
          // With selectedStartX 10 and dx -30, currentX is -20; with zero tmpRect.left and
          // padding, leftDiff and scrollX are -20. When moving right, rightDiff is how far the
          // item's right side plus tmpRect.right passes the inner right edge, for example 900 +
          // 200 + 0 - 1000 = 100.
          final int currentX = (int)(dragHelper.selectedStartX + dragHelper.dx);
          final int leftDiff = currentX - dragHelper.tmpRect.left - dragHelper.recyclerView.getPaddingLeft();
          if(dragHelper.dx < 0.0f && leftDiff < 0) {
            scrollX = leftDiff;
          }
          else if(dragHelper.dx > 0.0f) {
            final int rightDiff = currentX + dragHelper.selected.itemView.getWidth() + dragHelper.tmpRect.right - (dragHelper.recyclerView.getWidth() - dragHelper.recyclerView.getPaddingRight());
            scrollX = rightDiff;
            if(rightDiff <= 0) {
              scrollX = 0;
            }
          }
          else {
            scrollX = 0;
          }
        }
        else {
          scrollX = 0;
        }
        int scrollY = 0;
        if (layoutManager.f()) {
          final int currentY = (int)(dragHelper.selectedStartY + dragHelper.dy);
          final int topDiff = currentY - dragHelper.tmpRect.top - dragHelper.recyclerView.getPaddingTop();
          if (dragHelper.dy < 0.0f && topDiff < 0) {
            scrollY = topDiff;
          }
          else if (dragHelper.dy > 0.0f) {
            // Vertical overshoot mirrors the horizontal case; only a positive bottomDiff scrolls
            // down.
            final int bottomDiff = currentY + dragHelper.selected.itemView.getHeight() + dragHelper.tmpRect.bottom - (dragHelper.recyclerView.getHeight() - dragHelper.recyclerView.getPaddingBottom());
            if (bottomDiff > 0) {
              scrollY = bottomDiff;
            }
          }
        }
        // Only non-zero overshoots go to the callback, which recomputes them from the item size,
        // the RecyclerView size and scrollDuration.
        if(scrollX != 0) {
          scrollX = dragHelper.callback.interpolateOutOfBoundsScroll(dragHelper.recyclerView, dragHelper.selected.itemView.getWidth(), scrollX, dragHelper.recyclerView.getWidth(), scrollDuration);
        }
        if(scrollY != 0) {
          scrollY = dragHelper.callback.interpolateOutOfBoundsScroll(dragHelper.recyclerView, dragHelper.selected.itemView.getHeight(), scrollY, dragHelper.recyclerView.getHeight(), scrollDuration);
        }
        // With no overshoot on either axis, the start time resets and nothing is reposted, which
        // ends the loop.
        if(scrollX == 0 && scrollY == 0) {
          dragHelper.dragScrollStartTime = Long.MIN_VALUE;
          return;
        }
        if(dragHelper.dragScrollStartTime == Long.MIN_VALUE) {
          dragHelper.dragScrollStartTime = currentTimeMillis;
        }
        dragHelper.recyclerView.scrollBy(scrollX, scrollY);
        final androidx.recyclerview.widget.r selected = dragHelper.selected;
        if(selected != null) {
          dragHelper.moveIfNecessary(selected);
        }
        // Removes any pending post of scrollRunnable, then posts this task for the next frame, so
        // scrolling repeats while the item stays past an edge.
        dragHelper.recyclerView.removeCallbacks(dragHelper.scrollRunnable);
        final View recyclerView = dragHelper.recyclerView;
        final WeakHashMap cache = ViewTagCache.cache;
        recyclerView.postOnAnimation(this);
        return;
      }
      case 22: {
        final ObservableData data = (ObservableData)this.target;
        Object pendingData;
        // pendingData is read and reset to NOT_SET in one locked step, so two runs can't deliver
        // the same pending value. setValue is called after the lock is released.
        synchronized(data.dataLock) {
          pendingData = data.pendingData;
          data.pendingData = ObservableData.NOT_SET;
        }
        data.setValue(pendingData);
        return;
      }
      case 23:
        ((ChannelExecutor)((ChannelTask)this.target).channel).enterIdle();
        return;
      case 24: {
        final ChannelExecutor channel = ((ChannelTimerTask)this.target).channel;
        final Logger logger = ChannelExecutor.logger;
        // The idle timer is reset on every run, but the listener is notified only while
        // channel.active is true.
        channel.idleTimer.reset();
        if(channel.active) {
          channel.listener.notifyActive();
        }
        return;
      }
      case 25: {
        final TransportSubchannel subchannel = ((ChannelShutdownTask)this.target).subchannel;
        final ErrorBuilder shutdownStatus = ChannelExecutor.SHUTDOWN_STATUS;
        // The shutdown runs on the subchannel's own executor, not on this thread.
        subchannel.executor.execute(new ShutdownTask(subchannel, shutdownStatus, 0));
        return;
      }
      case 26: {
        final ClientRecord clientRecord = (ClientRecord)this.target;
        // Clients are keyed by the messenger's binder, so this removes the entry for that
        // messenger.
        clientRecord.registry.clients.remove(((Messenger)clientRecord.messengerHolder.messenger).getBinder());
        return;
      }
      case 27:
        ((ViewGroup)this.target).setNestedScrollingEnabled(true);
        return;
      case 28:
        ((MotionLayout)this.target).J0.a();
        return;
      default: {
        final KeepAliveIncrease increase = (KeepAliveIncrease)this.target;
        final long currentValue = increase.currentValue;
        // Doubles the value, e.g. 30,000,000,000 ns becomes 60,000,000,000 ns. If 2 × currentValue
        // overflows to a negative number, Math.max keeps currentValue instead.
        final long max = Math.max(2L * currentValue, currentValue);
        // compareAndSet succeeds only if the counter still holds currentValue, so concurrent runs
        // raise it once, and the warning is logged only on success.
        if(((PermitCounter)increase.counter).value.compareAndSet(currentValue, max)) {
          PermitCounter.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[] { "keepalive time nanos", Long.valueOf(max) });
        }
        return;
      }
    }
  }
}

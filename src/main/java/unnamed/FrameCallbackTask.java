/*
 * Choreographer frame callback that does one of two per-frame jobs, chosen by kind. Kind 0 drives
 * the spring animations held by a FrameAnimationHandler. On each frame it releases animations
 * whose start delay has passed, steps each running spring by the elapsed time, drops the finished
 * ones, and reposts itself while any remain. Any other kind advances a fling. It applies an
 * optional frame-rate cap, reads the OverScroller's new position and drags the map camera from a
 * fixed anchor by the change since the last frame. It reposts until the scroller stops, then runs
 * the finish listener once.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;
import android.widget.OverScroller;

import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    /**
     * Selects the branch in doFrame: 0 means spring animations and anything else means a fling.
     * state must be a FrameCallbackHolder or a FlingAnimator to match.
     */
    public final int kind;
    public final Object state;

    public FrameCallbackTask(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int kind = this.kind;
        Object state = this.state;
        // Stays 0 when the fling locks the Y axis, because only the unlocked case assigns it.
        int dy = 0;
        switch (kind) {
            case 0:
                {
                    FrameAnimationHandler handler = (FrameAnimationHandler) ((AnimationDispatcher) ((FrameCallbackHolder) state).dispatcher).handler;
                    // frameTime is stamped on each animation, and currentTime is used only for the
                    // start-delay check. Both are uptime milliseconds, not the frameTimeNanos
                    // argument.
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList animations = handler.animations;
                    long currentTime = SystemClock.uptimeMillis();
                    // Iterates by index over the live list. Finished animations are set to null
                    // rather than removed, so indices stay valid during the loop; null slots are
                    // skipped here and compacted afterwards.
                    for (int index = 0; index < animations.size(); index++) {
                        SpringAnimator animation = (SpringAnimator) animations.get(index);
                        if (animation != null) {
                            SimpleMap delayedStarts = handler.delayedStartTimes;
                            Long startTime = (Long) delayedStarts.get(animation);
                            if (startTime != null) {
                                // still waiting for its start delay
                                if (startTime >= currentTime) {
                                    continue;
                                }
                                // A delayed entry holds an absolute start time. Once that time has
                                // passed, the entry is removed so later frames skip this lookup.
                                delayedStarts.remove(animation);
                            }
                            long lastFrameTime = animation.lastFrameTime;
                            // A lastFrameTime of 0 marks the first frame after a start. There is
                            // no elapsed time yet, so the animation only records the time and
                            // applies its current value, without stepping the spring.
                            if (lastFrameTime == 0L) {
                                animation.lastFrameTime = frameTime;
                                animation.applyValue(animation.value);
                            } else {
                                long deltaTime = frameTime - lastFrameTime;
                                animation.lastFrameTime = frameTime;
                                boolean endRequested = animation.endRequested;
                                float pendingPosition = animation.pendingPosition;
                                int finished;
                                // An end request jumps straight to the spring's final position and
                                // finishes this frame. A pending target is adopted first;
                                // Float.MAX_VALUE means no target is pending.
                                if (endRequested) {
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pendingPosition;
                                        animation.pendingPosition = Float.MAX_VALUE;
                                    }
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    animation.endRequested = false;
                                    finished = 1;
                                } else {
                                    SpringParams spring = animation.spring;
                                    float newValue;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        // advance half the frame towards the old target, then half towards the new one
                                        double previousFinalPosition = spring.finalPosition;
                                        double currentValue = animation.value;
                                        float currentVelocity = animation.velocity;
                                        // With a 16 ms frame, each half is 8 ms. Integer division
                                        // drops an odd millisecond, so a 17 ms frame steps only 16
                                        // ms in total.
                                        long halfDelta = deltaTime / 2L;
                                        SpringState halfState = spring.update(halfDelta, currentValue, currentVelocity);
                                        SpringParams updatedSpring = animation.spring;
                                        updatedSpring.finalPosition = animation.pendingPosition;
                                        animation.pendingPosition = Float.MAX_VALUE;
                                        SpringState endState = updatedSpring.update(halfDelta, halfState.value, halfState.velocity);
                                        newValue = endState.value;
                                        animation.value = newValue;
                                        animation.velocity = endState.velocity;
                                    } else {
                                        SpringState endState = spring.update(deltaTime, animation.value, animation.velocity);
                                        newValue = endState.value;
                                        animation.value = newValue;
                                        animation.velocity = endState.velocity;
                                    }
                                    // Clamps the stepped value into the finite float range, from
                                    // -Float.MAX_VALUE to Float.MAX_VALUE, before the rest test.
                                    float clampedValue = animation.value = Math.min(animation.value = Math.max(newValue, -3.4028235E38F), Float.MAX_VALUE);
                                    float velocity = animation.velocity;
                                    SpringParams currentSpring = animation.spring;
                                    // The spring is at rest only when its speed is below
                                    // velocityThreshold and its distance to finalPosition is below
                                    // valueThreshold; the value then snaps to the target with zero
                                    // velocity. For example, with thresholds 0.5 and 0.01,
                                    // velocity 0.2 at distance 0.005 finishes, but velocity 0.6
                                    // keeps running.
                                    if (!(Math.abs(velocity) < currentSpring.velocityThreshold) || !(Math.abs(clampedValue - (float) currentSpring.finalPosition) < currentSpring.valueThreshold)) {
                                        finished = 0;
                                    } else {
                                        animation.value = (float) animation.spring.finalPosition;
                                        animation.velocity = 0.0F;
                                        finished = 1;
                                    }
                                }
                                // The value is applied once for every stepped frame, whether the
                                // spring finished or not.
                                animation.applyValue(animation.value = Math.max(animation.value = Math.min(animation.value, Float.MAX_VALUE), -3.4028235E38F));
                                if (finished != 0) {
                                    ArrayList endListeners = animation.endListeners;
                                    animation.running = false;
                                    // Removal looks the animation up in the calling thread's
                                    // FrameAnimationHandler and creates one if the thread has
                                    // none. If the animation is found, its slot is set to null and
                                    // listDirty is raised instead of shrinking the list during the
                                    // loop.
                                    ThreadLocal instanceHolder = FrameAnimationHandler.THREAD_INSTANCE;
                                    if (instanceHolder.get() == null) {
                                        instanceHolder.set(new FrameAnimationHandler());
                                    }
                                    FrameAnimationHandler currentHandler = (FrameAnimationHandler) instanceHolder.get();
                                    currentHandler.delayedStartTimes.remove(animation);
                                    ArrayList currentAnimations = currentHandler.animations;
                                    int position = currentAnimations.indexOf(animation);
                                    if (position >= 0) {
                                        currentAnimations.set(position, null);
                                        currentHandler.listDirty = true;
                                    }
                                    // Resetting lastFrameTime and startValueSet makes a later
                                    // restart count as a first frame again.
                                    animation.lastFrameTime = 0L;
                                    animation.startValueSet = false;
                                    for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                        if (endListeners.get(listenerIndex) != null) {
                                            ErrorHelper.throwUnsupported();
                                            return;
                                        }
                                    }
                                    // Walks backwards, so removing null slots does not shift the
                                    // indices still to be visited.
                                    for (int listenerIndex = endListeners.size() - 1; listenerIndex >= 0; listenerIndex--) {
                                        if (endListeners.get(listenerIndex) == null) {
                                            endListeners.remove(listenerIndex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Compacts the null slots in reverse order, so each removal leaves the lower
                    // indices unchanged, then clears the flag.
                    if (handler.listDirty) {
                        for (int index = animations.size() - 1; index >= 0; index--) {
                            if (animations.get(index) == null) {
                                animations.remove(index);
                            }
                        }
                        handler.listDirty = false;
                    }
                    // Reposts only while animations remain, so the loop stops by itself once the
                    // list is empty. The FrameCallbackHolder is built from the handler's
                    // dispatcher on first need and then reused.
                    if (animations.size() > 0) {
                        FrameCallbackHolder provider = handler.provider;
                        if (provider == null) {
                            provider = new FrameCallbackHolder(handler.dispatcher);
                            handler.provider = provider;
                        }
                        ((Choreographer) provider.choreographer).postFrameCallback((FrameCallbackTask) provider.frameCallback);
                    }
                    return;
                }
            default:
                {
                    FlingAnimator animator = (FlingAnimator) state;
                    MapCameraController camera = animator.camera;
                    FrameCallbackTask frameCallback = animator.frameCallback;
                    OverScroller scroller = animator.scroller;
                    Choreographer choreographer = animator.choreographer;
                    // A null or non-positive frame rate means no cap. Otherwise the interval is in
                    // nanoseconds per frame; for example, 60 gives 1,000,000,000 / 60 = 16,666,666
                    // ns.
                    Integer frameRate = (Integer) animator.frameRateProvider.invoke();
                    Long frameInterval;
                    if (frameRate != null && frameRate.intValue() > 0) {
                        frameInterval = 1000000000L / frameRate.intValue();
                    } else {
                        frameInterval = null;
                    }
                    if (frameInterval != null) {
                        long lastFrame = animator.lastFrameTimeNanos;
                        // A negative lastFrameTimeNanos means no frame has been handled yet, so
                        // the first frame is never held back.
                        if (lastFrame >= 0L) {
                            long elapsed = frameTimeNanos - lastFrame;
                            // too early for the next frame at the requested rate
                            if (elapsed < frameInterval) {
                                long remaining = frameInterval - elapsed;
                                if (remaining <= 0L) {
                                    choreographer.postFrameCallback(frameCallback);
                                    return;
                                }
                                // Waits out the rest of the interval, converted to milliseconds
                                // with truncation. For example, 16,666,666 - 10,000,000 =
                                // 6,666,666 ns becomes a 6 ms delay.
                                choreographer.postFrameCallbackDelayed(frameCallback, remaining / 1000000L);
                                return;
                            }
                        }
                    }
                    // Recorded only for frames that actually advance the fling, so a held-back
                    // callback does not restart the interval.
                    animator.lastFrameTimeNanos = frameTimeNanos;
                    // computeScrollOffset returns false once the fling is over. The running flag
                    // ensures the callback removal and onFinished happen only once.
                    if (!scroller.computeScrollOffset()) {
                        if (animator.running) {
                            choreographer.removeFrameCallback(this);
                            animator.running = false;
                            EndListener onFinished = animator.onFinished;
                            if (onFinished != null) {
                                onFinished.invoke();
                            }
                        }
                    } else {
                        int currX = scroller.getCurrX();
                        int currY = scroller.getCurrY();
                        int dx;
                        // A locked axis contributes no movement, but lastX and lastY are still
                        // updated below, so each delta is measured from the previous frame's
                        // position.
                        if (animator.lockX) {
                            dx = 0;
                        } else {
                            dx = currX - animator.lastX;
                        }
                        if (!animator.lockY) {
                            dy = currY - animator.lastY;
                        }
                        animator.lastX = currX;
                        animator.lastY = currY;
                        if (dx != 0 || dy != 0) {
                            // The drag target is the fixed anchor shifted by this frame's delta,
                            // so each frame moves the camera by the scroller's change only. For
                            // example, currX going from 100 to 112 with anchor (200, 300) drags to
                            // (212, 300).
                            ScreenCoordinate coordinate = new ScreenCoordinate(animator.anchor.getX() + dx, animator.anchor.getY() + dy);
                            camera.setCamera(camera.cameraForDrag(animator.anchor, coordinate));
                        }
                        long longValue;
                        if (frameInterval != null) {
                            longValue = frameInterval;
                        } else {
                            longValue = 0L;
                        }
                        // With no frame cap, the next step runs on the next frame; with a cap, it
                        // is delayed by the whole interval in milliseconds.
                        if (longValue <= 0L) {
                            choreographer.postFrameCallback(frameCallback);
                        } else {
                            choreographer.postFrameCallbackDelayed(frameCallback, longValue / 1000000L);
                        }
                    }
                    return;
                }
        }
    }
}

/*
 * Coordinates a full request and a thumbnail request under one shared lock, tracking a state for
 * each child so the thumbnail can show until the full image succeeds. Both children must be
 * assigned before use, because clear, begin, pause and isAnyResourceSet call into them without a
 * null check. The children report back through onRequestSuccess and onRequestFailed, which update
 * the matching state and forward full-request results to the optional parent. In each canX method
 * the parent's veto is checked first. isRunning, isComplete and isCleared report only on the full
 * request.
 */
package unnamed;

public final class RequestCoordinatorPair implements RequestCoordinator, Request {

    /**
     * Shared with the caller; every method except isEquivalentTo holds it.
     */
    public final Object lock;
    public final RequestCoordinator parent;
    /**
     * volatile, so an assignment is seen by other threads even outside the lock.
     */
    public volatile SingleRequest fullRequest;
    public volatile Request thumbRequest;
    /**
     * Both states start CLEARED and are changed only by the methods below while the lock is held.
     */
    public RequestState fullState;
    public RequestState thumbState;
    // Set while begin() runs; clear() resets it so the full request is not started afterwards
    public boolean isReentrant;

    public RequestCoordinatorPair(final Object lock, final RequestCoordinator parent) {
        this.fullState = RequestState.CLEARED;
        this.thumbState = RequestState.CLEARED;
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.lock) {
            // A resource on either child is enough.
            if (this.thumbRequest.isAnyResourceSet() || this.fullRequest.isAnyResourceSet()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean canSetImage(final Request request) {
        synchronized (this.lock) {
            final RequestCoordinator parent = this.parent;
            // A parent that refuses this pair blocks both children.
            if (parent != null && !parent.canSetImage(this)) {
                return false;
            }
            // The full request may always set the image; the thumbnail only until the full request
            // has succeeded.
            if (request.equals(this.fullRequest) || this.fullState != RequestState.SUCCESS) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(final Request request) {
        synchronized (this.lock) {
            final RequestCoordinator parent = this.parent;
            if (parent != null && !parent.canNotifyStatusChanged(this)) {
                return false;
            }
            // Only the full request may report status changes, and only while neither child has a
            // resource set yet.
            if (request.equals(this.fullRequest) && !this.isAnyResourceSet()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isReentrant = false;
            final RequestState fullState = RequestState.CLEARED;
            this.thumbState = fullState;
            this.fullState = fullState;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean canNotifyCompleted(final Request request) {
        synchronized (this.lock) {
            final RequestCoordinator parent = this.parent;
            if (parent != null && !parent.canNotifyCompleted(this)) {
                return false;
            }
            // A paused full request may not report completion.
            if (request.equals(this.fullRequest) && this.fullState != RequestState.PAUSED) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root = this;
        synchronized (this.lock) {
            final RequestCoordinator parent = this.parent;
            if (parent != null) {
                // Walks up the parents; with no parent this pair is the root.
                root = parent.getRoot();
            }
        }
        return root;
    }

    @Override
    public final void onRequestSuccess(final Request request) {
        synchronized (this.lock) {
            // Any request other than the thumbnail is treated as the full request.
            if (!request.equals(this.thumbRequest)) {
                this.fullState = RequestState.SUCCESS;
                final RequestCoordinator parent = this.parent;
                if (parent != null) {
                    parent.onRequestSuccess(this);
                }
                // After the full image succeeds, a thumbnail that has not finished is cleared; one
                // that has finished is left as it is.
                if (!this.thumbState.isComplete()) {
                    this.thumbRequest.clear();
                }
                return;
            }
            this.thumbState = RequestState.SUCCESS;
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            if (!this.thumbState.isComplete()) {
                this.thumbState = RequestState.PAUSED;
                this.thumbRequest.pause();
            }
            if (!this.fullState.isComplete()) {
                this.fullState = RequestState.PAUSED;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public final void onRequestFailed(final Request request) {
        synchronized (this.lock) {
            // This test is against fullRequest, so any other request counts as the thumbnail, the
            // opposite of the test in onRequestSuccess.
            if (request.equals(this.fullRequest)) {
                this.fullState = RequestState.FAILED;
                final RequestCoordinator parent = this.parent;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }
            // A failed thumbnail is not passed on to the parent.
            this.thumbState = RequestState.FAILED;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isReentrant = true;
            try {
                // The thumbnail is skipped when the full image already succeeded or the thumbnail
                // is already running.
                if (this.fullState != RequestState.SUCCESS && this.thumbState != RequestState.RUNNING) {
                    this.thumbState = RequestState.RUNNING;
                    this.thumbRequest.begin();
                }
                // isReentrant is false at this point only if starting the thumbnail called clear()
                // on this pair on the same thread; synchronized is reentrant, so that call does
                // not block.
                if (this.isReentrant && this.fullState != RequestState.RUNNING) {
                    this.fullState = RequestState.RUNNING;
                    this.fullRequest.begin();
                }
            }
            finally {
                // Reset in finally so it is cleared even when a child's begin throws.
                this.isReentrant = false;
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(final Request request) {
        // Not synchronized. Children are compared pairwise, and a null child matches only a null
        // child.
        if (request instanceof RequestCoordinatorPair) {
            final RequestCoordinatorPair requestCoordinatorPair = (RequestCoordinatorPair) request;
            if ((this.fullRequest == null ? requestCoordinatorPair.fullRequest == null : this.fullRequest.isEquivalentTo(requestCoordinatorPair.fullRequest))
                    && (this.thumbRequest == null ? requestCoordinatorPair.thumbRequest == null : this.thumbRequest.isEquivalentTo(requestCoordinatorPair.thumbRequest))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            return this.fullState == RequestState.CLEARED;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.fullState == RequestState.SUCCESS;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.fullState == RequestState.RUNNING;
        }
    }
}

package unnamed;

/**
 * Three callbacks, for start, stop and destroy, that implementers use to react to lifecycle
 * stages.
 */
public interface LifecycleHooks {

    void onStart();

    void onStop();

    void onDestroy();

}

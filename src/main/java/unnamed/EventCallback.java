/*
 * Receives events tagged with an int type, plus a separate completion notice.
 */
package unnamed;

public interface EventCallback {
    void onEvent(int eventType, Object event);

    void onComplete();
}

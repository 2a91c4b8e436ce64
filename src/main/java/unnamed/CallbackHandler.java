/*
 * View-state emitter that can also handle an incoming Request.
 */
package unnamed;

public interface CallbackHandler extends ViewStateEmitter {
    void handle(Request request);
}

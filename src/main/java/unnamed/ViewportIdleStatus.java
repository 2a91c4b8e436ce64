/*
 * Idle viewport status, shared through the static instance, printing as ViewportStatus#Idle.
 */
package unnamed;

public final class ViewportIdleStatus extends ViewportStatusBase {

    public final static ViewportIdleStatus instance = new ViewportIdleStatus();

    @Override
    public final String toString() {
        return "ViewportStatus#Idle";
    }
}

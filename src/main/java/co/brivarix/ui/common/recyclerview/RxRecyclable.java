/*
 * Hook that a view holder implements to release its Rx subscriptions when recycled.
 */
package co.brivarix.ui.common.recyclerview;

public interface RxRecyclable {
    void onRecycled();
}

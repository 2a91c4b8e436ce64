/*
 * RecyclerView adapter base that keeps its items in a ListDiffer. Submitted lists, with an
 * optional commit callback, go to the differ, and the item count and lookups read the differ's
 * current list. The differ is configured with an executor that is shared process-wide and holds
 * two threads. A listener registered in the constructor ties the differ back to this adapter, and
 * onCurrentListChanged is an empty hook that subclasses can override.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncListAdapter extends androidx.recyclerview.widget.i {
    private final ListChangeListener mListener = new DelegateHolder(this);
    final ListDiffer mDiffer;

    public AsyncListAdapter(final ItemDiffCallback diffCallback) {
        Object defaultValue = ListDiffer.DEFAULT;
        TypedHolder updateCallback = new TypedHolder(this, 3);
        ExecutorService executor;

        // The executor is created lazily under Checks.LOCK and stored in Checks.EXECUTOR, so every
        // adapter built after the first reuses the same two-thread pool instead of creating its
        // own.
        synchronized(Checks.LOCK){
            executor = Checks.EXECUTOR;
            if(executor == null){
                executor = Executors.newFixedThreadPool(2);
                Checks.EXECUTOR = executor;
            }
        }

        ColorValue config = new ColorValue(10, executor, diffCallback);
        this.mDiffer = new ListDiffer(updateCallback, config);
        // mListener wraps this adapter and is added to the differ's listeners, which lets list
        // changes in the differ reach the adapter.
        this.mDiffer.listeners.add(this.mListener);
    }

    public List<Object> getCurrentList() {
        return this.mDiffer.currentList;
    }

    /**
     * Reads the differ's current list directly, so an out-of-range position throws just as
     * List.get does.
     */
    public Object getItem(int position) {
        return this.mDiffer.currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.mDiffer.currentList.size();
    }

    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
    }

    public void submitList(List list) {
        this.mDiffer.submit(list, null);
    }

    /**
     * The commit callback goes to the differ together with the list; the one-argument overload
     * passes null in its place.
     */
    public void submitList(final List<Object> list, final Runnable commitCallback) {
        this.mDiffer.submit(list, commitCallback);
    }
}

/*
 * Keeps the lifecycle of fragments hosted in a ViewPager2 in step with the current page. sync caps
 * every added fragment at STARTED except the one for the current item id, which it caps at RESUMED
 * and which alone gets menu visibility. currentItemId remembers the last synced id, starting at
 * -1, so repeated calls do nothing until the page changes or allowPending is true. viewPager must
 * be set before sync is called, and findViewPager resolves the pager from a RecyclerView's parent.
 */
package unnamed;

import android.view.ViewParent;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ViewPagerFragmentSync {
    public final FragmentPageAdapter fragmentHost;
    public ViewPager2 viewPager;
    public long currentItemId;

    public ViewPagerFragmentSync(FragmentPageAdapter fragmentHost) {
        this.fragmentHost = fragmentHost;
        currentItemId = -1;
    }

    /**
     * Fails through TypeChecks.failUnexpectedType when the parent is not a ViewPager2; the null
     * return is reached only if that call returns normally.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if(parent instanceof ViewPager2) {
            return (ViewPager2)parent;
        } else {
            TypeChecks.failUnexpectedType(parent, "Expected ViewPager2 instance. Got: ");
            return null;
        }
    }

    public AdapterCallback adapter;
    public StateListener fragmentStateManager;
    public EventObserver eventDispatcher;

    /**
     * Runs only when transactions are not delayed, the pager is idle with scroll state 0, and both
     * the fragment map and the item count are non-empty; a position at or past the count also ends
     * the call. Example: current item 2 has id 7 and currentItemId is already 7, so the call
     * returns without work unless allowPending is true.
     */
    public final void sync(boolean allowPending) {
        if(!fragmentHost.shouldDelayFragmentTransactions() && viewPager.getScrollState() == 0 && !fragmentHost.mFragments.isEmpty() && fragmentHost.getItemCount() != 0) {
            int position = viewPager.getCurrentItem();
            if(position >= fragmentHost.getItemCount()) {
                return;
            }

            long itemId = fragmentHost.getItemId(position);
            if(itemId != currentItemId || allowPending) {
                Fragment currentFragment = (Fragment)fragmentHost.mFragments.get(itemId);
                if(currentFragment != null) {
                    if(currentFragment.isAdded()) {
                        // Set before the loop, so the comparisons below treat this id as the
                        // current one.
                        currentItemId = itemId;
                        FragmentManager fragmentManager = fragmentHost.mFragmentManager;
                        fragmentManager.getClass();
                        BackStackRecord tx = new BackStackRecord(fragmentManager);
                        Fragment resumedFragment = null;
                        // Holds one list for each fragment given a new cap; these lists are
                        // dispatched only after the transaction has run.
                        ArrayList preRunTXs = new ArrayList();

                        for(int ix = 0; ix < fragmentHost.mFragments.size(); ++ix) {
                            long id = fragmentHost.mFragments.keyAt(ix);
                            Fragment fragment = (Fragment)fragmentHost.mFragments.valueAt(ix);
                            if(fragment.isAdded()) {
                                if(id != currentItemId) {
                                    tx.setMaxLifecycle(fragment, LifecycleState.STARTED);
                                    PagerFragmentEventDispatcher preTx = fragmentHost.mFragmentEventDispatcher;
                                    preTx.getClass();
                                    ArrayList dispatchReadyCopy = new ArrayList();
                                    Iterator callbacks = preTx.callbacks.iterator();
                                    // With an empty callback list an empty list is queued; any
                                    // callback present makes this throw through
                                    // HashCombiner.unexpectedElement.
                                    if(callbacks.hasNext()) {
                                        throw HashCombiner.unexpectedElement(callbacks);
                                    }

                                    preRunTXs.add(dispatchReadyCopy);
                                } else {
                                    resumedFragment = fragment;
                                }

                                // Only the current item's fragment shows its menu.
                                fragment.setMenuVisibility(id == currentItemId);
                            }
                        }

                        if(resumedFragment != null) {
                            tx.setMaxLifecycle(resumedFragment, LifecycleState.RESUMED);
                            PagerFragmentEventDispatcher dispatcher = fragmentHost.mFragmentEventDispatcher;
                            dispatcher.getClass();
                            ArrayList dispatchReadyCopy = new ArrayList();
                            Iterator callbacks = dispatcher.callbacks.iterator();
                            if(callbacks.hasNext()) {
                                throw HashCombiner.unexpectedElement(callbacks);
                            }

                            preRunTXs.add(dispatchReadyCopy);
                        }

                        // Nothing is executed or dispatched when no cap was set.
                        if(!tx.mOps.isEmpty()) {
                            if(!tx.mAddToBackStack) {
                                // Runs the transaction immediately instead of queuing it, and only
                                // then dispatches the collected lists, in reverse order of
                                // collection.
                                tx.mManager.execSingleAction(tx, false);
                                Collections.reverse(preRunTXs);
                                Iterator pending = preRunTXs.iterator();

                                while(pending.hasNext()) {
                                    List allCallbacks = (List)pending.next();
                                    PagerFragmentEventDispatcher dispatcher = fragmentHost.mFragmentEventDispatcher;
                                    dispatcher.getClass();
                                    PagerFragmentEventDispatcher.dispatchAll(allCallbacks);
                                }
                            } else {
                                // A transaction already marked for the back stack is rejected
                                // through Logger3.illegalState.
                                Logger3.illegalState("This transaction is already being added to the back stack");
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Undoes one registration when disposed, with kind choosing what to undo and how to cast the three
 * stored objects. Kinds 0 to 6 unregister list and registry entries, lifecycle observers, plugins,
 * map listeners or cancelables, or close a resource and clear a view model store. Any other kind
 * updates a cached map entry. A stored object of the wrong type for its kind fails with
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.DisposableHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.ui.Alignment;

public final class DisposableAction implements DisposableHandle {

	public final Object first, second, third;
	public final int kind;

	public DisposableAction(
			Object first,
			Object second,
			Object third,
			int kind ) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void dispose() {

		int kind = this.kind;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;

		// Kind 0 removes second from the snapshot list held in first and unregisters it from the
		// registry in third.
		if ( kind == 0 ) {
			((SnapshotStateList) first).remove(second);
			((ObserverRegistry) third).entries.unregister(second);
		} else if ( kind == 1 ) {
			((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
			// Kind 1 releases the held value only when it is non-null, after the observer has been
			// removed.
			Releasable releasable = (Releasable) ((ValueHolder) third).value;
			if ( releasable != null ) releasable.release();
		} else if ( kind == 2 ) {
			((ComposableRenderer) first).pluginHost.removePlugin((String) second);
			((ValueSettable) third).setValue(null);
		} else if ( kind == 3 ) {
			HashMap hashMap = (HashMap) third;
			ValueHolder secondHolder = (ValueHolder) second;
			ValueHolder firstHolder = (ValueHolder) first;

			// Each holder is cancelled and then nulled, so calling dispose again finds nothing
			// left to cancel.
			Cancelable listenerCancelable = (Cancelable) firstHolder.value;
			if ( listenerCancelable != null ) listenerCancelable.cancel();
			firstHolder.value = null;
			Cancelable listenerCancelable2 = (Cancelable) secondHolder.value;
			if ( listenerCancelable2 != null ) listenerCancelable2.cancel();
			secondHolder.value = null;
			Iterator cancelableIterator = hashMap.values().iterator();

			while ( cancelableIterator.hasNext() ) {
				((Cancelable) cancelableIterator.next()).cancel();
			}

			// The map is cleared only after the loop; removing entries while iterating its values
			// would throw ConcurrentModificationException.
			hashMap.clear();
		} else if ( kind == 4 ) {
			// Kind 4 removes the listener from the map view's registry, then sets both camera
			// flows to null.
			MapListenerRegistry registry = ParcelReader.getListenerRegistry((MapView) first);

			registry.listeners.remove(second);

			CameraStateHolder cameraStateHolder = (CameraStateHolder) third;

			((MutableStateFlow) cameraStateHolder.visibleState).setValue(null);
			((MutableStateFlow) cameraStateHolder.idleState).setValue(null);
		} else if ( kind == 5 ) {
			LifecycleOwner lifecycleOwner2 = (LifecycleOwner) first;
			// A null owner or lifecycle only skips removing the observer; the registry owner is
			// still moved to ON_DESTROY's target state and synced.
			if ( lifecycleOwner2 != null ) {
				Lifecycle lifecycle2 = lifecycleOwner2.getLifecycle();
				if ( lifecycle2 != null ) {
					lifecycle2.removeObserver((LifecycleObserverWrapper) second);
				}
			}
			RegistryLifecycleOwner registryLifecycleOwner2 = (RegistryLifecycleOwner) third;
			LifecycleEvent event2 = LifecycleEvent.ON_DESTROY;
			registryLifecycleOwner2.state = event2.getTargetState();
			registryLifecycleOwner2.syncState();
		} else if ( kind == 6 ) {
			ResourceHolder resource = (ResourceHolder) first;

			// Kind 6 closes an AutoCloseable resource. Otherwise the resource must be an
			// ExecutorService, or ModeFunction.throwEmptyArgument is called and dispose returns
			// before the store check below.
			if ( resource instanceof AutoCloseable ) {
				resource.close();
			} else {
				if ( !((Object) resource instanceof ExecutorService) ) {
					ModeFunction.throwEmptyArgument();
					return;
				}

				ExecutorService executorService = (ExecutorService) (Object) resource;
				// The common pool is left running; any other unfinished executor is shut down and
				// then waited on.
				if ( executorService != ForkJoinPool.commonPool() ) {
					boolean terminated = executorService.isTerminated();
					if ( !terminated ) {
						executorService.shutdown();
						boolean interrupted = false;

						// Keep waiting after an interrupt, forcing shutdown once
						while ( !terminated ) {
							try {
								terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
							} catch ( InterruptedException ignored ) {
								if ( !interrupted ) {
									executorService.shutdownNow();
									interrupted = true;
								}
							}
						}
						if ( interrupted ) {
							Thread.currentThread().interrupt();
						}
					}
				}
			}

			// The store is cleared only when the lifecycle is at least CREATED and the counted
			// entry under STORE_KEY is missing or has a count of 0 or less.
			if ( ((Lifecycle) second).getCurrentState().isAtLeast(LifecycleState.CREATED) ) {
				ViewModelStoreOwner storeHolder = (ViewModelStoreOwner) third;
				CountedViewModel counted = (CountedViewModel) storeHolder.getStore().map.get(Alignment.STORE_KEY);

				if ( counted == null || counted.count <= 0 )
					storeHolder.getStore().onCleared();
			}

		} else {
			// The default kind always drops second from the cache. The entries map changes only if
			// the removed value is this very SnapshotEntry, compared by identity: the key is
			// removed when the entry's values are empty, and otherwise it is mapped to those
			// values.
			LinkedMapHolder linkedMapHolder = (LinkedMapHolder) first;
			Object value = linkedMapHolder.cache.remove(second);

			if ( value == ((SnapshotEntry) third) ) {
				Map map = linkedMapHolder.entries;

				Map b = ((SnapshotEntry) third).getValues();
				if ( b.isEmpty() ) {
					map.remove(second);
				} else {
					map.put(second, b);
				}
			}
		}
	}

}

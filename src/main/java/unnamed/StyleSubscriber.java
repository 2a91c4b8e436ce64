/*
 * A one-argument callback that, when invoked, subscribes a map listener to Mapbox map events and
 * returns a disposal handle holding those subscriptions. The constructor used picks the mode: the
 * one taking owner before mapView watches style attribution changes, and the other watches sources
 * being added and removed. The scope argument is ignored. With a null listener nothing is
 * subscribed, but a handle with empty holders is still returned.
 */
package unnamed;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.StyleAttributionsChangedCallback;

import java.util.HashMap;
import kotlin.jvm.internal.Lambda;

public final class StyleSubscriber extends Lambda implements OneArgInvocable {
   // 0 watches style attributions, 1 watches added and removed sources
   public final int kind;
   public final MapContextListener listener;
   public final MapView mapView;
   public final MapViewState owner;

   public StyleSubscriber(MapContextListener mapContextListener, MapViewState owner, MapView mapView) {
      super(1);
      this.kind = 0;
      this.listener = mapContextListener;
      this.owner = owner;
      this.mapView = mapView;
   }

   public StyleSubscriber(MapContextListener mapContextListener, MapView mapView, MapViewState owner) {
      super(1);
      this.kind = 1;
      this.listener = mapContextListener;
      this.mapView = mapView;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope) {
      switch (this.kind) {
         case 0: {
            // The holder starts empty and is filled only when a subscription is made, so the
            // disposal handle must cope with a null value.
            ObjectHolder subscription = new ObjectHolder();
            if (listener != null) {
               owner.bind(mapView, listener);
               subscription.value = mapView.getMapboxMap().getStyleManager()
                     .subscribe((StyleAttributionsChangedCallback) new AttributionChangeListener(listener, owner, mapView));
            }
            return new CancelOnDispose(subscription, 13);
         }
         default: {
            ObjectHolder addedSubscription = new ObjectHolder();
            ObjectHolder removedSubscription = new ObjectHolder();
            // The same sources map is handed to both the added-source listener and the returned
            // handle, so they share one map.
            HashMap sources = new HashMap<>();
            if (listener != null) {
               MapboxMap mapboxMap = mapView.getMapboxMap();
               addedSubscription.value = mapboxMap.subscribeSourceAdded(new SourceAddedListener(sources, mapboxMap, listener, owner, mapView, 2));
               removedSubscription.value = mapboxMap.subscribeSourceRemoved(new AttributionChangeListener(owner, mapView, listener));
            }
            return new MultiCancelOnDispose(addedSubscription, removedSubscription, sources, 3);
         }
      }
   }
}

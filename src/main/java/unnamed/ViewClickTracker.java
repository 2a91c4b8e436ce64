/*
 * Attaches analytics listeners to views in one screen that match rules loaded from app settings.
 * After a 200 ms delay, run parses the binding rules, registers for layout and scroll callbacks on
 * the root view and scans once; each later layout or scroll rescans. A scan walks every rule,
 * finds views matching its path, and installs a click, item-click or touch listener on each. View
 * signatures are recorded in the trackedIds set so each signature is wired only once. The root
 * view is held weakly, so scans stop once it has been collected.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewClickTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {
   /**
    * Null until run has loaded settings with tracking enabled; scanViews returns at once while it
    * is null.
    */
   public ArrayList rules;
   public final String screenName;
   public final WeakReference view;
   /**
    * Supplied by the caller, so recorded signatures can be shared across trackers built with the
    * same set.
    */
   public final HashSet trackedIds;

   public ViewClickTracker(View rootView, Handler handler, HashSet trackedIds, String screenName) {
      this.view = new WeakReference(rootView);
      this.trackedIds = trackedIds;
      this.screenName = screenName;
      // The tracker is its own Runnable, so this schedules run on the handler's thread 200 ms
      // later.
      handler.postDelayed(this, 200L);
   }

   public final void attachClickListener(MatchedView match, View rootView, ViewEventBinding binding) {
      View matchedView = match.getView();
      if(matchedView == null) {
         return;
      }
      String signature = match.signature;
      View.OnClickListener existingListener = ViewHierarchy.getExistingOnClickListener(matchedView);
      boolean alreadyTracked = true;
      // A view counts as tracked only if its current listener is a TrackingClickListener with
      // tracking on; any other listener is kept inside the new one below.
      if(!(existingListener instanceof TrackingClickListener) || !((TrackingClickListener)existingListener).tracking) {
         alreadyTracked = false;
      }
      HashSet trackedIds = this.trackedIds;
      if(!trackedIds.contains(signature) && !alreadyTracked) {
         TrackingClickListener listener = null;
         // When EventHelper is disabled, or building the listener throws, listener stays null, so
         // the view's click listener is cleared while the signature is still recorded.
         if(!AnalyticsReporter.disabledObjects.contains(EventHelper.class)) {
            try {
               TrackingClickListener newListener = new TrackingClickListener();
               newListener.binding = binding;
               newListener.hostView = new WeakReference(matchedView);
               newListener.rootView = new WeakReference(rootView);
               // The previous listener is stored in the new one before setOnClickListener replaces
               // it on the view.
               newListener.existingListener = ViewHierarchy.getExistingOnClickListener(matchedView);
               newListener.tracking = true;
               listener = newListener;
            }
            catch(Throwable throwable) {
               AnalyticsReporter.handleThrowable(EventHelper.class, throwable);
            }
         }
         matchedView.setOnClickListener(listener);
         trackedIds.add(signature);
      }
   }

   public final void attachItemClickListener(MatchedView match, View rootView, ViewEventBinding binding) {
      // The cast assumes an AdapterView; scanViews calls this only for ListView instances.
      AdapterView adapterView = (AdapterView)match.getView();
      if(adapterView == null) {
         return;
      }
      String signature = match.signature;
      AdapterView.OnItemClickListener existingListener = adapterView.getOnItemClickListener();
      boolean alreadyTracked = existingListener instanceof TrackingItemClickListener && ((TrackingItemClickListener)existingListener).tracking;
      HashSet trackedIds = this.trackedIds;
      if(!trackedIds.contains(signature) && !alreadyTracked) {
         TrackingItemClickListener listener = null;
         if(!AnalyticsReporter.disabledObjects.contains(EventHelper.class)) {
            try {
               TrackingItemClickListener newListener = new TrackingItemClickListener();
               newListener.binding = binding;
               newListener.hostView = new WeakReference(adapterView);
               newListener.rootView = new WeakReference(rootView);
               newListener.existingListener = adapterView.getOnItemClickListener();
               newListener.tracking = true;
               listener = newListener;
            }
            catch(Throwable throwable) {
               AnalyticsReporter.handleThrowable(EventHelper.class, throwable);
            }
         }
         adapterView.setOnItemClickListener(listener);
         trackedIds.add(signature);
      }
   }

   public final void scanViews() {
      ArrayList rules = this.rules;
      if(rules == null) {
         return;
      }
      WeakReference viewReference = this.view;
      // Checked up front so that a collected root ends the scan before any rule is read; the loop
      // still re-reads the reference for each rule.
      if(viewReference.get() == null) {
         return;
      }
      int count = rules.size();
      for(int i = 0; i < count; ++i) {
         ViewEventBinding binding = (ViewEventBinding)rules.get(i);
         View rootView = (View)viewReference.get();
         if(binding != null && rootView != null) {
            String activityName = binding.activityName;
            // An empty activityName applies the rule to every screen; otherwise it must equal this
            // tracker's screenName.
            if(activityName.length() != 0 && !activityName.equals(this.screenName)) {
               continue;
            }
            List path = Collections.unmodifiableList(binding.path);
            // Rules whose paths have more than 25 elements are skipped without matching.
            if(path.size() <= 25) {
               ArrayList matches = (ArrayList)PathMatcher.findMatchingViews(rootView, path, 0, -1, this.screenName);
               for(Object match: matches) {
                  try {
                     View matchedView = ((MatchedView)match).getView();
                     if(matchedView == null) {
                        continue;
                     }
                     View touchableParent = ViewHierarchy.findTouchableParent(matchedView);
                     // With no touchable parent, or when the matched view is not touchable within
                     // it, a click listener is used; otherwise the touch branch below installs a
                     // touch listener.
                     if(touchableParent == null || !ViewHierarchy.INSTANCE.isTouchable(matchedView, touchableParent)) {
                        String className = matchedView.getClass().getName();
                        if(StringMatcher.startsWith(className, "com.facebook.react", false)) {
                           continue;
                        }
                        // AdapterView rejects setOnClickListener, so a ListView gets an item-click
                        // listener and other adapter views are left alone.
                        if(matchedView instanceof AdapterView) {
                           if(matchedView instanceof ListView) {
                              this.attachItemClickListener(((MatchedView)match), rootView, binding);
                           }
                        }
                        else {
                           this.attachClickListener(((MatchedView)match), rootView, binding);
                        }
                        continue;
                     }
                     HashSet trackedIds = this.trackedIds;
                     View touchView = ((MatchedView)match).getView();
                     if(touchView != null) {
                        String signature = ((MatchedView)match).signature;
                        Object existingTouchListener = ViewHierarchy.getExistingOnTouchListener(touchView);
                        // Skipped when any TrackingTouchListener is already set, whatever its
                        // state, or when the signature is already recorded.
                        if((existingTouchListener instanceof TrackingTouchListener) || trackedIds.contains(signature)) {
                           continue;
                        }
                        TrackingTouchListener touchListener = null;
                        // With TaskAwaiter disabled, the touch listener is cleared and the
                        // signature recorded, so later scans leave the view alone.
                        if(AnalyticsReporter.disabledObjects.contains(TaskAwaiter.class)) {
                           touchView.setOnTouchListener(null);
                           trackedIds.add(signature);
                        }
                        else {
                           try {
                              touchListener = new TrackingTouchListener(binding, rootView, touchView);
                           }
                           catch(Throwable throwable) {
                              AnalyticsReporter.handleThrowable(TaskAwaiter.class, throwable);
                           }
                           // If the constructor threw, null is set here, which clears the touch
                           // listener.
                           touchView.setOnTouchListener(touchListener);
                           trackedIds.add(signature);
                        }
                     }
                  }
                  catch(Exception e) {
                     AnalyticsReporter.disabledObjects.contains(SharedState.class);
                     SdkConfig sdkConfig = SdkConfig.INSTANCE;
                  }
               }
            }
         }
      }
   }

   @Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
   public void onGlobalLayout() {
      this.scanViews();
   }

   @Override  // android.view.ViewTreeObserver$OnScrollChangedListener
   public void onScrollChanged() {
      this.scanViews();
   }

   @Override
   public void run() {
      Set disabledObjects = AnalyticsReporter.disabledObjects;
      // A tracker listed in disabledObjects does nothing; errors below are passed to
      // AnalyticsReporter.handleThrowable with this tracker as the source.
      if(disabledObjects.contains(this)) {
         return;
      }
      try {
         if(!disabledObjects.contains(this)) {
            try {
               AppSettings settings = AppSettingsCache.getSettings(SdkConfig.getApplicationId());
               // Nothing is wired when settings are missing or trackingEnabled is false, and rules
               // then stays null.
               if(settings != null && settings.trackingEnabled) {
                  JSONArray bindingRules = settings.bindingRules;
                  ArrayList list = new ArrayList();
                  if(bindingRules != null) {
                     try {
                        int length = bindingRules.length();
                        // Rules are parsed in order; if entry 3 of 5 fails to parse, entries 0 to
                        // 2 are kept and the rest are dropped.
                        for(int i = 0; i < length; ++i) {
                           JSONObject jsonObject = bindingRules.getJSONObject(i);
                           list.add(BindingParser.parse(jsonObject));
                        }
                     }
                     catch(JSONException | IllegalArgumentException e) {
                        // keep the rules parsed so far
                     }
                  }
                  // Set before the listeners are added and the first scan runs, since scanViews
                  // returns early while rules is null.
                  this.rules = list;
                  View rootView = (View)this.view.get();
                  if(rootView != null) {
                     ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                     // Adding listeners to a dead ViewTreeObserver throws, so registration is
                     // skipped in that case, yet the initial scan still runs.
                     if(viewTreeObserver.isAlive()) {
                        viewTreeObserver.addOnGlobalLayoutListener(this);
                        viewTreeObserver.addOnScrollChangedListener(this);
                     }
                     this.scanViews();
                  }
               }
            }
            catch(Throwable throwable) {
               AnalyticsReporter.handleThrowable(this, throwable);
            }
         }
      }
      catch(Throwable throwable) {
         AnalyticsReporter.handleThrowable(this, throwable);
      }
   }
}

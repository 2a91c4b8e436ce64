/*
 * Runs one of three deferred analytics jobs, chosen by kind, over the objects stored at
 * construction. Kind 0 records the current screen name and context on an AnalyticsService. Kind 1
 * forwards the stored values to an EventSink. The remaining branch builds a screen_view event from
 * a Bundle and hands it, with the previous and current screen records, to an EventDispatcher. The
 * type and meaning of first, second, third and owner depend on kind.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final long timestamp;
   public final Object owner;

   /**
    * Screen-view constructor: fixes kind at 2 and rejects a null owner with a
    * NullPointerException.
    */
   public ScreenViewTask(EventDispatcher owner, Bundle bundle, RequestRecord requestRecord, RequestRecord requestRecord1, long timestamp) {
      this.kind = 2;
      this.first = bundle;
      this.second = requestRecord;
      this.third = requestRecord1;
      this.timestamp = timestamp;
      Objects.requireNonNull(owner);
      this.owner = owner;
   }

   public void run() {
      int kind = this.kind;
      Object third = this.third;
      Object second = this.second;
      Object owner = this.owner;
      Object first = this.first;

      switch (kind) {
         case 0:
            String screenName = (String) second;
            ServiceHolder2 serviceHolder = (ServiceHolder2) owner;
            AnalyticsService analyticsService = serviceHolder.service;
            String screenClassCanonicalName = (String) first;
            // Without a screen class, the name is set and the record cleared only when no name is
            // current or the name is unchanged; a different current name is left in place.
            if (screenClassCanonicalName == null) {
               TaskRunner taskRunner = analyticsService.getTaskRunner();
               taskRunner.checkRunning();
               String currentName = analyticsService.currentScreenName;
               if (currentName == null || currentName.equals(screenName)) {
                  analyticsService.currentScreenName = screenName;
                  analyticsService.currentScreenRecord = null;
               }
               return;
            }

            String appName = (String) third;
            // With a screen class, a new record built from the app name, class and timestamp
            // replaces the current one, and the name is set unconditionally.
            RequestRecord screenContext = new RequestRecord(appName, screenClassCanonicalName, timestamp);
            analyticsService.getTaskRunner().checkRunning();
            String currentName = analyticsService.currentScreenName;
               if (currentName != null) {
                  currentName.equals(screenName);
               }
            analyticsService.currentScreenName = screenName;
            analyticsService.currentScreenRecord = screenContext;
            return;
         case 1:
            EventSink eventSink = ((EventSink) owner);
            String firstText = (String) first;
            String secondText = ((String) second);
            Object extra = this.third;
            // The argument order differs from the field order: timestamp, third, first, second.
            eventSink.send(timestamp, extra, firstText, secondText);
            return;
         default:
            Bundle bundle = (Bundle) first;
            // The caller's Bundle is changed in place: screen_name and screen_class are removed
            // before it is passed to the event builder.
            bundle.remove("screen_name");
            bundle.remove("screen_class");
            EventDispatcher eventDispatcher = (EventDispatcher) owner;
            ServiceContainer container = (ServiceContainer) eventDispatcher.container;
            EventBuilder eventBuilder = container.eventBuilder;
            ServiceContainer.prepare(eventBuilder);
            Bundle event = eventBuilder.build("screen_view", bundle, null, false);
            RequestRecord previousScreenContext = (RequestRecord) second;
            RequestRecord currentScreenContext = (RequestRecord) this.third;
            eventDispatcher.dispatchScreenView(previousScreenContext, currentScreenContext, timestamp, true, event);
            return;
      }
   }

   /**
    * Sets kind freely; first is a String here, so only kinds 0 and 1 run without a
    * ClassCastException.
    */
   public ScreenViewTask(Object owner, String first, String second, Object third, long timestamp, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.timestamp = timestamp;
      this.owner = owner;
   }
}

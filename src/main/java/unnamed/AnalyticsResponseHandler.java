/*
 * Deletes stored reports once the server confirms an upload. When a request completes with no
 * error and its JSON body has a true "success" flag, the report of each event in items is deleted
 * by name. Kind 0 does nothing when AnrReporter is already in AnalyticsReporter.crashingClasses,
 * and it hands any other throwable to AnalyticsReporter.handleThrowable.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsResponseHandler implements ResponseCallback {
   /**
    * Chooses the branch in onCompleted: 0 is the guarded path that reports errors, and any other
    * value runs the plain path.
    */
   public final int kind;
   public final List items;

   public AnalyticsResponseHandler(List items, int kind) {
      super();
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final void onCompleted(CallbackResponse response) {
      switch(this.kind) {
      case 0:
         if(!AnalyticsReporter.crashingClasses.contains(AnrReporter.class)) {
            try {
               if(response.error == null) {
                  JSONObject json = response.jsonObject;
                  // getBoolean throws JSONException when "success" is missing or not a boolean;
                  // that exception is swallowed, so no report is deleted.
                  if(json != null && json.getBoolean("success")) {
                     for(AnalyticsEvent event : (Iterable<AnalyticsEvent>)this.items) {
                        AngleUtils.deleteReport(event.reportName);
                     }
                  }
               }
            } catch (JSONException e) {
               ;
            } catch (Throwable e) {
               AnalyticsReporter.handleThrowable(AnrReporter.class, e);
            }
         }
         break;
      default:
         try {
            if(response.error == null) {
               JSONObject json = response.jsonObject;
               if(json != null && json.getBoolean("success")) {
                  for(AnalyticsEvent event : (Iterable<AnalyticsEvent>)this.items) {
                     AngleUtils.deleteReport(event.reportName);
                  }
               }
            }
         } catch (JSONException e) {
            return;
         }
      }

   }
}

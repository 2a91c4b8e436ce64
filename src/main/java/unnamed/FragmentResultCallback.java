/*
 * Sends a result to the activity that hosts a ResultFragment and then finishes it. kind chooses
 * between two reply styles. Kind 0 builds the reply through ResultIntents.build from the
 * activity's own intent and reports RESULT_CANCELED (0) when an error is present, otherwise
 * RESULT_OK (-1). Any other kind ignores the error and always returns RESULT_OK with the bundle,
 * or with an empty bundle when data is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class FragmentResultCallback implements BundleResultListener {
   public final int kind;
   public final ResultFragment fragment;

   public FragmentResultCallback(ResultFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void deliver(Bundle data, ErrorReportingException errorException) {
      switch(this.kind) {
      case 0:
         ResultFragment resultHost = this.fragment;
         Activity callerActivity = resultHost.getActivity();
         // A fragment not attached to an activity yields null here, and the result is then dropped
         // without any report.
         if (callerActivity != null) {
            Intent callerIntent = callerActivity.getIntent();
            int resultCode;
            if (errorException != null) {
               resultCode = 0;
            } else {
               resultCode = -1;
            }

            callerActivity.setResult(resultCode, ResultIntents.build(callerIntent, data, errorException));
            callerActivity.finish();
         }
         break;
      default:
         ResultFragment host = this.fragment;
         Activity activity = host.getActivity();
         if (activity != null) {
            Intent intent = new Intent();
            if (data != null) {
               Bundle result = data;
               intent.putExtras(result);
            } else {
               // An empty Bundle keeps the reply carrying a non-null extras bundle even when there
               // is no data.
               intent.putExtras(new Bundle());
            }

            activity.setResult(-1, intent);
            activity.finish();
         }
      }

   }
}

/*
 * Intercepts font-load results meant for another callback: a loaded typeface is first applied to
 * the held paint through the updater and then passed on, while a failure is only passed along.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends FontCallback {
   public final FontApplier updater;
   public final Context context;
   public final TextPaint paint;
   public final FontCallback delegate;

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.delegate.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontApplied(Typeface typeface, boolean fromCache) {
      // Runs before the delegate is told, so the delegate already sees the paint carrying the new
      // typeface.
      this.updater.applyTypeface(this.context, this.paint, typeface);
      this.delegate.onFontApplied(typeface, fromCache);
   }

   public FontCallbackWrapper(FontApplier updater, Context context, TextPaint paint, FontCallback delegate) {
      this.updater = updater;
      this.context = context;
      this.paint = paint;
      this.delegate = delegate;
   }
}

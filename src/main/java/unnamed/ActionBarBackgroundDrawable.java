/*
 * Paints an ActionBarContainer's backgrounds by reading its fields at each draw, so changes to the
 * container show on the next draw with no state kept here. When t is true only f is drawn;
 * otherwise d is drawn, then e on top when u is also true. Null layers are skipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
   public final ActionBarContainer container;

   public ActionBarBackgroundDrawable(ActionBarContainer container) {
      this.container = container;
   }

   public void draw(Canvas canvas) {
      ActionBarContainer container = this.container;
      // With t set, d and e are never drawn, so a null f leaves the canvas untouched.
      if (container.t) {
         Drawable altBackground = container.f;
         if (altBackground != null) {
            altBackground.draw(canvas);
            return;
         }
      } else {
         Drawable background = container.d;
         if (background != null) {
            background.draw(canvas);
         }

         Drawable overlay = this.container.e;
         // e is drawn after d, so it lands on top; a non-null e is still skipped while u is false.
         if (overlay != null && this.container.u) {
            overlay.draw(canvas);
            return;
         }
      }

   }

   public int getOpacity() {
      return 0;
   }

   /**
    * The outline comes from the background that draw() uses: the alternate one f when t is set,
    * else the main one d.
    */
   public void getOutline(Outline outline) {
      ActionBarContainer container = this.container;
      if (container.t) {
         if (container.f != null) {
            container.f.getOutline(outline);
         }
      } else {
         Drawable background = container.d;
         if (background != null) {
            background.getOutline(outline);
         }
      }

   }

   /**
    * Alpha and colour filter are ignored and not passed on to the container's drawables.
    */
   public void setAlpha(int alpha) {
   }

   public void setColorFilter(ColorFilter filter) {
   }
}

/*
 * Mutable holder of marker settings with no behaviour of its own: title and snippet text, icon,
 * location and info-window references, and a set of boolean display flags, all read and written
 * directly by callers.
 */
package unnamed;

public final class MarkerOptions2 {

   public String title;
   public boolean fadeIn;
   public boolean anchored;
   public boolean draggable;
   public boolean clickable;
   public boolean rotated;
   public boolean visible;
   public String snippet;
   public boolean tappable;
   public boolean flat;
   public TypeInfoMode icon;
   public SerializerModule location;
   public InfoWindowConfig infoWindow;
   public boolean highlighted;
}

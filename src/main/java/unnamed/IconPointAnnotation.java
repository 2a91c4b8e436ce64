/*
 * Point annotation that writes its icon and icon offset as properties into the annotation's JSON
 * object. Setting a bitmap builds an icon-image name from the manager and bitmap hash codes,
 * unless a custom name is already stored. Setting the bitmap to null clears it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;

import java.util.Iterator;
import java.util.List;

public final class IconPointAnnotation extends AnnotationBase {
  public Bitmap icon;
  public final AnnotationManager2 annotationManager;

  public final String getIconImage() {
    JsonElement element = (JsonElement)this.jsonObject.get("icon-image");
    return element != null ? element.getAsString().toString() : null;
  }

  public final void setIcon(Bitmap value) {
    if (value != null) {
      if (!EqualityUtil.areEqual(this.icon, value)) {
        this.icon = value;
        // An explicitly set name is kept; only a missing or previously generated name is replaced.
        if (this.getIconImage() == null
            || (StringsHelper.startsWith(this.getIconImage(), "icon_default_name_", false))) {
          AnnotationManager2 manager = this.annotationManager;
          int managerHash = manager.hashCode();
          ExceptionsH.checkRadix(16);
          CharSequence hexHash = (CharSequence)java.lang.Integer.toString(managerHash, 16);
          // For manager hash 31 and bitmap hash 42 this gives icon_default_name_1f_42: the manager
          // hash is written in hexadecimal and the bitmap hash in decimal.
          this.jsonObject.addProperty("icon-image", "icon_default_name_" + hexHash + "_" + value.hashCode());
        }
      }
    } else {
      this.icon = null;
      this.jsonObject.remove("icon-image");
    }

  }

  public final void setIconOffset(List value) {
    // A null or empty list removes the offset property instead of writing an empty array.
    if (value != null && !value.isEmpty()) {
      JsonArray offsets = new JsonArray(value.size());
      Iterator iterator = value.iterator();

      while (iterator.hasNext()) {
        Number offset = (Number)iterator.next();
        offsets.add(offset.doubleValue());
      }

      this.jsonObject.add("icon-offset", offsets);
    } else {
      this.jsonObject.remove("icon-offset");
    }

  }

  public IconPointAnnotation(String id, AnnotationManager2 annotationManager, JsonObject properties, Point geometry) {
    super(geometry, properties, id);
    this.annotationManager = annotationManager;
    properties.addProperty("PointAnnotation", id);
  }
}

/*
 * Builds a lookup from each ImageCategory ordinal to a dense case number from 1 to 7, for use by
 * switch statements; an entry left at 0 is unmapped. Each assignment is wrapped on its own, so if
 * a constant is absent at run time, NoSuchFieldError skips only that entry and the rest still fill
 * in.
 */
package unnamed;

import com.mapbox.search.internal.bindgen.ImageCategory;

public abstract class ImageCategoryOrdinals {
  public static final int[] $SwitchMap$com$mapbox$search$internal$bindgen$ImageCategory;

  static {
    int[] ordinals = new int[ImageCategory.values().length];
    try {
      ordinals[ImageCategory.CHARGER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ImageCategory.ENTRANCE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ImageCategory.LOCATION.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ImageCategory.NETWORK.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ImageCategory.OPERATOR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ImageCategory.OTHER.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ImageCategory.OWNER.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$mapbox$search$internal$bindgen$ImageCategory = ordinals;
  }
}

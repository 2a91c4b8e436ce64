/*
 * Builds a ColorStateList from a selector XML resource. createFromXml moves the parser to the
 * first start tag and passes control to createFromXmlInner. createFromXmlInner reads each item
 * child and resolves its color, following a reference to a nested selector back through
 * createFromXml. It then applies an optional alpha multiplier and an optional target L* tone, and
 * turns the item's remaining attributes into a state spec. Colors and specs are gathered in two
 * parallel growable arrays and handed together to the ColorStateList constructor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {
   /**
    * Per-thread reusable TypedValue for resolving item color references. Each thread allocates one
    * instance on first use and then reuses it for every later item.
    */
   public static final ThreadLocal typedValueCache = new ThreadLocal<>();

   public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme)
         throws IOException, XmlPullParserException {
      AttributeSet attrs = Xml.asAttributeSet(parser);

      int type;
      // Skips events until START_TAG (2) or END_DOCUMENT (1). A document without any element
      // reaches END_DOCUMENT first and causes the exception below.
      do {
         type = parser.next();
      } while (type != 2 && type != 1);

      if (type != 2) {
         throw new XmlPullParserException("No start tag found");
      }
      return createFromXmlInner(r, parser, attrs, theme);
   }

   public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
         throws IOException, XmlPullParserException {
      String name = parser.getName();
      if (!name.equals("selector")) {
         throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
      }
      // Items are direct children of the selector, one level deeper than it. The loop ends at
      // END_DOCUMENT, or at an END_TAG shallower than item depth, which is the selector's own
      // closing tag.
      int innerDepth = parser.getDepth() + 1;
      // Parallel arrays: stateSpecList[i] is the state spec for colorList[i]. Both start with room
      // for 20 items and grow together below.
      Object[] stateSpecList = new int[20][];
      int[] colorList = new int[20];
      int listSize = 0;

      while (true) {
         int type = parser.next();
         if (type == 1) {
            break;
         }
         int depth = parser.getDepth();
         if (depth < innerDepth && type == 3) {
            break;
         }
         // Only item start tags at item depth are read; elements nested deeper are skipped.
         if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            int[] itemAttrs = StyleableAttrs.COLOR_STATE_LIST_ITEM;
            TypedArray array;
            // With a theme, obtainStyledAttributes can also resolve theme attribute references;
            // without one, attributes are read from the resources alone.
            if (theme == null) {
               array = r.obtainAttributes(attrs, itemAttrs);
            } else {
               array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            }

            // Index 0 holds the item's color; -1 means it is not a resource reference.
            int resourceId = array.getResourceId(0, -1);
            int color;
            if (resourceId != -1) {
               ThreadLocal cache = typedValueCache;
               TypedValue value = (TypedValue) cache.get();
               if (value == null) {
                  value = new TypedValue();
                  cache.set(value);
               }
               // Resolves the reference, following aliases, into the shared TypedValue, so its
               // type tells a literal color from a value backed by a file.
               r.getValue(resourceId, value, true);
               int valueType = value.type;
               // anything that is not a plain color is inflated as a nested color state list
               if (valueType < 28 || valueType > 31) {
                  try {
                     // Recurses into the referenced selector and keeps only its default color. Any
                     // failure while parsing falls back to reading the attribute as a plain color.
                     color = createFromXml(r, r.getXml(resourceId), theme).getDefaultColor();
                  } catch (Exception e) {
                     color = array.getColor(0, -65281);
                  }
               } else {
                  color = array.getColor(0, -65281);
               }
            } else {
               color = array.getColor(0, -65281);
            }

            float alphaMod;
            // The alpha multiplier comes from index 1, else from index 3, else it is 1.0, which
            // leaves alpha unchanged.
            if (array.hasValue(1)) {
               alphaMod = array.getFloat(1, 1.0F);
            } else if (array.hasValue(3)) {
               alphaMod = array.getFloat(3, 1.0F);
            } else {
               alphaMod = 1.0F;
            }

            float lStar;
            // The target L* comes from index 2 only on API 31 or later; otherwise index 4 is read,
            // where -1 means unset.
            if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
               lStar = array.getFloat(2, -1.0F);
            } else {
               lStar = array.getFloat(4, -1.0F);
            }

            // The TypedArray is given back here, so it must not be read after this point; the
            // state loop below uses attrs instead.
            array.recycle();

            int attributeCount = attrs.getAttributeCount();
            int[] stateSpec = new int[attributeCount];
            int stateIndex = 0;
            // Every attribute except color, alpha and the two other excluded ids becomes a state.
            // A true value stores the resource id, a false value stores the negated id, and
            // StateSet treats a negative id as "state must be absent". For example,
            // state_pressed="false" stores -id.
            for (int i = 0; i < attributeCount; i++) {
               int stateResId = attrs.getAttributeNameResource(i);
               if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                     && stateResId != 2130968628 && stateResId != 2130969254) {
                  int nextIndex = stateIndex + 1;
                  if (!attrs.getAttributeBooleanValue(i, false)) {
                     stateResId = -stateResId;
                  }
                  stateSpec[stateIndex] = stateResId;
                  stateIndex = nextIndex;
               }
            }
            // Drops the unused tail, so the spec has exactly stateIndex entries.
            int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateIndex);

            // A value outside 0..100, including the -1 default, means no tone change.
            boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;

            if (alphaMod != 1.0F || hasLStar) {
               // Alpha is taken from the original color, before any tone change. For example,
               // alpha 255 with multiplier 0.5 gives (int)(127.5 + 0.5) = 128, which is then
               // clamped to 0..255.
               int alpha = MathHelper.clamp((int) (Color.alpha(color) * alphaMod + 0.5F), 0, 255);
               solve: {
                  if (hasLStar) {
                     ColorAppearance baseCam = ColorAppearance.fromArgb(color);
                     float hue = baseCam.hue;
                     float highChroma = baseCam.chroma;
                     ViewingEnvironment conditions = ViewingEnvironment.DEFAULT;
                     // Near-gray colors (chroma under 1), or a tone that rounds to 0 or 100, skip
                     // the search and use the plain L* gray from lStarToArgb.
                     if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                        float clampedHueDegrees;
                        // Clamps the hue into 0..360 degrees.
                        if (hue < 0.0F) {
                           clampedHueDegrees = 0.0F;
                        } else {
                           clampedHueDegrees = Math.min(360.0F, hue);
                        }

                        // binary search on chroma, with an inner binary search on lightness
                        float lowChroma = 0.0F;
                        // The first pass tries the full original chroma. Only if that pass fails
                        // does a binary search over 0..chroma begin, and it stops once the range
                        // is narrower than 0.4.
                        float midChroma = highChroma;
                        boolean firstPass = true;
                        ColorAppearance bestAnswer = null;
                        while (Math.abs(lowChroma - highChroma) >= 0.4F) {
                           float bestLStarDiff = 1000.0F;
                           float highJ = 100.0F;
                           float lowJ = 0.0F;
                           float bestDistance = 1000.0F;
                           ColorAppearance candidate = null;
                           // Bisects lightness J over 0..100 until the span is at most 0.01. Each
                           // step moves toward the target according to whether the produced
                           // color's L* is below or above it.
                           while (Math.abs(lowJ - highJ) > 0.01F) {
                              float midJ = (highJ - lowJ) / 2.0F + lowJ;
                              int argb = ColorAppearance.fromJch(midJ, midChroma, clampedHueDegrees).toXyz(ViewingEnvironment.DEFAULT);
                              float red = EmptyValue.argbChannelToLinear(Color.red(argb));
                              float green = EmptyValue.argbChannelToLinear(Color.green(argb));
                              float blue = EmptyValue.argbChannelToLinear(Color.blue(argb));
                              // Relative luminance Y is linear RGB dotted with the second row of
                              // the RGB-to-XYZ matrix, scaled from 0..100 down to 0..1. The branch
                              // below is the CIE L* formula: linear for small Y, cube-root above.
                              float[] yRow = EmptyValue.rgbToXyzMatrix[1];
                              float redPart = red * yRow[0];
                              float redGreenPart = green * yRow[1] + redPart;
                              float y = (blue * yRow[2] + redGreenPart) / 100.0F;
                              float foundLStar;
                              if (y <= 0.008856452F) {
                                 foundLStar = y * 903.2963F;
                              } else {
                                 foundLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                              }
                              float lStarDiff = Math.abs(lStar - foundLStar);
                              // A sample is kept only if its L* is within 0.2 of the target and
                              // its appearance distance is at most 1.0. That distance is measured
                              // against the color with the same lightness and chroma at the
                              // requested hue, so it limits the hue drift.
                              if (lStarDiff < 0.2F) {
                                 ColorAppearance found = ColorAppearance.fromArgb(argb);
                                 ColorAppearance target = ColorAppearance.fromJch(found.lightness, found.chroma, clampedHueDegrees);
                                 float dJ = found.jStar - target.jStar;
                                 float dA = found.aStar - target.aStar;
                                 float dB = found.bStar - target.bStar;
                                 float distance = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                 if (distance <= 1.0F) {
                                    bestDistance = distance;
                                    bestLStarDiff = lStarDiff;
                                    candidate = found;
                                 }
                              }
                              // An exact match ends the lightness search early.
                              if (bestLStarDiff == 0.0F && bestDistance == 0.0F) {
                                 break;
                              }
                              if (foundLStar < lStar) {
                                 lowJ = midJ;
                              } else {
                                 highJ = midJ;
                              }
                           }

                           // If the full chroma gives a match, that color is used directly and the
                           // whole solve block is left.
                           if (firstPass) {
                              if (candidate != null) {
                                 color = candidate.toXyz(conditions);
                                 break solve;
                              }
                              midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                              firstPass = false;
                           } else {
                              // No match lowers the chroma ceiling; a match keeps the candidate
                              // and raises the floor. bestAnswer therefore ends as the
                              // highest-chroma match found.
                              if (candidate == null) {
                                 highChroma = midChroma;
                              } else {
                                 bestAnswer = candidate;
                                 lowChroma = midChroma;
                              }
                              midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                           }
                        }

                        // No chroma gave a match, so the plain L* gray is used.
                        if (bestAnswer == null) {
                           color = EmptyValue.lStarToArgb(lStar);
                        } else {
                           color = bestAnswer.toXyz(conditions);
                        }
                     } else {
                        color = EmptyValue.lStarToArgb(lStar);
                     }
                  }
               }
               // Keeps the solved or original RGB and replaces only the alpha byte with the
               // computed alpha.
               color = 0xffffff & color | alpha << 24;
            }

            // The new capacity is 8 while there are at most 4 items, otherwise twice the count.
            // With the initial 20, the 21st item grows both arrays to 40.
            int newSize = listSize + 1;
            int length = colorList.length;
            int newCapacity = 8;
            if (newSize > length) {
               int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
               System.arraycopy(colorList, 0, grownColors, 0, listSize);
               colorList = grownColors;
            }
            colorList[listSize] = color;

            if (newSize > stateSpecList.length) {
               // Array.newInstance keeps the int[] component type, so the grown array can still
               // hold specs.
               Class componentType = stateSpecList.getClass().getComponentType();
               if (listSize > 4) {
                  newCapacity = listSize * 2;
               }
               Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newCapacity);
               System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
               stateSpecList = grownSpecs;
            }
            stateSpecList[listSize] = trimmedSpec;
            listSize = newSize;
         }
      }

      // Trims both arrays to listSize; a selector with no items yields a list with empty arrays.
      int[] colors = new int[listSize];
      int[][] stateSpecs = new int[listSize][];
      System.arraycopy(colorList, 0, colors, 0, listSize);
      System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
      return new ColorStateList(stateSpecs, colors);
   }
}

/*
 * Holds lookup tables from enum ordinals to small case numbers, PlaceResultType to 1–11 and Mapbox
 * QueryType to 1–12, so switch statements can branch on fixed ints. Both arrays are filled once in
 * the static initializer. A constant that is not mapped keeps 0, which falls to a switch's default
 * branch.
 */
package unnamed;

import com.mapbox.search.internal.bindgen.QueryType;

public abstract class EnumSwitchMaps4 {
  public static final int[] $SwitchMap$unnamed$PlaceResultType;
  /**
   * QueryType uses the same numbers as PlaceResultType for the names they share (COUNTRY 1 through
   * CATEGORY 11), and adds BRAND as 12.
   */
  public static final int[] $SwitchMap$com$mapbox$search$internal$bindgen$QueryType;

  static {
    // Sized by the enum's constant count at run time, so a lookup by any ordinal stays in bounds.
    int[] resultTypes = new int[PlaceResultType.values().length];

    // Each store is wrapped so that a constant missing at run time (NoSuchFieldError) only leaves
    // its slot at 0 instead of failing class initialization.
    try {
      // For example, if COUNTRY has ordinal 0, resultTypes[0] becomes 1, and a switch sees case 1
      // for it.
      resultTypes[PlaceResultType.COUNTRY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.REGION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.POSTCODE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.DISTRICT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.PLACE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.LOCALITY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.NEIGHBORHOOD.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.STREET.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.ADDRESS.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.POI.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      resultTypes[PlaceResultType.CATEGORY.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
      ;
    }

    $SwitchMap$unnamed$PlaceResultType = resultTypes;
    // Same pattern for QueryType, whose table has one extra slot value because of BRAND.
    int[] queryTypes = new int[QueryType.values().length];

    try {
      queryTypes[QueryType.COUNTRY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.REGION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.POSTCODE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.DISTRICT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.PLACE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.LOCALITY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.NEIGHBORHOOD.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.STREET.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.ADDRESS.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.POI.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.CATEGORY.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      queryTypes[QueryType.BRAND.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
      ;
    }

    $SwitchMap$com$mapbox$search$internal$bindgen$QueryType = queryTypes;
  }
}

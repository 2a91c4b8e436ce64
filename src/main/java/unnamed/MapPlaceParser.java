/*
 * Turns a map of stored fields into a Destination. Returns null when JsonValues yields null for
 * latitude, longitude or lastUsed.
 */
package unnamed;

import java.util.Map;

public final class MapPlaceParser {

   public static final MapPlaceParser INSTANCE = new MapPlaceParser();

   public static Destination parsePlace(String id, Map values) {
      Double number = JsonValues.asDouble(values.get("latitude"));
      if (number != null) {
         double latitude = number;
         Double boxedLongitude = JsonValues.asDouble(values.get("longitude"));
         if (boxedLongitude != null) {
            double longitude = boxedLongitude;
            Long boxedLastUsed = JsonValues.asLong(values.get("lastUsed"));
            if (boxedLastUsed != null) {
               long lastUsed = boxedLastUsed;
               // Optional fields never make parsing fail. A name that is not a String becomes
               // null, and a missing or non-Boolean isFavourite becomes false.
               Object rawName = values.get("name");
               Boolean favourite = null;
               String name;
               if (rawName instanceof String) {
                  name = (String)rawName;
               } else {
                  name = null;
               }

               Object rawFavourite = values.get("isFavourite");
               if (rawFavourite instanceof Boolean) {
                  favourite = (Boolean)rawFavourite;
               }

               boolean isFavourite = Boolean.TRUE.equals(favourite);
               // The number variable is reused here for index, which may be null. Address parsing
               // is delegated to DestinationQueries.
               number = JsonValues.asDouble(values.get("index"));
               Address2 address = DestinationQueries.addressFromMap(values.get("address"));
               return new Destination(id, latitude, longitude, lastUsed, name, isFavourite, address, number);
            }
         }
      }

      return null;
   }
}

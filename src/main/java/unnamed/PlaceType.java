package unnamed;

/**
 * Place granularity, ending in an UNKNOWN catch-all.
 */
public enum PlaceType {
   COUNTRY,
   REGION,
   POSTCODE,
   BLOCK,
   DISTRICT,
   PLACE,
   LOCALITY,
   NEIGHBORHOOD,
   STREET,
   ADDRESS,
   POI,
   UNKNOWN
}

/*
 * Enum of place granularities, from COUNTRY down to POI, plus UNKNOWN. Gson reads and writes each
 * constant under its uppercase name, while createData gives a lowercase string form, and isValid
 * accepts every constant.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public enum PlaceType implements DataCreator {
   /**
    * Serialized and created forms differ in case; e.g. NEIGHBORHOOD is written by Gson as
    * "NEIGHBORHOOD", but createData returns "neighborhood".
    */
   @SerializedName(value = "COUNTRY") COUNTRY,
   @SerializedName(value = "REGION") REGION,
   @SerializedName(value = "POSTCODE") POSTCODE,
   @SerializedName(value = "BLOCK") BLOCK,
   @SerializedName(value = "DISTRICT") DISTRICT,
   @SerializedName(value = "PLACE") PLACE,
   @SerializedName(value = "LOCALITY") LOCALITY,
   @SerializedName(value = "NEIGHBORHOOD") NEIGHBORHOOD,
   @SerializedName(value = "STREET") STREET,
   @SerializedName(value = "ADDRESS") ADDRESS,
   @SerializedName(value = "POI") POI,
   @SerializedName(value = "UNKNOWN") UNKNOWN;

   @Override
   public String createData() {
      switch (this) {
         case ADDRESS: return "address";
         case POI: return "poi";
         case COUNTRY: return "country";
         case REGION: return "region";
         case PLACE: return "place";
         case DISTRICT: return "district";
         case LOCALITY: return "locality";
         case NEIGHBORHOOD: return "neighborhood";
         case STREET: return "street";
         case POSTCODE: return "postcode";
         case BLOCK: return "block";
         case UNKNOWN: return "unknown";
      }
      // Each of the twelve constants has a case above, so only a constant added without a matching
      // case lands here and is reported through ErrorReporter.
      ErrorReporter.throwNoSuchElement();
      return null;
   }

   @Override
   public boolean isValid() {
      return true;
   }

   public static final PlaceTypeCompanion Companion = new PlaceTypeCompanion();
}

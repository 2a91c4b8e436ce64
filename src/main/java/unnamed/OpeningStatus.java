/*
 * Names four opening states for Gson, each read and written under the same text as its constant,
 * plus a static Companion instance.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public enum OpeningStatus {
   @SerializedName("ALWAYS_OPEN")
   ALWAYS_OPEN,
   @SerializedName("TEMPORARILY_CLOSED")
   TEMPORARILY_CLOSED,
   @SerializedName("PERMANENTLY_CLOSED")
   PERMANENTLY_CLOSED,
   @SerializedName("SCHEDULED")
   SCHEDULED;

   public static final OpeningStatusCompanion Companion = new OpeningStatusCompanion();

   private OpeningStatus() {
   }
}

/*
 * Captures the device's current UTC offset in minutes and a lowercase language-country tag once,
 * in doInitialize. Both getters call requireInitialized before returning the stored value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZone extends InitializableNode {
   public long offsetMinutes;
   public String localeTag;

    @Override
    public final boolean doInitialize() {
      Calendar calendar = Calendar.getInstance();
      // 15 = ZONE_OFFSET, 16 = DST_OFFSET, both in milliseconds
      int zoneOffset = calendar.get(15);
      // Example: a zone offset of 3,600,000 ms plus a DST offset of 3,600,000 ms gives 7,200,000 /
      // 60,000 = 120 minutes.
      this.offsetMinutes = (calendar.get(16) + zoneOffset) / 60000L;
      Locale locale = Locale.getDefault();
      String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
      String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
      int languageLength = String.valueOf(language).length();
      int countryLength = String.valueOf(country).length();
      // For language en and country US this yields en-us; an empty country leaves a trailing dash.
      this.localeTag = StringBuilders.appendAll(new StringBuilder(languageLength + 1 + countryLength), language, "-", country);
      return false;
   }

    public final long getOffsetMinutes() {
      this.requireInitialized();
      return this.offsetMinutes;
   }

    public final String getLocaleTag() {
      this.requireInitialized();
      return this.localeTag;
   }

    public LocaleTimeZone(ServiceContainer container) {
      super(container, 0);
   }
}

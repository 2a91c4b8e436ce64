/*
 * Function0 whose invoke returns a value chosen by the id set at construction. The values include
 * no-op screen callbacks, Unit, JSON serializer descriptors, fixed connection error messages, a
 * list serializer, and three date or date-time formats. Ids 26 and 27 throw with messages about
 * absent or misused CompositionLocals, and ids outside 0 to 28 return the CompositionLocalMap
 * default. DefaultLayoutConstants, for example, uses id 3 to supply true. Ids 2, 20, 21 and 23 to
 * 25 build a new object on every call, so callers that need one shared instance must cache it.
 */
package unnamed;

import co.brivarix.ui.integrations.IntegrationAuthScreensKt;
import co.brivarix.ui.integrations.komoot.KomootOnboardingScreensKt;
import co.brivarix.ui.rides.JourneysScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

public final class ValueSupplier2 implements Function0 {
   public final int id;

   public ValueSupplier2(int id) {
      super();
      this.id = id;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.id) {
         case 0:
            result = IntegrationAuthScreensKt.authScreenPrimaryNoOp();
            break;
         case 1:
            result = IntegrationAuthScreensKt.authScreenSecondaryNoOp();
            break;
         case 2:
            result = new CameraState2(48.0F);
            break;
         case 3:
            // Autoboxed Boolean.TRUE.
            result = true;
            break;
         case 4:
            result = Unit.INSTANCE;
            break;
         case 5:
            result = Unit.INSTANCE;
            break;
         case 6:
            result = JourneysScreenKt.journeysScreenPreviewNoOp();
            break;
         case 7:
            result = JourneysScreenKt.journeyItemNoOp();
            break;
         case 8:
            result = JourneysScreenKt.heatmapButtonNoOp();
            break;
         case 9:
            result = JsonPrimitiveSerializer.DESCRIPTOR;
            break;
         case 10:
            result = JsonNullSerializer.descriptor;
            break;
         case 11:
            result = JsonLiteralSerializer.descriptor;
            break;
         case 12:
            result = JsonObjectSerializer.descriptor;
            break;
         case 13:
            result = JsonArraySerializer.descriptor;
            break;
         case 14:
            // Ids 14 to 16 return fixed message strings for a timeout, a failure, and a failure or
            // disconnect.
            result = "Connection timed out";
            break;
         case 15:
            result = "Connection failed";
            break;
         case 16:
            result = "Connection failed or disconnected";
            break;
         case 17:
            result = KomootOnboardingScreensKt.noOpCompleteScreenCallback();
            break;
         case 18:
            result = KomootOnboardingScreensKt.noOpScreenCallbackZero();
            break;
         case 19:
            result = KomootOnboardingScreensKt.noOpScreenCallbackOne();
            break;
         case 20:
            result = new ListSerializer(KomootRouteSerializer.INSTANCE, 0);
            break;
         case 21:
            result = new ComposeUiNode(3);
            break;
         case 22:
            // Ids 22 and 28 both return null.
            result = null;
            break;
         case 23:
            // Builds year, month and day separated by '-' (char 45), in a YYYY-MM-DD style.
            DateFormatBuilder dateBuilder = new DateFormatBuilder(new ModuleConfig(1));
            DateFieldDirectives.appendYear(dateBuilder);
            ParcelReader.appendChar(dateBuilder, (char)45);
            DateFieldDirectives.appendMonthNumber(dateBuilder);
            ParcelReader.appendChar(dateBuilder, (char)45);
            DayFieldDirectives.appendDayOfMonth(dateBuilder);
            result = new DateFormat(dateBuilder.build());
            break;
         case 24:
            // Uses the same three fields with no separator, giving a YYYYMMDD style.
            DateFormatBuilder compactBuilder = new DateFormatBuilder(new ModuleConfig(1));
            DateFieldDirectives.appendYear(compactBuilder);
            DateFieldDirectives.appendMonthNumber(compactBuilder);
            DayFieldDirectives.appendDayOfMonth(compactBuilder);
            result = new DateFormat(compactBuilder.build());
            break;
         case 25:
            DateTimeFormatBuilder dateTimeBuilder = new DateTimeFormatBuilder(new ModuleConfig(1));
            // Takes the date format held by TypeAdapters.intFactory. getClass() throws if it is
            // null, and the cast requires a DateFormat.
            BaseFormat dateFormat = (BaseFormat)TypeAdapters.intFactory.getValue();
            dateFormat.getClass();
            dateTimeBuilder.appendDate(((DateFormat)dateFormat).inner);
            // Adds alternatives built from SwitchFunction instances between the date part and the
            // time part.
            ParcelReader.appendAlternatives(dateTimeBuilder, new Function1[]{new SwitchFunction(2)}, new SwitchFunction(3));
            // The time part comes from TimeFormats.defaultFormat and is null-checked the same way
            // as the date part.
            TimeFormat timeFormat = (TimeFormat)TimeFormats.defaultFormat.getValue();
            timeFormat.getClass();
            dateTimeBuilder.appendTime(timeFormat.inner);
            result = new DateTimeFormat(dateTimeBuilder.build());
            break;
         case 26:
            // Throws instead of returning, so reading this default without a provider fails at the
            // point of access.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 27:
            throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
         case 28:
            result = null;
            break;
         default:
            // Any unlisted id returns CompositionLocalMap.defaultValue.
            ConfigHolder config = LayoutDefaults.defaultHolder;
            result = CompositionLocalMap.defaultValue;
      }

      return result;
   }

   public ValueSupplier2(DatabaseInvalidationTracker tables, int id) {
      super();
      this.id = id;
   }
}

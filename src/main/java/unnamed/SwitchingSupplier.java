/*
 * Acts as a zero-argument function whose result is chosen by an index fixed at construction. Each
 * index yields one thing: a no-op callback, a message string, null, a serializer or descriptor, a
 * serializers module, or a date-time formatter. Every call runs its branch again, so branches that
 * construct objects give a new instance each time, while the others read existing fields or call
 * helpers. Any index not matched, including negatives and values above 28, falls through to the
 * waypoint controls callback.
 */
package unnamed;

import co.brivarix.ui.common.views.TooltipKt;
import co.brivarix.ui.integrations.strava.StravaOnboardingScreensKt;
import co.brivarix.ui.route.waypointcontrols.WaypointControlsComponentsKt;
import co.brivarix.ui.settings.SubSettingsScreenKt;

import java.time.format.DateTimeFormatterBuilder;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SwitchingSupplier implements Function0 {
  public SwitchingSupplier(int index) {
    this.index = index;
  }

  public final Object invoke() {
    // This stays null when the serial name check in case 17 fails, so that case then logs an error
    // and returns null.
    ClassSerialDescriptor descriptor = null;
    SerialDescriptor[] typeParams;
    ModuleBuilder moduleBuilder;
    switch (this.index) {
      case 0:
        return StravaOnboardingScreensKt.noOpStravaAuthScreenCallback0();
      case 1:
        return StravaOnboardingScreensKt.noOpStravaOnboardingScreenCallback2();
      case 2:
        return StravaOnboardingScreensKt.noOpStravaAuthScreenCallback1();
      case 3:
        return StravaOnboardingScreensKt.noOpStravaAuthCompleteScreenCallback();
      case 4:
        return StravaOnboardingScreensKt.noOpStravaOnboardingScreenCallback0();
      case 5:
        return StravaOnboardingScreensKt.noOpStravaOnboardingScreenCallback1();
      case 6:
        return SubSettingsScreenKt.unitResult();
      case 7:
        return new Threshold(0.0F);
      case 8:
        return "Route sync enabled, scheduling work";
      case 9:
        return "Route sync disabled, cancelling work";
      // Cases 10 and 11 return null, not a value.
      case 10:
        return null;
      case 11:
        return null;
      case 12:
        return qla.a;
      case 13:
        return ModelDefaults.defaultStyle;
      case 14:
        return new f05(0L);
      case 15:
        return new f05(0L);
      case 16:
        return hj2.a;
      case 17:
        typeParams = new SerialDescriptor[0];
        // Builds a class descriptor named kotlinx.datetime.TimeBased with a single nanoseconds
        // element and no type parameters.
        if (!SerialRegistry.isBlank("kotlinx.datetime.TimeBased")) {
          ClassDescriptorBuilder classBuilder = new ClassDescriptorBuilder("kotlinx.datetime.TimeBased");
          xy5 instance = xy5.a;
          SerialDescriptor elementDescriptor = xy5.b;
          classBuilder.addElement("nanoseconds", elementDescriptor);
          // The element count is read from the builder after the element is added, so it matches
          // what was registered.
          descriptor = new ClassSerialDescriptor("kotlinx.datetime.TimeBased", xs9.g, classBuilder.elementNames.size(), ArrayUtils2.toList(typeParams), classBuilder);
        } else {
          Logger3.error("Blank serial names are prohibited");
        }

        return descriptor;
      case 18:
        return TooltipKt.noOpContent();
      case 19:
        return new jla();
      case 20:
        return new StringSerializer2();
      case 21:
        // Cases 21 to 23 each start a fresh module builder, configure it and wrap the built
        // module. Cases 21 and 22 differ only in the setup action indices passed in.
        moduleBuilder = new ModuleBuilder(new ModuleConfig(1));
        ParcelReader.configure(moduleBuilder, new p44[]{new ModuleSetupAction(3)}, new ModuleSetupAction(4));
        return new SerializersModuleHolder(moduleBuilder.build());
      case 22:
        moduleBuilder = new ModuleBuilder(new ModuleConfig(1));
        ParcelReader.configure(moduleBuilder, new p44[]{new ModuleSetupAction(5)}, new ModuleSetupAction(6));
        return new SerializersModuleHolder(moduleBuilder.build());
      case 23:
        moduleBuilder = new ModuleBuilder(new ModuleConfig(1));
        ViewStateEmitter.setDelayedState(moduleBuilder);
        ViewStateEmitter.setInitialState(moduleBuilder);
        return new SerializersModuleHolder(moduleBuilder.build());
      case 24:
        // Cases 24 to 26 build case-insensitive offset formatters. With the +HHMM pattern an
        // offset of +05:30 formats as +0530 and zero as +0000. With the +HHmmss pattern, zero
        // formats as Z.
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffsetId().toFormatter();
      case 25:
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
      case 26:
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
      case 27:
        return UnitObject.INSTANCE;
      case 28:
        return WaypointControlsComponentsKt.emptyAddStopButtonAction();
      default:
        return WaypointControlsComponentsKt.emptyWaypointControlsCallback();
    }

  }

  /**
   * This is set once and selects the branch that invoke runs.
   */
  public final int index;
}

/*
 * A single Function0 whose label picks which value invoke builds, so one class serves as many
 * different default suppliers. Cases return fixed values, fresh objects or default callbacks taken
 * from other classes, and nothing is cached here. ControlDefaults uses label 20 for its content
 * wrapper local.
 */
package unnamed;

import kotlin.Unit;
import co.brivarix.ui.common.dialogs.options.composables.OptionsDialogScreenKt;
import co.brivarix.ui.common.state.LocationPermissionState;
import co.brivarix.ui.common.state.LocationServicesDialogsKt;
import co.brivarix.ui.common.views.buttons.MapButtonsKt;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.map.composables.MapControlsKt;
import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceScreenKt;
import co.brivarix.ui.riding.viewmodels.LocationBarViewModel;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function1;

public final class SwitchSupplier implements Function0 {
    public final int label;

    public SwitchSupplier(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        int n = this.label;
        BuiltSerialDescriptor descriptor = null;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0:
                // Label 0 supplies nothing and always throws, reporting that the saved-state
                // registry owner local is absent.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                {
                    // Builds a time format of hours, a colon and minutes, then an alternatives
                    // step made from FormatStepAction 4, with 5 as the final argument.
                    TimeFormatBuilder builder = new TimeFormatBuilder(new TimeFieldContainer(1));
                    TimeFormatSteps.appendHours(builder);
                    FormatSteps.appendChar(builder, ':');
                    TimeFormatSteps.appendMinutes(builder);
                    FormatSteps.appendAlternatives(builder, new Function1[]{new FormatStepAction(4)}, new FormatStepAction(5));
                    return new TimeFormat(builder.build());
                }
            case 2:
                return LocationBarViewModel.createInitialState();
            case 3:
                return LocationPermissionState.createDefault();
            case 4:
                return LocationServicesDialogsKt.onDismissDefault();
            case 5:
                return LocationServicesDialogsKt.onConfirmDefault();
            case 6:
                return LocationServicesDialogsKt.onOpenSettingsDefault();
            case 7:
                return LocationServicesDialogsKt.onCancelDefault();
            case 8:
                {
                    // Without android.util.Log on the classpath, or when the platform is not an
                    // AndroidPlatform, the holder wraps only the default sink; otherwise it wraps
                    // an AndroidLogSink built from the Log class and that sink.
                    DefaultLogSink sink = new DefaultLogSink(29);
                    Class logClass;
                    try {
                        logClass = Class.forName("android.util.Log");
                    } catch (ClassNotFoundException e) {
                        return new LoggerHolder(sink);
                    }
                    return !(PlatformLookup.get().platform() instanceof AndroidPlatform) ? new LoggerHolder(sink) : new LoggerHolder(new AndroidLogSink(logClass, sink));
                }
            case 9:
                return MapButtonsKt.onRecenterDefault();
            case 10:
                return MapButtonsKt.onZoomDefault();
            case 11:
                return MapButtonsKt.onCompassDefault();
            case 12:
                return MapControlsKt.onLayersDefault();
            case 13:
                return MapControlsKt.onLocateDefault();
            case 14:
                return MapControlsKt.onSettingsDefault();
            case 15:
                return MarketingPreferenceScreenKt.onSkipDefault();
            case 16:
                return Boolean.FALSE;
            case 17:
                return NoneValue.INSTANCE;
            case 18:
                // Returns a new random UUID on every call.
                return UUID.randomUUID();
            case 19:
                {
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    // Descriptor for kotlinx.datetime.MonthBased with a single int element named
                    // months; a blank name would call illegalArgument instead.
                    if (!TextChecks.isBlank("kotlinx.datetime.MonthBased")) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                        IntValueSerializer serializer = IntValueSerializer.INSTANCE;
                        builder.element("months", IntValueSerializer.descriptor);
                        descriptor = new BuiltSerialDescriptor("kotlinx.datetime.MonthBased", DescriptorKinds.classKind, builder.elementNames.size(), ArrayHelpers.toList(descriptors), builder);
                    } else {
                        Failures.illegalArgument("Blank serial names are prohibited");
                    }
                    return descriptor;
                }
            case 20:
                {
                    float minHeight = ControlDefaults.minHeight;
                    // Value supplied for ControlDefaults.localContentWrapper.
                    return ContentWrapper.DEFAULT;
                }
            case 21:
            case 22:
            case 23:
                // Labels 21 to 23 all yield Unit.
                return unit;
            case 24:
                {
                    // The scope is cancelled before it is returned, so callers receive an already
                    // cancelled scope.
                    ScopeInstance scope = RuntimeHelpers.createScope(EmptyContext.INSTANCE);
                    RuntimeHelpers.cancelScope(scope, null);
                    return scope;
                }
            case 25:
                return NotificationsKt.onNotificationDismissDefault();
            case 26:
                return NpsSurveyOverlayKt.onSurveyDismissDefault();
            case 27:
                return NpsSurveyOverlayKt.onSurveySubmitDefault();
            case 28:
                {
                    // Each call builds a new client from a default builder.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    return new OkHttpClient(builder);
                }
            default:
                // Any other label, including negatives and values above 28, returns the options
                // dismiss default.
                return OptionsDialogScreenKt.onOptionsDismissDefault();
        }
    }
}

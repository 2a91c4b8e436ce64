/*
 * A single Function1 class whose behaviour is chosen by the kind fixed at construction, so one
 * class serves many unrelated callbacks. These include finding the host Activity through a
 * composition's context, appending literals and fields to format builders, and installing HTTP
 * logging hooks on a plugin builder. Others refresh or release layer content, set semantics, and
 * add elements to a class descriptor. Most branches cast the argument to the type their kind
 * expects, so an argument of any other type throws ClassCastException. Branches with nothing to
 * return give Unit; kinds 27 and 28 break out of the switch and reach the final return of Unit.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutSizes;
import co.brivarix.ui.common.views.bottomSheetLayout.MapSheetLayoutKt;
import co.brivarix.ui.map.mapbox.points.LocationFeedbackPointGroupKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceScreenKt;

import com.google.firebase.firestore.pipeline.evaluation.LogicalKt;
import com.google.firebase.firestore.pipeline.evaluation.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

public final class SwitchFunction implements Function1 {

  /**
   * Kinds 0 to 28 each have their own case, and any other value falls to the default, which casts
   * the argument to SemanticsReceiver.
   */
  public final int kind;

  public SwitchFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object object) {
    // Shared result for every branch that has no value to return.
    Unit unit = Unit.INSTANCE;
    Object found = null;
    switch (this.kind) {
      case 0: {
        // Kinds 0, 4, 16 and the default only cast and return Unit, yet the cast still rejects an
        // argument of the wrong type.
        ReceiverScope scope = (ReceiverScope) object;
        return unit;
      }
      case 1: {
        MeasurePolicy measurePolicy = (MeasurePolicy) object;
        // Unwrap the context until an Activity is reached
        for (Context context = (Context) StateFlowFactory2.readLocal(measurePolicy, AndroidLocals.localContext);
            context instanceof ContextWrapper;
            context = ((ContextWrapper) context).getBaseContext()) {
          if (context instanceof Activity) {
            found = context;
            break;
          }
        }
        return (Activity) found;
      }
      case 2: {
        CombinedStage stage = (CombinedStage) object;
        stage.getClass();
        // Kind 2 appends a lowercase 't' literal and kind 3 an uppercase 'T'; otherwise the two
        // are the same.
        ParcelReader.appendLiteral(stage, 't');
        return unit;
      }
      case 3: {
        CombinedStage stage = (CombinedStage) object;
        stage.getClass();
        ParcelReader.appendLiteral(stage, 'T');
        return unit;
      }
      case 4: {
        FormatBuilder formatBuilder = (FormatBuilder) object;
        return unit;
      }
      case 5: {
        FormatBuilder formatBuilder = (FormatBuilder) object;
        formatBuilder.getClass();
        ParcelReader.appendChar(formatBuilder, ':');
        FormatBuilder.appendField(formatBuilder);
        // The optional part is built by a nested kind 6, which appends '.' and then a field backed
        // by a DefaultStorageSpec.
        ParcelReader.appendOptional(formatBuilder, "", new SwitchFunction(6));
        return unit;
      }
      case 6: {
        FormatBuilder formatBuilder = (FormatBuilder) object;
        formatBuilder.getClass();
        ParcelReader.appendChar(formatBuilder, '.');
        ((FormatBuilderBase) formatBuilder).add(new FormatStructureWrapper(new DefaultStorageSpec()));
        return unit;
      }
      case 7: {
        String it = (String) object;
        return LocationFeedbackPointGroupKt.noOpStringHandler(it);
      }
      case 8: {
        PluginBuilder pluginBuilder = (PluginBuilder) object;
        LogConfig logConfig = (LogConfig) pluginBuilder.config;
        RequestLogger logger = logConfig.logger;
        // With no logger configured, a HandlerFunction of kind 29 is used.
        if (logger == null) {
          int i = LoggerDefaults.marker;
          logger = new HandlerFunction(29);
        }

        LogLevel level = logConfig.level;
        ArrayList filters = logConfig.filters;
        ArrayList sanitizers = logConfig.sanitizers;
        // Level, filters, sanitizers and the format check are read once here, so all four handlers
        // below work from the same values.
        boolean isOkHttp = logConfig.format == LogFormat.OkHttp;
        pluginBuilder.register(EmptyMarker2.hook, new RequestLogHandler(isOkHttp, logger, filters, sanitizers, level, pluginBuilder, null));
        pluginBuilder.register(
          MiscHelper2.senary,
          new ResponseLogHandler(isOkHttp, logger, sanitizers, level, null)
        );
        pluginBuilder.register(
          DispatchHelper.lifecycleHelper,
          new BodyLogHandler(isOkHttp, level, sanitizers, null)
        );
        pluginBuilder.register(
          CompositionLocalMap.hook,
          new ResponseLogHandler(isOkHttp, level, logger, null)
        );
        // The response observer is installed by hand, only for a non-OkHttp format whose level
        // includes bodies: its config comes from the plugin's factory, gets a kind 9 filter and a
        // level-based handler, the plugin body runs against a fresh builder on the same client,
        // and each hook it collects is then installed on that client.
        if (!isOkHttp && level.getBody()) {
          PluginDefinition definition = ResponseObserver.plugin;
          definition.getClass();
          ObserverConfig observerConfig = (ObserverConfig) ((Function0) definition.configFactory).invoke();
          observerConfig.getClass();
          observerConfig.filter = new SwitchFunction(9);
          observerConfig.handler = new BackgroundTaskCoroutine(level, null, 18);
          PluginKey key = (PluginKey) definition.key;
          Function1 setup = (Function1) definition.body;
          key.getClass();
          HttpClient output = pluginBuilder.client;
          PluginBuilder observerBuilder = new PluginBuilder(key, output, observerConfig);
          setup.invoke(observerBuilder);
          Iterator hooks = ((ArrayList) observerBuilder.hooks).iterator();

          while (hooks.hasNext()) {
            HookEntry entry = (HookEntry) hooks.next();
            entry.getClass();
            entry.hook.install(output, entry.handler);
          }
        }
        return unit;
      }
      case 9: {
        HttpCall httpCall = (HttpCall) object;
        // Inverts ResponseChecks.matches, so the filter gives FALSE for a matching response and
        // TRUE otherwise.
        return ResponseChecks.matches(httpCall.getResponse()) ? Boolean.FALSE : Boolean.TRUE;
      }
      case 10:
        return LogicalKt.g((List) object);
      case 11:
        return LogicalKt.h((List) object);
      case 12:
        return LogicalKt.e((List) object);
      case 13:
        return LogicalKt.f((List) object);
      case 14: {
        LayerEntry child = (LayerEntry) object;
        // Only an active entry whose layer is not released is touched. Existing content just
        // invalidates the layer. With no content and no block, the caches and block are cleared
        // before invalidating. Otherwise the caches are cleared, the layer records the entry, and
        // only then is the block stored.
        if (child.isActive()) {
          LayerNode layer = child.layer;
          if (!layer.released) {
            Function1 provideValue = child.source.getBlock();
            if (child.source.getContent() != null) {
              layer.invalidate();
            } else if (provideValue == null) {
              layer.cachedContent = null;
              layer.cachedBounds = null;
              layer.block = null;
              layer.invalidate();
            } else {
              layer.cachedContent = null;
              layer.cachedBounds = null;
              layer.record(child, 9223372034707292159L, 0L);
              layer.block = provideValue;
            }
          }
        }
        return unit;
      }
      case 15: {
        LayerEntry child = (LayerEntry) object;
        if (child.isActive()) {
          LayerKey key = child.key;
          if (key != null) {
            LayerNode layer = child.layer;
            PageTable recyclePool = layer.tables;
            // A table is released only when one was actually removed from the pool under this key;
            // the owner, if any, detaches the key first, and then the layer takes the table back
            // and the table releases itself.
            if (recyclePool != null) {
              found = (SlotTable) recyclePool.remove(key);
            }

            SlotTable composeSlotTable = (SlotTable) found;
            if (composeSlotTable != null) {
              LayerOwner owner = layer.owner;
              if (owner != null) {
                owner.detach(key);
              }

              layer.releaseTable(composeSlotTable);
              composeSlotTable.release();
            }
          }
        }
        return unit;
      }
      case 16: {
        Long interval = (Long) object;
        return unit;
      }
      case 17: {
        ItemState item = (ItemState) object;
        // Returns a copy of the item whose value is the item's mapper applied to the current
        // value.
        return ItemState.copy(item, item.mapper.apply(item.value), null, null, 6);
      }
      case 18: {
        BottomSheetLayoutSizes sizes = (BottomSheetLayoutSizes) object;
        return MapSheetLayoutKt.createDraggable(sizes);
      }
      case 19: {
        ValueAnimator valueAnimator = (ValueAnimator) object;
        // A zero duration makes the animator jump straight to its end value.
        valueAnimator.setDuration(0L);
        return unit;
      }
      case 20:
        return MapsKt.b((List) object);
      case 21: {
        Boolean shouldShow = (Boolean) object;
        return MarketingPreferenceScreenKt.onShouldShowChanged(shouldShow);
      }
      case 22: {
        NestedScrollInfo info = (NestedScrollInfo) object;
        return Boolean.TRUE;
      }
      case 23: {
        SemanticsReceiver semanticsPropertyReceiver = (SemanticsReceiver) object;
        SemanticsDelegates.configure(semanticsPropertyReceiver);
        return unit;
      }
      case 24: {
        SemanticsReceiver semanticsPropertyReceiver = (SemanticsReceiver) object;
        PropertyRef[] properties = SemanticsDelegates.delegatedProperties;
        // Marks the node hidden by setting that key to Unit.
        semanticsPropertyReceiver.set(SemanticsKeys.hidden, unit);
        return unit;
      }
      case 25: {
        ValuePair pair = (ValuePair) object;
        return MiscUtils2.formatPair(
          pair.first,
          pair.second,
          "[",
          ", ",
          ")"
        );
      }
      case 26: {
        SceneScope companion = (SceneScope) object;
        return new AnimatedSceneKey(companion);
      }
      case 27:
        break;
      case 28: {
        ClassDescriptorBuilder builder = (ClassDescriptorBuilder) object;
        // The descriptor gets two elements: a string named "type" and a "value" whose descriptor
        // is named "Any" and has no type arguments.
        builder.addElement("type", StringSerializer.descriptor);
        builder.addElement("value", ContentRenderer.buildDescriptor("Any", new SerialDescriptor[0]));
        break;
      }
      default: {
        SemanticsReceiver semanticsPropertyReceiver = (SemanticsReceiver) object;
        return unit;
      }
    }

    return unit;
  }
}

/*
 * One Function1 implementation that multiplexes many unrelated one-argument callbacks. A
 * constructor records an integer branch id and two captured values. invoke casts those captures
 * and its argument to the types that branch expects, runs the branch, and returns its value, which
 * is usually Unit. The branches cover several kinds of work: extracting a scroll delta from a
 * packed two-float value, drawing overlays after content, tearing down jobs and continuations,
 * propagating failures to callbacks, resolving cached scope metadata, and building a device-info
 * path. Beyond the three final fields, the only state involved is whatever the captured objects
 * hold.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import co.brivarix.ui.account.signup.EmailSignUpScreenKt;
import co.brivarix.ui.account.signup.EmailSignUpViewModel;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.destination.DestinationViewModel;
import co.brivarix.ui.home.routes.AllRoutesData;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.restriction.BackgroundRestrictedDialogKt;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsRouteKt;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Field;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

public final class DispatchLambda2 implements Function1 {
   /**
    * Selects the branch invoke runs; 0 through 28 have explicit cases and any other value falls to
    * the default path builder.
    */
   public final int switchId;
   /**
    * Its runtime type, like that of secondCaptured, must match what the selected branch casts it
    * to, or invoke throws ClassCastException.
    */
   public final Object firstCaptured;
   public final Object secondCaptured;

   /**
    * General constructor: the caller picks the branch id and supplies the two captures that branch
    * expects, in its order.
    */
   public DispatchLambda2(int switchId, Object firstCaptured, Object secondCaptured) {
      this.switchId = switchId;
      this.firstCaptured = firstCaptured;
      this.secondCaptured = secondCaptured;
   }

   /**
    * Fixed to branch 24, keeping the host as the first capture and the orientation as the second.
    */
   public DispatchLambda2(MapHost host, ScrollSettings settings, BorderStyle orientation) {
      this.switchId = 24;
      this.firstCaptured = host;
      this.secondCaptured = orientation;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.switchId) {
      // Emits the captured event into the source, viewed as a PointerEventFlow, through tryEmit,
      // then returns Unit.
      case 0: {
         ActionSource2 source = (ActionSource2) this.firstCaptured;
         ActivityPaused event = (ActivityPaused) this.secondCaptured;
         Throwable cause = (Throwable) arg;
         PointerEventFlow flow = (PointerEventFlow) source;
         flow.tryEmit(event);
         result = UnitObject.INSTANCE;
         break;
      }
      // Branches 1, 2, 9, 21, 22, 23, 25, 26 and 28 just forward both captures and the argument,
      // cast to that function's parameter types, to a top-level function and return its result.
      case 1:
         result = AllRoutesScreenKt.buildAllRoutesCallback((Function1) this.firstCaptured, (Function0) this.secondCaptured, (ResultArg) arg);
         break;
      case 2:
         result = AllRoutesScreenKt.allRoutesContent((AllRoutesData) this.firstCaptured, (Function1) this.secondCaptured, (DeviceModel) arg);
         break;
      // Turns a packed two-float drag value into a one-axis amount. The value goes through scale
      // with -1 for right-to-left horizontal layout and with 1 otherwise. One 32-bit half is then
      // chosen by orientation and reinterpreted as a float.
      case 3: {
         ScrollableNode node = (ScrollableNode) this.firstCaptured;
         AnimatedScale scale = (AnimatedScale) this.secondCaptured;
         long packed = ((Dimension2) arg).packedValue;
         if (node.isRtlHorizontal()) {
            packed = ComposeCallbackArg.scale(-1.0F, packed);
         } else {
            packed = ComposeCallbackArg.scale(1.0F, packed);
         }

         // vertical reads the low 32 bits, horizontal the high 32 bits
         if (node.orientation == BorderStyle.Vertical) {
            packed &= 4294967295L;
         } else {
            // The arithmetic shift brings the high half down, and the later int cast drops the
            // sign-extended upper bits, so only the high 32 bits remain.
            packed >>= 32;
         }

         // The bits are reinterpreted, not converted, so an int of 0x40A00000 becomes 5.0f rather
         // than a large integer.
         float delta = Float.intBitsToFloat((int) packed);
         // The scope's toDelta maps the axis value before AnimatedScale.setScale applies it to the
         // captured scale.
         AnimatedScale.setScale(scale, node.scope.toDelta(delta));
         result = UnitObject.INSTANCE;
         break;
      }
      case 4: {
         // Returns a SubscriptionHolder over the captured holder, with the scan callbacks wrapped
         // in a DispatchFunction3 using branch id 3.
         ScopeHolder holder = (ScopeHolder) this.firstCaptured;
         ScanCallbacks callbacks = (ScanCallbacks) this.secondCaptured;
         CoroutineScope scope = (CoroutineScope) arg;
         result = new SubscriptionHolder(holder, new DispatchFunction3(callbacks, 3));
         break;
      }
      case 5: {
         AttachedView view = (AttachedView) this.firstCaptured;
         OffsetCalculator calculator = (OffsetCalculator) this.secondCaptured;
         CollectorScope scope = (CollectorScope) arg;
         // The provider is set before updatePosition so the new position is computed with this
         // calculator.
         view.setPositionProvider(calculator);
         view.updatePosition();
         result = new CounterHolder(0);
         break;
      }
      case 6: {
         ComposeUiNode target = (ComposeUiNode) this.firstCaptured;
         Modifier op = (Modifier) this.secondCaptured;
         // Chains the argument modifier with the captured one via then, with the captured modifier
         // placed after the argument, and applies the combined chain to the target node.
         target.applyOperation(((Modifier) arg).then(op));
         result = UnitObject.INSTANCE;
         break;
      }
      case 7: {
         Session session = (Session) this.firstCaptured;
         ContinuationHolder holder = (ContinuationHolder) this.secondCaptured;
         CloseReason reason = (CloseReason) arg;
         // Close handling cancels and forgets the session job, then resumes the pending
         // continuation with Unit and forgets it. Because both fields are cleared, a second
         // invocation finds null and neither cancels nor resumes again.
         Job2 job = session.job;
         if (job != null) {
            job.cancel();
         }

         session.job = null;
         Channels2 continuation = holder.continuation;
         if (continuation != null) {
            continuation.resume(UnitObject.INSTANCE);
         }

         holder.continuation = null;
         result = UnitObject.INSTANCE;
         break;
      }
      case 8: {
         Sink2 sink = (Sink2) this.firstCaptured;
         CallbackHolder holder = (CallbackHolder) this.secondCaptured;
         CollectorScope scope = (CollectorScope) arg;
         // Registers holder.callback with the sink's own sessionRef when one is present. Otherwise
         // it registers with the binder's host sessionRef, and in that case the value registered
         // is a navigation event handler created by the holder's owner rather than
         // holder.callback.
         SessionRef2 sessionRef = sink.sessionRef;
         if (sessionRef != null) {
            SessionRef2.register(sessionRef, holder.callback);
         } else {
            Binder2 binder = sink.binder;
            // When neither reference is set, the branch reports through ErrorHelper.illegalState
            // and returns null without building a RegistrationHandle.
            if (binder == null) {
               ErrorHelper.illegalState("Unreachable");
               result = null;
               break;
            } else {
               Owner2 owner = holder.owner;
               // getClass() acts as a null check, so a null owner throws NullPointerException
               // before any handler is created.
               owner.getClass();
               DeepLinkEntry entry = owner.createNavigationEventHandler$activity(new Event2(null, owner));
               SessionRef2.register(binder.getHost().sessionRef, entry);
            }
         }

         // Both registration paths return the same handle type, built from the sink and the
         // holder.
         result = new RegistrationHandle(0, sink, holder);
         break;
      }
      case 9:
         result = BackgroundRestrictedDialogKt.onDismissCompleted((DismissState) this.firstCaptured, (BackgroundRestrictedViewModel) this.secondCaptured, (Throwable) arg);
         break;
      case 10: {
         ScreenEvent2 previous = (ScreenEvent2) this.firstCaptured;
         Function1 onChange = (Function1) this.secondCaptured;
         ScreenEvent2 current = (ScreenEvent2) arg;
         // onChange runs only when the new event differs from the captured previous one according
         // to EqualityUtil.areEqual; an equal event returns Unit without calling it.
         if (!EqualityUtil.areEqual(previous, current)) {
            onChange.invoke(current);
         }

         result = UnitObject.INSTANCE;
         break;
      }
      case 11: {
         CoroutineScope scope = (CoroutineScope) this.firstCaptured;
         InputGate gate = (InputGate) this.secondCaptured;
         FocusTracker tracker = (FocusTracker) arg;
         // Starts a ReconnectObserver coroutine in the captured scope, carrying the tracker and
         // the gate; invoke returns at once without waiting for it.
         CoroutineLauncher.launch(scope, null, null, new ReconnectObserver(15, null, tracker, gate), 3);
         result = UnitObject.INSTANCE;
         break;
      }
      case 12: {
         AbstractSizedLayout layout = (AbstractSizedLayout) this.firstCaptured;
         Padding2 padding = (Padding2) this.secondCaptured;
         // Places the layout at offset 0,0, using the padding's layer block.
         PlacementScope.placeWithLayer((PlacementScope) arg, layout, 0, 0, padding.layerBlock, 4);
         result = UnitObject.INSTANCE;
         break;
      }
      case 13: {
         BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) this.firstCaptured;
         byte[] value = (byte[]) this.secondCaptured;
         BluetoothGatt gatt = (BluetoothGatt) arg;
         // Null check: a null gatt throws NullPointerException before the write is attempted.
         gatt.getClass();
         // Writes the captured bytes into the captured descriptor through the connection passed at
         // call time.
         AndroidCompat.writeDescriptorOrThrow(gatt, descriptor, value);
         result = UnitObject.INSTANCE;
         break;
      }
      case 14: {
         Path2 path = (Path2) this.firstCaptured;
         Paint2 paint = (Paint2) this.secondCaptured;
         DrawScope2 drawScope = (DrawScope2) (ScopeBox) arg;
         // Content is drawn first so the rectangle painted next lies on top of it.
         drawScope.drawContent();
         DrawHelper.drawRect$default(drawScope, path, paint, 0.0F, null, 60);
         result = UnitObject.INSTANCE;
         break;
      }
      case 15: {
         RectHolder rect = (RectHolder) this.firstCaptured;
         Paint2 paint = (Paint2) this.secondCaptured;
         DrawScope2 drawScope = (DrawScope2) (ScopeBox) arg;
         drawScope.drawContent();
         // Same as branch 14, except that the path is read from rect.path each time the draw runs.
         DrawHelper.drawRect$default(drawScope, rect.path, paint, 0.0F, null, 60);
         result = UnitObject.INSTANCE;
         break;
      }
      case 16: {
         ArgumentBundle bundle = (ArgumentBundle) this.firstCaptured;
         Command2 command = (Command2) this.secondCaptured;
         Throwable cause = (Throwable) arg;
         ((InputCommandQueue) bundle.queue).remove(command);
         result = UnitObject.INSTANCE;
         break;
      }
      case 17: {
         TaskHolder task = (TaskHolder) this.firstCaptured;
         Callback2 callback = (Callback2) this.secondCaptured;
         Throwable cause = (Throwable) arg;
         // A null cause leaves the task and the callback untouched; a non-null cause cancels the
         // task with it first and then fails the callback.
         if (cause != null) {
            ExceptionMapper.cancel(task, cause);
            callback.fail(cause);
         }

         result = UnitObject.INSTANCE;
         break;
      }
      case 18: {
         Callback2 first = (Callback2) this.firstCaptured;
         Callback2 second = (Callback2) this.secondCaptured;
         Throwable cause = (Throwable) arg;
         // Both callbacks fail with the same cause, the first before the second; a null cause
         // fails neither.
         if (cause != null) {
            first.fail(cause);
            second.fail(cause);
         }

         result = UnitObject.INSTANCE;
         break;
      }
      case 19: {
         MapViewState state = (MapViewState) this.firstCaptured;
         Paint2 paint = (Paint2) this.secondCaptured;
         DrawScope2 drawScope = (DrawScope2) (ScopeBox) arg;
         drawScope.drawContent();
         // The line is drawn over the content only while the pressed or the locked state value is
         // true; otherwise only the content is drawn.
         if ((Boolean) ((StateValue) state.isPressed).getValue() || (Boolean) ((StateValue) state.isLocked).getValue()) {
            DrawHelper.drawLine$default(drawScope, paint, 0L, 0L, 0.0F, null, 126);
         }

         result = UnitObject.INSTANCE;
         break;
      }
      case 20: {
         CacheLookup lookup = (CacheLookup) this.firstCaptured;
         KeyValue keyValue = (KeyValue) this.secondCaptured;
         Frame frame = (Frame) arg;
         // Null check on frame before the key value is stored under it in the lookup's cache.
         frame.getClass();
         lookup.cache.store(frame, keyValue);
         result = UnitObject.INSTANCE;
         break;
      }
      case 21:
         result = DestinationScreenKt.saveDestinationAndDismiss((DestinationViewModel) this.firstCaptured, (Function0) this.secondCaptured, (String) arg);
         break;
      case 22:
         result = DestinationScreenKt.onSearchQueryChanged((DestinationViewModel) this.firstCaptured, (MutableHolder) this.secondCaptured, (ScreenEvent2) arg);
         break;
      case 23:
         result = DeviceFirmwareVersionsRouteKt.TargetAndReleaseItems((VersionState) this.firstCaptured, (VersionState) this.secondCaptured, (DeviceModel) arg);
         break;
      case 24: {
         MapHost host = (MapHost) this.firstCaptured;
         BorderStyle orientation = (BorderStyle) this.secondCaptured;
         // Same axis extraction as branch 3, but the value always goes through scale with 1 and
         // there is no right-to-left handling.
         long packed = ComposeCallbackArg.scale(1.0F, ((Dimension2) arg).packedValue);
         SuspendAction defaultAction = SuspendActions.DEFAULT;
         if (orientation == BorderStyle.Vertical) {
            packed &= 4294967295L;
         } else {
            packed >>= 32;
         }

         float delta = Float.intBitsToFloat((int) packed);
         Controller controller = host.controller;
         // The float passes through controller.toValue, and Engine.update then applies it to
         // controller.target.
         Engine.update(controller.target, controller.toValue(delta));
         result = UnitObject.INSTANCE;
         break;
      }
      case 25:
         result = EditTextDialogKt.limitTextLength((EditTextDialogUiState) this.firstCaptured, (MutableHolder) this.secondCaptured, (ScreenEvent2) arg);
         break;
      case 26:
         result = EmailSignUpScreenKt.onEmailEntered((EmailSignUpViewModel) this.firstCaptured, (Function1) this.secondCaptured, (String) arg);
         break;
      case 27: {
         Registry2 registry = (Registry2) this.firstCaptured;
         LinkedHashMap metadataCache = (LinkedHashMap) this.secondCaptured;
         ScopeResult2 factory = null;
         // A factory is looked up by the argument's Kotlin class; an entry of any other type
         // counts as no factory.
         Object entry = registry.entriesByClass.get(ReflectionUtil.createKotlinClass(arg.getClass()));
         if (entry instanceof ScopeResult2) {
            factory = (ScopeResult2) entry;
         }

         registry.overrides.get(arg);
         Object metadata = metadataCache.get(arg);
         // On a cache miss, metadata comes from factory.metadataFactory, or is
         // DefaultSourceId.EMPTY when there is no factory or the factory returns null. The value
         // is then stored, so later calls with an equal argument skip metadataFactory.
         if (metadata == null) {
            if (factory == null || (metadata = (Map) factory.metadataFactory.invoke(arg)) == null) {
               metadata = DefaultSourceId.EMPTY;
            }

            metadataCache.put(arg, metadata);
         }

         Map metadataMap = (Map) metadata;
         if (factory != null) {
            // With a factory, the value comes from its valueFactory and the result carries the
            // factory's flags; without one, the registry's fallbackFactory builds the result.
            result = new ScopeResult(arg, factory.valueFactory.invoke(arg), metadataMap, factory.flags);
         } else {
            result = (ScopeResult) registry.fallbackFactory.invoke(arg);
         }
         break;
      }
      case 28:
         result = Field.a((Field) this.firstCaptured, (EvaluationContext) this.secondCaptured, (MutableDocument) arg);
         break;
      default: {
         // Builds the path segments for a device's info. For example, deviceType "Phone" and
         // deviceId "42" give ["devices", "42", "phone", "device-info"].
         MappingCache mappingCache = (MappingCache) this.firstCaptured;
         String root = "devices";
         String deviceType = (String) this.secondCaptured;
         String deviceId = (String) arg;
         // These getClass calls are null checks: a null deviceId or mappingCache throws
         // NullPointerException.
         deviceId.getClass();
         mappingCache.getClass();
         // Locale.ROOT keeps lowercasing independent of the device locale, so "ID" becomes "id"
         // even under a Turkish locale.
         Locale locale = Locale.ROOT;
         String lowerType = deviceType.toLowerCase(locale);
         String[] segments = new String[]{root, deviceId, lowerType};
         // copyOf adds one null slot at the end, which the next line fills with the fixed last
         // segment.
         String[] path = Arrays.copyOf(segments, segments.length + 1);
         path[path.length - 1] = "device-info";
         result = path;
      }
      }

      return result;
   }
}

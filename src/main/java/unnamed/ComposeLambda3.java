/*
 * Packs up to three captured values and an integer kind into one two-argument function, and invoke
 * switches on that kind to pick one of twenty-one bodies. Most kinds treat the arguments as a
 * Compose Composer and its changed-flags integer, and either forward everything to a screen-level
 * composable or emit layout nodes inline. Kinds 5 and 17 take floats for animation and scrolling,
 * and kind 19 handles a failed purchase. The constructor used decides which of first, second and
 * third holds which value, so the casts in each branch must match the call site that built the
 * instance.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.account.AccountComposablesKt;
import co.brivarix.ui.common.dialogs.options.ComposeOptionsDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.home.components.content.HomeContentListItemsKt;
import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.map.mapbox.BeelineMapboxMapKt;
import co.brivarix.ui.riding.RidingScreenKt;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;
import co.brivarix.ui.route.GpxImportDialogState$Visible;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteSelectionTabRowKt;
import co.brivarix.ui.settings.device.find.FindMyBeelineScreenKt;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 19 reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always yields kind 11, and stores the values so that branch 11 can pass first, third, second
     * in the order its target expects.
     */
    public ComposeLambda3(Integer first, Function0 third, Integer second) {
        this.kind = 11;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Forwarding branches such as this one pass the changed flags unchanged to the target
            // composable and return its result.
            case 0:
                return AccountComposablesKt.supportingTextRow((Integer) this.first, (ErrorMessage) this.second, (Function0) this.third, (Composer) obj, (Integer) obj2);
            // Builds a row, arranged by ResultKt.CENTER_ARRANGEMENT and vertically centered,
            // holding two optional slot contents followed by the captured composable.
            case 1:
                Function2 function2 = (Function2) this.first;
                Function2 function22 = (Function2) this.second;
                ComposableLambda composition = (ComposableLambda) this.third;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Compose skipping check: when the low two bits of the flags equal 2 the
                // parameters count as unchanged. Flags 2 let the composer skip, while flags 3 or 0
                // force execution; on a skip, skipToGroupEnd keeps the previously emitted output.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                    ColumnMeasure columnMeasureRowMeasure = RowKt.rowMeasurePolicy(ResultKt.CENTER_ARRANGEMENT, Alignment.Companion.getCenterVertically(), composer, 0);
                    int iCompositeKeyHash = CoroutineScopeFactory.compositeKeyHash(composer);
                    CompositionLocalScope currentLocalScope = composer.currentCompositionLocalScope();
                    Modifier chainableOpComposeModifier = RetryUtils.composeModifier(composer, identityModifier);
                    ConfigDefaults.DEFAULT_CONFIG.getClass();
                    ValueSupplier2 valueSupplier2 = ComposeUiNode.DEFAULT_APPLIER;
                    // A layout node is created only while the composer is inserting new content
                    // and reused otherwise; the property writes below then update that node.
                    composer.beginNode();
                    if (composer.getInserting()) {
                        composer.createNode(valueSupplier2);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, CompositionLocalMap.MEASURE_KEY, columnMeasureRowMeasure);
                    ComposerUpdater.set(composer, CompositionLocalMap.POLICY_KEY, currentLocalScope);
                    DispatchingFunction2 dispatchingFunction2 = CompositionLocalMap.HASH_KEY;
                    // The composite key hash is written only on first insertion or when the
                    // remembered value differs from it, which avoids a redundant update on each
                    // recomposition.
                    if (composer.getInserting() || !EqualityUtil.isEqualTo(composer.rememberedValue(), Integer.valueOf(iCompositeKeyHash))) {
                        BuilderHelper.writeAndBind(iCompositeKeyHash, composer, iCompositeKeyHash, dispatchingFunction2);
                    }
                    ComposerUpdater.set(composer, CompositionLocalMap.MODIFIER_KEY, chainableOpComposeModifier);
                    ComposableLambda composableLambda;
                    // Each optional slot opens a replaceable group on both paths, with a different
                    // key per path, so switching a slot between null and non-null replaces that
                    // group instead of misaligning the groups after it.
                    if (function2 == null) {
                        composer.startReplaceableGroup(-97968969);
                        composer.endReplaceableGroup(false);
                        composableLambda = null;
                    } else {
                        composer.startReplaceableGroup(-97968968);
                        composableLambda = Analytics.composableLambda(1737550099, new LambdaWrapper(0, function2), composer);
                        composer.endReplaceableGroup(false);
                    }
                    ComposableLambda composableLambda2 = null;
                    if (function22 == null) {
                        composer.startReplaceableGroup(-97547524);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-97547523);
                        composableLambda2 = Analytics.composableLambda(1265552690, new LambdaWrapper(1, function22), composer);
                        composer.endReplaceableGroup(false);
                    }
                    ContentHost.show(composableLambda, composableLambda2, composer, 6);
                    ContentInvoker.invokeContent(0, composition, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Builds a column node with intrinsic measurement, centered horizontally, whose
            // modifier carries a remembered callback over valueSettable.
            case 2:
                Modifier chainableOp = (Modifier) this.first;
                ValueSettable valueSettable = (ValueSettable) this.second;
                ComposableLambda composition2 = (ComposableLambda) this.third;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                EmptyMarker2 emptyMarker22 = Composer.Companion.getEmpty();
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // The callback is built only while the slot still holds the empty marker, so
                    // the same Function1 instance reaches withCallback on every later
                    // recomposition.
                    Object objRememberedValue = composer2.rememberedValue();
                    if (objRememberedValue == emptyMarker22) {
                        objRememberedValue = new LambdaDispatcher3(valueSettable, 0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Modifier chainableOpWithCallback = FlowBuilder.withCallback(chainableOp, (Function1) objRememberedValue);
                    IntrinsicMeasurePolicy intrinsicMeasurePolicyIntrinsicColumn = IntrinsicHelper.intrinsicColumn(Alignment.Companion.getCenterHorizontally(), true);
                    // Unlike kind 1, this branch derives the hash from compoundKeyHash and writes
                    // it unconditionally before endUpdate.
                    int iHashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalScope currentLocalScope2 = composer2.currentCompositionLocalScope();
                    Modifier chainableOpComposeModifier2 = RetryUtils.composeModifier(composer2, chainableOpWithCallback);
                    ConfigDefaults.DEFAULT_CONFIG.getClass();
                    ValueSupplier2 valueSupplier22 = ComposeUiNode.DEFAULT_APPLIER;
                    composer2.beginNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(valueSupplier22);
                    } else {
                        composer2.useNode();
                    }
                    // Properties are written in the same order as in kind 1: measure policy, local
                    // scope, key hash, then modifier.
                    ComposerUpdater.set(composer2, CompositionLocalMap.MEASURE_KEY, intrinsicMeasurePolicyIntrinsicColumn);
                    ComposerUpdater.set(composer2, CompositionLocalMap.POLICY_KEY, currentLocalScope2);
                    ComposerUpdater.set(composer2, CompositionLocalMap.HASH_KEY, Integer.valueOf(iHashCode));
                    ComposerUpdater.endUpdate(composer2);
                    ComposerUpdater.set(composer2, CompositionLocalMap.MODIFIER_KEY, chainableOpComposeModifier2);
                    ContentInvoker.invokeContent(0, composition2, composer2, true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                return BeelineMapboxMapKt.styledMapContent((Function3) this.first, (Function3) this.second, (State) this.third, (Composer) obj, (Integer) obj2);
            case 4:
                State state = (ValueSettable) this.first;
                ContentSpec contentSpec = (ContentSpec) this.second;
                ComposableLambda composition3 = (ComposableLambda) this.third;
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    BeelineColors beelineColors = ThemeColors.instance;
                    // The colors come from the state's current value and are mapped to a color
                    // through the shared ThemeColors instance before the wrapped content is
                    // rendered.
                    BeelineColors2 beelineColors2Of = BeelineColors2.of(((BeelineColors2) state.getValue()).colors);
                    beelineColors.getClass();
                    ContentRenderer.render(beelineColors.colorOf(beelineColors2Of), Analytics.composableLambda(-869936862, new ContentLambda(contentSpec, composition3, 0), composer3), composer3, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                TaskScope taskScope = (TaskScope) this.first;
                FloatTarget floatTarget = (FloatTarget) this.second;
                FloatTargetSpec floatTargetSpec = (FloatTargetSpec) this.third;
                float floatValue = (Float) obj;
                ComposeCallbackArg composeCallbackArg = (ComposeCallbackArg) obj2;
                // Not a composable call: the float, the callback argument, the target and its spec
                // are packed into a FloatUpdateBlock and handed to ScopeLaunchers.launch with the
                // captured scope.
                ScopeLaunchers.launch(taskScope, null, null, new FloatUpdateBlock(floatTarget, floatValue, composeCallbackArg, floatTargetSpec, null, 0), 3);
                return Unit.INSTANCE;
            case 6:
                return ComposeOptionsDialogKt.composePagerItem((PagerItemState) this.first, (Function3) this.second, (Function3) this.third, (Composer) obj, (Integer) obj2);
            case 7:
                ViewHolderNode viewHolderNode = (ViewHolderNode) this.first;
                OptionsState optionsState = (OptionsState) this.second;
                ComposableLambda composition4 = (ComposableLambda) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branches 7, 8, 12 and 18 ignore the incoming flag value apart from its cast and
                // pass a fixed constant through updateChangedFlags, so the flags the callee sees
                // do not depend on the caller.
                OptionsDialogRenderer.render(viewHolderNode, optionsState, composition4, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Modifier chainableOp2 = (Modifier) this.first;
                ChannelState channelState = (ChannelState) this.second;
                ComposableLambda composition5 = (ComposableLambda) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelStateContent.render(chainableOp2, channelState, composition5, composer5, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 9:
                return EditTextDialogKt.renderEditTextDialogBody((EditTextDialogUiState) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, (Integer) obj2);
            case 10:
                return FindMyBeelineScreenKt.renderBeelineMap((MapViewModel) this.first, (MapCameraPaddingState) this.second, (State) this.third, (Composer) obj, (Integer) obj2);
            case 11:
                return HomeContentListItemsKt.renderHomeHeaderStaticButtonContent((Integer) this.first, (Function0) this.third, (Integer) this.second, (Composer) obj, (Integer) obj2);
            case 12:
                LifecycleEvent lifecycleEvent = (LifecycleEvent) this.first;
                EventState eventState = (EventState) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                FlowKt.renderContent(lifecycleEvent, eventState, function0, composer6, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 13:
                return PlanRouteScreenKt.showGpxImportModeDialog((GpxImportDialogState$Visible) this.first, (PlanRouteViewModel) this.second, (State) this.third, (Composer) obj, (Integer) obj2);
            case 14:
                return PlanRouteScreenKt.planRouteRouteMap((PlanRouteViewModel) this.first, (MapViewModel) this.second, (MapCameraPaddingState) this.third, (Composer) obj, (Integer) obj2);
            case 15:
                return RidingScreenKt.renderRidingRoute((RidingViewModel.RidingRouteUiState) this.first, (RidingViewModel) this.second, (Function0) this.third, (Composer) obj, (Integer) obj2);
            case 16:
                return RouteSelectionTabRowKt.tabRowItems((PointGroup) this.first, (ValueHolder) this.second, (Function1) this.third, (Composer) obj, (Integer) obj2);
            // Scroll handler: the first float is a new absolute position and the second is only
            // type-checked.
            case 17:
                FloatHolder floatHolder = (FloatHolder) this.first;
                CoroutineDispatcherHolder dispatcherHolder = (CoroutineDispatcherHolder) this.second;
                ScrollAnimationHolder scrollAnimationHolder = (ScrollAnimationHolder) this.third;
                float floatValue2 = (Float) obj;
                ((Float) obj2).getClass();
                // The scroll delta is the new float minus the running total in floatHolder; e.g. a
                // total of 10 and a new value of 25 give 15, which is converted to an offset after
                // adjustDirection.
                long offset = dispatcherHolder.toOffset(dispatcherHolder.adjustDirection(floatValue2 - floatHolder.value));
                CoroutineDispatcherHolder heldDispatcher = scrollAnimationHolder.holder;
                // Only the amount the held dispatcher reports as consumed is added back, so if 15
                // is requested and 6 consumed, the total becomes 16 and the unconsumed 9 stays in
                // the next call's delta.
                float consumed = dispatcherHolder.adjustDirection(dispatcherHolder.toFloat(heldDispatcher.dispatchScroll(heldDispatcher.scrollScope, offset, 1)));
                floatHolder.value += consumed;
                return Unit.INSTANCE;
            case 18:
                SectionScope sectionScope = (SectionScope) this.first;
                Modifier chainableOp3 = (Modifier) this.second;
                Function3 tripleArgFunction = (Function3) this.third;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionContent.render(sectionScope, chainableOp3, tripleArgFunction, composer7, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            // Purchase-error handler: the arguments are a PurchasesError and a boolean rather than
            // a Composer and flags.
            case 19:
                PurchaseController purchaseController = (PurchaseController) this.first;
                PurchaseCallback purchaseCallback = (PurchaseCallback) this.second;
                PurchaseRequest purchaseRequest = (PurchaseRequest) this.third;
                PurchasesError purchasesError = (PurchasesError) obj;
                boolean booleanValue = (Boolean) obj2;
                purchasesError.getClass();
                // The loading flag is cleared first, on both the cancelled path and the error
                // path.
                purchaseController.loadingState.updateState(null, Boolean.FALSE);
                // A true second argument takes the cancelled path, with no logging.
                if (booleanValue) {
                    purchaseCallback.onPurchaseCancelled();
                } else {
                    Logger logger = Logging.logger;
                    String storeFront = purchaseController.storeFrontProvider.storeFront();
                    StringBuilder builder = new StringBuilder();
                    builder.append(purchasesError.getCode().name());
                    builder.append(": ");
                    builder.append(purchasesError.getMessage());
                    String underlyingErrorMessage = purchasesError.getUnderlyingErrorMessage();
                    if (underlyingErrorMessage != null) {
                        builder.append(" | underlying: ");
                        builder.append(underlyingErrorMessage);
                    }
                    builder.append(" | product=");
                    builder.append(purchaseRequest.productId);
                    builder.append(" | offer=");
                    String offerId = purchaseRequest.offerId;
                    // A null offer id is logged as base plan, and the replaces part is left out
                    // when there is no replaced product.
                    builder.append(offerId == null ? "base plan" : offerId);
                    String replacedProductId = purchaseRequest.replacedProductId;
                    if (replacedProductId != null) {
                        builder.append(" | replaces=");
                        builder.append(replacedProductId);
                    }
                    // Builds a one-line diagnostic; e.g. product p1 with no offer, no replaced
                    // product and an empty storefront ends in | product=p1 | offer=base plan |
                    // storeFront=unknown.
                    String message = builder.append(" | storeFront=").append(storeFront.length() == 0 ? "unknown" : storeFront).toString();
                    MessageSupplier messageSupplier = new MessageSupplier(message, 0);
                    Logging.logger.log("Plus purchase failed", messageSupplier);
                    // The error callback runs after logging and receives the original
                    // PurchasesError.
                    purchaseCallback.onPurchaseError(purchasesError);
                }
                return Unit.INSTANCE;
            // Reached by kind 20 and any other unmatched value; it runs two keyed effects on the
            // flow's owner, then renders the captured composition through composableFlow.
            default:
                PurchaseFlow purchaseFlow = (PurchaseFlow) this.first;
                ComposableFlow composableFlow = (ComposableFlow) this.second;
                ComposableLambda composition6 = (ComposableLambda) this.third;
                Composer composer8 = (Composer) obj;
                int iIntValue4 = (Integer) obj2;
                EmptyMarker2 emptyMarker24 = Composer.Companion.getEmpty();
                if (composer8.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    NodeOwner nodeOwner = purchaseFlow.owner;
                    // The two remembered effect lambdas read slots in a fixed order, so these
                    // changed and rememberedValue pairs must stay unconditional and in sequence.
                    // Each lambda is rebuilt when purchaseFlow changes or when its slot is still
                    // empty.
                    boolean iChanged = composer8.changed(purchaseFlow);
                    Object objRememberedValue2 = composer8.rememberedValue();
                    if (iChanged || objRememberedValue2 == emptyMarker24) {
                        objRememberedValue2 = new FlowLambda(purchaseFlow, null, 0);
                        composer8.updateRememberedValue(objRememberedValue2);
                    }
                    ResultKt.handleEffect(composer8, (Function2) objRememberedValue2, nodeOwner);
                    boolean iChanged2 = composer8.changed(purchaseFlow);
                    Object objRememberedValue3 = composer8.rememberedValue();
                    if (iChanged2 || objRememberedValue3 == emptyMarker24) {
                        objRememberedValue3 = new FlowLambda(purchaseFlow, null, 1);
                        composer8.updateRememberedValue(objRememberedValue3);
                    }
                    ResultKt.handleEffect(composer8, (Function2) objRememberedValue3, nodeOwner);
                    composableFlow.render(nodeOwner, composition6, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind comes from the last argument, and the Function value is stored as third.
     */
    public ComposeLambda3(Object obj, Object obj2, Function serializerFactory2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = serializerFactory2;
    }

    /**
     * General form that stores the three captured values in order together with the branch
     * selector.
     */
    public ComposeLambda3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}

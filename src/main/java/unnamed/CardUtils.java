/*
 * Static helpers with no mutable state; the only shared values are DEFAULT_SLOT, given to every
 * holder that createStateHolder builds, and DELETED, the sentinel that sparseGet reads as a
 * missing entry. Input helpers turn text into objects: route XML is streamed event by event into a
 * RouteBuilder, hyphenated maneuver codes become Maneuver objects, and UTF-8 bytes are decoded
 * with U+FFFD for each malformed sequence. The colour routines chain together: adaptWhitePoint
 * calls approxEquals and computeTransformMatrix, which rely on transformVector3, invertMatrix3x3
 * and multiplyMatrix3x3, all on column-major 3x3 float arrays. Report builders name files with a
 * type prefix plus a timestamp in seconds, and readLogFile maps those prefixes back to a
 * ReportType. The composables follow the restart-group protocol, and ObservedStateContent renders
 * through ObservedItems.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.util.Xml;

import com.mapbox.search.internal.bindgen.ApiType;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Subclasses supply getVisibleBounds and place; every other member is static, so the helpers are
 * called on the class itself and none of them touches an instance.
 */
public abstract class CardUtils {
    /**
     * A single Command instance shared by every ClockSource that createStateHolder creates; it is
     * not rebuilt per call.
     */
    public static final Command DEFAULT_SLOT = new Command(14);
    // Marks a removed entry in an IntSparseArray
    public static final Object DELETED = new Object();

    /**
     * Returns a pool that runs tasks one at a time in submission order. With zero core threads and
     * an unbounded LinkedBlockingQueue, ThreadPoolExecutor starts a worker only when none is alive
     * and queues everything else instead of growing toward the maximum. It lets that worker end
     * after 30 idle seconds, so an idle pool holds no thread.
     */
    public static ThreadPoolExecutor createIdleTimeoutExecutor() {
        return new ThreadPoolExecutor(
                0,
                1,
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new BillingThreadFactory("firebase-iid-executor")
        );
    }

    /**
     * Maps each SearchApiType constant to the bindgen ApiType of the same name; a null argument
     * makes the switch throw NullPointerException before any case runs.
     */
    public static final ApiType toApiType(SearchApiType type) {
        switch (type) {
            case GEOCODING:
                return ApiType.GEOCODING;
            case SBS:
                return ApiType.SBS;
            case SEARCH_BOX:
                return ApiType.SEARCH_BOX;
            // Reached only by a SearchApiType that has no case here.
            default:
                BranchErrors.noMatch();
                return null;
        }
    }

    /**
     * Pull-parses the whole string, letting EqualityUtil.parseGpxEvent fold each event into one
     * RouteBuilder, then reads the builder's name and three lists into a RouteData. Parser errors
     * and read errors both become RouteParseException with the original exception as cause, so
     * callers handle a single exception type.
     */
    public static RouteData parseXmlDocument(String content) {
        RouteBuilder builder = new RouteBuilder();
        XmlPullParser parser = Xml.newPullParser();

        try {
            // Namespace processing is switched on before setInput, so the event handler sees
            // namespace-aware names rather than raw prefixed tags.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new StringReader(content));

            // The first event is START_DOCUMENT, and it reaches the handler like every later one;
            // the loop ends as soon as next() reports END_DOCUMENT, which the handler never
            // receives.
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                EqualityUtil.parseGpxEvent(parser, eventType, builder);
            }
        } catch (XmlPullParserException e) {
            throw new RouteParseException(HashCombiner.concatMessage("Failed to parse XML: ", e.getMessage()), (Throwable)e);
        } catch (IOException e) {
            throw new RouteParseException(HashCombiner.concatMessage("Failed to read XML: ", e.getMessage()), (Throwable)e);
        }

        String name = builder.name;
        // A document without a name leaves routeInfo null instead of producing a RouteInfo.
        RouteInfo routeInfo = name != null ? new RouteInfo(name) : null;
        List points = CollectionsKt.copyList(builder.points);
        List routes = CollectionsKt.copyList(builder.routes);
        List waypoints = CollectionsKt.copyList(builder.waypoints);

        return new RouteData(routeInfo, points, routes, waypoints);
    }

    /**
     * Reads a hyphen-separated code: the first part is the maneuver type, the second a direction
     * id and the third an optional exit number. Null, blank or unrecognised types return null, and
     * only a bare "continue" with no other part defaults to straight.
     */
    public static Maneuver parseManeuver(String value) {
        if (value != null && !SerialRegistry.isBlank(value)) {
            // The first element is compared exactly in the switch below, so "Turn" with a capital
            // letter matches no case and gives null.
            List parts = SerialRegistry.split(value, new String[]{"-"}, 0, 6);
            if (parts.isEmpty()) {
                return null;
            }
            String type = (String)parts.get(0);
            // This check comes before the direction lookup, so "continue" alone becomes straight.
            // "continue" followed by a second part goes through the lookup instead and gets NONE
            // when that part matches no id.
            if (parts.size() == 1 && EqualityUtil.areEqual(type, "continue")) {
                return new ContinueAction(TurnDirection.STRAIGHT);
            }

            TurnDirectionCompanion turnDirectionCompanion = TurnDirection.Companion;
            String directionId = (String)CollectionsKt.getElement(1, parts);
            turnDirectionCompanion.getClass();
            // Tries the ids in a fixed order: LEFT, SLIGHT_LEFT, SHARP_LEFT, RIGHT, SLIGHT_RIGHT,
            // SHARP_RIGHT, STRAIGHT. The first match wins, and a second part that matches none of
            // them leaves NONE.
            TurnDirection turnDirection = TurnDirection.LEFT;
            if (!EqualityUtil.areEqual(directionId, turnDirection.getId())) {
                turnDirection = TurnDirection.SLIGHT_LEFT;
                if (!EqualityUtil.areEqual(directionId, turnDirection.getId())) {
                    turnDirection = TurnDirection.SHARP_LEFT;
                    if (!EqualityUtil.areEqual(directionId, turnDirection.getId())) {
                        turnDirection = TurnDirection.RIGHT;
                        if (!EqualityUtil.areEqual(directionId, turnDirection.getId())) {
                            turnDirection = TurnDirection.SLIGHT_RIGHT;
                            if (!EqualityUtil.areEqual(directionId, turnDirection.getId())) {
                                turnDirection = TurnDirection.SHARP_RIGHT;
                                if (!EqualityUtil.areEqual(directionId, turnDirection.getId())) {
                                    turnDirection = TurnDirection.STRAIGHT;
                                    if (!EqualityUtil.areEqual(directionId, turnDirection.getId())) {
                                        turnDirection = TurnDirection.NONE;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String exitText = (String)CollectionsKt.getElement(2, parts);
            // exitNumber is whatever parseIntOrNull returns for the third part, and null when
            // there is no third part.
            Integer exitNumber = exitText != null ? StringMatcher.parseIntOrNull(exitText) : null;

            Maneuver maneuver;

            // The hashCode switch narrows the type to one candidate and equals confirms it, so a
            // different string with a colliding hash reaches the break and returns null.
            switch (type.hashCode()) {
                case -2134202787:
                    if (type.equals("exitroundabout")) {
                        maneuver = new ExitRoundabout(turnDirection);
                        return maneuver;
                    }
                    break;
                case -1897070062:
                    if (type.equals("endofroad")) {
                        maneuver = new EndOfRoad(turnDirection);
                        return maneuver;
                    }
                    break;
                case -1409157417:
                    if (type.equals("arrive")) {
                        maneuver = new Arrive(turnDirection);
                        return maneuver;
                    }
                    break;
                case -1335343116:
                    if (type.equals("depart")) {
                        maneuver = new Depart(turnDirection);
                        return maneuver;
                    }
                    break;
                case -899644285:
                    if (type.equals("slight")) {
                        maneuver = null;
                        // "slight" accepts only a plain LEFT or RIGHT and turns it into a slight
                        // Turn; any other direction, including SLIGHT_LEFT or NONE, gives null.
                        switch (turnDirection) {
                            case LEFT:
                                return new Turn(TurnDirection.SLIGHT_LEFT);
                            case RIGHT:
                                return new Turn(TurnDirection.SLIGHT_RIGHT);
                            default:
                                return maneuver;
                        }
                    }
                    break;
                case -567202649:
                    if (type.equals("continue")) {
                        maneuver = new ContinueAction(turnDirection);
                        return maneuver;
                    }
                    break;
                case -144622913:
                    if (type.equals("roundabout")) {
                        // An exit of 0 is stored as null, so "roundabout-<id>-0" and
                        // "roundabout-<id>" build the same Roundabout, while "-3" keeps 3.
                        if (exitNumber != null) {
                            if (exitNumber.intValue() == 0) {
                                exitNumber = null;
                            }
                        }

                        maneuver = new Roundabout(turnDirection, exitNumber);
                        return maneuver;
                    }
                    break;
                case 3127582:
                    if (type.equals("exit")) {
                        maneuver = new ExitEvent(turnDirection);
                        return maneuver;
                    }
                    break;
                case 3148994:
                    if (type.equals("fork")) {
                        maneuver = new Fork(turnDirection);
                        return maneuver;
                    }
                    break;
                case 3287941:
                    if (type.equals("keep")) {
                        maneuver = new Keep(turnDirection);
                        return maneuver;
                    }
                    break;
                case 3571837:
                    if (type.equals("turn")) {
                        maneuver = new Turn(turnDirection);
                        return maneuver;
                    }
                    break;
                case 96667352:
                    if (type.equals("enter")) {
                        maneuver = new Enter(turnDirection);
                        return maneuver;
                    }
                    break;
                case 103785528:
                    if (type.equals("merge")) {
                        maneuver = new Merge(turnDirection);
                        return maneuver;
                    }
                    break;
                case 111623794:
                    if (type.equals("uturn")) {
                        maneuver = new UTurn(turnDirection);
                        return maneuver;
                    }
                    break;
                case 1845974059:
                    if (type.equals("newname")) {
                        maneuver = new NewName(turnDirection);
                        return maneuver;
                    }
                    break;
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * No code in this class calls it; each concrete subclass provides the bounds.
     */
    public abstract Rect getVisibleBounds();

    /**
     * Chooses the Lazy implementation by mode. The PUBLICATION and NONE holders are filled field
     * by field: initializer is stored and value is set to the UninitializedValue sentinel. A null
     * mode or initializer throws NullPointerException at the getClass calls before anything is
     * built.
     */
    public static Lazy createLazy(LazyMode mode, Function0 initializer) {
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        mode.getClass();
        initializer.getClass();

        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazy(initializer);
            case PUBLICATION:
                {
                    PublicationLazy publicationLazy = new PublicationLazy();
                    publicationLazy.initializer = initializer;
                    publicationLazy.value = uninitialized;
                    return publicationLazy;
                }
            case NONE:
                {
                    UnsafeLazy unsafeLazy = new UnsafeLazy();
                    unsafeLazy.initializer = initializer;
                    unsafeLazy.value = uninitialized;
                    return unsafeLazy;
                }
            default:
                BranchErrors.noMatch();
                return null;
        }
    }

    /**
     * Builds the same holder as the SYNCHRONIZED branch of createLazy, after a null check on
     * initializer.
     */
    public static SynchronizedLazy synchronizedLazy(Function0 initializer) {
        initializer.getClass();
        return new SynchronizedLazy(initializer);
    }

    /**
     * Looks up characters below '~' in ByteTable.table; '~' itself and every higher char give 0
     * without touching the table.
     */
    public static final byte charToTableByte(char c) {
        return c < '~' ? (byte) ByteTable.table[(int) c] : 0;
    }

    /**
     * Throws RegexpSyntaxException only when condition is false, with the message built by
     * MessageFormatter.format from str and object, so a true condition costs no formatting.
     */
    public static void requireValue(Object object, String str, boolean condition) {
        if (!condition) {
            throw new RegexpSyntaxException(MessageFormatter.format(str, object));
        }
    }

    /**
     * Builds a ClockSource whose first argument is false, with the slot index wrapped in a
     * SlotHolder and the shared DEFAULT_SLOT.
     */
    public static ClockSource createStateHolder(int i, StateFactory stateFactory) {
        return new ClockSource(false, new SlotHolder(i), stateFactory, DEFAULT_SLOT);
    }

    /**
     * Tags by the simple name of the runtime class, so two instances of one class share a tag; a
     * null object throws NullPointerException from getClass.
     */
    public static SimpleNameTag tagFor(Object object) {
        return new SimpleNameTag(object.getClass().getSimpleName());
    }

    /**
     * A value equal to 0 returns the same modifier and adds no layer; -0.0F counts too, because ==
     * treats it as 0. Any other value goes into the fifth float slot of LayerModifiers.layer, with
     * the earlier floats at 0.
     */
    public static final Modifier withLayer(Modifier modifier, float value) {
        if (value == 0.0F) {
            return modifier;
        }
        return LayerModifiers.layer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, value, 0L, null, false, 0L, 0L, 1048319);
    }

    /**
     * The packed long holds two 32-bit halves: Vertical reads the low half and any other
     * orientation reads the high half. For a packedSize of 0x0000000A00000014, Vertical gives 20
     * and Horizontal gives 10.
     */
    public static final int getMainAxisSizeInt(MeasuredAxes measuredAxes) {
        return (int) (measuredAxes.orientation == LayoutOrientation.Vertical ? measuredAxes.packedSize() & 4294967295L : measuredAxes.packedSize() >> 32);
    }

    /**
     * Appends a NestedScrollModifier after chainableOp through then, so it sits inside every
     * element already in the chain.
     */
    public static final Modifier chainModifier(Modifier chainableOp, NestedScrollCallbacks nestedScrollCallbacks, NestedScrollDispatcher nestedScrollDispatcher) {
        return chainableOp.then((Modifier) new NestedScrollModifier(nestedScrollCallbacks, nestedScrollDispatcher));
    }

    /**
     * Same then-append pattern as chainModifier: a DecorationElement for style is added after the
     * existing elements.
     */
    public static final Modifier withDecoration(Modifier modifier, DecorationStyle style) {
        return modifier.then(new DecorationElement(style));
    }

    /**
     * Returns silently for a non-null value; a null one goes to ProvisionErrors.fail with the
     * fixed message.
     */
    public static void checkNonNullProvision(Object value) {
        if (value == null) {
            ProvisionErrors.fail("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Maps token byte codes to readable phrases for messages. Codes 1, 2, 4 to 10 and 127 each
     * have their own phrase, and every other byte, including 0 and 3, reads as "valid token".
     */
    public static final String tokenDescription(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    /**
     * Reads the current CardValue from observedState and starts an effect keyed on that value,
     * with a remembered block built from the value and the consumed LocalHolder. It then renders
     * ObservedItems with IdentityModifier.INSTANCE as its modifier.
     */
    public static final void ObservedStateContent(
            ObservedState observedState,
            Modifier modifier,
            Function3 content,
            Composer composer,
            int changed
    ) {
        ObservableValue valueState = observedState.valueState;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1077081618);
        // A value of 4 means observedState changed since the last composition and 2 means it did
        // not; 0x30 is ORed in on every call, so the modifier's bits never come from the caller.
        int dirty = (composerImpl.changed(observedState) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        // The second argument to shouldExecute is false exactly when dirty & 0x93 equals 146,
        // which means bit 0 is clear and bits 1, 4 and 7 are set.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CardValue value = (CardValue) ((SnapshotValue) valueState).getValue();
            LocalHolder localHolder = (LocalHolder) composerImpl.consume(CompositionLocals.LocalValue);
            boolean invalid = composerImpl.changed(value) | composerImpl.changedInstance(localHolder);
            // The block is rebuilt only when value or localHolder changed, or when the slot still
            // holds Composer's empty marker on first composition; otherwise the remembered
            // instance is reused.
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new ClassifierTimeoutLambda(28, null, value, localHolder);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(composerImpl, (BiCallback) effect, value);
            CardValue currentValue = (CardValue) ((SnapshotValue) valueState).getValue();
            IdentityModifier defaultModifier = IdentityModifier.INSTANCE;
            ObservedItems(currentValue, defaultModifier, content, composerImpl, 432);
            usedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }

        // endRestartGroup returns null when nothing in the group can trigger recomposition.
        // Otherwise the scope gets a lambda holding the same arguments, so the runtime can re-run
        // this function on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda3(observedState, usedModifier, content, changed, 18));
        }
    }

    /**
     * Lays out a Box with a draggable modifier around two Rows, front first and back second. The
     * back Row is measured through a SwipeableLayoutHolder bound to the state's controller.
     * Dragging is enabled only while the controller state is Settled, and a keyed effect on the
     * anchor state runs SuspendStepRunner with the remembered settle callback.
     */
    public static final void AnchoredSwipeable(AnchoredSwipeableState state, ContentLambda front, Modifier modifier, boolean enabled, boolean draggable, Function1 onSettled, ContentLambda back, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-741495334);
        int dirtyBase;
        // Each parameter owns a group of bits in dirty. A slot the caller left at 0 is filled here
        // by comparing with the stored value: the higher bit means changed and the lower bit means
        // unchanged, so state uses 4 or 2 and front uses 32 or 16.
        if ((changed & 6) == 0) {
            dirtyBase = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composerImpl.changedInstance(front) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composerImpl.changedBoolean(enabled) ? 2048 : 1024;
        }
        // The 0x6000 slot is filled from changedBoolean(true), a constant, and the bits 0x1b0000
        // are ORed in on every call, so those slots never depend on this call's arguments.
        int dirty = ((changed & 0x6000) == 0 ? dirtyBase | (composerImpl.changedBoolean(true) ? 16384 : 8192) : dirtyBase) | 0x1b0000;
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(back) ? 8388608 : 4194304;
        }
        Function1 usedOnSettled;
        // The second argument to shouldExecute is false only when dirty & 0x492493 equals 4793490,
        // which means bit 0 is clear and each of bits 1, 4, 7, 10, 13, 16, 19 and 22 is set.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The default settle callback is remembered once and never rebuilt, because no key is
            // checked besides the empty marker.
            Object remembered = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new SettledCallback(2);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 defaultOnSettled = (Function1) remembered;
            AnchorController controller = state.controller;
            AnchorController dragController = state.controller;
            LayoutOrientation orientation = LayoutOrientation.Horizontal;
            boolean enableGesture = (AnchorState) ((SnapshotValue) controller.stateValue).getValue() == AnchorState.Settled;
            Function1 threshold = state.positionalThreshold;
            SwipeSpec swipeSpec = null;
            // The two branches open replace groups with different keys, so switching between a set
            // and an unset positionalThreshold replaces the remembered spec's slots instead of
            // shifting the slots that follow.
            if (threshold != null) {
                composerImpl.startReplaceGroup(387581105);
                SpecHolder defaultSpec = SwipeableDefaults.DEFAULT_SPEC;
                Function1 positionalThreshold = state.positionalThreshold;
                if (positionalThreshold == null) {
                    EqualityUtil.throwUninitializedProperty("positionalThreshold");
                    throw null;
                }
                swipeSpec = SwipeableDefaults.rememberSpec(dragController, positionalThreshold, null, composerImpl, SwipeableDefaults.SPEC_MASK << 9, 4);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-869685853);
                composerImpl.endGroup(false);
            }
            // swipeSpec stays null when the state has no positionalThreshold, and draggable
            // receives that null.
            Modifier dragModifier = DragModifiers.draggable(modifier, controller, orientation, enableGesture, swipeSpec);
            LayoutPolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), true);
            int boxKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
            LocalValues boxLocals = composerImpl.currentLocalMap();
            Modifier boxModifier = ComposedModifierKt.materialize(composerImpl, dragModifier);
            UiNodeCompanion.INSTANCE.getClass();
            // Opens the Box node. On first composition a node is created from the factory; on
            // later ones the existing node is reused, and each setter below updates that node.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactoryFunction nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composerImpl, setLocals, boxLocals);
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered value
            // differs, so an unchanged hash causes no node update; the same test guards both Row
            // nodes.
            if (composerImpl.inserting || !EqualityUtil.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ConcatHelpers.writeAndBind(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composerImpl, setModifier, boxModifier);
            Modifier fillModifier = SizeModifiers.INSTANCE.fill();
            HorizontalArrangement arrangement = ComposeEffects.START_ARRANGEMENT;
            // Moves front's slot (bits 4 to 6) up to bits 10 to 12. The frontChanged computation
            // shifts it back into the 0x70 slot and ORs 6 into slot 0 for rowScope, so a changed
            // front (dirty bit 0x20) arrives as 0x26.
            int frontFlags = dirty << 6 & 0x1c00;
            VerticalBias verticalAlignment = Alignment.Companion.getTop();
            RowLayoutMeasure frontRowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 0);
            int frontKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
            LocalValues frontLocals = composerImpl.currentLocalMap();
            Modifier frontModifier = ComposedModifierKt.materialize(composerImpl, fillModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, frontRowPolicy);
            ComposerUpdater.set(composerImpl, setLocals, frontLocals);
            if (composerImpl.inserting || !EqualityUtil.areEqual(composerImpl.rememberedValue(), frontKeyHash)) {
                ConcatHelpers.writeAndBind(frontKeyHash, composerImpl, frontKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, setModifier, frontModifier);
            Integer frontChanged = frontFlags >> 6 & 0x70 | 6;
            RowContentScope rowScope = RowContentScope.INSTANCE;
            front.invoke(rowScope, composerImpl, frontChanged);
            // Closes the front Row node; the Box node stays open until the back Row has also been
            // emitted.
            composerImpl.endGroup(true);
            // The enabled lambda is rebuilt when the 0x6000 slot reads 16384, when the enabled
            // slot reads 2048, or when state is a different instance.
            boolean lambdaInvalid = (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(state);
            Object enabledLambda = composerImpl.rememberedValue();
            if (lambdaInvalid || enabledLambda == empty) {
                enabledLambda = new SwipeableLambda(state, enabled, 3);
                composerImpl.updateRememberedValue(enabledLambda);
            }
            BiCallback enabledFunction = (BiCallback) enabledLambda;
            AnchorController settleController;
            // settleController is the same controller object that dragging uses, and it is read
            // later for the keyed effect's anchor state.
            SwipeableLayoutHolder swipeableLayoutHolder = new SwipeableLayoutHolder<>(settleController = dragController, enabledFunction, orientation);
            // back's slot sits at bits 22 to 24. Shifting right by 12 and masking with 0x1c00
            // lines it up the way frontFlags is, so a changed back (0x800000) also arrives as
            // 0x26.
            int backFlags = dirty >> 12 & 0x1c00;
            RowLayoutMeasure backRowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 0);
            int backKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
            LocalValues backLocals = composerImpl.currentLocalMap();
            Modifier backModifier = ComposedModifierKt.materialize(composerImpl, swipeableLayoutHolder);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, backRowPolicy);
            ComposerUpdater.set(composerImpl, setLocals, backLocals);
            if (composerImpl.inserting || !EqualityUtil.areEqual(composerImpl.rememberedValue(), backKeyHash)) {
                ConcatHelpers.writeAndBind(backKeyHash, composerImpl, backKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, setModifier, backModifier);
            back.invoke(rowScope, composerImpl, Integer.valueOf(backFlags >> 6 & 0x70 | 6));
            composerImpl.endGroup(true);
            // Closes the outer Box node opened before the two Rows.
            composerImpl.endGroup(true);
            AnchorState anchorState = (AnchorState) ((SnapshotValue) settleController.stateValue).getValue();
            // The settle effect is rebuilt when state is a new instance or when the 0x380000 slot
            // reads 1048576; otherwise the remembered one is reused.
            boolean effectInvalid = composerImpl.changedInstance(state) | (dirty & 0x380000) == 1048576;
            Object settleEffect = composerImpl.rememberedValue();
            if (!effectInvalid && settleEffect != empty) {
                usedOnSettled = defaultOnSettled;
            } else {
                settleEffect = new SuspendStepRunner(29, null, state, usedOnSettled = defaultOnSettled);
                composerImpl.updateRememberedValue(settleEffect);
            }
            // The current anchor state and the settle callback are the keys given to keyedEffect,
            // together with the remembered block.
            ComposeEffects.keyedEffect(anchorState, usedOnSettled, (BiCallback) settleEffect, composerImpl);
            draggable = true;
        } else {
            composerImpl.skipToGroupEnd();
            usedOnSettled = onSettled;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AnchoredSwipeableRestart(state, front, modifier, enabled, draggable, usedOnSettled, back, changed));
        }
    }

    /**
     * Returns true at once for the same instance; otherwise both coordinates must differ by less
     * than 0.001, so (0.5, 0.5) and (0.5005, 0.5) match while (0.5, 0.502) does not.
     */
    public static final boolean approxEquals(WhitePoint whitePoint, WhitePoint whitePoint2) {
        if (whitePoint == whitePoint2) {
            return true;
        }
        return Math.abs(whitePoint.x - whitePoint2.x) < 0.001F && Math.abs(whitePoint.y - whitePoint2.y) < 0.001F;
    }

    /**
     * Picks a connector class. The same instance gives an IdentityConnector, two spaces that pass
     * the model test guarding the RgbSpace casts get an RgbConnector, and anything else gets the
     * generic ColorConnector.
     */
    public static final ColorConnector createConnector(ColorSpaceInfo source, ColorSpaceInfo destination) {
        if (source == destination) {
            return new IdentityConnector(source, source, 1);
        }
        if (ColorModels.sameModel(source.model, 12884901888L) && ColorModels.sameModel(destination.model, 12884901888L)) {
            return new RgbConnector((RgbSpace) source, (RgbSpace) destination);
        }
        return new ColorConnector(source, destination, 0);
    }

    /**
     * Multiplies lhs by rhs, both stored column-major with element (row r, column c) at index c *
     * 3 + r. If either array has fewer than 9 entries, the result stays all zeros.
     */
    public static final float[] multiplyMatrix3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        if (lhs.length >= 9) {
            if (rhs.length < 9) {
                return result;
            }
            result[0] = (rhs[0] * lhs[0]) + (rhs[1] * lhs[3]) + (rhs[2] * lhs[6]);
            result[1] = (rhs[0] * lhs[1]) + (rhs[1] * lhs[4]) + (rhs[2] * lhs[7]);
            result[2] = (rhs[0] * lhs[2]) + (rhs[1] * lhs[5]) + (rhs[2] * lhs[8]);
            result[3] = (rhs[3] * lhs[0]) + (rhs[4] * lhs[3]) + (rhs[5] * lhs[6]);
            result[4] = (rhs[3] * lhs[1]) + (rhs[4] * lhs[4]) + (rhs[5] * lhs[7]);
            result[5] = (rhs[3] * lhs[2]) + (rhs[4] * lhs[5]) + (rhs[5] * lhs[8]);
            result[6] = (rhs[6] * lhs[0]) + (rhs[7] * lhs[3]) + (rhs[8] * lhs[6]);
            result[7] = (rhs[6] * lhs[1]) + (rhs[7] * lhs[4]) + (rhs[8] * lhs[7]);
            result[8] = (rhs[6] * lhs[2]) + (rhs[7] * lhs[5]) + (rhs[8] * lhs[8]);
        }
        return result;
    }

    /**
     * Inverts through the adjugate: c0, c1 and c2 are the cofactors of m0, m3 and m6, det expands
     * along those three entries, and each result entry is a cofactor divided by det. A singular
     * matrix gives det 0, and float division then yields infinities or NaN instead of throwing;
     * fewer than 9 entries throws ArrayIndexOutOfBoundsException.
     */
    public static final float[] invertMatrix3x3(float[] matrix) {
        float m0 = matrix[0];
        float m3 = matrix[3];
        float m6 = matrix[6];
        float m1 = matrix[1];
        float m4 = matrix[4];
        float m7 = matrix[7];
        float m2 = matrix[2];
        float m5 = matrix[5];
        float m8 = matrix[8];
        float c0 = m4 * m8 - m7 * m5;
        float c1 = m7 * m2 - m1 * m8;
        float c2 = m1 * m5 - m4 * m2;
        float det = m6 * c2 + (m3 * c1 + m0 * c0);
        float[] result = new float[matrix.length];
        result[0] = c0 / det;
        result[1] = c1 / det;
        result[2] = c2 / det;
        result[3] = (m6 * m5 - m3 * m8) / det;
        result[4] = (m8 * m0 - m6 * m2) / det;
        result[5] = (m2 * m3 - m5 * m0) / det;
        result[6] = (m3 * m7 - m6 * m4) / det;
        result[7] = (m6 * m1 - m7 * m0) / det;
        result[8] = (m0 * m4 - m3 * m1) / det;
        return result;
    }

    /**
     * Multiplies a column-major matrix by the vector and overwrites the vector in place, returning
     * the same array. A matrix shorter than 9 or a vector shorter than 3 comes back unchanged.
     */
    public static final float[] transformVector3(float[] matrix, float[] vector) {
        if (matrix.length < 9) {
            return vector;
        }
        if (vector.length < 3) {
            return vector;
        }
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        // x, y and z are read first because otherwise the later assignments would use components
        // that have already been replaced.
        vector[0] = (x * matrix[0]) + (y * matrix[3]) + (z * matrix[6]);
        vector[1] = (x * matrix[1]) + (y * matrix[4]) + (z * matrix[7]);
        vector[2] = (x * matrix[2]) + (y * matrix[5]) + (z * matrix[8]);
        return vector;
    }

    /**
     * Returns colorSpace itself unless it passes the model test guarding the RgbSpace cast and its
     * white point differs from the reference by 0.001 or more. In that case a new RgbSpace keeps
     * the name, primaries, transfer functions and range, but takes the reference white and an
     * adapted transform.
     */
    public static ColorSpaceInfo adaptWhitePoint(ColorSpaceInfo colorSpace) {
        WhitePoint referenceWhite = StandardIlluminants.REFERENCE_WHITE;
        ChromaticAdaptation adaptation = ChromaticAdaptation.DEFAULT;
        if (ColorModels.sameModel(colorSpace.model, 12884901888L)) {
            RgbSpace rgb = (RgbSpace) colorSpace;
            WhitePoint whitePoint = rgb.whitePoint;
            if (!approxEquals(whitePoint, referenceWhite)) {
                float[] referenceXyz = referenceWhite.toXyz();
                // The adaptation matrix is the left factor, so for column-major vectors it acts
                // after rgb.transform.
                float[] transform = multiplyMatrix3x3(computeTransformMatrix(adaptation.matrix, whitePoint.toXyz(), referenceXyz), rgb.transform);
                return new RgbSpace(rgb.name, rgb.primaries, referenceWhite, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParameters, -1);
            }
        }

        return colorSpace;
    }

    // Chromatic adaptation matrix from the source to the destination white point
    public static final float[] computeTransformMatrix(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        // transformVector3 writes into its argument, so sourceWhite and destinationWhite are
        // overwritten with their transformed values, and source and destination are those same
        // arrays.
        float[] source = transformVector3(matrix, sourceWhite);
        float[] destination = transformVector3(matrix, destinationWhite);
        // Per-channel ratio of destination to source after the transform; a zero source component
        // gives an infinite or NaN scale.
        float[] scale = {destination[0] / source[0], destination[1] / source[1], destination[2] / source[2]};
        // The second array is diag(scale) times matrix in column-major order, with each column's
        // r-th entry scaled by scale[r], and the result is inverse(matrix) times that. With the
        // identity as matrix and whites (1,1,1) and (2,4,8), the result is diag(2,4,8).
        return multiplyMatrix3x3(invertMatrix3x3(matrix), new float[]{scale[0] * matrix[0], matrix[1] * scale[1], scale[2] * matrix[2], matrix[3] * scale[0], matrix[4] * scale[1], matrix[5] * scale[2], scale[0] * matrix[6], scale[1] * matrix[7], scale[2] * matrix[8]});
    }

    /**
     * Fills an ANR report from the arguments and this app's package info; if the package manager
     * cannot find the package, appVersion stays null and the method does not fail.
     */
    public static final AnalyticsEvent createAnrReport(String reason, String callstack) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.type = ReportType.AnrReport;
        Context context = AppContextProvider.getContext();
        String packageName = context.getPackageName();
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        analyticsEvent.appVersion = versionName;
        analyticsEvent.reason = reason;
        analyticsEvent.callstack = callstack;
        // Seconds, not milliseconds: integer division drops the remainder, so 5,999 ms is stored
        // as 5 and the file name becomes "anr_log_5.json".
        analyticsEvent.timestamp = Long.valueOf(System.currentTimeMillis() / 1000L);
        analyticsEvent.fileName = new StringBuffer("anr_log_").append(String.valueOf(analyticsEvent.timestamp)).append(".json").toString();
        return analyticsEvent;
    }

    /**
     * Builds a report of the given type. reason comes from the direct cause when there is one, and
     * callstack is a JSON array string of every frame from the throwable and its causes, outermost
     * first. A null reportType throws NullPointerException before anything is read.
     */
    public static final AnalyticsEvent createCrashReport(Throwable throwable, ReportType reportType) {
        String versionName;
        reportType.getClass();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.type = reportType;
        Context context = AppContextProvider.getContext();
        String packageName = context.getPackageName();
        Throwable previous = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            } else {
                versionName = null;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            versionName = null;
        }

        analyticsEvent.appVersion = versionName;
        // For an exception that wraps a cause, reason is the cause's toString, not the outer
        // exception's; with no cause it is the throwable's own toString.
        analyticsEvent.reason = throwable.getCause() == null ? throwable.toString() : String.valueOf(throwable.getCause());
        JSONArray stackLines = new JSONArray();
        // Walks the cause chain, appending each throwable's frames. The loop stops on a null
        // cause, or on a throwable whose cause is itself, which is detected by comparing with the
        // one just processed.
        while (throwable != null && throwable != previous) {
            for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                stackLines.put(stackTraceElement.toString());
            }

            previous = throwable;
            throwable = throwable.getCause();
        }

        analyticsEvent.callstack = stackLines.toString();
        analyticsEvent.timestamp = Long.valueOf(System.currentTimeMillis() / 1000L);
        // Unlike the ANR file name, the prefix here comes from reportType.getLogPrefix().
        analyticsEvent.fileName = new StringBuffer().append(reportType.getLogPrefix()).append(String.valueOf(analyticsEvent.timestamp)).append(".json").toString();
        return analyticsEvent;
    }

    /**
     * Emits a layout whose modifier is modifier with content added as a draw step through
     * UiHelpers.withOnDraw; the change bits use the same two-bits-per-argument scheme as the other
     * composables here.
     */
    public static final void ModifiedContent(
            Modifier modifier,
            Function1 content,
            Composer composer,
            int changed
    ) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Skipping is possible only when bit 0 is clear and bits 1 and 4 are set, that is, dirty &
        // 0x13 equals 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposableFactory.layout(composerImpl, UiHelpers.withOnDraw(modifier, content));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableAdapter2(modifier, content, changed, 5));
        }
    }

    /**
     * Rebuilds a report from a log file: fileName is the bare name, type comes from its prefix,
     * and the other fields come from the JSON that LogFiles.readJsonObject returns for that name.
     * A null file throws NullPointerException at getClass.
     */
    public static final AnalyticsEvent readLogFile(File file) {
        file.getClass();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        String name = file.getName();
        name.getClass();
        analyticsEvent.fileName = name;

        // Prefixes are tested in order and the first match wins, so "anr_log_5.json" becomes
        // AnrReport, matching the names createAnrReport builds; a name with none of the prefixes
        // becomes Unknown.
        analyticsEvent.type = StringMatcher.startsWith(name, "crash_log_", false) ? ReportType.CrashReport : StringMatcher.startsWith(name, "shield_log_", false) ? ReportType.CrashShield : StringMatcher.startsWith(name, "thread_check_log_", false) ? ReportType.ThreadCheck : StringMatcher.startsWith(name, "analysis_log_", false) ? ReportType.Analysis : StringMatcher.startsWith(name, "anr_log_", false) ? ReportType.AnrReport : ReportType.Unknown;

        JSONObject readJsonObject = LogFiles.readJsonObject(name);
        // When no JSON comes back, timestamp, appVersion, reason, callstack and featureNames keep
        // the values AnalyticsEvent starts with. When JSON does come back, a missing timestamp
        // reads 0 and missing strings read null.
        if (readJsonObject != null) {
            analyticsEvent.timestamp = Long.valueOf(readJsonObject.optLong("timestamp", 0L));
            analyticsEvent.appVersion = readJsonObject.optString("app_version", null);
            analyticsEvent.reason = readJsonObject.optString("reason", null);
            analyticsEvent.callstack = readJsonObject.optString("callstack", null);
            analyticsEvent.featureNames = readJsonObject.optJSONArray("feature_names");
        }

        return analyticsEvent;
    }

    /**
     * Puts f's raw IEEE bits in the high 32 bits and f2's in the low 32; the mask stops f2's sign
     * from filling the high half. packFloats(1f, 2f) is 0x3F80000040000000.
     */
    public static final long packFloats(float f, float f2) {
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Keeps one content item for each distinct CardValue seen so far, each wrapped in
     * AnimatedFillContent, which also receives the current value, and lays them out in a centred
     * Box. The item list and the last value live in a remembered ComposableGroupInfo, which is
     * rebuilt whenever current differs from the last value.
     */
    public static final void ObservedItems(
            CardValue current,
            Modifier modifier,
            Function3 content,
            Composer composer,
            int changed
    ) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-977568115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String label = UiHelpers.getStringResource(composerImpl, 2132017694);
            // First composition stores a fresh Object as the last value, so the first comparison
            // sees a value other than current and the item list gets built.
            Object rememberedData = composerImpl.rememberedValue();
            if (rememberedData == Composer.Companion.getEmpty()) {
                ComposableGroupInfo created = new ComposableGroupInfo();
                rememberedData = created;
                created.value = new Object();
                created.items = new ArrayList<>();
                composerImpl.updateRememberedValue(rememberedData);
            }
            ComposableGroupInfo groupInfo = (ComposableGroupInfo) rememberedData;
            Object composableValue = groupInfo.value;
            ArrayList composableList = groupInfo.items;
            // The rebuild keeps every value already shown, appends current if it is new, and
            // recreates all items so each AnimatedFillContent receives the new current; values
            // stay in the order they were first seen.
            if (!EqualityUtil.areEqual(current, composableValue)) {
                composerImpl.startReplaceGroup(1154891761);
                groupInfo.value = current;
                ArrayList values = new ArrayList<>(composableList.size());
                int itemCount = composableList.size();
                for (int index = 0; index < itemCount; index++) {
                    values.add((CardValue) ((ComposableItem) composableList.get(index)).value);
                }
                ArrayList mutableList = new ArrayList<>(values);
                // The contains check keeps duplicates out: returning to an earlier value reuses
                // its position instead of adding a second item.
                if (!mutableList.contains(current)) {
                    mutableList.add(current);
                }
                composableList.clear();
                // A null current is still added to the value list, but it is dropped here, so it
                // gets no item.
                ArrayList nonNullValues = new ArrayList<>(mutableList.size());
                int valueCount = mutableList.size();
                for (int index = 0; index < valueCount; index++) {
                    Object item = mutableList.get(index);
                    if (item != null) {
                        nonNullValues.add(item);
                    }
                }
                int nonNullCount = nonNullValues.size();
                for (int index = 0; index < nonNullCount; index++) {
                    CardValue cardValue = (CardValue) nonNullValues.get(index);
                    // Each item pairs its value with content built from that value, the current
                    // selection, groupInfo and label.
                    composableList.add(new ComposableItem(cardValue, ComposableFactory.rememberLambda(-1952400805, new AnimatedFillContent(cardValue, current, groupInfo, label), composerImpl)));
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1443908949);
                composerImpl.endGroup(false);
            }
            LayoutPolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
            LocalValues locals = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.inserting || !EqualityUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ConcatHelpers.writeAndBind(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The current recompose scope is stored in groupInfo with bit 0 of its flags set, so
            // code holding groupInfo, such as each AnimatedFillContent, can reach it; composing
            // without a scope is reported through ComposeErrors.fail.
            ScopeUpdateScope scope = composerImpl.currentRecomposeScope();
            if (scope == null) {
                ComposeErrors.fail("no recompose scope found");
                return;
            }
            scope.flags |= 1;
            groupInfo.scope = scope;
            composerImpl.startReplaceGroup(-1888182177);
            int itemCount = composableList.size();
            for (int index = 0; index < itemCount; index++) {
                ComposableItem composableItem = (ComposableItem) composableList.get(index);
                CardValue itemValue = (CardValue) composableItem.value;
                ContentLambda itemContent = composableItem.content;
                // A movable group keyed by the item's value lets each item keep its remembered
                // state when the list order changes.
                composerImpl.startMovableGroup(1325010085, itemValue);
                itemContent.invoke(ComposableFactory.rememberLambda(-1893791890, new IndexedLambda(4, content, itemValue), composerImpl), composerImpl, Integer.valueOf(6));
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ObservedItemsRestart(changed, 28, current, modifier, content));
        }
    }

    /**
     * Binary-searches the first size keys. A missing key (negative index) and a slot holding
     * DELETED both return null, so a stored null and an absent key look the same.
     */
    public static final Object sparseGet(IntSparseArray array, int key) {
        array.getClass();
        int index = ComposerUpdater.binarySearch(array.keys, array.size, key);
        if (index >= 0) {
            Object value = array.values[index];
            if (value != DELETED) {
                return value;
            }
        }
        return null;
    }

    /**
     * Decodes bytes[beginIndex, endIndex) as UTF-8 into a char buffer sized to the byte count,
     * which is enough because no sequence yields more chars than bytes; a four-byte sequence
     * yields two. Each malformed, truncated, overlong or surrogate sequence becomes one U+FFFD. An
     * out-of-range slice throws IndexOutOfBoundsException that names all three numbers.
     */
    public static final String decodeUtf8(byte[] bytes, int beginIndex, int endIndex) {
        if (beginIndex < 0 || endIndex > bytes.length || beginIndex > endIndex) {
            throw new IndexOutOfBoundsException("size=" + bytes.length + " beginIndex=" + beginIndex + " endIndex=" + endIndex);
        }
        char[] chars = new char[endIndex - beginIndex];
        int length = 0;
        while (beginIndex < endIndex) {
            byte first = bytes[beginIndex];
            if (first >= 0) {
                // Copy a run of ASCII bytes directly
                int next = length + 1;
                chars[length] = (char) first;
                beginIndex++;
                while (beginIndex < endIndex) {
                    byte ascii = bytes[beginIndex];
                    if (ascii < 0) {
                        break;
                    }
                    beginIndex++;
                    chars[next] = (char) ascii;
                    next++;
                }
                length = next;
                continue;
            }
            int next;
            int consumed;
            // As a signed byte, first >> 5 is -2 exactly for 110xxxxx, first >> 4 is -2 for
            // 1110xxxx, and first >> 3 is -2 for 11110xxx; a stray continuation byte or 11111xxx
            // matches none of these and becomes one U+FFFD.
            if (first >> 5 != -2) {
                if (first >> 4 == -2) {
                    // Three-byte sequence
                    int lastIndex = beginIndex + 2;
                    // Too few bytes remain, so one U+FFFD is written, and it absorbs the second
                    // byte only if that byte exists and is a continuation byte.
                    if (endIndex <= lastIndex) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        int secondIndex = beginIndex + 1;
                        if (endIndex > secondIndex && (bytes[secondIndex] & 0xc0) == 128) {
                            consumed = 2;
                        } else {
                            consumed = 1;
                        }
                    } else {
                        byte second = bytes[beginIndex + 1];
                        if ((second & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte third = bytes[lastIndex];
                            if ((third & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                consumed = 2;
                            } else {
                                // The XOR constant cancels the marker bits of the lead byte and
                                // both continuation bytes at once; for E2 82 AC the result is
                                // 0x20AC, written as one char.
                                int codePoint = first << 12 ^ (third ^ 0xfffe1f80 ^ second << 6);
                                // Values below 0x800 fit in fewer bytes (an overlong form), and
                                // 0xD800 to 0xDFFF are surrogates; both become U+FFFD after
                                // consuming all three bytes.
                                if (codePoint < 2048) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                } else {
                                    next = length + 1;
                                    chars[length] = (char) codePoint;
                                }
                                consumed = 3;
                            }
                        }
                    }
                    beginIndex += consumed;
                } else if (first >> 3 != -2) {
                    next = length + 1;
                    chars[length] = '\ufffd';
                    beginIndex++;
                } else {
                    // Four-byte sequence, written as a surrogate pair
                    int lastIndex = beginIndex + 3;
                    if (endIndex <= lastIndex) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        int secondIndex = beginIndex + 1;
                        if (endIndex <= secondIndex || (bytes[secondIndex] & 0xc0) != 128) {
                            consumed = 1;
                        } else {
                            int thirdIndex = beginIndex + 2;
                            if (endIndex <= thirdIndex || (bytes[thirdIndex] & 0xc0) != 128) {
                                consumed = 2;
                            } else {
                                consumed = 3;
                            }
                        }
                    } else {
                        byte second = bytes[beginIndex + 1];
                        if ((second & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte third = bytes[beginIndex + 2];
                            if ((third & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                consumed = 2;
                            } else {
                                byte fourth = bytes[lastIndex];
                                if ((fourth & 0xc0) == 128) {
                                    // The same XOR trick across four bytes gives a value of up to
                                    // 21 bits, which is why the range checks follow.
                                    int codePoint = first << 18 ^ (fourth ^ 0x381f80 ^ third << 6 ^ second << 12);
                                    // Values above U+10FFFF, surrogates and values under 0x10000
                                    // (an overlong form) each give one U+FFFD while consuming all
                                    // four bytes.
                                    if (codePoint > 1114111) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else if (codePoint < 65536) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else {
                                        if (codePoint != 65533) {
                                            // Splits into a surrogate pair: high is (cp >>> 10) +
                                            // 0xD7C0 and low is (cp & 0x3FF) + 0xDC00, so U+1F600
                                            // becomes D83D DE00.
                                            int lowIndex = length + 1;
                                            chars[length] = (char) ((codePoint >>> 10) + 55232);
                                            length += 2;
                                            chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                                        } else {
                                            chars[length] = '\ufffd';
                                            length++;
                                        }
                                        next = length;
                                    }
                                    consumed = 4;
                                } else {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    consumed = 3;
                                }
                            }
                        }
                    }
                    beginIndex += consumed;
                }
            } else {
                // Two-byte sequence
                int secondIndex = beginIndex + 1;
                if (endIndex <= secondIndex) {
                    next = length + 1;
                    chars[length] = '\ufffd';
                    consumed = 1;
                } else {
                    byte second = bytes[secondIndex];
                    if ((second & 0xc0) != 128) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        consumed = 1;
                    } else {
                        // For C3 A9, the XOR with 0xF80 strips the marker bits and gives 0xE9.
                        int codePoint = first << 6 ^ (second ^ 0xf80);
                        // A result below 0x80 is an overlong encoding of ASCII and becomes U+FFFD,
                        // still consuming both bytes.
                        if (codePoint < 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                        } else {
                            chars[length] = (char) codePoint;
                            next = length + 1;
                        }
                        consumed = 2;
                    }
                }
                beginIndex += consumed;
            }
            length = next;
        }
        return StringMatcher.concatToString(chars, 0, length);
    }

    /**
     * Returns a TextResource with no format arguments for each MapStyle; a null style throws
     * NullPointerException at getClass.
     */
    public static final TextResource styleLabel(MapStyle style) {
        style.getClass();
        int resId;
        switch (style) {
            case Default:
                resId = 2132017719;
                break;
            case Hybrid:
                resId = 2132017720;
                break;
            case Satellite:
                resId = 2132017721;
                break;
            case ThreeDimensional:
                resId = 2132017718;
                break;
            case Traffic:
                resId = 2132018395;
                break;
            default:
                BranchErrors.noMatch();
                return null;
        }
        Object[] formatArgs = new Object[0];
        return new TextResource(resId, formatArgs);
    }

    /**
     * Scans the segment's window linearly and returns the position, relative to the segment and
     * not to data, of the first byte equal to value in [fromIndex, toIndex), or -1 if there is
     * none. fromIndex must lie in [0, size), so an empty segment always goes to
     * BoundsErrors.outOfBounds, and toIndex must lie in [fromIndex, size].
     */
    public static final int indexOfByte(ByteSegment segment, byte value, int fromIndex, int toIndex) {
        if (fromIndex >= 0 && fromIndex < segment.size()) {
            if (fromIndex <= toIndex && toIndex <= segment.size()) {
                int offset = segment.offset;
                byte[] data = segment.data;
                for (; fromIndex < toIndex; fromIndex++) {
                    if (data[offset + fromIndex] == value) {
                        return fromIndex;
                    }
                }
                return -1;
            }
            BoundsErrors.outOfBounds(String.valueOf(toIndex));
            return 0;
        }
        BoundsErrors.outOfBounds(String.valueOf(fromIndex));
        return 0;
    }

    /**
     * True when size() is 0; a null segment throws NullPointerException at getClass.
     */
    public static final boolean isEmpty(ByteSegment segment) {
        segment.getClass();
        return segment.size() == 0;
    }

    /**
     * Declared for subclasses, with x and y as floats; no code in this class calls it.
     */
    public abstract void place(PlacementTarget target, float x, float y);

}

/*
 * Collects unrelated static helpers, and also serves as an abstract kotlinx.serialization decoder
 * base; its only static fields are five constants. Several helpers are Compose UI functions: a
 * dropdown menu surface and its item, a styled text field and the layout of its parts. These
 * functions pack argument changes into dirty bits, remember derived objects, and must open and
 * close composer groups and nodes in matching pairs. Other helpers sum dated amounts over a
 * period, cancel a chain of dependent work items, and feed GPX pull-parser events into a shared
 * GpxParserState. The rest convert milliseconds to saturated instants, map search metadata and
 * vector images, and cover null-safe equality, list construction, comparisons and argument checks.
 */
package unnamed;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.SheetState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.layout.Measurable;
import kotlinx.serialization.encoding.CompositeDecoder;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.graphics.Path;
import android.view.MotionEvent;

import androidx.work.impl.WorkDatabase;

import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.search.SearchResultMetadata;
import com.mapbox.search.common.metadata.ImageInfo;
import com.mapbox.search.common.metadata.OpenHours;
import com.mapbox.search.common.metadata.OpenPeriod;
import com.mapbox.search.common.metadata.ParkingData;
import com.mapbox.search.common.metadata.WeekTimestamp;
import com.mapbox.search.internal.bindgen.OpenMode;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import org.xmlpull.v1.XmlPullParser;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.lang.Object;

/**
 * Besides the static helpers, the class is an abstract decoder base. beginStructure and
 * decodeInline return this same object. Every element-level decode forwards to its plain
 * counterpart, and every plain primitive decode throws through rejectUntypedValue. A subclass must
 * override the primitive decodes it supports and must supply accepts and currentTag.
 */
public abstract class EqualityUtil implements Decoder, CompositeDecoder {
    /**
     * Each constant is built once when the class loads, so every use refers to one shared
     * instance.
     */
    public static final IndexedMarker MARKER_ZERO = new IndexedMarker(0, null);
    public static final IndexedMarker MARKER_ONE = new IndexedMarker(1, null);
    public static final NamedSymbol REMOVED_TASK = new NamedSymbol("REMOVED_TASK", 3);
    public static final NamedSymbol CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY", 3);
    /**
     * A plain new Object has identity equality only, so comparing against SENTINEL with == or
     * equals matches this instance alone and can never collide with a real value.
     */
    public static final Object SENTINEL = new Object();

    /**
     * Each of these throwers raises its exception unconditionally, so a caller never gets control
     * back from them.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwReifiedCallError() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Builds the message and then strips every stack frame up to the last one in this class, so
     * the trace begins at the code that read the property. Example: for a property named token the
     * message reads "lateinit property token has not been initialized".
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = StringFormatter.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyException exception = new UninitializedPropertyException(message);
        trimStackTrace(exception, EqualityUtil.class.getName());
        throw exception;
    }

    /**
     * MotionEvent.getX and getY without an index read pointer 0, so during a multi-touch gesture
     * only the first pointer becomes the coordinate.
     */
    public static final ScreenCoordinate toScreenCoordinate(MotionEvent motionEvent) {
        return new ScreenCoordinate(motionEvent.getX(), motionEvent.getY());
    }

    /**
     * Animated dropdown surface. A transition driven by expandedState animates scale and alpha,
     * and a remembered graphics-layer callback applies them. MenuSurface then renders a content
     * lambda that carries the caller's modifier, scroll state and content.
     */
    public static final void DropdownMenuContent(Modifier modifier, StateRef expandedState, MutableState originState,
            ListScrollState scrollState, RouteDetailsState shape, long containerColor, float shadowElevation,
            ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The restart group opened here is closed by endRestartGroup below on both the executing
        // and the skipping path; leaving either path without that call would unbalance the
        // composer's groups.
        composerImpl.startRestartGroup(848986741);
        // Each argument gets a three-bit slot starting at bit 1: modifier uses bits 1-3 (value 2
        // or 4), expandedState uses bits 4-6 (16 or 32), and so on. The lower value means the
        // composer saw the same value as last time; the higher value means it changed. The
        // constant 0.0F and null still occupy slots, so the later arguments keep their positions.
        // Unlike the menu item below, every slot is compared here, even if the caller already
        // supplied its bits.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(expandedState) ? 32 : 16)
                | (composerImpl.changed(scrollState) ? 2048 : 1024) | (composerImpl.changed(shape) ? 16384 : 8192)
                | (composerImpl.changedLong(containerColor) ? 131072 : 65536)
                | (composerImpl.changedFloat(0.0F) ? 1048576 : 524288)
                | (composerImpl.changedFloat(shadowElevation) ? 8388608 : 4194304)
                | (composerImpl.changed(null) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(content) ? 536870912 : 268435456);
        // The mask keeps bit 0 and the low bit of each slot. Equality with 0x12492492 means every
        // slot read unchanged and bit 0 is clear, and only in that case is the body skipped.
        // Example: a changed shape gives 16384 instead of 8192, clears bit 13 and forces
        // execution.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Shifts expandedState's slot from bits 4-6 down to bits 1-3 and adds fixed bits for
            // the label argument, so the transition is told whether its state changed.
            Transition transition = RecomposeScopeImplKt.updateTransition(expandedState, "DropDownMenu", composerImpl,
                    (dirty >> 3 & 0xe | 0x30) & 0x7e);
            MotionSpec spatialSpec = AngleUtils.motionSpec(TypeTokens.FastSpatial, composerImpl);
            MotionSpec effectsSpec = AngleUtils.motionSpec(TypeTokens.FastEffects, composerImpl);
            TypeConverter floatConverter = VectorConverters.FLOAT_CONVERTER;
            StateHolder currentState = transition.currentState;
            MutableState targetState = transition.targetState;
            boolean currentExpanded = (Boolean) currentState.getCurrent();
            // Each target computation sits inside its own replace group that opens and closes the
            // same way on every composition, whichever branch of the ternary runs.
            composerImpl.startReplaceGroup(143964305);
            float fullValue = 1.0F;
            // Both the current and the target scale come from the transition's expanded flag: 1.0
            // when expanded and 0.8 when collapsed. Opening therefore grows the menu from 80
            // percent to full size.
            float initialScale = currentExpanded ? 1.0F : 0.8F;
            composerImpl.endGroup();
            Float initialScaleValue = initialScale;
            SnapshotState targetSnapshot = (SnapshotState) targetState;
            boolean targetExpanded = (Boolean) targetSnapshot.getValue();
            composerImpl.startReplaceGroup(143964305);
            float targetScale = targetExpanded ? 1.0F : 0.8F;
            composerImpl.endGroup();
            Float targetScaleValue = targetScale;
            transition.updateState();
            composerImpl.startReplaceGroup(-745957716);
            composerImpl.endGroup();
            boolean changedTrue = true;
            // Animates between the two scales with the fast spatial spec. The float converter
            // turns the boxed Float values into animation vectors and back.
            TransitionAnimation scaleAnimation = RecomposeScopeImplKt.animateValue(transition, initialScaleValue, targetScaleValue,
                    spatialSpec, floatConverter, composerImpl, 0);
            boolean currentVisible = (Boolean) transition.currentState.getCurrent();
            composerImpl.startReplaceGroup(892761509);
            // Alpha follows the same pattern with the fast effects spec: 1.0 when shown and 0.0
            // when hidden, so the menu fades while it scales.
            float initialAlpha = currentVisible ? 1.0F : 0.0F;
            composerImpl.endGroup();
            Float initialAlphaValue = initialAlpha;
            boolean targetVisible = (Boolean) targetSnapshot.getValue();
            composerImpl.startReplaceGroup(892761509);
            float targetAlpha = !targetVisible ? 0.0F : fullValue;
            composerImpl.endGroup();
            Float targetAlphaValue = targetAlpha;
            transition.updateState();
            composerImpl.startReplaceGroup(2839488);
            composerImpl.endGroup();
            TransitionAnimation alphaAnimation = RecomposeScopeImplKt.animateValue(transition, initialAlphaValue, targetAlphaValue,
                    effectsSpec, floatConverter, composerImpl, 0);
            boolean inspectionMode = (Boolean) composerImpl.consume(SharedConfig.sharedConfig);
            // The layer callback is rebuilt when expandedState's slot reads changed (bits 4-6
            // equal 32), when inspection mode changes, or when either animation object changes.
            // Otherwise the remembered callback is reused. EMPTY marks the first composition, when
            // nothing has been stored yet.
            boolean invalid = ((dirty & 0x70) != 32 ? false : changedTrue)
                    | (composerImpl.changed(inspectionMode) | composerImpl.changed(scaleAnimation))
                    | composerImpl.changed(alphaAnimation);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == EmptyComposer.EMPTY) {
                zf6 layerBlock = new zf6(inspectionMode, expandedState, originState, scaleAnimation, alphaAnimation);
                composerImpl.updateRememberedValue(layerBlock);
                remembered = layerBlock;
            }
            ValueCallback layerCallback = (ValueCallback) remembered;
            // The layer is applied to an empty modifier. The caller's modifier does not go here;
            // it is passed into the surface content lambda instead.
            Modifier layeredModifier = LayoutModifiers.withLayer(IdentityModifier.INSTANCE, layerCallback);
            ComposableLambda surfaceContent = Analytics.composableLambda(-1463404422, new bg6(modifier, scrollState, content),
                    composerImpl);
            // The two shifts move the surface-related slots to the positions MenuSurface.render
            // expects. Shape at bits 13-15 reaches 0x70 through >> 9, and containerColor reaches
            // 0x380. The 0.0F, shadowElevation and null slots move down by 6 into 0xe000, 0x70000
            // and 0x380000. 0xc00000 is a fixed flag for the content slot.
            int shiftedBy9 = dirty >> 9;
            int shiftedBy6 = dirty >> 6;
            MenuSurface.render(layeredModifier, shape, containerColor, 0L, 0.0F, shadowElevation, null, surfaceContent,
                    composerImpl,
                    shiftedBy9 & 0x380 | (shiftedBy9 & 0x70 | 0xc00000) | 0xe000 & shiftedBy6 | 0x70000 & shiftedBy6
                    | shiftedBy6 & 0x380000, 8);
        } else {
            // Skipping leaves the nodes emitted earlier untouched.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. The stored block
        // re-invokes the function with the same arguments and the original changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ag6(modifier, expandedState, originState, scrollState, shape, containerColor,
                    shadowElevation, content, changed);
        }
    }

    /**
     * Sums the amount of each ResultValue whose timestamp date falls on or after the start of the
     * chosen period. The period is measured back from today in the system default time zone.
     * ALL_TIME counts every element, null amounts add 0, and an empty list yields 0.0.
     */
    public static double sumValuesInPeriod(List list, PeriodType period) {
        TimeZoneFactory zoneFactory = TimeZoneId.FACTORY;
        TimeZoneId timeZone = ExpressionFactory.currentSystemDefault();
        // Today is read once, so every element is compared against the same start date even if the
        // call runs across midnight.
        CalendarDate today = Arrangement.toLocalDateTime(ClockHolder.SYSTEM.now(), timeZone).date();
        list.getClass();
        period.getClass();
        LocalDate todayValue = today.value;
        CalendarDate startDate;
        switch (period) {
            case ALL_TIME:
                // A null start date turns off the filter below, so every element is counted.
                startDate = null;
                break;
            case YEAR:
                {
                    Object companion = CalendarDate.Companion;
                    int year = todayValue.getYear();
                    // The start is the first day of the current year. Values dated on that day
                    // itself are kept, because the filter drops only earlier dates.
                    startDate = new CalendarDate(year, 1, 1);
                    break;
                }
            case MONTH:
                {
                    Object companion = CalendarDate.Companion;
                    int year = todayValue.getYear();
                    Month month = todayValue.getMonth();
                    month.getClass();
                    EnumEntriesList entries = MonthEntries.getEntries();
                    // Month.getValue is 1-based, so subtracting 1 gives the index into the month
                    // entries list; ordinal plus 1 turns the entry back into a 1-based month
                    // number. The result is the first day of the current month.
                    int index = month.getValue() - 1;
                    MonthEntries monthEntry = (MonthEntries) ((EnumEntriesImpl) entries).get(index);
                    monthEntry.getClass();
                    int monthNumber = monthEntry.ordinal() + 1;
                    startDate = new CalendarDate(year, monthNumber, 1);
                    break;
                }
            case WEEK:
                {
                    // Goes back to the first day of the current week.
                    DayOfWeek dayOfWeek = today.dayOfWeek();
                    dayOfWeek.getClass();
                    // The ordinal is the number of days to step back, so the day with ordinal 0
                    // starts the week. Example: ordinal 3 gives an offset of 3 days and a start
                    // date three days before today.
                    int ordinal = dayOfWeek.ordinal();
                    DateOffset offset = new DateOffset(0, 0, ordinal);
                    // Rules out Integer.MIN_VALUE, whose negation would overflow int, before the
                    // offset is negated field by field for the direct LocalDate path.
                    if (ordinal != Integer.MIN_VALUE && (int) (offset.totalMonths() % 12L) != Integer.MIN_VALUE) {
                        int years = -(int) (offset.totalMonths() / 12L);
                        int months = -(int) (offset.totalMonths() % 12L);
                        int days = -ordinal;
                        DateOffset negated = new DateOffset(years, months, days);
                        int mode = ArithmeticUtil.MODE;
                        // plusMonths and plusDays throw DateTimeException when the result leaves
                        // LocalDate's range; that exception is rethrown as
                        // DateArithmeticException.
                        try {
                            long monthCount = negated.monthCount;
                            LocalDate date;
                            if (monthCount != 0L) {
                                date = todayValue.plusMonths(monthCount);
                            } else {
                                date = todayValue;
                            }
                            // A zero day shift skips plusDays; otherwise plusDays receives the
                            // negative count, for example -3, and steps back.
                            LocalDate shifted = days != 0 ? date.plusDays(days) : date;
                            startDate = new CalendarDate(shifted);
                            break;
                        } catch (DateTimeException e) {
                            String message = "The result of adding " + todayValue + " to " + today + " is out of LocalDate range.";
                            throw new DateArithmeticException(message);
                        }
                    }
                    // This fallback runs only when the guard above fails. It subtracts the years,
                    // then the remaining months, then the day count, each through
                    // ArithmeticUtil.plus.
                    int yearCount = (int) (offset.totalMonths() / 12L);
                    TimeUnit2.Companion.getClass();
                    MonthBasedUnit yearUnit = TimeUnit2.YEAR;
                    yearUnit.getClass();
                    CalendarDate minusYears = ArithmeticUtil.plus(today, -(long) yearCount, yearUnit);
                    int monthRemainder = (int) (offset.totalMonths() % 12L);
                    MonthBasedUnit monthUnit = TimeUnit2.MONTH;
                    monthUnit.getClass();
                    CalendarDate minusMonths = ArithmeticUtil.plus(minusYears, -(long) monthRemainder, monthUnit);
                    DayBasedUnit dayUnit = TimeUnit2.DAY;
                    dayUnit.getClass();
                    startDate = ArithmeticUtil.plus(minusMonths, -(long) ordinal, dayUnit);
                    break;
                }
            default:
                ErrorReporter.noBranchMatched();
                return 0.0;
        }
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ResultValue value = (ResultValue) element;
            // An element is kept when the start date is null or its timestamp's date is not
            // earlier than the start. A value dated exactly on the start date compares as 0 and
            // stays.
            if (startDate != null && value.timestamp().date().compareTo(startDate) < 0) {
                continue;
            }
            filtered.add(element);
        }
        double total = 0.0;
        for (ResultValue value : (ArrayList<ResultValue>) filtered) {
            Double amount = value.amount;
            // A null amount counts as 0: the element passes the filter but leaves the total
            // unchanged. Example: amounts 2.5, null and 4.0 inside the period sum to 6.5.
            total += amount != null ? amount.doubleValue() : 0.0;
        }
        return total;
    }

    /**
     * Menu row: a full-width clickable row with a ripple, size limits and content padding. Its
     * text is laid out centered vertically, using the typography's menu item style.
     */
    public static final void DropdownMenuItemContent(ComposableLambda text, Function0 onClick, Modifier modifier,
            boolean enabled, SheetState colors, ZoneState contentPadding, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1325192924);
        int dirty;
        // Here a slot is compared only when the caller left its bits at 0. If the caller already
        // marked a slot, those bits are kept exactly as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The null instances and the null value still take slots, so enabled, colors and
            // contentPadding sit at fixed bit positions.
            dirty |= composerImpl.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(null) ? 67108864 : 33554432;
        }
        // The nine slots end at bit 27, so this mask and pattern stop one slot earlier than the
        // ones in DropdownMenuContent.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // Order matters. clickable wraps the caller's modifier first, then fill-max-width is
            // added, then sizeIn with limits 112, 48 and 280, and content padding comes last.
            // Because the padding sits inside the clickable, the touch area includes it.
            Modifier paddedModifier = LayoutModifiers.padding(ModifierFactory.sizeIn(ClickableModifiers.clickable(
                    modifier, null, Ripples.ripple(6, 0.0F, true), enabled, null, onClick, 24)
                    .then(ModifierFactory.FILL_MAX_WIDTH), 112.0F, 48.0F, 280.0F, 8), contentPadding);
            VerticalAlignment verticalAlignment = Alignment.Companion.getCenterVertically();
            RowLayoutMeasure rowPolicy = MeasurePolicyFactory.rowMeasurePolicy(Arrangement.START, verticalAlignment,
                    composerImpl, 48);
            // Node emission follows a fixed order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, the composition
            // locals, the key hash and the modifier, emit the children, and finish with endNode.
            int keyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, paddedModifier);
            UiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdaters.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeUpdaters.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged node gets no update on recomposition.
            if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUpdaters.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // The children are composed inside a text style provider, so the text lambda picks up
            // the menu item style. That lambda receives colors, enabled and text.
            TextStyleProvider.provide(((Typography) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).menuItemStyle,
                    Analytics.composableLambda(865999929, new cg6(colors, enabled, text), composerImpl), composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Here the restart block is handed over through updateScope rather than assigned. It
            // re-invokes the function with the same arguments.
            scope.updateScope(new ed0(text, onClick, modifier, enabled, colors, contentPadding, changed));
        }
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Text field wrapper. It substitutes defaults for omitted arguments and resolves a text color
     * from the field's state when the style leaves the color unspecified. It then provides
     * selection colors and composes the field lambda with every resolved value.
     */
    public static final void StyledTextField(TextFieldInput value, ValueCallback onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, TextStyle textStyle, ComposableSlot label, ComposableSlot placeholder,
            ComposableSlot leadingIcon, ComposableSlot trailingIcon, ComposableSlot prefix, ComposableSlot suffix,
            ComposableSlot supportingText, boolean isError, Converter visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, SpringSpec interactionSource, RouteDetailsState shape, TextFieldColors colors,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2057288437);
        int dirty;
        // Slots use the same 3-bit layout as above, spread over three ints: dirty holds the first
        // ten arguments, dirty1 and dirtyB the next ten, and dirty2 and dirty2B the last three.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // A set bit in defaults means the caller omitted that argument. Its slot is then filled
        // with both bits (for example 0xc00 for enabled), so it never reads as changed, and the
        // real default value is substituted later. Example: a defaults value with bit 8 set marks
        // enabled as omitted.
        int enabledDefault = defaults & 8;
        int flag1024 = 1024;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        int flag8192 = 8192;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 16384 : 8192;
        }
        int flag131072 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 131072 : 65536;
        }
        int labelDefault = defaults & 0x40;
        ComposableSlot labelValue;
        if (labelDefault != 0) {
            dirty |= 0x180000;
            labelValue = label;
        } else {
            labelValue = label;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changedInstance(label) ? 1048576 : 524288;
            }
        }
        int flag8388608 = 8388608;
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(placeholder) ? 8388608 : 4194304;
        }
        int leadingDefault = defaults & 0x100;
        int flag33554432 = 33554432;
        if (leadingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        int flag268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int prefixDefault = defaults & 0x400;
        int dirty1;
        if (prefixDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(prefix) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int suffixDefault = defaults & 0x800;
        if (suffixDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(suffix) ? 32 : 16;
        }
        int supportingDefault = defaults & 0x1000;
        if (supportingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(supportingText) ? 256 : 128;
        }
        // isError has no default bit, so it is compared whenever the caller left its slot empty.
        int dirtyB = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.changed(isError) ? 2048 : flag1024) : dirty1;
        int transformationDefault = defaults & 0x4000;
        if (transformationDefault != 0) {
            dirtyB |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirtyB |= composerImpl.changed(visualTransformation) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            // The inverted ternary gives the same result as the others: 131072 when
            // keyboardOptions changed, 65536 otherwise.
            dirtyB |= !composerImpl.changed(keyboardOptions) ? 65536 : flag131072;
        }
        int actionsDefault = defaults & 0x10000;
        if (actionsDefault != 0) {
            dirtyB |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirtyB |= composerImpl.changed(keyboardActions) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtyB |= !composerImpl.changed(singleLine) ? 4194304 : flag8388608;
        }
        if ((changed1 & 0x6000000) == 0) {
            // A defaulted maxLines reads as unchanged here, even though the value substituted for
            // it later depends on singleLine.
            dirtyB |= (defaults & 0x40000) == 0 && composerImpl.changed(maxLines) ? 67108864 : flag33554432;
        }
        int minLinesDefault = defaults & 0x80000;
        if (minLinesDefault != 0) {
            dirtyB |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirtyB |= composerImpl.changed(minLines) ? 536870912 : flag268435456;
        }
        int sourceDefault = defaults & 0x100000;
        int dirty2;
        if (sourceDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composerImpl.changed(interactionSource) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composerImpl.changed(shape) ? 32 : 16;
        }
        // dirty2B covers interactionSource, shape and colors.
        int dirty2B = (changed2 & 0x180) == 0 ? dirty2 | (composerImpl.changed(colors) ? 256 : flag128) : dirty2;
        int defaultMinLines = 1;
        KeyboardActions actionsValue;
        ComposableSlot leadingValue;
        ComposableSlot prefixValue;
        ComposableSlot suffixValue;
        ComposableSlot supportingValue;
        SpringSpec sourceValue;
        Converter transformationValue;
        // The body runs if any of the three dirty words shows a changed slot, or if bit 0 of dirty
        // requests execution.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378
                || (dirtyB & 0x12492493) != 306783378 || (dirty2B & 0x93) != 146, dirty & 1)) {
            // The defaults block lets the composer skip recomputing defaults. When bit 0 of
            // changed is set and the defaults are still valid, the caller's values are reused as
            // they are.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                leadingValue = leadingIcon;
                prefixValue = prefix;
                suffixValue = suffix;
                supportingValue = supportingText;
                transformationValue = visualTransformation;
                actionsValue = keyboardActions;
                sourceValue = interactionSource;
            } else {
                // Values substituted for omitted arguments: enabled becomes true and readOnly
                // false; label, leading icon, prefix, suffix and supporting text become null; the
                // transformation becomes NONE and the keyboard actions DEFAULT.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                sourceValue = null;
                if (labelDefault != 0) {
                    labelValue = null;
                }
                leadingValue = leadingDefault != 0 ? null : leadingIcon;
                prefixValue = prefixDefault != 0 ? null : prefix;
                suffixValue = suffixDefault != 0 ? null : suffix;
                supportingValue = supportingDefault != 0 ? null : supportingText;
                transformationValue = transformationDefault != 0 ? VisualTransformations.NONE : visualTransformation;
                actionsValue = actionsDefault != 0 ? KeyboardActions.DEFAULT : keyboardActions;
                // An omitted maxLines depends on singleLine: 1 for a single-line field and
                // Integer.MAX_VALUE otherwise, so a multi-line field has no line limit.
                if ((defaults & 0x40000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                }
                // minLines stays at 1 unless the caller supplied it.
                if (minLinesDefault == 0) {
                    defaultMinLines = minLines;
                }
                // An omitted interaction source stays null here, so one is remembered below.
                if (sourceDefault == 0) {
                    sourceValue = interactionSource;
                }
                minLines = defaultMinLines;
            }
            composerImpl.endDefaults();
            SpringSpec source;
            // Without a caller-supplied source, one is created on the first composition and
            // remembered; EMPTY marks that nothing was stored yet. The two branches open replace
            // groups with different keys.
            if (sourceValue == null) {
                composerImpl.startReplaceGroup(-502250010);
                Object remembered = composerImpl.rememberedValue();
                source = (SpringSpec) (remembered == EmptyComposer.EMPTY
                        ? ComposeHelpers.rememberInteractionSource(composerImpl) : remembered);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(1369271057);
                composerImpl.endGroup();
                source = sourceValue;
            }
            composerImpl.startReplaceGroup(1369277167);
            long textColor = textStyle.color();
            // 16 marks an unspecified color: pick one from the field state.
            if (textColor == 16L) {
                // Focus is collected from the interaction source only inside this branch, so a
                // field with an explicit text color never reads it. The priority is disabled, then
                // error, then focused, then unfocused. Example: an enabled, focused field in an
                // error state gets errorTextColor.
                boolean focused = (Boolean) ComposeUpdaters.collectIsFocused(source, composerImpl, 0).getValue();
                if (!enabled) {
                    textColor = colors.disabledTextColor;
                } else if (isError) {
                    textColor = colors.errorTextColor;
                } else if (focused) {
                    textColor = colors.focusedTextColor;
                } else {
                    textColor = colors.unfocusedTextColor;
                }
            }
            composerImpl.endGroup();
            // At this point textColor holds a concrete color wherever textStyle left it
            // unspecified, and the merge carries that color into the style given to the field.
            TextStyle mergedStyle = textStyle.merge(new TextStyle(textColor, 0L, null, null, 0L, 0, 0L, null, 16777214));
            // Selection colors from colors are provided to everything inside. The field lambda
            // receives all the resolved values, including the non-null remembered interaction
            // source rather than sourceValue.
            LocalProviders.provide(SelectionColorLocals.LOCAL_SELECTION_COLORS.provides(colors.selectionColors),
                    Analytics.composableLambda(-2094276683,
                    new w87(modifier, labelValue, isError, colors, value, onValueChange, enabled, readOnly, mergedStyle,
                    keyboardOptions, actionsValue, singleLine, maxLines, minLines, transformationValue, source,
                    placeholder, leadingValue, trailingIcon, prefixValue, suffixValue, supportingValue, shape),
                    composerImpl), composerImpl, 56);
        } else {
            // On the skip path the resolved variables fall back to the raw arguments, so the
            // restart block below still has values to capture.
            composerImpl.skipToGroupEnd();
            prefixValue = prefix;
            suffixValue = suffix;
            supportingValue = supportingText;
            actionsValue = keyboardActions;
            sourceValue = interactionSource;
            leadingValue = leadingIcon;
            transformationValue = visualTransformation;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block captures sourceValue, which is null when the source was defaulted,
            // together with the original defaults mask. A restart therefore substitutes the
            // defaults again instead of treating them as caller values.
            scope.block = new s87(value, onValueChange, modifier, enabled, readOnly, textStyle, labelValue, placeholder,
                    leadingValue, trailingIcon, prefixValue, suffixValue, supportingValue, isError, transformationValue,
                    keyboardOptions, actionsValue, singleLine, maxLines, minLines, sourceValue, shape, colors, changed,
                    changed1, changed2, defaults, 0);
        }
    }

    /**
     * Lays out the parts of a text field as children of one layout node measured by a remembered
     * TextFieldMeasurePolicy. The container comes first, then the optional leading and trailing
     * icons, prefix and suffix, the placeholder, the text field itself, the label and the
     * supporting text. Each child is tagged with a layoutId string.
     */
    public static final void TextFieldLayout(ComposableSlot textField, Function5 placeholder, ComposableSlot label,
            ComposableSlot leading, ComposableSlot trailing, ComposableSlot prefix, ComposableSlot suffix,
            boolean singleLine, AttachedAlignment labelPosition, LabelProgress labelProgress,
            ValueCallback onLabelMeasured, ComposableLambda container, ComposableSlot supporting, ZoneState contentPadding,
            Composer composer, int changed, int changed1) {
        BiasAlignment centerAlignment = Alignment.Companion.getCenter();
        BiasAlignment topStartAlignment = Alignment.Companion.getTopStart();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(753699262);
        // The function's own modifier is IdentityModifier, so the outer node carries no caller
        // modifier. Its slot is still compared to keep the bit layout.
        IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
        int flag2 = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(emptyModifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(textField) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(placeholder) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(leading) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(labelPosition) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // Bit 3 of changed1 chooses how labelProgress is compared: changedInstance when the
            // bit is set, changed otherwise.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composerImpl.changed(labelProgress)
                    : composerImpl.changedInstance(labelProgress)) ? 4 : flag2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onLabelMeasured) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(container) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(supporting) ? 2048 : flag1024;
        }
        int dirty1B = (changed1 & 0x6000) == 0 ? dirty1 | (composerImpl.changed(contentPadding) ? 16384 : flag8192) : dirty1;
        // dirty1B holds five slots, so its mask 0x2493 and pattern 9362 cover bits 0 to 13 only.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1B & 0x2493) != 9362, dirty & 1)) {
            float iconPadding = TextFieldMetrics.horizontalIconPadding(composerImpl);
            int progressBits = dirty1B & 0xe;
            // The measure policy is rebuilt when any of these reads changed: singleLine (bits
            // 25-27 equal 67108864), onLabelMeasured, labelPosition, labelProgress,
            // contentPadding, or the icon padding. Otherwise the remembered instance is reused, so
            // the node keeps the same policy object.
            boolean invalid = (dirty & 0xe000000) == 67108864 | (dirty1B & 0x70) == 32
                    | (dirty & 0x70000000) == 536870912
                    | (progressBits == 4 || (dirty1B & 8) != 0 && composerImpl.changed(labelProgress))
                    | (dirty1B & 0xe000) == 16384 | composerImpl.changedFloat(iconPadding);
            Object remembered = composerImpl.rememberedValue();
            Object empty = EmptyComposer.EMPTY;
            float padding;
            if (!invalid && remembered != empty) {
                padding = iconPadding;
            } else {
                TextFieldMeasurePolicy newPolicy = new TextFieldMeasurePolicy(onLabelMeasured, singleLine,
                        labelPosition, labelProgress, contentPadding, padding = iconPadding);
                composerImpl.updateRememberedValue(newPolicy);
                remembered = newPolicy;
            }
            TextFieldMeasurePolicy measurePolicy = (TextFieldMeasurePolicy) remembered;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            int keyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, emptyModifier);
            UiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUpdaters.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeUpdater setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeUpdaters.set(composerImpl, setLocalMap, localMap);
            NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ModifierUpdater setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdaters.set(composerImpl, setModifier, materialized);
            // The container is composed before any child box. It receives its slot from dirty1B
            // bits 7-9, shifted down.
            container.invoke(composerImpl, Integer.valueOf(dirty1B >> 6 & 0xe));
            // An optional slot gets a box node only when it is non-null. The empty replace group
            // in the else branch keeps a group at this position when the slot is absent.
            if (leading != null) {
                composerImpl.startReplaceGroup(2145628269);
                // The leading and trailing boxes center their icon and add a touch target
                // modifier. The layoutId tags the child as Leading or Trailing.
                Modifier boxModifier = TypographyUtil.layoutId(emptyModifier, "Leading").then(TouchTargetModifier.INSTANCE);
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(centerAlignment, false);
                int boxKeyHash = CompositionKeys.currentKeyHash(composerImpl);
                LocalValueMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materialize(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeUpdaters.set(composerImpl, setLocalMap, boxLocalMap);
                if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                ComposeUpdaters.set(composerImpl, setModifier, boxMaterialized);
                leading.invoke(composerImpl, dirty >> 12 & 0xe);
                composerImpl.endNode();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(2145874285);
                composerImpl.endGroup();
            }
            if (trailing != null) {
                composerImpl.startReplaceGroup(2145917003);
                Modifier boxModifier = TypographyUtil.layoutId(emptyModifier, "Trailing").then(TouchTargetModifier.INSTANCE);
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(centerAlignment, false);
                int boxKeyHash = CompositionKeys.currentKeyHash(composerImpl);
                LocalValueMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materialize(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeUpdaters.set(composerImpl, setLocalMap, boxLocalMap);
                if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                ComposeUpdaters.set(composerImpl, setModifier, boxMaterialized);
                trailing.invoke(composerImpl, dirty >> 15 & 0xe);
                composerImpl.endNode();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(2146164941);
                composerImpl.endGroup();
            }
            // Start and end padding are resolved against the layout direction, so in right-to-left
            // layouts they land on opposite physical sides.
            float startPadding = LayoutModifiers.startPadding(contentPadding, layoutDirection);
            float endPadding = LayoutModifiers.endPadding(contentPadding, layoutDirection);
            // The content padding on a side that has an icon is reduced by the icon padding and
            // clamped at 0. Example: a start padding of 16 with an icon padding of 12 leaves 4; an
            // icon padding of 20 leaves 0.
            if (leading != null) {
                startPadding -= padding;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= padding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            // The prefix gets the reduced start padding on its outer side and 2 on its inner side.
            // Its minimum height is 24, and NaN leaves the maximum unbounded.
            if (prefix != null) {
                composerImpl.startReplaceGroup(2146868920);
                Modifier boxModifier = LayoutModifiers.paddingWithDefaults(ModifierFactory.wrapContentHeight(
                        ModifierFactory.heightIn(TypographyUtil.layoutId(emptyModifier, "Prefix"), 24.0F, Float.NaN)),
                        startPadding, 0.0F, 2.0F, 0.0F, 10);
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, false);
                int boxKeyHash = CompositionKeys.currentKeyHash(composerImpl);
                LocalValueMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materialize(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeUpdaters.set(composerImpl, setLocalMap, boxLocalMap);
                if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                ComposeUpdaters.set(composerImpl, setModifier, boxMaterialized);
                prefix.invoke(composerImpl, dirty >> 18 & 0xe);
                composerImpl.endNode();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(2147196621);
                composerImpl.endGroup();
            }
            // The suffix mirrors the prefix: 2 on its inner side and the reduced end padding on
            // its outer side.
            if (suffix != null) {
                composerImpl.startReplaceGroup(2147239866);
                Modifier boxModifier = LayoutModifiers.paddingWithDefaults(ModifierFactory.wrapContentHeight(
                        ModifierFactory.heightIn(TypographyUtil.layoutId(emptyModifier, "Suffix"), 24.0F, Float.NaN)),
                        2.0F, 0.0F, endPadding, 0.0F, 10);
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, false);
                int boxKeyHash = CompositionKeys.currentKeyHash(composerImpl);
                LocalValueMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materialize(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeUpdaters.set(composerImpl, setLocalMap, boxLocalMap);
                if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                ComposeUpdaters.set(composerImpl, setModifier, boxMaterialized);
                suffix.invoke(composerImpl, dirty >> 21 & 0xe);
                composerImpl.endNode();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-2147401651);
                composerImpl.endGroup();
            }
            // The text area takes the side padding only where no prefix or suffix already holds
            // it, so each side is padded once. Example: with a prefix but no suffix, the start is
            // 0 and the end is the reduced end padding.
            Modifier textAreaModifier = LayoutModifiers.paddingWithDefaults(ModifierFactory.wrapContentHeight(
                    ModifierFactory.heightIn(emptyModifier, 24.0F, Float.NaN)), prefix == null ? startPadding : 0.0F,
                    0.0F, suffix == null ? endPadding : 0.0F, 0.0F, 10);
            // The placeholder receives its Hint-tagged modifier as an argument and emits its own
            // content, so no box is built for it here.
            if (placeholder != null) {
                composerImpl.startReplaceGroup(-2147031666);
                placeholder.invoke(TypographyUtil.layoutId(emptyModifier, "Hint").then(textAreaModifier), composerImpl,
                        dirty >> 3 & 0x70);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-2146940371);
                composerImpl.endGroup();
            }
            Modifier fieldModifier = TypographyUtil.layoutId(emptyModifier, "TextField").then(textAreaModifier);
            // The text field box passes true as the second argument, unlike every other box here.
            MeasurePolicy fieldPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, true);
            int fieldKeyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap fieldLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier fieldMaterialized = ComposedModifierKt.materialize(composerImpl, fieldModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdaters.set(composerImpl, setMeasurePolicy, fieldPolicy);
            ComposeUpdaters.set(composerImpl, setLocalMap, fieldLocalMap);
            if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), fieldKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(fieldKeyHash, composerImpl, fieldKeyHash, setKeyHash);
            }
            ComposeUpdaters.set(composerImpl, setModifier, fieldMaterialized);
            // invokeContent composes textField inside the box node just opened; its slot comes
            // from dirty bits 4-6.
            ComposeHelpers.invokeContent(dirty >> 3 & 0xe, textField, composerImpl, true);
            if (label != null) {
                composerImpl.startReplaceGroup(-2146287790);
                // progressChanged is 1 when labelProgress's slot reads changed (value 4), or when
                // bit 3 is set and changedInstance reports a new instance. The provider lambda is
                // then rebuilt; otherwise the remembered one is reused.
                int progressChanged = progressBits != 4 && ((dirty1B & 8) == 0 || !composerImpl.changedInstance(labelProgress)) ? 0 : 1;
                Object rememberedProgress = composerImpl.rememberedValue();
                if (progressChanged != 0 || rememberedProgress == empty) {
                    rememberedProgress = new t87(labelProgress, 0);
                    composerImpl.updateRememberedValue(rememberedProgress);
                }
                Function0 progressProvider = (Function0) rememberedProgress;
                // The label box wraps its content height and applies a layer modifier built from
                // the remembered progress provider.
                Modifier labelModifier = TypographyUtil.layoutId(ModifierFactory.wrapContentHeight(
                        DrawModifiers.layerModifier(emptyModifier, new sg1(12, progressProvider))), "Label")
                        .then(emptyModifier);
                MeasurePolicy labelPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, false);
                int labelKeyHash = CompositionKeys.currentKeyHash(composerImpl);
                LocalValueMap labelLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifierKt.materialize(composerImpl, labelModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(composerImpl, setMeasurePolicy, labelPolicy);
                ComposeUpdaters.set(composerImpl, setLocalMap, labelLocalMap);
                if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), labelKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(labelKeyHash, composerImpl, labelKeyHash, setKeyHash);
                }
                ComposeUpdaters.set(composerImpl, setModifier, labelMaterialized);
                label.invoke(composerImpl, dirty >> 9 & 0xe);
                composerImpl.endNode();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-2145892819);
                composerImpl.endGroup();
            }
            if (supporting != null) {
                composerImpl.startReplaceGroup(-2145844304);
                // The supporting text has a minimum height of 16 and padding of 16 at the start
                // and end sides and 4 on top.
                Modifier supportingModifier = LayoutModifiers.padding(ModifierFactory.wrapContentHeight(
                        ModifierFactory.heightIn(TypographyUtil.layoutId(emptyModifier, "Supporting"), 16.0F, Float.NaN)),
                        new PaddingInsets(16.0F, 4.0F, 16.0F, 0.0F));
                MeasurePolicy supportingPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, false);
                int supportingKeyHash = CompositionKeys.currentKeyHash(composerImpl);
                LocalValueMap supportingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier supportingMaterialized = ComposedModifierKt.materialize(composerImpl, supportingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(composerImpl, setMeasurePolicy, supportingPolicy);
                ComposeUpdaters.set(composerImpl, setLocalMap, supportingLocalMap);
                if (composerImpl.getInserting() || !areEqual(composerImpl.rememberedValue(), supportingKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(supportingKeyHash, composerImpl, supportingKeyHash, setKeyHash);
                }
                ComposeUpdaters.set(composerImpl, setModifier, supportingMaterialized);
                supporting.invoke(composerImpl, dirty1B >> 9 & 0xe);
                composerImpl.endNode();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-2145508915);
                composerImpl.endGroup();
            }
            // Closes the outer layout node opened before the container. Each child box above was
            // closed by its own endNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new u87(textField, placeholder, label, leading, trailing, prefix, suffix, singleLine,
                    labelPosition, labelProgress, onLabelMeasured, container, supporting, contentPadding, changed, changed1);
        }
    }

    /**
     * Uses Java == on doubles: NaN never equals anything, not even NaN, and 0.0 equals -0.0. A
     * null other gives false.
     */
    public static boolean nullableDoubleEquals(double d, Double other) {
        return other != null && other.doubleValue() == d;
    }

    /**
     * Two nulls count as equal and a single null as unequal; otherwise the primitive == applies,
     * so boxedDoubleEquals(NaN, NaN) is false.
     */
    public static boolean boxedDoubleEquals(Double first, Double second) {
        if (first == null) {
            return second == null;
        }
        return second != null && first.doubleValue() == second.doubleValue();
    }

    /**
     * Null-safe equality: null equals only null; otherwise first's equals method decides.
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Empty varargs give a fresh empty list; otherwise the array is wrapped as a collection and
     * handed to the ArrayList constructor.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /**
     * Searches the whole list, which must be sorted ascending. A hit returns its index; a miss
     * returns -(insertion point + 1). Example: searching [1, 3, 5] for 4 ends with low at 2 and
     * returns -3.
     */
    public static int binarySearch(ArrayList list, Comparable comparable) {
        int size = list.size();
        list.getClass();
        checkFromToIndex(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum without a negative result, even if low + high
            // overflows int.
            int mid = low + high >>> 1;
            int comparison = Comparisons.compareValues((Comparable) list.get(mid), comparable);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    /**
     * Seals the builder as read-only. A non-empty builder is returned itself; an empty one is
     * replaced by the shared EMPTY instance.
     */
    public static ArrayBuilder finalizeOrEmpty(ArrayBuilder builder) {
        builder.checkIsMutable();
        builder.isReadOnly = true;
        if (builder.length > 0) {
            return builder;
        }
        return ArrayBuilder.EMPTY;
    }

    /**
     * Marks a work item and everything that depends on it through per-item transactions. It then
     * stops the running worker for the root id and tells each scheduler to cancel it.
     */
    public static final void cancelWorkChain(WorkCancelHolder holder, String workId) {
        WorkDatabase database = holder.workDatabase;
        database.getClass();
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        // ids is used as a stack: removeLast pops the newest id and that item's dependents are
        // pushed, so the graph is walked depth first. No visited set is kept, so an id reachable
        // through two parents is processed once per path.
        ArrayList ids = mutableListOf(new String[]{workId});
        while (!ids.isEmpty()) {
            String id = (String) CollectionOps.removeLast(ids);
            WorkInfoState state = workSpecDao.getState(id);
            // Items already SUCCEEDED or FAILED are left as they are; any other state gets the
            // transaction, whose numeric result is read and discarded. Dependents are pushed in
            // both cases.
            if (state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED) {
                ((Number) DatabaseTransactions.runInTransaction(workSpecDao.database, false, true, new i6b(id, 4))).intValue();
            }
            ids.addAll(dependencyDao.getDependentWorkIds(id));
        }
        WorkerRunner processor = holder.processor;
        processor.getClass();
        RunningWorker worker;
        // Logging, recording the cancelled id and removing its worker all happen under the
        // processor lock, so other holders of that lock see them as one step. The interrupt runs
        // after the lock is released.
        synchronized (processor.lock) {
            Logger.get().debug(WorkerRunner.TAG, "Processor cancelling " + workId);
            processor.cancelledIds.add(workId);
            worker = processor.removeWorker(workId);
        }
        WorkerRunner.interrupt(workId, worker, 1);
        // Only the root workId is interrupted and sent to the schedulers; dependents are reached
        // only through the transactions above.
        for (ExecutionListener listener : (List<ExecutionListener>) holder.schedulers) {
            listener.cancel(workId);
        }
    }

    /**
     * Returns quietly when the condition holds; otherwise the message is passed to
     * Errors.illegalArgument.
     */
    public static void checkArgument(boolean condition, String message) {
        if (condition) {
            return;
        }
        Errors.illegalArgument(message);
    }

    /**
     * Delegates with a fixed message; a non-null value returns silently.
     */
    public static void requireNonNull(Object value) {
        requireNonNullWithMessage(value, "Argument must not be null");
    }

    public static void requireNonNullWithMessage(Object value, String message) {
        if (value != null) {
            return;
        }
        NullErrors.nullPointer(message);
    }

    /**
     * Returns -1, 0 or 1 from comparisons rather than from subtraction, which could overflow for
     * far-apart values. Example: compareInts(Integer.MIN_VALUE, 1) is -1.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Converts search metadata into a SearchResultMetadataDao field by field. A null input gives
     * null, and each nested part (the two image lists, the opening hours, the parking data) stays
     * null when its source is null.
     */
    public static SearchResultMetadataDao toResultMetadata(SearchResultMetadata metadata) {
        if (metadata == null) {
            return null;
        }
        HashMap<String, String> data = metadata.a.getData();
        Integer integerValue = metadata.c;
        String firstText = metadata.d;
        String secondText = metadata.e;
        Double doubleValue = metadata.f;
        String thirdText = metadata.t;
        Iterable primaryImages = metadata.u;
        ArrayList primaryList;
        if (primaryImages != null) {
            // The list is presized through sizeOrDefault, with 10 as the fallback argument.
            int capacity = CollectionSizes.sizeOrDefault(primaryImages, 10);
            primaryList = new ArrayList<>(capacity);
            // Each image becomes an ImageData holding its three values in the same order, and the
            // order of the source list is kept.
            for (ImageInfo info : (Iterable<ImageInfo>) primaryImages) {
                info.getClass();
                String url = info.a;
                Integer width = info.b;
                Integer height = info.c;
                primaryList.add(new ImageData(url, width, height));
            }
        } else {
            primaryList = null;
        }
        Iterable secondaryImages = metadata.v;
        ArrayList secondaryList;
        if (secondaryImages != null) {
            int capacity = CollectionSizes.sizeOrDefault(secondaryImages, 10);
            secondaryList = new ArrayList<>(capacity);
            for (ImageInfo info : (Iterable<ImageInfo>) secondaryImages) {
                info.getClass();
                String url = info.a;
                Integer width = info.b;
                Integer height = info.c;
                secondaryList.add(new ImageData(url, width, height));
            }
        } else {
            secondaryList = null;
        }
        OpenHours openHours = metadata.w;
        OpeningHoursDto openingHours;
        if (openHours == null) {
            openingHours = null;
        } else if (openHours instanceof OpenHours.Scheduled) {
            OpeningStatus.Companion.getClass();
            OpeningStatus status = OpeningStatusCompanion.fromOpenHours(openHours);
            OpenHours.Scheduled scheduled = (OpenHours.Scheduled) openHours;
            Iterable periods = scheduled.a;
            int capacity = CollectionSizes.sizeOrDefault(periods, 10);
            ArrayList periodList = new ArrayList<>(capacity);
            for (OpenPeriod period : (Iterable<OpenPeriod>) periods) {
                period.getClass();
                WeekdayMapper weekdayCompanion = WeekdayMapper2.Companion;
                WeekTimestamp openTime = period.a;
                WeekDay openDay = openTime.a;
                weekdayCompanion.getClass();
                WeekdayMapper2 openWeekday = WeekdayMapper.fromCore(openDay);
                Integer openHour = openTime.b;
                Integer openMinute = openTime.c;
                WeekTimestamp closeTime = period.b;
                WeekdayMapper2 closeWeekday = WeekdayMapper.fromCore(closeTime.a);
                Integer closeHour = closeTime.b;
                Integer closeMinute = closeTime.c;
                periodList.add(new OpenPeriodData(openWeekday, openHour, openMinute, closeWeekday, closeHour, closeMinute));
            }
            List scheduledList = scheduled.b;
            String scheduledText = scheduled.c;
            openingHours = new OpeningHoursDto(status, periodList, scheduledList, scheduledText);
        } else {
            OpeningStatus.Companion.getClass();
            OpeningStatus status = OpeningStatusCompanion.fromOpenHours(openHours);
            openingHours = new OpeningHoursDto(status, 14);
        }
        ParkingData parking = metadata.x;
        ParkingDataResponse parkingResponse;
        if (parking == null) {
            parkingResponse = null;
        } else {
            Integer firstCount = parking.a;
            Integer secondCount = parking.b;
            parkingResponse = new ParkingDataResponse(firstCount, secondCount);
        }
        String fourthText = metadata.y;
        Float floatValue = metadata.Y;
        return new SearchResultMetadataDao(data, integerValue, firstText, secondText, doubleValue, thirdText,
                primaryList, secondaryList, openingHours, parkingResponse, fourthText, floatValue);
    }

    /**
     * Bits of defaults mark omitted arguments: bit 4 replaces closedPeriods with null and bit 8
     * replaces text with null, whatever was passed. Example: defaults 12 drops both.
     */
    public static com.mapbox.search.internal.bindgen.OpenHours createOpenHours(OpenMode mode, List periods,
            List closedPeriods, String text, int defaults) {
        List closed = (defaults & 4) != 0 ? null : closedPeriods;
        String textValue = (defaults & 8) != 0 ? null : text;
        mode.getClass();
        DefaultSerializer empty;
        return new com.mapbox.search.internal.bindgen.OpenHours(mode, periods, closed, textValue,
                empty = DefaultSerializer.INSTANCE, empty);
    }

    /**
     * Rebuilds a vector group's children as render nodes under parent, recursing into subgroups.
     * The i-th child is inserted at index i, so the order matches the source.
     */
    public static final void addVectorNodes(ScopeNode parent, VectorGroup group) {
        ArrayList children = group.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode child = (VectorNode) children.get(i);
            if (child instanceof VectorPath) {
                PathNode pathNode = new PathNode();
                VectorPath path = (VectorPath) child;
                pathNode.pathData = path.pathData;
                // Each assignment is followed by invalidate, with the matching dirty flag (path,
                // stroke or trim) set where one exists, so that part is marked for recomputation.
                pathNode.isPathDirty = true;
                pathNode.invalidate();
                int fillType = path.pathFillType;
                // Fill type 1 selects EVEN_ODD; every other value falls back to WINDING.
                pathNode.path.internalPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = path.fill;
                pathNode.invalidate();
                pathNode.fillAlpha = path.fillAlpha;
                pathNode.invalidate();
                pathNode.stroke = path.stroke;
                pathNode.invalidate();
                pathNode.strokeAlpha = path.strokeAlpha;
                pathNode.invalidate();
                pathNode.strokeLineWidth = path.strokeLineWidth;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = path.strokeLineCap;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = path.strokeLineJoin;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = path.strokeLineMiter;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = path.trimPathStart;
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = path.trimPathEnd;
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = path.trimPathOffset;
                pathNode.isTrimPathDirty = true;
                pathNode.invalidate();
                parent.insertAt(i, pathNode);
            } else if (child instanceof VectorGroup) {
                ScopeNode groupNode = new ScopeNode();
                VectorGroup childGroup = (VectorGroup) child;
                groupNode.name = childGroup.name;
                groupNode.invalidate();
                groupNode.rotation = childGroup.rotation;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.scaleX = childGroup.scaleX;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.scaleY = childGroup.scaleY;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.translationX = childGroup.translationX;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.translationY = childGroup.translationY;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.pivotX = childGroup.pivotX;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.pivotY = childGroup.pivotY;
                groupNode.isMatrixDirty = true;
                groupNode.invalidate();
                groupNode.clipPathData = childGroup.clipPathData;
                groupNode.isClipPathDirty = true;
                groupNode.invalidate();
                // The subtree is filled before groupNode is inserted, so the parent receives it
                // complete.
                addVectorNodes(groupNode, childGroup);
                parent.insertAt(i, groupNode);
            }
        }
    }

    public static ArrayBuilder newListBuilder() {
        return new ArrayBuilder(10);
    }

    /**
     * The canonical file resolves relative paths and .. parts before the parent is taken. The
     * result of mkdirs is not used, because it is also false when the directory already exists;
     * isDirectory is the real check. A file with no parent needs nothing.
     */
    public static void ensureParentDirectory(File file) throws IOException {
        file.getClass();
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                FileErrorHelper.parentDirsFailed(file, "Unable to create parent directories of ");
                return;
            }
        }
    }

    /**
     * Handles one pull-parser event of a GPX document by updating state. START_TAG (2) opens
     * containers, and END_TAG (3) closes them into the result lists. TEXT (4) and CDSECT (5)
     * append text only while a name or an address part is being read. Every other event is
     * ignored.
     */
    public static final void parseGpxEvent(XmlPullParser parser, int eventType, GpxParserState state) {
        StringBuilder textBuffer = state.textBuffer;
        if (eventType != 2) {
            if (eventType != 3) {
                if (eventType == 4 || eventType == 5) {
                    String text = parser.getText();
                    // Text is buffered only inside a metadata name, a waypoint name or an address
                    // part, so text between other tags never reaches the buffer.
                    if (text != null && (state.inMetadataName || state.inWaypointName || state.currentAddressField != null)) {
                        textBuffer.append(text);
                        return;
                    }
                }
            } else {
                String name = parser.getName();
                name.getClass();
                switch (name) {
                    case "Country":
                        break;
                    case "WaypointExtension":
                        state.inWaypointExtension = false;
                        return;
                    case "trkseg":
                        {
                            // A segment is kept only inside an open track; a trkseg outside trk is
                            // dropped when it closes.
                            ArrayList segmentPoints = state.currentSegmentPoints;
                            if (segmentPoints != null) {
                                ArrayList segments = state.currentTrackSegments;
                                if (segments != null) {
                                    segments.add(new GpxTrackSegment(CollectionOps.toList(segmentPoints)));
                                }
                            }
                            state.currentSegmentPoints = null;
                            return;
                        }
                    case "metadata":
                        state.inMetadata = false;
                        return;
                    case "PostalCode":
                        break;
                    case "rte":
                        {
                            ArrayList routePoints = state.currentRoutePoints;
                            if (routePoints != null) {
                                // A route is added even with zero points, since only a null list
                                // is skipped.
                                state.routes.add(new GpxRoute(CollectionOps.toList(routePoints)));
                            }
                            state.currentRoutePoints = null;
                            return;
                        }
                    case "trk":
                        {
                            ArrayList segments = state.currentTrackSegments;
                            if (segments != null) {
                                state.tracks.add(new GpxTrack(CollectionOps.toList(segments)));
                            }
                            state.currentTrackSegments = null;
                            return;
                        }
                    case "wpt":
                        {
                            RoutePoint waypoint = state.currentWaypoint;
                            if (waypoint != null) {
                                // A waypoint whose lat or lon failed to parse is null here and is
                                // not added.
                                state.waypoints.add(waypoint);
                            }
                            state.currentWaypoint = null;
                            return;
                        }
                    case "City":
                        break;
                    case "name":
                        // Only the first metadata name is captured, because the start tag checks
                        // that state.name is null. Text that is blank after trimming becomes null.
                        if (state.inMetadataName) {
                            String trimmed = StringHelpers.trim(textBuffer.toString()).toString();
                            state.name = trimmed.length() == 0 ? null : trimmed;
                            state.inMetadataName = false;
                            return;
                        }
                        if (state.inWaypointName) {
                            RoutePoint waypoint = state.currentWaypoint;
                            RoutePoint renamed;
                            if (waypoint != null) {
                                String trimmed = StringHelpers.trim(textBuffer.toString()).toString();
                                // The waypoint is replaced by a copy carrying the trimmed name
                                // rather than being changed in place; an empty name is stored as
                                // null.
                                renamed = RoutePoint.copy(waypoint, trimmed.length() == 0 ? null : trimmed, null, 11);
                            } else {
                                renamed = null;
                            }
                            state.currentWaypoint = renamed;
                            state.inWaypointName = false;
                            return;
                        }
                        return;
                    case "State":
                        break;
                    case "Address":
                        {
                            Map fields = state.addressFields;
                            if (fields != null) {
                                // An address block that collected no parts is treated like no
                                // address at all, and the waypoint stays unchanged.
                                if (fields.isEmpty()) {
                                    fields = null;
                                }
                                if (fields != null) {
                                    RoutePoint waypoint = state.currentWaypoint;
                                    // Builds an address from the five collected parts; any part
                                    // that was not seen stays null.
                                    state.currentWaypoint = waypoint != null
                                            ? RoutePoint.copy(waypoint, null,
                                            new Address2(null, (String) fields.get("StreetAddress"), (String) fields.get("City"),
                                            (String) fields.get("State"), (String) fields.get("PostalCode"),
                                            (String) fields.get("Country"), 341), 7) : null;
                                }
                            }
                            // Cleared on every close, so address parts outside a later Address
                            // block are ignored.
                            state.addressFields = null;
                            return;
                        }
                    case "StreetAddress":
                        break;
                    default:
                        return;
                }
                // Closing tag of an address part: append its text to the collected address fields.
                if (areEqual(state.currentAddressField, name)) {
                    String trimmed = StringHelpers.trim(textBuffer.toString()).toString();
                    if (trimmed.length() == 0) {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        LinkedHashMap fields = state.addressFields;
                        String existing;
                        if (fields != null) {
                            existing = (String) fields.get(name);
                        } else {
                            existing = null;
                        }
                        Map target = state.addressFields;
                        if (target != null) {
                            target.put(name, existing != null ? StringFormatter.concat(existing, ", ", trimmed) : trimmed);
                        }
                    }
                    state.currentAddressField = null;
                    return;
                }
            }
        } else {
            String name = parser.getName();
            name.getClass();
            int attributeCount = parser.getAttributeCount();
            Map attributes;
            // A tag with no attributes gets the shared empty map, so no map is allocated for it.
            if (attributeCount == 0) {
                attributes = MapUtil.EMPTY;
            } else {
                HashMap map = new HashMap<>(attributeCount);
                for (int index = 0; index < attributeCount; index++) {
                    map.put(parser.getAttributeName(index), parser.getAttributeValue(index));
                }
                attributes = map;
            }
            // Switching on hashCode and then confirming with equals keeps a hash collision from
            // matching the wrong tag.
            switch (name.hashCode()) {
                case -1672482954:
                    if (!name.equals("Country")) {
                        return;
                    }
                    break;
                case -1125849826:
                    // A waypoint extension counts only inside a parsed waypoint, so an Address
                    // under an invalid wpt is ignored.
                    if (!name.equals("WaypointExtension") || state.currentWaypoint == null) {
                        return;
                    }
                    state.inWaypointExtension = true;
                    return;
                case -865403000:
                    if (!name.equals("trkseg")) {
                        return;
                    }
                    state.currentSegmentPoints = new ArrayList<>();
                    return;
                case -450004177:
                    if (!name.equals("metadata")) {
                        return;
                    }
                    state.inMetadata = true;
                    return;
                case -290349704:
                    if (!name.equals("PostalCode")) {
                        return;
                    }
                    break;
                case 113251:
                    if (!name.equals("rte")) {
                        return;
                    }
                    state.currentRoutePoints = new ArrayList<>();
                    return;
                case 115117:
                    if (!name.equals("trk")) {
                        return;
                    }
                    state.currentTrackSegments = new ArrayList<>();
                    return;
                case 117947:
                    {
                        if (!name.equals("wpt")) {
                            return;
                        }
                        // Both lat and lon must be present and must parse as doubles. Any failure
                        // sets currentWaypoint to null, which also stops name and extension
                        // handling for that waypoint.
                        String latitudeText = (String) attributes.get("lat");
                        RoutePoint waypoint;
                        if (latitudeText != null) {
                            Double latitude = NumberParser.parseDoubleOrNull(latitudeText);
                            if (latitude != null) {
                                double latitudeValue = latitude;
                                String longitudeText = (String) attributes.get("lon");
                                if (longitudeText != null) {
                                    Double longitude = NumberParser.parseDoubleOrNull(longitudeText);
                                    if (longitude != null) {
                                        double longitudeValue = longitude;
                                        waypoint = new RoutePoint(latitudeValue, longitudeValue, null, null);
                                    } else {
                                        waypoint = null;
                                    }
                                } else {
                                    waypoint = null;
                                }
                            } else {
                                waypoint = null;
                            }
                        } else {
                            waypoint = null;
                        }
                        state.currentWaypoint = waypoint;
                        return;
                    }
                case 2100619:
                    if (!name.equals("City")) {
                        return;
                    }
                    break;
                case 3373707:
                    if (!name.equals("name")) {
                        return;
                    }
                    // Inside metadata with no name set yet, the metadata name is read; otherwise a
                    // name inside a waypoint is read. The buffer is cleared at each start, so only
                    // this element's text is gathered.
                    if (state.inMetadata && state.name == null) {
                        state.inMetadataName = true;
                        textBuffer.setLength(0);
                        return;
                    }
                    if (state.currentWaypoint != null) {
                        state.inWaypointName = true;
                        textBuffer.setLength(0);
                        return;
                    }
                    return;
                case 80204913:
                    if (!name.equals("State")) {
                        return;
                    }
                    break;
                case 108837799:
                    {
                        if (!name.equals("rtept")) {
                            return;
                        }
                        // Route and track points are added only while their container is open;
                        // points outside rte or trkseg, and points that fail to parse, are
                        // dropped.
                        RoutePointData point = GpxParserState.parsePoint(attributes);
                        if (point != null) {
                            ArrayList routePoints = state.currentRoutePoints;
                            if (routePoints != null) {
                                routePoints.add(point);
                                return;
                            }
                        }
                        return;
                    }
                case 110631025:
                    {
                        if (!name.equals("trkpt")) {
                            return;
                        }
                        RoutePointData point = GpxParserState.parsePoint(attributes);
                        if (point != null) {
                            ArrayList segmentPoints = state.currentSegmentPoints;
                            if (segmentPoints != null) {
                                segmentPoints.add(point);
                                return;
                            }
                        }
                        return;
                    }
                case 516961236:
                    if (!name.equals("Address") || !state.inWaypointExtension) {
                        return;
                    }
                    state.addressFields = new LinkedHashMap<>();
                    return;
                case 799251025:
                    if (!name.equals("StreetAddress")) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // Opening tag of an address part inside an address block: start collecting its text.
            if (state.addressFields != null) {
                state.currentAddressField = name;
                textBuffer.setLength(0);
            }
        }
    }

    /**
     * Forwards to await.request. A suspension marker is passed through so the caller suspends; any
     * other result is replaced by Unit.
     */
    public static final Object awaitResult(Await await, String key, ContinuationImpl continuation) {
        Object result = await.request(key, new ay9(26), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Instant instantFromMillis(long millis) {
        // Floor division and floor modulo by 1000.
        long seconds = millis / 1000L;
        // (millis ^ 1000) < 0 holds only for negative millis, since 1000 is positive. Together
        // with an inexact division, it turns truncation into floor division. Example: -1 ms gives
        // seconds -1.
        if ((millis ^ 0x3e8L) < 0L && seconds * 1000L != millis) {
            seconds += -1L;
        }
        long remainder = millis % 1000L;
        // The branch-free term adds 1000 when the remainder is negative, which makes it a floor
        // modulo in 0..999 before scaling to nanoseconds. Example: -1 ms has remainder -1, which
        // becomes 999 and gives 999000000 nanos with seconds -1.
        int nanos = (int) ((remainder + (0x3e8L & ((remainder ^ 0x3e8L) & (-remainder | remainder)) >> 63)) * 1000000L);
        // Seconds outside these bounds saturate to Instant.MIN or Instant.MAX instead of throwing.
        if (seconds < -31557014167219200L) {
            return Instant.MIN;
        }
        if (seconds > 31556889864403199L) {
            return Instant.MAX;
        }
        return instantFromSecondsNanos(nanos, seconds);
    }

    /**
     * Normalizes nanos into 0..999999999 by floor-dividing whole seconds out of it and adding them
     * to seconds, saturating on overflow or on an out-of-range result. Example: seconds 5 with
     * nanos -1 gives 4 seconds and 999999999 nanos.
     */
    public static Instant instantFromSecondsNanos(int nanos, long seconds) {
        long nanosValue = nanos;
        long extraSeconds = nanosValue / 1000000000L;
        if ((nanosValue ^ 0x3b9aca00L) < 0L && extraSeconds * 1000000000L != nanosValue) {
            extraSeconds += -1L;
        }
        long totalSeconds = seconds + extraSeconds;
        // Overflow of the addition saturates to the bounds.
        if ((seconds ^ totalSeconds) < 0L && (extraSeconds ^ seconds) >= 0L) {
            // The addition can overflow only when both operands share a sign and the sum's sign
            // differs; the sign of seconds then picks the bound.
            if (seconds > 0L) {
                return Instant.MAX;
            }
            return Instant.MIN;
        }
        if (totalSeconds < -31557014167219200L) {
            return Instant.MIN;
        }
        if (totalSeconds > 31556889864403199L) {
            return Instant.MAX;
        }
        long nanosRemainder = nanosValue % 1000000000L;
        return new Instant(totalSeconds,
                (int) (nanosRemainder + (((nanosRemainder ^ 0x3b9aca00L) & (-nanosRemainder | nanosRemainder)) >> 63 & 0x3b9aca00L)));
    }

    /**
     * A dog-leg is reported only when the first turn's length is at most 25: a left followed by a
     * right, or a right followed by a left. Anything else gives null, and the second turn's length
     * is never checked.
     */
    public static TurnDirection turnType(Turn first, Turn second) {
        if (first.length() <= 25.0) {
            if (isTurnSide(first, true) && isTurnSide(second, false)) {
                return TurnDirection.DOG_LEG_LEFT_RIGHT;
            }
            if (isTurnSide(first, false) && isTurnSide(second, true)) {
                return TurnDirection.DOG_LEG_RIGHT_LEFT;
            }
        }
        return null;
    }

    /**
     * The range runs from 0 to size - 1 with step 1; an empty collection gives 0 to -1.
     */
    public static IndexRange indicesOf(Collection collection) {
        return new IndexRange(0, collection.size() - 1, 1);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndexOf(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Returns the value carried by a TextElement parent data, or null when there is no parent data
     * or it has another type.
     */
    public static final Object extractValue(Measurable measurable) {
        Object parentData = measurable.parentData();
        TextElement element;
        if (parentData instanceof TextElement) {
            element = (TextElement) parentData;
        } else {
            element = null;
        }
        if (element != null) {
            return element.value;
        }
        return null;
    }

    /**
     * Climbs from the coordinator's node: while the parent has a lookahead root, it jumps to that
     * root and repeats. It stops when the parent is null or has no lookahead root, then returns
     * the outer coordinator of the node it reached.
     */
    public static final NodeCoordinator findRootLayout(NodeCoordinator coordinator) {
        ComposeUiNode node = coordinator.layoutNode.node;
        while (true) {
            ComposeUiNode parent = node.parent();
            ComposeUiNode parentRoot = null;
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            ComposeUiNode nextParent = node.parent();
            if (nextParent != null) {
                parentRoot = nextParent.lookaheadRoot;
            }
            parentRoot.getClass();
            ComposeUiNode currentParent = node.parent();
            currentParent.getClass();
            node = currentParent.lookaheadRoot;
            node.getClass();
        }
        NodeCoordinator result = ((LayoutNodeWrapper) node.nodes.outerCoordinator).coordinator();
        result.getClass();
        return result;
    }

    /**
     * Lists of different sizes are unequal. Otherwise the elements are paired in order and
     * compared with isLocationEqualTo; the first mismatch gives false, and two empty lists are
     * equal.
     */
    public static final boolean locationsEqual(List list, List other) {
        list.getClass();
        other.getClass();
        int size = list.size();
        int otherSize = other.size();
        boolean mismatch = false;
        if (size != otherSize) {
            return false;
        }
        ArrayList pairs = CollectionOps.zip(list, other);
        if (!pairs.isEmpty()) {
            Iterator iterator = pairs.iterator();
            Pair pair;
            do {
                if (!iterator.hasNext()) {
                    return !mismatch;
                }
                pair = (Pair) iterator.next();
            } while (((Coordinate2) pair.getFirst()).isLocationEqualTo((Coordinate2) pair.getSecond()));
            mismatch = true;
        }
        return !mismatch;
    }

    /**
     * Only DirectionalSide and RelativeSide count; any other side gives false in both directions.
     * left true asks isLeft, and left false asks isRight.
     */
    public static boolean isTurnSide(Turn turn, boolean left) {
        TurnSide side = turn.side;
        if (side instanceof DirectionalSide || side instanceof RelativeSide) {
            if (left) {
                side.getClass();
                if (side.direction().isLeft()) {
                    return true;
                }
            }
            if (left) {
                return false;
            }
            side.getClass();
            if (!side.direction().isRight()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The bounds are inclusive: -90..90 for latitude and -180..180 for longitude. NaN fails
     * because every comparison with it is false.
     */
    public static final boolean isValidCoordinate(Coordinate2 coordinate) {
        coordinate.getClass();
        double latitude = coordinate.getLatitude();
        if (-90.0 <= latitude && latitude <= 90.0) {
            double longitude = coordinate.getLongitude();
            if (-180.0 <= longitude && longitude <= 180.0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collections.singletonList is immutable, so set or add on the result throws
     * UnsupportedOperationException.
     */
    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /**
     * Arrays.asList is fixed-size and backed by elements, so set writes through to the array. No
     * elements returns the shared DefaultSerializer.INSTANCE list.
     */
    public static List listOfArgs(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return DefaultSerializer.INSTANCE;
    }

    /**
     * null gives the shared empty list rather than a list holding null.
     */
    public static List listOfNullable(Object element) {
        if (element != null) {
            return singletonListOf(element);
        }
        return DefaultSerializer.INSTANCE;
    }

    /**
     * Wrapping is idempotent: an already wrapped supplier is returned as is. Otherwise a
     * Serializable supplier gets SerializableWrapperImpl and any other supplier gets
     * NonSerializableWrapper.
     */
    public static ValueSupplier wrapSerializable(ValueSupplier supplier) {
        if (!(supplier instanceof NonSerializableWrapper)) {
            if (supplier instanceof SerializableWrapperImpl) {
                return supplier;
            }
            if (supplier instanceof Serializable) {
                return new SerializableWrapperImpl(supplier);
            }
            return new NonSerializableWrapper(supplier);
        }
        return supplier;
    }

    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /**
     * Zero elements give the shared empty list, one gives an immutable singleton, and more returns
     * the same list. Example: a two-element list comes back unchanged.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        return DefaultSerializer.INSTANCE;
    }

    /**
     * fromIndex is fixed at 0, as the messages show. A negative toIndex is an illegal argument,
     * one above size is out of bounds, and toIndex equal to size passes.
     */
    public static final void checkFromToIndex(int size, int toIndex) {
        if (toIndex >= 0) {
            if (toIndex <= size) {
                return;
            }
            Errors.indexOutOfBounds(MiscUtils2.formatWithTwoValues(toIndex, size, "toIndex (", ") is greater than size (", ")."));
            return;
        }
        Errors.illegalArgument(MiscUtils2.formatWithValue(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
    }

    /**
     * Builds a vector painter for the image and remembers it, rebuilding only when the cache key
     * or the screen density changes.
     */
    public static final DataSource rememberVectorPainter(ZoneRect image, Composer composer) {
        ProvidableLocal densityLocal = CompositionLocals.LOCAL_DENSITY;
        Composer composerImpl = (Composer) composer;
        Density density = (Density) composerImpl.consume(densityLocal);
        float keyValue = image.cacheKey;
        float densityValue = density.density();
        // The cacheKey bits fill the high 32 bits and the density bits the low 32, so one
        // changedLong call notices a change in either.
        long keyBits = Float.floatToRawIntBits(keyValue);
        boolean invalid = composerImpl.changedLong(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object remembered = composerImpl.rememberedValue();
        if (invalid || remembered == EmptyComposer.EMPTY) {
            // The whole node tree is rebuilt from image.root on each invalidation.
            ScopeNode root = new ScopeNode();
            addVectorNodes(root, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            // The default size is converted to pixels with the density. Example: 24 at density 2.0
            // gives 48 px.
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // Width goes into the high 32 bits and height into the low 32 bits, the layout both
            // PixelSize values use here.
            long sizePx = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport dimension falls back to the pixel size on that axis, unpacked from
            // sizePx. Example: viewportWidth NaN with widthPx 48 gives 48.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (sizePx >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (sizePx & 0xffffffffL)) : viewportHeight;
            long viewportPx = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            DataSource painter = new DataSource(root);
            String name = image.name;
            long tintColor = image.tintColor;
            int blendMode = image.tintBlendMode;
            // 16 marks an unspecified tint color.
            TintFilter tint = tintColor != 16L ? new TintFilter(tintColor, blendMode) : null;
            boolean autoMirror = image.autoMirror;
            // Size, mirroring, tint and viewport are written into the new painter's snapshot
            // states before it is remembered.
            PixelSize size = new PixelSize(sizePx);
            ((SnapshotState) painter.intrinsicSize).setValue(size);
            Boolean autoMirrorValue = autoMirror;
            ((SnapshotState) painter.autoMirror).setValue(autoMirrorValue);
            VectorRenderer vector = painter.vector;
            ((SnapshotState) vector.tintFilter).setValue(tint);
            MutableState viewportState = vector.viewportSize;
            PixelSize viewport = new PixelSize(viewportPx);
            ((SnapshotState) viewportState).setValue(viewport);
            vector.name = name;
            composerImpl.updateRememberedValue(painter);
            remembered = painter;
        }
        return (DataSource) remembered;
    }

    /**
     * Drops every frame up to and including the last frame from className, so the trace starts at
     * the frame after it. With no match, lastIndex stays -1, becomes 0, and the full trace is
     * kept. Example: frames X, C, C, Y, with C as the class, keep only Y.
     */
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Out-of-range indexes clamp: below 0 gives the first element, and size or above gives the
     * last. size comes from the caller and is not checked against list.size().
     */
    public static final double getClampedDouble(ArrayList list, int size, int index) {
        if (index < 0) {
            return ((Number) CollectionOps.first(list)).doubleValue();
        }
        if (index >= size) {
            return ((Number) CollectionOps.last(list)).doubleValue();
        }
        return ((Number) list.get(index)).doubleValue();
    }

    /**
     * Integer.MAX_VALUE acts as unbounded and is returned unchanged; other results are clamped at
     * 0. Example: saturatedMinus(5, 8) is 0 and saturatedMinus(8, 5) is 3.
     */
    public static final int saturatedMinus(int value, int amount) {
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        int result = value - amount;
        return result < 0 ? 0 : result;
    }

    @Override
    public byte decodeByte() {
        // rejectUntypedValue always throws, so the throw null that follows never runs; it only
        // gives the method an exit without a return value.
        rejectUntypedValue();
        throw null;
    }

    @Override
    public short decodeShort() {
        rejectUntypedValue();
        throw null;
    }

    @Override
    public float decodeFloat() {
        rejectUntypedValue();
        throw null;
    }

    /**
     * The element variants ignore index and forward to the plain decode, so they throw the same
     * way unless a subclass overrides that decode.
     */
    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeFloat();
    }

    @Override
    public double decodeDouble() {
        rejectUntypedValue();
        throw null;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    /**
     * The message names the runtime subclass, so the error points to the concrete decoder.
     */
    public void rejectUntypedValue() {
        throw new SerializationError(ReflectionUtil.kotlinClassOf(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Returns this object, so nested structures are read by the same decoder.
     */
    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Resolves the element's descriptor and decodes it inline, which here returns this decoder.
     */
    @Override
    public Decoder decodeInlineElement(ElementDescriptor descriptor, int index) {
        return decodeInline(descriptor.elementDescriptorAt(index));
    }

    @Override
    public boolean decodeBoolean() {
        rejectUntypedValue();
        throw null;
    }

    @Override
    public char decodeChar() {
        rejectUntypedValue();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        descriptor.getClass();
        rejectUntypedValue();
        throw null;
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public char decodeCharElement(ElementDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public byte decodeByteElement(ElementDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public int decodeInt() {
        rejectUntypedValue();
        throw null;
    }

    @Override
    public short decodeShortElement(ElementDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public String decodeString() {
        rejectUntypedValue();
        throw null;
    }

    @Override
    public long decodeLong() {
        rejectUntypedValue();
        throw null;
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    /**
     * Reports every value as present, so callers never take a null path through this base class.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    /**
     * A nullable serializer skips the mark check. For any other serializer, decodeNotNullMark
     * returns true here, so the value is decoded every time unless a subclass overrides the mark.
     */
    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer,
            Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        if (!serializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(serializer);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeDouble();
    }

    /**
     * previousValue is ignored; each element is decoded fresh through decodeSerializableValue.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer,
            Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        return decodeSerializableValue(serializer);
    }

    public abstract boolean accepts(DecodingTarget target);

    public abstract Object currentTag();
}

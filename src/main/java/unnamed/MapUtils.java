/*
 * Collects static helpers that do not depend on each other: analytics error reporting with
 * scrubbing and sampling, status-bar and key-event handling that branches on API level, Compose
 * helpers for map point annotations and keyed item lists, coroutine launch wrappers, conversion
 * between two image-info types, and small I/O, hashing and string helpers. The only mutable shared
 * state is the set of static reflection caches, which dispatchKeyEvent fills on first use and
 * reuses afterwards. composeList is the entry point for the list helpers: it calls composeItem
 * once per item and then forEachComposable over the wrapped results, passing the same two
 * remembered sets to both. The abstract methods at the end have no callers here and are left for
 * subclasses to implement.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;

import com.mapbox.geojson.Point;
import com.mapbox.search.internal.bindgen.ImageCategory;
import com.mapbox.search.internal.bindgen.ImageInfo;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.lang.Object;

public abstract class MapUtils {
    public static boolean sEnabled;
    public static Method sCachedMethod;
    public static boolean sCachedMethodChecked;
    /**
     * Set to true after the first reflective lookup of the action bar's onMenuKeyEvent method,
     * even when the lookup fails, so a failed lookup is not repeated on every key event.
     */
    public static boolean sMenuKeyEventChecked;
    /**
     * Holds the method found by that lookup, or null when the action bar class has no such method.
     */
    public static Method sOnMenuKeyEventMethod;
    /**
     * Same pattern as the menu cache: records that the private Dialog listener field has been
     * looked up, whatever the result.
     */
    public static boolean sOnKeyListenerChecked;
    /**
     * The Dialog field found reflectively and made accessible, or null if the field does not exist
     * on this platform build.
     */
    public static Field sOnKeyListenerField;
    /**
     * Framework attribute ids grouped by vector-drawable element kind; when an array is passed to
     * obtainStyledAttributes, each id's position in it becomes its index in the returned
     * TypedArray, so the order must not change.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] ANIMATED_VECTOR_ATTRS = {android.R.attr.drawable};
    public static final int[] TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};
    public static final Token TOKEN = new Token(14);
    public static final Sentinel SENTINEL = new Sentinel(16);
    public static final Object LOCK = new Object();

    /**
     * Builds the event properties from the callback and then applies a series of gates before
     * tracking anything; the error itself is always written to the local log first, whether or not
     * the event is sent.
     */
    public static final void reportAnalyticsError(AnalyticsLogger analytics, Throwable th, String str, String str2, String str3, Callback callback) {
        th.getClass();
        String message = th.getMessage();
        // Appends the throwable's message after the caller's text when there is one; a throwable
        // with a null message logs only str.
        String logMessage = message != null ? BuilderHelper.join(str, ": ", message) : str;
        LogHelper.log(AnalyticsLogger.Companion, logMessage, LogLevel.ERROR);
        AnalyticsClient client = AnalyticsClient.INSTANCE;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The callback fills the empty map with properties; if it adds nothing, the isEmpty check
        // below drops the event.
        callback.invoke(linkedHashMap);
        // Four gates must all pass: a nonzero sample rate, an event name starting with
        // "analytics_mobile", a non-empty property map, and a random draw not above the rate.
        // Math.random() returns a value in [0,1), so a rate of 1.0 always passes and a rate of 0.1
        // lets through about one call in ten.
        if (AnalyticsClient.sampleRate != 0.0 && StringMatcher.startsWith(str2, "analytics_mobile", false)
                && !linkedHashMap.isEmpty() && !(Math.random() > AnalyticsClient.sampleRate)) {
            if (linkedHashMap.containsKey("error")) {
                Object obj = linkedHashMap.get("error");
                obj.getClass();
                String str4 = (String) obj;
                Pattern compile = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}[\\d._:port]*");
                compile.getClass();
                String replaceAll = compile.matcher(str4).replaceAll("_IP");
                replaceAll.getClass();
                // Colon-separated groups of hex digits are replaced in the same way as dotted
                // numbers.
                Pattern compile2 = Pattern.compile("[0-9a-fA-F]{2,4}(:[0-9a-fA-F]{0,4}){2,8}[\\d._:port]*");
                compile2.getClass();
                String replaceAll2 = compile2.matcher(replaceAll).replaceAll("_IP");
                replaceAll2.getClass();
                // Hex literals with an 0x prefix, and then any bare run of six or more hex digits,
                // are reduced to "0x00", so values such as addresses or ids differ less between
                // reports.
                Pattern compile3 = Pattern.compile("0x[0-9a-fA-F]+");
                compile3.getClass();
                String replaceAll3 = compile3.matcher(replaceAll2).replaceAll("0x00");
                replaceAll3.getClass();
                Pattern compile4 = Pattern.compile("[0-9a-fA-F]{6,}");
                compile4.getClass();
                String replaceAll4 = compile4.matcher(replaceAll3).replaceAll("0x00");
                replaceAll4.getClass();
                // Drops a short lowercase prefix of the form letter, letter or digit, dot, letter,
                // colon, but only at the very start of the string.
                Pattern compile5 = Pattern.compile("^[a-z][a-z0-9]\\.[a-z]:");
                compile5.getClass();
                String replaceAll5 = compile5.matcher(replaceAll4).replaceAll("");
                replaceAll5.getClass();
                linkedHashMap.put("error", replaceAll5);
            }
            Map properties;
            // Unless keepWriteKey is set, any key equal to "writekey" in any letter case is left
            // out of the tracked properties. Every key must be a String, because each one is cast
            // before it is lowercased.
            if (AnalyticsClient.keepWriteKey) {
                properties = MapHelper.copyOf(linkedHashMap);
            } else {
                AbstractMap filtered = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String lowerCase = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    if (!lowerCase.equals("writekey")) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                properties = filtered;
            }
            AnalyticsClient.track(client, str2, properties, 4);
            // A pending flush is carried out by the first event that gets tracked after the flag
            // is set; the flag is cleared first, so later events do not flush again.
            if (AnalyticsClient.pendingFlush) {
                AnalyticsClient.pendingFlush = false;
                client.flush();
            }
        }
    }

    public static final void logException(AnalyticsLogger analytics, Throwable th) {
        analytics.impl.getClass();
        logThrowable(AnalyticsLogger.Companion, th);
    }

    /**
     * On API 35 and above, and then on 30 to 34, the work is handed to version-specific helpers;
     * older versions change the decor view's system UI visibility bits directly.
     */
    public static void setLightStatusBar(Window window, boolean z) {
        if (Build.VERSION.SDK_INT >= 35) {
            StatusBarApi.setLightStatusBarV35(window, z);
        } else if (Build.VERSION.SDK_INT >= 30) {
            StatusBarApi.setLightStatusBarV30(window, z);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            int flags;
            if (z) {
                // -1793 is the bitwise complement of 1792, so the true branch clears exactly the
                // bits that the false branch sets, and leaves every other visibility bit
                // unchanged.
                flags = systemUiVisibility & -1793;
            } else {
                flags = systemUiVisibility | 1792;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Writes the three credentials to private preferences (mode 0) only when all three keys are
     * present in the map; if any key is missing, nothing is written or logged.
     */
    public static void saveCloudBridgeCredentials(HashMap hashMap) {
        SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (sharedPreferences != null) {
            Object obj = hashMap.get(CloudBridgeKey.DATASETID.getRawValue());
            Object obj2 = hashMap.get(CloudBridgeKey.URL.getRawValue());
            Object obj3 = hashMap.get(CloudBridgeKey.ACCESSKEY.getRawValue());
            if (!(obj == null || obj2 == null || obj3 == null)) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Values are stored through toString(), so non-String values are kept in their
                // string form.
                edit.putString(CloudBridgeKey.DATASETID.getRawValue(), obj.toString());
                edit.putString(CloudBridgeKey.URL.getRawValue(), obj2.toString());
                edit.putString(CloudBridgeKey.ACCESSKEY.getRawValue(), obj3.toString());
                edit.apply();
                FacebookLoggerCompanion logger = FacebookLogger.Companion;
                // The access key is not written to the log.
                FacebookLoggerCompanion.log(LogBehavior.APP_EVENTS, "mv".toString(),
                        " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                        obj, obj2, "<redacted>");
            }
        }
    }

    public static Modifier withShadow(Modifier chainableOp, float f, OutlineShape shape, int i) {
        // z can only be true when bit 4 of i is set and f is positive, so any f of zero or less
        // reaches the early return and the modifier comes back unchanged.
        boolean z = (i & 4) != 0 && Dimension.compare(f, 0.0f) > 0;
        long j = ColorHolder.defaultColor;
        if (Dimension.compare(f, 0.0f) <= 0 && !z) {
            return chainableOp;
        }
        // The same default color is passed for both color arguments of the shadow modifier.
        return chainableOp.then(new ShadowModifier(f, shape, z, j, j));
    }

    /**
     * Creates two completable states, hands both to a producer launched in taskScope, and attaches
     * a completion handler that sees the same two states. The returned pair wraps those exact
     * objects, so callers observe whatever the producer or handler puts in them.
     */
    public static final DeferredPair launchDeferredPair(DataSource dataSource, TaskScope taskScope) {
        dataSource.getClass();
        taskScope.getClass();
        CompletableState completableState = new CompletableState(true);
        CompletableState completableState2 = new CompletableState(true);
        Coroutines.launch(taskScope, null, null, new PairProducer(3, null, dataSource, completableState, completableState2), 3).invokeOnCompletion(new CompletionHandler(18, completableState, completableState2));
        return new DeferredPair(completableState, completableState2);
    }

    public static final ArrayList toArrayList(Collection collection) {
        // An ArrayList argument is returned as the same instance, not a copy, so changes made to
        // the result also change the caller's collection.
        return collection instanceof ArrayList ? (ArrayList) collection : new ArrayList(collection);
    }

    public static final CharSequence truncateForLog(CharSequence charSequence) {
        // With 6000 chars where index 4999 is a high surrogate and 5000 a low one, the result has
        // 4999 chars; otherwise any text over 5000 is cut to exactly 5000, and text of 5000 or
        // fewer comes back unchanged.
        if (charSequence.length() > 5000) {
            char charAt = charSequence.charAt(4999);
            // Do not cut a surrogate pair in half.
            if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charSequence.charAt(5000))) {
                return TextHelper.take(charSequence, 4999);
            }
            return TextHelper.take(charSequence, 5000);
        }
        return charSequence;
    }

    public static final Modifier withInputHandler(Modifier chainableOp, InputCallback inputCallback) {
        return chainableOp.then(new InputHandlerElement(inputCallback));
    }

    /**
     * Emits one map annotation node into the composition and recomposes its content. It works only
     * under a MapApplier; any other applier ends in Errors.fail.
     */
    public static final void pointAnnotation(Point point, AnnotationContent annotationContent, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-324488222);
        NodeApplier applier = composerImpl.applier;
        boolean isMapApplier = applier instanceof MapApplier;
        AnnotationOptions options = null;
        MapApplier mapApplier;
        if (isMapApplier) {
            mapApplier = (MapApplier) applier;
        } else {
            mapApplier = null;
        }
        if (mapApplier != null) {
            // On the first composition rememberedValue returns EMPTY, so the node state, scope
            // state and coroutine scope are created once and then reused by every later
            // recomposition of this call.
            composerImpl.startReplaceGroup(-492369756);
            Object rememberedNode = composerImpl.rememberedValue();
            Object empty = Remember.EMPTY;
            if (rememberedNode == empty) {
                rememberedNode = androidx.compose.runtime.e.e(null);
                composerImpl.updateRememberedValue(rememberedNode);
            }
            composerImpl.endGroup();
            ValueSettable nodeState = (ValueSettable) rememberedNode;
            composerImpl.startReplaceGroup(-492369756);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = androidx.compose.runtime.e.e(null);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            composerImpl.endGroup();
            ValueSettable scopeState = (ValueSettable) rememberedScope;
            composerImpl.startReplaceGroup(773894976);
            composerImpl.startReplaceGroup(-492369756);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == empty) {
                TaskScope createdScope = ComposeEffects.createCompositionScope(EmptyContext.INSTANCE, composerImpl);
                CompositionScopeHolder scopeHolder = new CompositionScopeHolder(createdScope);
                composerImpl.updateRememberedValue(scopeHolder);
                rememberedValue = scopeHolder;
            }
            composerImpl.endGroup();
            TaskScope coroutineScope = ((CompositionScopeHolder) rememberedValue).scope;
            composerImpl.endGroup();
            // The factory receives both state holders, and content below is drawn only once
            // nodeState holds a node, so a pass that runs before the node exists draws nothing.
            PointAnnotationNodeFactory nodeFactory = new PointAnnotationNodeFactory(mapApplier, point, annotationContent, coroutineScope, scopeState, nodeState);
            composerImpl.startReplaceGroup(-548224868);
            if (!isMapApplier) {
                Invariants.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // While inserting, a new node is built through the factory; on later passes the
            // existing node is reused and only the point is pushed to it through Updater.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, PointSetters.POINT, point);
            composerImpl.startReplaceGroup(407854139);
            // The content group is movable and keyed by annotationContent, so the composition
            // state of that content follows the content object instead of its position.
            composerImpl.startMovableGroup(1183600215, annotationContent);
            PointAnnotationNode pointAnnotationNode = (PointAnnotationNode) nodeState.getValue();
            if (pointAnnotationNode != null) {
                annotationContent.render(pointAnnotationNode, composerImpl, 8);
            }
            composerImpl.endGroup();
            composerImpl.endGroup();
            composerImpl.endNode();
            composerImpl.endGroup();
            ValueSettable managerState = annotationContent.state;
            // The key joins the current manager, scope and node, so when any of them changes the
            // manager's rendered group is dropped and rebuilt instead of updated in place.
            composerImpl.startMovableGroup(-1503212748, composerImpl.joinKey(composerImpl.joinKey((AnnotationManager) ((SnapshotValue) managerState).getValue(), (ScopeHolder) scopeState.getValue()), (PointAnnotationNode) nodeState.getValue()));
            if ((ScopeHolder) scopeState.getValue() != null && (PointAnnotationNode) nodeState.getValue() != null) {
                PointAnnotationNode pointAnnotationNode2 = (PointAnnotationNode) nodeState.getValue();
                if (pointAnnotationNode2 != null) {
                    options = pointAnnotationNode2.options;
                }
                if (options != null) {
                    // The manager's current draggable value is copied onto the node's options
                    // before the manager renders.
                    options.draggable = (Boolean) ((SnapshotValue) ((AnnotationManager) ((SnapshotValue) managerState).getValue()).draggable).getValue();
                }
                ScopeHolder scopeHolder = (ScopeHolder) scopeState.getValue();
                if (scopeHolder != null) {
                    ((AnnotationManager) ((SnapshotValue) managerState).getValue()).render(scopeHolder, composerImpl, 8);
                }
            }
            composerImpl.endGroup();
            ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            // Recomposition calls this function again with the same point, content and flags.
            restartScope.updateScope(new PointRestartLambda(point, annotationContent, i, 6));
            return;
        }
        Errors.fail("Illegal use of PointAnnotation inside unsupported composable function");
    }

    /**
     * For each item, adds its key to set and runs a keyed effect with a remembered callback. The
     * bit fields in i say, per parameter, whether its change state is already known.
     */
    public static final void forEachComposable(ArrayList list, List list2, Set set, Set set2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-720826424);
        // Collects which parameters changed since the last composition.
        int changed;
        // Each parameter has its own pair of bits (6, 0x30, 0x180, 0xc00); when a pair is zero it
        // is filled in here with the higher bit meaning changed and the lower bit meaning
        // unchanged, for example 4 or 2 for list.
        if ((i & 6) == 0) {
            changed = (composerImpl.changedInstance(list) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composerImpl.changedInstance(list2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composerImpl.changedInstance(set) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composerImpl.changedInstance(set2) ? 2048 : 1024;
        }
        // If all four parameters report unchanged, changed holds 2|16|128|1024 = 1170, and since
        // 0x493 is 1171 the masked value equals 1170 only when bit 0 is also clear; then the body
        // is skipped and the previous output is kept.
        if (composerImpl.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            ValueSettable itemsState = androidx.compose.runtime.e.f(list, composerImpl);
            ValueSettable keysState = androidx.compose.runtime.e.f(list2, composerImpl);
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                Object key = ((KeyedItem) list.get(i2)).key;
                set.add(key);
                // A fresh copy of the whole list is taken on each pass of the loop and given to
                // the effect.
                List snapshot = CollectionsHelper.toList(list);
                // The remembered effect is rebuilt when the item or key state, the key or either
                // set changes, and on the first composition.
                boolean invalid = composerImpl.changed(itemsState) | composerImpl.changedInstance(key)
                        | composerImpl.changedInstance(set) | composerImpl.changedInstance(set2)
                        | composerImpl.changed(keysState);
                Object effect = composerImpl.rememberedValue();
                if (invalid || effect == Remember.EMPTY) {
                    ItemEffect itemEffect = new ItemEffect(key, set, set2, itemsState, keysState, 3);
                    composerImpl.updateRememberedValue(itemEffect);
                    effect = itemEffect;
                }
                ComposeEffects.runKeyedEffect(key, snapshot, (Callback) effect, composerImpl);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ListRestartLambda(list, list2, set, set2, i, 2));
        }
    }

    /** Appends {@code count} comma-separated "?" placeholders. */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    public static final Modifier withGestureHandler(Modifier chainableOp, InputCallback inputCallback) {
        return chainableOp.then(new GestureHandlerElement(inputCallback));
    }

    /**
     * Launches the copy from source to sink in the global scope on the io dispatcher, so the job
     * is not cancelled with any caller scope. The completion handler receives the sink and the
     * state when the job ends.
     */
    public static final void launchCollector(DataSource dataSource, ValueSink valueSink, CompletableState completableState) {
        dataSource.getClass();
        valueSink.getClass();
        Dispatcher dispatcher = DispatcherHolder.io;
        SourceToSinkCopier copier = new SourceToSinkCopier(dataSource, valueSink, completableState, null);
        Coroutines.launch(GlobalScopeHolder.scope, dispatcher, null, copier, 2).invokeOnCompletion(new CompletionHandler(17, valueSink, completableState));
    }

    /**
     * The bitmap takes the drawable's intrinsic size, so a drawable that reports no intrinsic size
     * makes Bitmap.createBitmap throw, and a missing resource fails at the getClass check.
     */
    public static final Bitmap drawableToBitmap(Context context, int i) {
        context.getClass();
        Drawable drawable = context.getDrawable(i);
        drawable.getClass();
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        Canvas canvas = new Canvas();
        canvas.setBitmap(createBitmap);
        // The bounds must be set before drawing, or the drawable renders with empty bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Plays two animators together: one moves the view's RevealInfo to the given center and
     * radius, and a circular reveal grows or shrinks from the view's current radius to f3. The
     * center is truncated to int for the circular reveal.
     */
    public static AnimatorSet createRevealAnimator(RevealView revealView, float f, float f2, float f3) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(revealView, RevealProperty.property, RevealEvaluator.evaluator, new RevealInfo[]{new RevealInfo(f, f2, f3)});
        RevealInfo revealInfo = revealView.getRevealInfo();
        // The start radius comes from the existing RevealInfo, so the view must already have one;
        // revealView must also be a View, because it is cast for the circular reveal.
        if (revealInfo != null) {
            float radius = revealInfo.radius;
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) revealView, (int) f, (int) f2, radius, f3);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofObject, createCircularReveal);
            return animatorSet;
        }
        Errors.fail("Caller must set a non-null RevealInfo before calling this.");
        return null;
    }

    /**
     * Only the message is logged; a throwable with a null message produces no output at all.
     */
    public static final void logThrowable(ErrorLogger errorLogger, Throwable th) {
        errorLogger.getClass();
        String message = th.getMessage();
        if (message != null) {
            LogHelper.log(AnalyticsLogger.Companion, message, LogLevel.ERROR);
        }
    }

    public static final FontLoader createDefaultConfig(Context context) {
        AssetLoader assetLoader = new AssetLoader(context);
        // Before API 31 the font selector always gets zero flags.
        int i = Build.VERSION.SDK_INT >= 31 ? SdkHelper.instance.getFlags(context) : 0;
        FontSelector fontSelector = new FontSelector(i);
        return new FontLoader(assetLoader, fontSelector);
    }

    /**
     * Wraps the item in a new KeyedItem whose content is a composable lambda, inside a movable
     * group keyed by the item's key, so an item keeps its composition state when the list is
     * reordered.
     */
    public static final KeyedItem composeItem(KeyedItem keyedItem, List list, Set set, Set set2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-1239021605);
        ValueSettable listState = androidx.compose.runtime.e.f(list, composerImpl);
        Object obj = keyedItem.key;
        composerImpl.startMovableGroup(-993800456, obj);
        KeyedItem keyedItem2 = new KeyedItem(keyedItem, ComposableLambdas.create(-1349345695, new ComposeBlock(set2, obj, set, listState, list, keyedItem), composerImpl));
        composerImpl.endGroup();
        composerImpl.endGroup();
        return keyedItem2;
    }

    /**
     * Returns false when there is no delegate. On API 28 and above the delegate handles the event
     * directly; below that, Activity and Dialog callbacks get the full dispatch sequence rebuilt
     * here, and any other callback first tries the view's key handling.
     */
    public static boolean dispatchKeyEvent(WindowDelegate windowDelegate, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (windowDelegate != null) {
            if (Build.VERSION.SDK_INT < 28) {
                boolean z = false;
                if (callback instanceof Activity) {
                    Activity activity = (Activity) callback;
                    activity.onUserInteraction();
                    Window window2 = activity.getWindow();
                    // For key code 82 on a window that has feature 8, the action bar gets the
                    // event first through its reflected onMenuKeyEvent; a true result ends
                    // dispatch.
                    if (window2.hasFeature(8)) {
                        ActionBar actionBar = activity.getActionBar();
                        if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                            if (!sMenuKeyEventChecked) {
                                try {
                                    sOnMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                                } catch (NoSuchMethodException unused) {
                                }
                                sMenuKeyEventChecked = true;
                            }
                            Method method2 = sOnMenuKeyEventMethod;
                            if (method2 != null) {
                                try {
                                    // A null return, or an exception thrown by the reflective
                                    // call, leaves z false, so the event continues on to the
                                    // window.
                                    Object invoke = method2.invoke(actionBar, keyEvent);
                                    if (invoke != null) {
                                        z = ((Boolean) invoke).booleanValue();
                                    }
                                } catch (IllegalAccessException | InvocationTargetException unused2) {
                                }
                            }
                            if (z) {
                                return true;
                            }
                        }
                    }
                    // Dispatch order follows the platform: first the window's view hierarchy, then
                    // the decor view's key handling, then KeyEvent.dispatch back to the activity.
                    if (window2.superDispatchKeyEvent(keyEvent)) {
                        return true;
                    }
                    View decorView = window2.getDecorView();
                    if (!ViewTagCache.consumeKey(decorView, keyEvent)) {
                        return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
                    }
                    return true;
                } else if (callback instanceof Dialog) {
                    Dialog dialog = (Dialog) callback;
                    if (!sOnKeyListenerChecked) {
                        try {
                            Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                            sOnKeyListenerField = declaredField;
                            declaredField.setAccessible(true);
                        } catch (NoSuchFieldException unused3) {
                        }
                        sOnKeyListenerChecked = true;
                    }
                    Field field = sOnKeyListenerField;
                    DialogInterface.OnKeyListener onKeyListener;
                    if (field != null) {
                        try {
                            // Reading the Dialog's private key listener lets it see the event
                            // before the window does; if the field is missing or unreadable, that
                            // step is skipped.
                            onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                        } catch (IllegalAccessException unused4) {
                            onKeyListener = null;
                        }
                    } else {
                        onKeyListener = null;
                    }
                    if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                        return true;
                    }
                    Window window3 = dialog.getWindow();
                    if (window3.superDispatchKeyEvent(keyEvent)) {
                        return true;
                    }
                    View decorView2 = window3.getDecorView();
                    if (!ViewTagCache.consumeKey(decorView2, keyEvent)) {
                        return keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
                    }
                    return true;
                } else {
                    // For other callbacks, the view's key handling runs only when a view was
                    // passed; otherwise the event goes straight to the delegate.
                    if (view != null && ViewTagCache.consumeKey(view, keyEvent)) {
                        return true;
                    }
                    return windowDelegate.superDispatchKeyEvent(keyEvent);
                }
            }
            return windowDelegate.superDispatchKeyEvent(keyEvent);
        }
        return false;
    }

    /**
     * Draws the children top to bottom: after each one the canvas moves down by that child's
     * height. With heights 10 and 20, the second is drawn at y = 10 and the canvas ends up shifted
     * by 30, which this method does not undo.
     */
    public static final void drawItems(NodeList nodeList, DrawingCanvas drawingCanvas, DrawEnvironment drawEnvironment, float f, ColorFilterHolder colorFilterHolder, BlendHolder blendHolder, DrawTarget drawTarget) {
        ArrayList arrayList = nodeList.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            DrawItem drawItem = (DrawItem) arrayList.get(i);
            drawItem.element.draw(drawingCanvas, drawEnvironment, f, colorFilterHolder, blendHolder, drawTarget);
            float f2 = drawItem.element.height;
            drawingCanvas.translate(0.0f, f2);
        }
    }

    /**
     * Missing keys or values of the wrong type never throw here: the two booleans default to false
     * and the three override strings default to null.
     */
    public static UserPermissions parseFirmwareConfig(Map map) {
        Object firmware = map.get("firmware");
        Map firmwareMap = firmware instanceof Map ? (Map) firmware : null;
        Object internal = map.get("internal");
        Boolean isInternal = internal instanceof Boolean ? (Boolean) internal : null;
        Object motoBeta = map.get("isMotoBeta");
        Boolean isMotoBeta = motoBeta instanceof Boolean ? (Boolean) motoBeta : null;
        // All three overrides come from the nested "firmware" map and are null when that map is
        // absent.
        Object overrideSource = firmwareMap != null ? firmwareMap.get("overrideSource") : null;
        Object overrideTarget = firmwareMap != null ? firmwareMap.get("overrideTarget") : null;
        Object overrideHardware = firmwareMap != null ? firmwareMap.get("overrideHardware") : null;
        return new UserPermissions(isInternal != null ? isInternal.booleanValue() : false,
                isMotoBeta != null ? isMotoBeta.booleanValue() : false,
                overrideSource instanceof String ? (String) overrideSource : null,
                overrideTarget instanceof String ? (String) overrideTarget : null,
                overrideHardware instanceof String ? (String) overrideHardware : null);
    }

    public static final String getAppVersionName(Context context) {
        try {
            context.getClass();
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package with no version name yields "Unknown"; a lookup failure is rethrown
            // unchanged as an unchecked throwable.
            return versionName == null ? "Unknown" : versionName;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final ImageInfo toBindgenImageInfo(com.mapbox.search.common.metadata.ImageInfo imageInfo) {
        imageInfo.getClass();
        String str = imageInfo.a;
        int i = imageInfo.b;
        int i2 = imageInfo.c;
        String str2 = imageInfo.d;
        ImageCategory imageCategory;
        String str3 = imageInfo.e;
        // Maps category strings to bindgen categories, with the EV_ prefixes dropped, for example
        // "EV_CHARGER" to CHARGER. A null or unrecognised string gives a null category instead of
        // an error.
        if (str3 != null) {
            switch (str3) {
                case "EV_CHARGER":
                    imageCategory = ImageCategory.CHARGER;
                    break;
                case "LOCATION":
                    imageCategory = ImageCategory.LOCATION;
                    break;
                case "ENTRANCE":
                    imageCategory = ImageCategory.ENTRANCE;
                    break;
                case "EV_NETWORK":
                    imageCategory = ImageCategory.NETWORK;
                    break;
                case "OTHER":
                    imageCategory = ImageCategory.OTHER;
                    break;
                case "EV_OPERATOR":
                    imageCategory = ImageCategory.OPERATOR;
                    break;
                case "EV_OWNER":
                    imageCategory = ImageCategory.OWNER;
                    break;
                default:
                    imageCategory = null;
                    break;
            }
        } else {
            imageCategory = null;
        }
        return new ImageInfo(str, i, i2, str2, imageCategory, imageInfo.f);
    }

    /**
     * Reverse of toBindgenImageInfo; for the seven known categories the round trip restores the
     * original string, for example NETWORK back to "EV_NETWORK". The url must be non-null.
     */
    public static final com.mapbox.search.common.metadata.ImageInfo toCommonImageInfo(ImageInfo imageInfo) {
        String url = imageInfo.getUrl();
        url.getClass();
        int width = imageInfo.getWidth();
        int height = imageInfo.getHeight();
        String thumbnail = imageInfo.getThumbnail();
        ImageCategory category = imageInfo.getCategory();
        String str = null;
        // A null category maps to a null string, while an enum value outside these seven cases
        // fails through noBranchMatched.
        if (category != null) {
            switch (category) {
                case CHARGER:
                    str = "EV_CHARGER";
                    break;
                case ENTRANCE:
                    str = "ENTRANCE";
                    break;
                case LOCATION:
                    str = "LOCATION";
                    break;
                case NETWORK:
                    str = "EV_NETWORK";
                    break;
                case OPERATOR:
                    str = "EV_OPERATOR";
                    break;
                case OTHER:
                    str = "OTHER";
                    break;
                case OWNER:
                    str = "EV_OWNER";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
        }
        return new com.mapbox.search.common.metadata.ImageInfo(url, width, height, thumbnail, str, imageInfo.getType());
    }

    /**
     * Hashes the whole array; an empty array is valid and yields the digest of zero bytes.
     */
    public static final String md5Hex(byte[] bArr) {
        bArr.getClass();
        HashBytes empty = HashBytes.EMPTY;
        return ByteStrings.wrap(bArr, 0, bArr.length).digest("MD5").hex();
    }

    /**
     * The callback must be a SuspendBlock, or the cast fails. The duration j is wrapped in a
     * TimeSpan and collected with the default timeout policy.
     */
    public static final void launchTimedCollector(TimedFlow timedFlow, long j, Callback callback) {
        TimeSpan timeSpan = new TimeSpan(j);
        TimeSource timeSource = TimeSource.instance;
        ArgChecks.check(3, timeSource);
        TimeoutPolicy timeoutPolicy = TimeoutPolicies.DEFAULT;
        SuspendBlock suspendBlock = (SuspendBlock) callback;
        NullTripleFunction nullTripleFunction = NullTripleFunction.INSTANCE;
        CollectorLambda collectorLambda = new CollectorLambda(timedFlow, timeSpan, timeSource, nullTripleFunction, timeoutPolicy, suspendBlock, null);
        int count = TimedFlow.count;
        timedFlow.collect(collectorLambda, false);
    }

    /**
     * When no activity can handle the intent, the failure is logged and an alert dialog with a
     * dismiss button is shown in its place, so the exception never reaches the caller.
     */
    public static final void openUri(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger appLogger = AppLog.instance;
            AppLog.instance.error("Failed to open URI - no browser found", e);
            String string = context.getString(R.string.failed_to_open_link_message);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132082987);
            builder.setTitle(R.string.failed_to_open_link_title);
            builder.setMessage(string).setPositiveButton(R.string.dialog_dismiss_button_text, new DismissListener()).show();
        }
    }

    /**
     * Reads until read() returns -1, in chunks of up to 8192 chars, and does not close the reader;
     * any IOException propagates to the caller.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        for (int read = reader.read(cArr); read >= 0; read = reader.read(cArr)) {
            stringWriter.write(cArr, 0, read);
        }
        String stringWriter2 = stringWriter.toString();
        stringWriter2.getClass();
        return stringWriter2;
    }

    /** Passes the entries of the map to the callback in batches of at most 999. */
    public static final void forEachChunked(CompactMap compactMap, Callback callback) {
        // A single chunk map is reused and cleared after each callback, so the callback must not
        // keep a reference to it. 2000 entries give calls with 999, 999 and then 2; an empty map
        // gives no call.
        CompactMapBase chunk = new CompactMap(999);
        int size = compactMap.size;
        int i = 0;
        int count = 0;
        while (i < size) {
            chunk.put(compactMap.keyAt(i), compactMap.valueAt(i));
            i++;
            if (++count == 999) {
                callback.invoke(chunk);
                chunk.clear();
                count = 0;
            }
        }
        if (count > 0) {
            callback.invoke(chunk);
        }
    }

    /**
     * Two sets are remembered for the life of this call site and shared by every composeItem call
     * and by the final forEachComposable pass. Only the bits in i & 112 are passed on.
     */
    public static final ArrayList composeList(List list, List list2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Remember.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = new LinkedHashSet();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Set set = (Set) rememberedValue;
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new LinkedHashSet();
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        Set set2 = (Set) rememberedValue2;
        composerImpl.startReplaceableGroup(110758886);
        ArrayList arrayList;
        // RandomAccess lists are walked by index with an exact capacity; other lists use an
        // iterator, with capacity taken from collectionSizeOrDefault with a default of 10.
        if (list instanceof RandomAccess) {
            arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i1 = 0; i1 < size; i1++) {
                arrayList.add(composeItem((KeyedItem) list.get(i1), list2, set, set2, composerImpl, i & 112));
            }
        } else {
            arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(composeItem((KeyedItem) it.next(), list2, set, set2, composerImpl, i & 112));
            }
        }
        composerImpl.endGroup();
        forEachComposable(arrayList, list2, set, set2, composerImpl, i & 112);
        return arrayList;
    }

    public abstract void applyState(StateTarget stateTarget, ChangeSet changeSet);

    public abstract PaintFactory createBinding(BindingData data);

    public abstract DelayConfig getConfig();

    public abstract ScheduledExecutorService getScheduler();

    public abstract StorageHandle getStorage();

    public abstract void release();

    /**
     * Because generic casts are erased, the cast to T does nothing at run time, so the original
     * throwable, checked or not, is thrown without wrapping. The RuntimeException return type lets
     * callers write throw rethrowUnchecked(th) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

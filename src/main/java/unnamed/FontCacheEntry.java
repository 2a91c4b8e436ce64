/*
 * Holds one of several unrelated jobs in a single object: each constructor fixes `kind` and fills
 * the untyped slots first, second and third, and the methods cast those slots back to the types
 * their matching constructor stored. The jobs include building a platform Notification.Builder
 * from a NotificationSpec, keeping a sorted curve of periods that can be integrated, posting
 * lifecycle events to the main thread, tracking per-activity layout state, choosing upcoming route
 * alerts, rate-limiting telemetry, and serving as a Firebase task continuation and database tree
 * visitor. If a method is called on an entry whose slots were filled by a different constructor,
 * its casts or later dereferences throw.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.LifecycleService;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ServerValues;
import com.google.firebase.database.core.SparseSnapshotTree;
import com.google.firebase.database.snapshot.Node;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;

public final class FontCacheEntry implements SparseSnapshotTree.SparseSnapshotTreeVisitor, TaskCallback, Continuation, LogSink {
    public static FontCacheEntry sInstance;
    /**
     * Set once per constructor; only toString reads it here, to pick the curve format for kind 3.
     */
    public final int kind;
    /**
     * What each slot holds depends on the constructor, e.g. the Notification.Builder for kind 2,
     * the period array for the curve methods, the LifecycleRegistry for kind 7.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * The platform builder goes in first, the spec in second, and third collects extras kept
     * beside the builder. Step order matters because later setters override earlier ones, e.g. the
     * channel check near the end resets sound, defaults, lights and vibration.
     */
    public FontCacheEntry(NotificationSpec spec) {
        this.kind = 2;
        this.third = new Bundle();
        this.second = spec;
        Context context = spec.context;
        ArrayList people = spec.people;
        ArrayList personList = spec.personList;
        ArrayList invisibleActions = spec.invisibleActions;
        String channelId = spec.channelId;
        // The two-argument builder constructor exists only from API 26, so this path needs at
        // least that level.
        Notification.Builder builder = new Notification.Builder(context, channelId);
        this.first = builder;
        Notification notification = spec.notification;
        // Each flag bit is tested on its own, e.g. flags 0x12 turns on ongoing and auto-cancel but
        // not only-alert-once or the full-screen boolean.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                .setContentTitle(spec.contentTitle).setContentText(spec.contentText)
                .setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & 0x80) != 0).setNumber(0)
                .setProgress(spec.progressMax, spec.progress, spec.progressIndeterminate);
        // The cast selects the Icon overload rather than the Bitmap one.
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(spec.priority);
        // Each compat action becomes a platform Notification.Action with a platform Icon and a
        // copy of its extras.
        for (NotificationAction action : (ArrayList<NotificationAction>) spec.actions) {
            IconCompat iconCompat = action.iconCompat;
            // A missing IconCompat is built from the resource id and stored on the action, so the
            // invisible-action pass below reuses it. A resource id of 0 leaves the icon null.
            if (iconCompat == null) {
                int iconRes = action.icon;
                if (iconRes != 0) {
                    iconCompat = IconCompat.a(iconRes);
                    action.iconCompat = iconCompat;
                }
            }
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle actionExtras = action.extras;
            Icon icon;
            // Type -1 already wraps a platform Icon and leaves the block directly, skipping the
            // tint steps. Every other type creates a new Icon that then gets the tint list and
            // mode.
            resolved: {
                if (iconCompat != null) {
                    int type = iconCompat.mType;
                    switch (type) {
                        case -1:
                            icon = (Icon) iconCompat.mObj1;
                            break resolved;
                        case 1:
                            icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 2:
                            {
                                String resPackage;
                                if (type == -1) {
                                    Object platformIcon = iconCompat.mObj1;
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        resPackage = Api28Helpers.getResPackage(platformIcon);
                                    } else {
                                        // Before API 28 the package getter is reached by
                                        // reflection, and any reflective failure is logged and
                                        // leaves the package null.
                                        try {
                                            resPackage = (String) platformIcon.getClass().getMethod("getResPackage", null)
                                                    .invoke(platformIcon, null);
                                        } catch (IllegalAccessException ex) {
                                            Log.e("IconCompat", "Unable to get icon package", ex);
                                            resPackage = null;
                                        } catch (InvocationTargetException ex) {
                                            Log.e("IconCompat", "Unable to get icon package", ex);
                                            resPackage = null;
                                        } catch (NoSuchMethodException ex) {
                                            Log.e("IconCompat", "Unable to get icon package", ex);
                                            resPackage = null;
                                        }
                                    }
                                } else {
                                    if (type != 2) {
                                        // A throw null ends the branch for the compiler; if the
                                        // helper returns, it raises NullPointerException.
                                        StateErrors.fail(iconCompat, "called getResPackage() on ");
                                        throw null;
                                    }
                                    // The package comes from mString1 when it is non-empty,
                                    // otherwise from the text before the first colon of mObj1,
                                    // e.g. "pkg:drawable/ic" gives "pkg".
                                    String packageName = iconCompat.mString1;
                                    resPackage = packageName != null && !TextUtils.isEmpty(packageName)
                                            ? iconCompat.mString1
                                            : ((String) iconCompat.mObj1).split(":", -1)[0];
                                }
                                icon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                                break;
                            }
                        case 3:
                            // The byte array is read from offset mInt1 for mInt2 bytes.
                            icon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                            break;
                        case 4:
                            icon = Icon.createWithContentUri((String) iconCompat.mObj1);
                            break;
                        case 5:
                            icon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 6:
                            // An adaptive bitmap from a content uri needs API 30; below that no
                            // Context is available here to resolve the file, so it fails.
                            if (Build.VERSION.SDK_INT < 30) {
                                ArgumentErrors.fail(iconCompat.getUri(),
                                        "Context is required to resolve the file uri of the icon: ");
                                throw null;
                            }
                            icon = Api30Helpers.createWithAdaptiveBitmapContentUri(iconCompat.getUri());
                            break;
                        default:
                            TypeErrors.fail("Unknown type");
                            throw null;
                    }
                    // A tint list is applied only when one is set, and a tint mode only when it
                    // differs from the default.
                    ColorStateList tintList = iconCompat.mTintList;
                    if (tintList != null) {
                        icon.setTintList(tintList);
                    }
                    PorterDuff.Mode tintMode = iconCompat.mTintMode;
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        icon.setTintMode(tintMode);
                    }
                } else {
                    icon = null;
                }
            }
            CharSequence title = action.title;
            PendingIntent actionIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, actionIntent);
            Bundle bundle;
            if (actionExtras != null) {
                // The extras are copied so the puts below don't change the action's own bundle.
                bundle = new Bundle(actionExtras);
            } else {
                bundle = new Bundle();
            }
            // The allow-generated-replies value is written both into the extras under the support
            // key and onto the platform builder.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            // The support extras record semantic action 0, and from API 28 the platform builder's
            // semantic action is cleared to match.
            bundle.putInt("android.support.action.semanticAction", 0);
            int sdk = Build.VERSION.SDK_INT;
            // Each helper runs only at or above the SDK level whose API it calls, so older devices
            // never call missing methods.
            if (sdk >= 28) {
                Api28Helpers.clearSemanticAction(actionBuilder);
            }
            if (sdk >= 29) {
                Api29Helpers.disableContextual(actionBuilder);
            }
            if (sdk >= 31) {
                Api31Helpers.disableAuthenticationRequired(actionBuilder);
            }
            if (sdk >= 37) {
                Api37Helpers.prepareAction(actionBuilder);
                Api37Helpers.finishAction(actionBuilder);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(bundle);
            ((Notification.Builder) this.first).addAction(actionBuilder.build());
        }
        // The spec's initial extras are copied into third, so later changes to spec.extras don't
        // reach this copy.
        Bundle initialExtras = spec.extras;
        if (initialExtras != null) {
            ((Bundle) this.third).putAll(initialExtras);
        }
        ((Notification.Builder) this.first).setShowWhen(spec.showWhen);
        ((Notification.Builder) this.first).setLocalOnly(spec.localOnly);
        ((Notification.Builder) this.first).setGroup(null);
        ((Notification.Builder) this.first).setSortKey(null);
        ((Notification.Builder) this.first).setGroupSummary(false);
        ((Notification.Builder) this.first).setCategory(null);
        ((Notification.Builder) this.first).setColor(spec.color);
        ((Notification.Builder) this.first).setVisibility(0);
        ((Notification.Builder) this.first).setPublicVersion(null);
        ((Notification.Builder) this.first).setSound(notification.sound, notification.audioAttributes);
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList list;
            // A null person list yields a null list, which leaves people unchanged.
            if (personList == null) {
                list = null;
            } else {
                int size = personList.size();
                list = new ArrayList<>(size);
                Iterator iterator = personList.iterator();
                if (iterator.hasNext()) {
                    throw IterationErrors.fromIterator(iterator);
                }
            }
            if (list != null) {
                if (people == null) {
                    people = list;
                } else {
                    int size = list.size();
                    int capacity = people.size() + size;
                    // Capacity is the sum of both sizes, e.g. 2 list entries plus 3 people reserve
                    // 5 slots, enough even if nothing overlaps.
                    CompactArraySet merged = new CompactArraySet(capacity);
                    merged.addAll(list);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        // Each person string goes to the builder separately; a null or empty list adds none.
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                ((Notification.Builder) this.first).addPerson(person);
            }
        }
        // Invisible actions are not added to the builder. They are stored as bundles in the car
        // extensions under "invisible_actions" inside spec.extras and in third.
        if (invisibleActions.size() > 0) {
            Bundle extras = spec.extras;
            // spec.extras is created if missing because this block writes into it, which changes
            // the caller's spec.
            if (extras == null) {
                extras = new Bundle();
                spec.extras = extras;
            }
            Bundle carExtensions = extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            // The copy is taken before the actions are added, so the bundle placed in third is
            // separate from the one written back into spec.extras; both then get the same actions
            // bundle.
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for (int i = 0; i < invisibleActions.size(); i++) {
                // Keys are the decimal index, e.g. the third invisible action is stored under "2".
                String key = Integer.toString(i);
                NotificationAction action = (NotificationAction) invisibleActions.get(i);
                Bundle actionBundle = new Bundle();
                IconCompat iconCompat = action.iconCompat;
                if (iconCompat == null) {
                    int iconRes = action.icon;
                    if (iconRes != 0) {
                        iconCompat = IconCompat.a(iconRes);
                        action.iconCompat = iconCompat;
                    }
                }
                Bundle actionExtras = action.extras;
                // Only a resource id is kept for the icon, with 0 when the action has none.
                actionBundle.putInt("icon", iconCompat != null ? iconCompat.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle extrasCopy;
                if (actionExtras != null) {
                    extrasCopy = new Bundle(actionExtras);
                } else {
                    extrasCopy = new Bundle();
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", extrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            Bundle updatedExtras = spec.extras;
            if (updatedExtras == null) {
                updatedExtras = new Bundle();
                spec.extras = updatedExtras;
            }
            // Writing the car extensions back into spec.extras makes them part of the extras
            // handed to the builder just below.
            updatedExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) this.third).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        ((Notification.Builder) this.first).setExtras(spec.extras);
        ((Notification.Builder) this.first).setRemoteInputHistory((CharSequence[]) null);
        ((Notification.Builder) this.first).setBadgeIconType(0);
        ((Notification.Builder) this.first).setSettingsText(null);
        ((Notification.Builder) this.first).setShortcutId(null);
        ((Notification.Builder) this.first).setTimeoutAfter(0L);
        ((Notification.Builder) this.first).setGroupAlertBehavior(0);
        // With a channel id, the sound, defaults, lights and vibration set earlier are reset,
        // leaving those settings to the channel.
        if (!TextUtils.isEmpty(spec.channelId)) {
            ((Notification.Builder) this.first).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            Iterator iterator = personList.iterator();
            if (iterator.hasNext()) {
                throw IterationErrors.fromIterator(iterator);
            }
        }
        // From API 29, the contextual-actions preference is copied from the spec and bubble
        // metadata is cleared.
        if (sdkInt >= 29) {
            Api29Helpers.setAllowSystemGeneratedContextualActions((Notification.Builder) this.first,
                    spec.allowSystemGeneratedContextualActions);
            Api29Helpers.clearBubbleMetadata((Notification.Builder) this.first);
        }
        if (sdkInt >= 36) {
            Api36Helpers.configure((Notification.Builder) this.first);
        }
    }

    /**
     * Starts an empty PageTable in first; the other slots stay null here.
     */
    public FontCacheEntry() {
        this.kind = 4;
        long[] emptyGroup = EmptyGroups.EMPTY_GROUP;
        first = new PageTable();
    }

    /**
     * third holds the result's value at construction time, so hasPendingChain can detect a later
     * change by reference; second links to the parent entry.
     */
    public FontCacheEntry(FontResult fontResult, FontCacheEntry parent) {
        this.kind = 11;
        first = fontResult;
        second = parent;
        third = fontResult.getValue();
    }

    /**
     * The getClass() calls throw NullPointerException on a null argument. The supplier is not
     * called here but on each LoadedRoute branch of createSegment.
     */
    public FontCacheEntry(StateSource stateSource, RouteContext holder, final ValueFactory supplier) {
        this.kind = 1;
        stateSource.getClass();
        holder.getClass();
        this.first = stateSource;
        this.second = holder;
        this.third = supplier;
    }

    public FontCacheEntry(FeatureSettings settings) {
        this.kind = 9;
        settings.getClass();
        first = settings;
    }

    /**
     * The registry and a main-looper Handler are the pair postRunnable uses to deliver lifecycle
     * events on the main thread.
     */
    public FontCacheEntry(LifecycleService service) {
        this.kind = 7;
        first = new LifecycleRegistry(service, true);
        second = new Handler(Looper.getMainLooper());
    }

    public FontCacheEntry(int kind, Object obj, Object lock, Object listeners, boolean z) {
        this.kind = kind;
        this.third = obj;
        this.first = lock;
        this.second = listeners;
    }

    /**
     * third starts at -1, which reportTelemetry reads as no report sent yet.
     */
    public FontCacheEntry(Context context, ServiceContainer services) {
        this.kind = 13;
        third = new AtomicLong(-1L);
        TelemetryOptions options = new TelemetryOptions("measurement:api");
        ApiSettings settings = ApiSettings.DEFAULT_SETTINGS;
        ApiDescriptor api = TelemetryClient.API;
        second = new TelemetryClient(context, null, api, options, settings);
        first = services;
    }

    /**
     * The lock guards the weak map from activity to its last layout state; weak keys don't keep an
     * activity reachable.
     */
    public FontCacheEntry(ServiceHolder3 holder) {
        this.kind = 8;
        first = holder;
        second = new ReentrantLock();
        third = new WeakHashMap<>();
    }

    public FontCacheEntry(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public FontCacheEntry(int kind) {
        this.kind = kind;
    }

    /**
     * Inserts a (position, period) pair while keeping second sorted and first parallel to it. For
     * positions [0.0, 1.0], adding 0.5 gives binarySearch -2, so idx 1, and the result is [0.0,
     * 0.5, 1.0]. A position that is already present is inserted at the index the search found.
     * third is replaced by a zero-filled array of the new length.
     */
    public void addPoint(double d, float y) {
        int len = ((float[]) first).length + 1;
        // A negative result encodes the insertion point as -(point)-1, so -2 becomes 1.
        int idx = Arrays.binarySearch((double[]) second, d);
        if (idx < 0) {
            idx = -idx - 1;
        }
        // Growing both arrays by one leaves a free last slot, which the shifts below fill.
        second = Arrays.copyOf((double[]) second, len);
        first = Arrays.copyOf((float[]) first, len);
        third = new double[len];
        // Moves the elements from idx onward one place right; len-idx-1 is the number of old
        // elements at or after idx.
        System.arraycopy(
                (double[]) second,
                idx,
                (double[]) second,
                idx + 1,
                len - idx - 1
        );
        System.arraycopy((float[]) first, idx, (float[]) first, idx + 1, len - idx - 1);
        ((double[]) second)[idx] = d;
        ((float[]) first)[idx] = y;
    }

    /**
     * Returns the integral of the piecewise-linear period from the first position up to d, after
     * clamping d to [0, 1]. An exact hit at index 0 returns 0.0 and an exact hit at a later index
     * returns 1.0. The interpolating branch needs a stored point on each side of d.
     */
    public double interpolate(double d) {
        if (d < 0.0) {
            d = 0.0;
        } else if (d > 1.0) {
            d = 1.0;
        }
        int index = Arrays.binarySearch((double[]) second, d);
        if (index > 0) {
            return 1.0;
        }
        if (index != 0) {
            // Integrate the linearly interpolated period between the two surrounding control points
            int insertion = -index;
            int upper = insertion - 1;
            float[] periods = (float[]) this.first;
            float upperPeriod = periods[upper];
            int lower = insertion - 2;
            float lowerPeriod = periods[lower];
            double[] positions = (double[]) this.second;
            double upperPos = positions[upper];
            double lowerPos = positions[lower];
            // For periods [1, 3] over positions [0, 1], the slope is (3-1)/(1-0) = 2.
            double slope = (upperPeriod - lowerPeriod) / (upperPos - lowerPos);
            // This is the integral of lowerPeriod + slope*(x-lowerPos) from lowerPos to d, plus
            // the value stored in third for the lower point. For the example, 0.25*2/2 + 0.5*1 + 0
            // = 0.75, matching the integral of 1+2x from 0 to 0.5.
            return (d * d - lowerPos * lowerPos) * slope / 2.0
                    + ((d - lowerPos) * (lowerPeriod - slope * lowerPos) + ((double[]) this.third)[lower]);
        }
        return 0.0;
    }

    /**
     * Passes the upload response to the AnalyticsService in third, together with the String and
     * list held in first and second.
     */
    @Override
    public void log2(String str, int i, Throwable th,
                     byte[] bArr, Map map) {
        ((AnalyticsService) third).handleUploadResponse(true, i, th, bArr, (String) first,
                (ArrayList) second, map);
    }

    /**
     * The integrated curve plus the phase offset d2 is taken in cycles and scaled by 2π, e.g. an
     * integral of 0.75 with offset 0 gives sin(1.5π) = -1.
     */
    public double oscillate(double d, double d2) {
        return Math.sin((interpolate(d) + d2) * 6.283185307179586);
    }

    /**
     * True as soon as an entry's state value is no longer the same reference as the one stored in
     * third. Otherwise the question passes to the parent in second, and the chain ends false at a
     * null parent.
     */
    public boolean hasPendingChain() {
        State state = (State) first;
        if (state.getValue() == third) {
            return ((FontCacheEntry) second) == null ? false : ((FontCacheEntry) second).hasPendingChain();
        } else {
            return true;
        }
    }

    /**
     * Builds a route segment for the kind of run: search results and loaded routes each get their
     * own segment type, and any other type goes to BranchErrors.noMatch.
     */
    public Segment createSegment(final String str, final String str2, RouteState runSteps,
                                 RouteState nextLegRoute, final Integer num) {
        StateSource userLocation = (StateSource) this.first;
        str.getClass();
        if (runSteps instanceof SearchResultWrapper) {
            SearchResultWrapper searchResult = (SearchResultWrapper) runSteps;
            IoDispatcher dispatcher = DispatcherHolder.dispatcher;

            return new SearchResultSegment(dispatcher, searchResult.result, userLocation.locations(), num);
        } else if (runSteps instanceof LoadedRoute) {
            LoadedRoute loadedRun = (LoadedRoute) runSteps;
            IoDispatcher dispatcher = DispatcherHolder.dispatcher;
            Flow userLoc = userLocation.locations();
            RouteContext user = (RouteContext) second;
            // The supplier from the constructor is called once per segment built, so each segment
            // gets the handle current at that moment.
            ScopeHandle handle = ((ScopeHandle) ((ValueFactory) third).invoke());
            long j = SegmentConfig.defaultDuration;
            // When the next leg is not a loaded route, e.g. null, the current run's route is
            // passed for both route arguments.
            RouteDraft nextLeg = nextLegRoute instanceof LoadedRoute
                    ? ((LoadedRoute) nextLegRoute).route
                    : null;
            return new LoadedRouteSegment(dispatcher,
                    userLoc,
                    user,
                    handle,
                    j,
                    str,
                    str2,
                    nextLeg != null ? nextLeg : loadedRun.route,
                    loadedRun.route);
        } else {
            BranchErrors.noMatch();
            return null;
        }
    }

    /**
     * Records the layout state for an activity and notifies only that activity's listeners when
     * the state changed. Notification happens after unlock, so listener executors run without the
     * lock held.
     */
    public void updateActivityState(Activity activity, WindowLayoutState state) {
        WeakHashMap map = (WeakHashMap) third;

        activity.getClass();

        ReentrantLock lock = (ReentrantLock) second;
        lock.lock();
        try {
            // A first report for an activity finds null in the map, and equals against null is
            // false, so it counts as a change.
            if (state.equals((WindowLayoutState) map.get(activity))) {
                return;
            }
            WindowLayoutState oldState = (WindowLayoutState) map.put(activity, state);
        } finally {
            lock.unlock();
        }

        Iterator iterator = ((WindowCallbackRegistry) ((ServiceHolder3) first).registry).callbacks.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            ActivityLayoutListener callback = (ActivityLayoutListener) iterator.next();
            // Listeners for other activities are skipped; a matching listener's lastState is set
            // before its dispatch is queued.
            if (!callback.activity.equals(activity)) {
                continue;
            }
            callback.lastState = state;
            callback.executor.execute(new DispatchRunnable2(26, callback, state));
        }
    }

    /**
     * A task still stored from the previous call is run directly before a new one replaces it, so
     * the earlier event is handled before the new one.
     */
    public void postRunnable(LifecycleEvent2 event) {
        DeferredTask4 task = (DeferredTask4) third;
        if (task != null) {
            task.run();
        }

        // The new task is kept in third and posted to the front of the main queue, ahead of
        // messages already waiting.
        task = new DeferredTask4((LifecycleRegistry) first, event);
        third = task;
        ((Handler) second).postAtFrontOfQueue(task);
    }

    /**
     * Removes the function in third from the list under the key in second. The list is put back
     * only if it still has entries, e.g. removing the only listener leaves the key absent.
     */
    public void unregisterListener() {
        PageTable providers = (PageTable) first;
        String key = (String) second;
        List registrations = (List) providers.remove(key);
        if (registrations != null) {
            registrations.remove((Function0) third);
        }

        if (registrations != null) {
            if (!registrations.isEmpty()) {
                providers.set(key, registrations);
            }
        }
    }

    /**
     * Works only while the feature is available and its mode is enabled. third caches the route
     * and second the last alert point announced. The alert search looks at most 300 ahead: first
     * in the current section from the matched index, then through the following sections.
     */
    public void refreshUpcomingTurn(boolean withUpcomingTurns, Coordinate2 instruction, RouteCourse route,
                                    RouteCourse2 routeSection, Function0 onUpcomingTurnChanged) {
        instruction.getClass();
        route.getClass();
        routeSection.getClass();
        FeatureSettings settings = (FeatureSettings) this.first;

        if (((FeatureSettingsImpl) settings).availability.isAvailable()
                && ((FeatureMode) ((FeatureSettingsImpl) settings).preferences.mode.getValue()).isEnabled()) {
            if (!route.equals((RouteCourse) third)) {
                third = route;
            }

            Coordinate2 upcoming = null;
            // Turning upcoming turns off clears the remembered point without calling the callback,
            // so a later refresh announces again.
            if (!withUpcomingTurns) {
                second = null;
                return;
            }
            // In the legal-only regions mode, findAlert is asked for legal alerts only.
            boolean legalOnly = (FeatureMode) ((FeatureSettingsImpl) settings).preferences.mode.getValue()
                    == FeatureMode.EnabledLegalOnlyRegions;
            RouteSection section = route.sectionFor(routeSection);
            // With no match on the section path, no search runs and upcoming stays null.
            PointMatch match = AnimationLauncher.matchOnPath(instruction, section.getCoordinates());
            // Look ahead at most 300 along the route for the next alert point
            found: {
                if (match != null) {
                    int index = match.index;
                    Triplet candidate = section.findAlert(index, legalOnly);
                    if (candidate != null) {
                        // A candidate farther than 300 is dropped; NaN is dropped too, because the
                        // negated comparison is true for it.
                        if (!(((Number) candidate.third).doubleValue() <= 300.0)) {
                            candidate = null;
                        }
                        if (candidate != null) {
                            Coordinate2 point = (Coordinate2) candidate.second;
                            if (point != null) {
                                upcoming = point;
                                break found;
                            }
                        }
                    }
                    RouteSection nextSection;
                    // Distance starts as the rest of the current section from the matched index
                    // and grows by each examined section's length. For example, with 120 left and
                    // the next section's alert at 150, the total is 270 and the alert is taken; at
                    // 200 the total is 320 and the search stops with none.
                    for (double distance = Distances.toMeters(
                            PolylineMath.length(CollectionsKt.drop(section.getCoordinates(), index)));
                         distance <= 300.0; distance += nextSection.getLength()) {
                        routeSection = route.nextAfter(routeSection);
                        // Reaching the end of the route stops the search.
                        if (routeSection == null) {
                            break;
                        }
                        nextSection = route.sectionFor(routeSection);
                        Triplet next = nextSection.findAlert(0, legalOnly);
                        if (next != null) {
                            Coordinate2 point = (Coordinate2) next.second;
                            if (((Number) next.third).doubleValue() + distance <= 300.0) {
                                upcoming = point;
                            }
                            break;
                        }
                    }
                }
            }
            // The callback runs only for a new, different point; a null result leaves the
            // remembered point in place.
            if (upcoming != null && !upcoming.equals((Coordinate2) second)) {
                second = upcoming;
                onUpcomingTurnChanged.invoke();
            }
        }
    }

    /**
     * A route change clears both remembered sections so alerts fire again on the new route. Each
     * alert kind fires once per section, e.g. two UPCOMING calls for the same section return true
     * and then false.
     */
    public boolean dispatchNavigationStep(RideData rideData, TurnAlertState turnAlertState, Function1 onWaypointUpdated) {
        turnAlertState.getClass();
        RouteCourse routeGeometry = rideData.route;
        RouteCourse2 routeDisplay = rideData.section;
        if (!routeGeometry.equals((RouteCourse) third)) {
            first = null;
            second = null;
            third = routeGeometry;
        }

        switch (turnAlertState) {
            case UPCOMING:
                if (!EqualityUtil.areEqual((RouteCourse2) first, routeDisplay)) {
                    first = routeDisplay;
                    onWaypointUpdated.invoke(AlertKind.TURN_UPCOMING);
                    return true;
                } else {
                    return false;
                }
            case TURN_NOW:
                if (!EqualityUtil.areEqual((RouteCourse2) second, routeDisplay)) {
                    second = routeDisplay;
                    onWaypointUpdated.invoke(AlertKind.TURN_NOW);
                    return true;
                } else {
                    return false;
                }
            case NONE:
            case OFF_ROUTE:
                return false;
            default:
                BranchErrors.noMatch();
                return false;
        }
    }

    /**
     * Synchronized so concurrent callers check and read the timestamp one at a time. A report is
     * skipped while the last recorded time is within 1,800,000 ms, e.g. last at 1,000,000 and now
     * 2,500,000 gives 1,500,000, so it is skipped. The -1 initial value always allows a report.
     */
    public synchronized void reportTelemetry(int resultCode, int latencyMillis, long startTime, long endTime) {
        ((ServiceContainer) first).clock.getClass();
        long statsReportDuration = SystemClock.elapsedRealtime();
        AtomicLong lastReportTime = (AtomicLong) third;
        if (lastReportTime.get() != -1L) {
            if (statsReportDuration - lastReportTime.get() <= 1800000L) {
                return;
            }
        }

        TelemetryClient client = (TelemetryClient) second;
        MethodInvocation invocation = new MethodInvocation(36301, resultCode, 0, startTime, endTime,
                (String) null, (String) null, 0, latencyMillis);
        TelemetryData request = new TelemetryData(0, Arrays.asList(new MethodInvocation[]{invocation}));
        Task task = client.log(request);
        // The failure listener gets this entry and the time of this attempt.
        OnFailureListener failListener = new TelemetryFailureListener(this, statsReportDuration);
        task.addOnFailureListener(failListener);
    }

    /**
     * getResult throws when the token task failed, so that failure carries into the continuation's
     * task. The token is checked by ColorConverter.validate before being passed, with the String
     * in first and the ActionCodeSettings in second, to auth.zza.
     */
    @Override
    public Object then(Task task) {
        GetTokenResult res = (GetTokenResult) task.getResult();
        FirebaseAuth auth = FirebaseAuth.getInstance(((FirebaseUser) third).zza());
        String token = res.getToken();
        ColorConverter.validate(token);
        return auth.zza(token, (String) first, (ActionCodeSettings) second);
    }

    /**
     * Only kind 3 prints the curve arrays; every other kind uses the default Object text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return "pos =" + Arrays.toString((double[]) second) + " period=" + Arrays.toString((float[]) first);
        }
        return super.toString();
    }

    /**
     * Resolves deferred server values in the node against the complete event cache, using the map
     * in first, and adds the resulting events to the list in second. Transactions at the path are
     * aborted and rerun only after the overwrite is applied, so the rerun starts from the written
     * data.
     */
    @Override
    public void visitTree(Path path, Node node) {
        Repo repo = (Repo) third;
        Node serverValues = ServerValues.resolveDeferredValueSnapshot(node,
                repo.serverSyncTree.calcCompleteEventCache(path, new ArrayList<>()), (Map) first);
        ((ArrayList) second).addAll(repo.serverSyncTree.applyServerOverwrite(path, serverValues));
        List list = repo.abortTransactions(path, -9);
        repo.rerunTransactions(list);
    }

}

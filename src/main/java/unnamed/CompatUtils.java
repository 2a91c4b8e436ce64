/*
 * One class implements many small interfaces and picks a kind int at construction; of the shown
 * methods only getConfigValue reads kind, so the rest behave the same for every instance. Its
 * methods cover text range measurement, scale computation from packed sizes, SHA-512 digests,
 * window bounds read by reflection, a composition restart group, and text normalisation into a
 * fixed-length byte vector. normalizeWhitespace, encodeToBytes and getModelDir first return null
 * when AnalyticsReporter.disabledClasses lists this class or instance. Any Throwable they hit goes
 * to AnalyticsReporter.handleError and they return null. encodeToBytes calls normalizeWhitespace,
 * so both checks apply to it.
 */
package unnamed;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.RecomposeScopeImpl;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.material.navigation.NavigationView;
import com.mapbox.maps.MapboxMap;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;

public final class CompatUtils implements WindowMetricsHolder, HolderFactory, ActivityAttacher, SizeMeasurer, LongCombiner, NavigationItemListener, ValueProvider3, CipherProvider, PolicyFactory, MenuChangeListener, BindingFactory, ModifierApplier, ConfigProvider {
    public static CompatUtils instance;
    /**
     * Shared instances keyed by kind; in getConfigValue only kinds 25 to 28 select their own
     * branch, and every other kind takes the default.
     */
    public static final CompatUtils KIND_0 = new CompatUtils(0);
    public static final CompatUtils KIND_1 = new CompatUtils(1);
    public static final CompatUtils KIND_2 = new CompatUtils(2);
    public static final CompatUtils KIND_3 = new CompatUtils(3);
    public static final CompatUtils KIND_4 = new CompatUtils(4);
    public static final CompatUtils KIND_5 = new CompatUtils(5);
    public static final CompatUtils KIND_6 = new CompatUtils(6);
    public static final CompatUtils KIND_25 = new CompatUtils(25);
    public static final CompatUtils KIND_26 = new CompatUtils(26);
    public static final CompatUtils KIND_27 = new CompatUtils(27);
    public static final CompatUtils KIND_28 = new CompatUtils(28);
    public static final CompatUtils KIND_29 = new CompatUtils(29);
    public final int kind;

    public CompatUtils(int i) {
        this.kind = i;
    }

    public CompatUtils(NavigationView view) {
        // Instances built from a navigation view always get kind 18, which falls to the default
        // branch of getConfigValue.
        this.kind = 18;
    }

    @Override // unnamed.BindingFactory
    public void bindState(final PipelineClient api, final SuspendBlock fn) {
        final Function5 function = (Function5) fn;
        // Dispatches the block, cast to Function5, as a pipeline step at the transformUpdate stage
        // on the client's dispatcher.
        api.dispatcher.dispatch(StageKind.transformUpdate, new PipelineStepContinuation(function, null, 6));
    }

    @Override // unnamed.SizeMeasurer
    public long measureSize(int i, BondHolder edit) {
        // Reads the text from the edit state's span range and packs the boundary start and end
        // around index i into one long with FocusStateChecks.packRange.
        String str = ((BondStateStore) edit.state).span.range.text;
        return FocusStateChecks.packRange(TextBoundaries.rangeStart(str, i), TextBoundaries.rangeEnd(str, i));
    }

    @Override // unnamed.HolderFactory
    public Object createHolder() {
        return new SnapshotHolder();
    }

    @Override // unnamed.ActivityAttacher
    public void attachActivity(final Activity activity) {
    }

    @Override // unnamed.NavigationItemListener
    public boolean onNavigationItemSelected(final NavMenu menu, final MenuItem item) {
        return false;
    }

    @Override // unnamed.MenuChangeListener
    public void onMenuChanged(final NavMenu menu) {
    }

    @Override // unnamed.PolicyFactory
    public Policy createPolicy(final SearchDataRegistry factory) {
        return new PolicyImpl(new BoundsFallback(9), 0);
    }

    @Override // unnamed.LongCombiner
    public long combine(long j, long j2) {
        // Each long packs two floats, the high 32 bits and the low 32 bits. If both halves of j
        // are no larger than the matching halves of j2, the result packs 1.0 in both halves.
        // Otherwise both halves carry ComposerUpdater.max(j, j2). Example: j=(100,50) and
        // j2=(200,80) give (1.0,1.0), while j=(300,50) with the same j2 takes the max branch.
        if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32)) && Float.intBitsToFloat((int) (j & 4294967295L)) <= Float.intBitsToFloat((int) (4294967295L & j2))) {
            long result = ((long) Float.floatToRawIntBits(1.0F) << 32) | (Float.floatToRawIntBits(1.0F) & 4294967295L);
            int marker = ScaleFactorSupport.marker;
            return result;
        }
        float max = ComposerUpdater.max(j, j2);
        long result = ((long) Float.floatToRawIntBits(max) << 32) | (Float.floatToRawIntBits(max) & 4294967295L);
        int marker = ScaleFactorSupport.marker;
        return result;
    }

    @Override // unnamed.ValueProvider3
    public Timestamp getTimeline() {
        Timestamp defaultValue = Timestamp.DEFAULT;
        // The result is the current wall-clock time passed through fromEpochMillis;
        // Timestamp.DEFAULT does not reach the return value.
        return EqualityUtil.fromEpochMillis(System.currentTimeMillis());
    }

    @Override // unnamed.ModifierApplier
    public Object applyModifier(final ModifierInput uiSurface, final float scale) throws ClosedException {
        return ModifierUtils.apply(uiSurface, scale);
    }

    @Override // unnamed.CipherProvider
    public Object createCipher(final Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup; otherwise SHA-512 must come from that
        // provider, and NoSuchAlgorithmException propagates to the caller.
        return provider == null ? MessageDigest.getInstance("SHA-512") : MessageDigest.getInstance("SHA-512", provider);
    }

    public void renderMap(final MapboxMap map, final Composer composer, final int i) {
        map.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(668614618);
        // The body is skipped only when bit 0 of i is clear and the composer allows skipping.
        if ((i & 1) == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registers a LambdaUpdater so recomposition can re-run this group with the same map and
        // i; a null scope means there is nothing to restart.
        endRestartGroup.block = new LambdaUpdater(this, map, i, 2);
    }

    @Override // unnamed.WindowMetricsHolder
    public Rect getMetrics(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            // Reads Configuration's windowConfiguration field and calls its getBounds by
            // reflection. The result is copied into a new Rect so the caller gets its own
            // instance.
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(configuration);
            Object invoke = obj.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(obj, new Object[0]);
            invoke.getClass();
            return new Rect((Rect) invoke);
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            WindowMetricsHolder.holder.getClass();
            Log.w(WindowMetricsProvider.TAG, e);
            return BoundsFallback.DEFAULT.getMetrics(activity);
        }
    }

    @Override // unnamed.ConfigProvider
    public Object getConfigValue() {
        List list = ConstantsHolder.VALUES;
        // Kinds 25 to 28 each read a different zzags value, and 25 and 28 narrow theirs to int;
        // every other kind, including 0 to 6, 18 and 29, returns zzm.
        switch (this.kind) {
            case 25:
                return Integer.valueOf((int) zzags.zzaq());
            case 26:
                return zzags.zzU();
            case 27:
                return zzags.zzav();
            case 28:
                return Integer.valueOf((int) zzags.zzu());
            default:
                return zzags.zzm();
        }
    }

    public String normalizeWhitespace(String str) {
        Collection join;
        if (AnalyticsReporter.disabledClasses.contains(this)) {
            return null;
        }
        try {
            str.getClass();
            // Trims by hand from both ends. i moves past leading characters that compare at or
            // below 32, then z flips and length moves back past trailing ones. Example: "  a b\t"
            // stops i at 2 and length at 4, giving "a b". An empty string skips the loop and
            // yields "".
            int length = str.length() - 1;
            boolean z = false;
            int i = 0;
            while (i <= length) {
                boolean equal = EqualityUtil.compare(str.charAt(!z ? i : length), 32) <= 0;
                if (!z) {
                    if (equal) {
                        i++;
                    } else {
                        z = true;
                    }
                } else if (!equal) {
                    break;
                } else {
                    length--;
                }
            }
            String obj = str.subSequence(i, length + 1).toString();
            // Splits the trimmed text on runs of whitespace and rejoins the pieces with single
            // spaces, so "a \t\n b" becomes "a b"; with no match the whole string is the only
            // element.
            Pattern compile = Pattern.compile("\\s+");
            compile.getClass();
            obj.getClass();
            SplitLimits.requireNonNegative(0);
            Matcher matcher = compile.matcher(obj);
            if (!matcher.find()) {
                join = EqualityUtil.singletonList(obj.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int i2 = 0;
                do {
                    arrayList.add(obj.subSequence(i2, matcher.start()).toString());
                    i2 = matcher.end();
                } while (matcher.find());
                arrayList.add(obj.subSequence(i2, obj.length()).toString());
                join = arrayList;
            }
            String join2 = TextUtils.join(" ", (String[]) join.toArray(new String[0]));
            join2.getClass();
            return join2;
        } catch (Throwable th) {
            AnalyticsReporter.handleError(this, th);
            return null;
        }
    }

    public int[] encodeToBytes(String str) {
        if (AnalyticsReporter.disabledClasses.contains(this)) {
            return null;
        }
        try {
            str.getClass();
            // The output always has 128 entries: the UTF-8 bytes of the normalised text,
            // zero-padded, with bytes past index 127 dropped. "Hi" gives 72, 105, then zeros. A
            // null from normalizeWhitespace makes getBytes throw, which the catch turns into null.
            int[] iArr = new int[128];
            String normalizeWhitespace = normalizeWhitespace(str);
            Charset forName = Charset.forName("UTF-8");
            forName.getClass();
            byte[] bytes = normalizeWhitespace.getBytes(forName);
            bytes.getClass();
            for (int i = 0; i < 128; i++) {
                if (i < bytes.length) {
                    // Masking with 255 turns signed bytes into the range 0 to 255, so byte -61
                    // becomes 195.
                    iArr[i] = bytes[i] & 255;
                } else {
                    iArr[i] = 0;
                }
            }
            return iArr;
        } catch (Throwable th) {
            AnalyticsReporter.handleError(this, th);
            return null;
        }
    }

    public static final File getModelDir() {
        if (AnalyticsReporter.disabledClasses.contains(CompatUtils.class)) {
            return null;
        }
        try {
            // A fixed subdirectory of the files directory from UtilsKt.create(). It is returned
            // when it already exists or mkdirs creates it, and null when creation fails.
            File file = new File(UtilsKt.create().getFilesDir(), "facebook_ml/");
            if (file.exists() || file.mkdirs()) {
                return file;
            }
            return null;
        } catch (Throwable th) {
            AnalyticsReporter.handleError(CompatUtils.class, th);
            return null;
        }
    }
}

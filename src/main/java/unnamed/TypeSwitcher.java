/*
 * Bundles many small behaviours into one class, whose final mode number selects the branch taken
 * in then, getDefaultValue, toString and createFactory. The other methods ignore the mode, and
 * shared static instances supply one object per mode. The larger pieces are a sensitive-text check
 * guarded by AnalyticsReporter.crashingObjects and a timeout codec between nanoseconds and a
 * number plus unit letter. The rest covers Typeface resolution by weight, space-between layout,
 * visible-frame measurement, and stream, digest and loader factories.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.utilities.Predicate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public class TypeSwitcher implements WindowMetricsHolder, SuccessContinuation, HorizontalArranger, VerticalArranger, LoaderFactory, LongCombiner, CipherProvider, FileSerializer, StringCodec, Sized, TypefaceFactory, Predicate, DefaultValueSupplier {

    /**
     * Never changes after construction. The SSLSession constructor sets 16, which no shown switch
     * names, so that instance takes every default branch.
     */
    public final int mode;
    /**
     * ZERO_MODE is also the checker whose presence in crashingObjects turns off the individual
     * sensitive-input sub-checks.
     */
    public static final TypeSwitcher ZERO_MODE = new TypeSwitcher(0);
    public static final TypeSwitcher ONE_MODE = new TypeSwitcher(1);
    public static final TypeSwitcher TWO_MODE = new TypeSwitcher(2);
    public static final TypeSwitcher THREE_MODE = new TypeSwitcher(3);
    public static final TypeSwitcher FOUR_MODE = new TypeSwitcher(4);
    public static final TypeSwitcher FIVE_MODE = new TypeSwitcher(5);

    public static final SwitchingCallback TWENTY_FOUR_CODEC = new SwitchingCallback(24);
    public static final SwitchingCallback TWENTY_FIVE_CODEC = new SwitchingCallback(25);

    public static final TypeSwitcher SEVEN_MODE = new TypeSwitcher(7);
    public static final TypeSwitcher TWENTY_FOUR_MODE = new TypeSwitcher(24);
    public static final TypeSwitcher TWENTY_FIVE_MODE = new TypeSwitcher(25);
    public static final TypeSwitcher TWENTY_SIX_MODE = new TypeSwitcher(26);
    public static final TypeSwitcher TWENTY_SEVEN_MODE = new TypeSwitcher(27);
    public static final TypeSwitcher TWENTY_EIGHT_MODE = new TypeSwitcher(28);
    public static final TypeSwitcher TWENTY_NINE_MODE = new TypeSwitcher(29);

    public TypeSwitcher(int mode) {
        this.mode = mode;
    }

    /**
     * Reads the cipher suite and the first local and peer certificates into locals. An unverified
     * peer makes getPeerCertificates throw SSLPeerUnverifiedException, which is logged at FINE
     * with the peer host instead of propagating, so construction still completes.
     */
    public TypeSwitcher(SSLSession session) {
        super();
        mode = 16;
        String cipherSuite = session.getCipherSuite();
        Certificate[] certs = session.getLocalCertificates();
        if (certs != null) {
            Certificate cert =certs[0];
        }
        try {
            Certificate[] peerCerts = session.getPeerCertificates();
            if (peerCerts != null) {
               Certificate peersCert = peerCerts[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            SharedRegistry.LOGGER.log(Level.FINE, "Peer cert not available for peerHost=" + session.getPeerHost(), e);
        }
    }

    /**
     * Reports weight 0 whatever the mode.
     */
    @Override
    public float getWeight() {
        return 0;
    }

    /**
     * Unboxes the argument as a Boolean. Null throws NullPointerException, and any other type
     * throws ClassCastException.
     */
    @Override
    public boolean evaluate(Object object) {
        Boolean bool = (Boolean) object;
        return bool.booleanValue();
    }

    /**
     * Mode 7 passes a Bundle through unless it has the google.messenger key, in which case the
     * task completes with null; a null Bundle also yields null. Every other mode casts the input
     * to Map and completes with null.
     */
    @Override
    public Task then(Object object) {
        switch (this.mode) {
            case 7: {
                Bundle bundle = (Bundle) object;
                if (bundle != null) {
                    if (bundle.containsKey("google.messenger")) {
                        return Tasks.forResult(null);
                    }
                }
                return Tasks.forResult(bundle);
            }
            default: {
                Map map = (Map) object;
                int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                return Tasks.forResult(null);
            }
        }

    }


    /**
     * Returns a fixed constant regardless of mode.
     */
    @Override
    public int getSize() {
        return 2131428173;
    }

    /**
     * Reads each long as two packed floats, width in the high 32 bits and height in the low 32
     * bits. It takes the larger of given/primary over the two axes and packs that one scale into
     * both halves. Example: primary (100, 50) and secondary (200, 200) give scales 2 and 4, so
     * both halves hold 4.0. A zero primary dimension yields Infinity or NaN, and Math.max returns
     * NaN if either scale is NaN.
     */
    @Override
    public long combine(long primary, long secondary) {
        int iwidth = (int) (primary >> 32);
        float width = Float.intBitsToFloat(iwidth);
        int igivenWidth = (int) (secondary >> 32);
        float givenWidth = Float.intBitsToFloat(igivenWidth);
        float widthScale = givenWidth / width;

        int iheight = (int) (primary & 0xffffffffL);
        float height = Float.intBitsToFloat(iheight);
        int igivenHeight = (int) (secondary & 0xffffffffL);
        float givenHeight = Float.intBitsToFloat(igivenHeight);
        float heightScale = givenHeight/height;

        float maxScale = Math.max(widthScale, heightScale);
        long encoded = ((long)Float.floatToRawIntBits(maxScale) << 32) | (Float.floatToRawIntBits(maxScale) & 0xffffffffL);
        int defaultValue = NumericConstants.DEFAULT_VALUE;
        return encoded;
    }

    /**
     * Passes no family name, so createTypeface falls back to a default typeface for this weight
     * and style.
     */
    @Override
    public Typeface loadTypeface(int weight, FontStyleArgs style) {
        return createTypeface(null,style,weight);
    }

    /**
     * The family comes from style.weight / 100; the weight argument only feeds the style. Classes
     * 0 to 1 give thin, 2 to 3 light, 5 medium and 8 to 10 black. Class 4, classes 6 to 7, classes
     * of 11 or more and negative classes give plain sans-serif. Example: 900 gives class 9 and
     * black, while 700 gives class 7 and plain. If the named result matches a default typeface,
     * the method falls back to sans-serif.
     */
    @Override
    public Typeface loadNamedTypeface(FontFamilyName family, FontStyleArgs style, int weight) {
        int weightClass = style.weight / 100;
        String familyName;
        if (weightClass >= 0 && weightClass < 2) {
            familyName = "sans-serif-thin";
        } else if (2 <= weightClass && weightClass < 4) {
            familyName = "sans-serif-light";
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                familyName = "sans-serif-medium";
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                familyName = "sans-serif-black";
            } else {
                familyName = "sans-serif";
            }
        } else {
            familyName = "sans-serif";
        }
        int length = familyName.length();
        Typeface typeface = null;
        if (length != 0) {
            Typeface named = createTypeface(familyName, style, weight);
            // A named family that resolves to a default typeface counts as not found
            if (!EqualityUtil.areEqual(named, Typeface.create(Typeface.DEFAULT, ComposerUpdater.toTypefaceStyle(weight, style)))
                    && !EqualityUtil.areEqual(named, createTypeface(null, style, weight))) {
                typeface = named;
            }
        }
        if (typeface == null) {
            return createTypeface("sans-serif", style, weight);
        }
        return typeface;
    }


    @Override
    public void alignLayoutNoDirection(ToolbarParams data, int totalSize, int[] elementSizes, int[] outElementPositions) {
        KotlinHelpers.arrangeSpaceBetween(totalSize, elementSizes, outElementPositions, false);
    }

    /**
     * Passes true as the final arrangeSpaceBetween argument for every direction other than Ltr,
     * including null. alignLayoutNoDirection always matches the Ltr call.
     */
    @Override
    public void alignLayout(ToolbarParams data, int totalSize, int[] elementSizes, TextDirection layoutDirection, int[] outElementPositions) {
        if (layoutDirection == TextDirection.Ltr) {
            KotlinHelpers.arrangeSpaceBetween(totalSize, elementSizes, outElementPositions, false);
        } else {
            KotlinHelpers.arrangeSpaceBetween(totalSize, elementSizes, outElementPositions, true);
        }
    }

    /**
     * Returns Typeface.DEFAULT only for weight 0, the NORMAL style and no family name. Otherwise
     * it converts weight and style through ComposerUpdater.toTypefaceStyle, then uses
     * defaultFromStyle for a null or empty name and Typeface.create with the name otherwise.
     */
    public static Typeface createTypeface(String pre28FamilyName, FontStyleArgs preSFontStyle, int defaultWeight) {
        if (defaultWeight == 0 && EqualityUtil.areEqual(preSFontStyle, FontStyleArgs.NORMAL)) {
            if (pre28FamilyName == null || pre28FamilyName.length() == 0) {
                return Typeface.DEFAULT;
            }
        }

        int style = ComposerUpdater.toTypefaceStyle(defaultWeight, preSFontStyle);
        return (pre28FamilyName == null || pre28FamilyName.length() == 0) ? Typeface.defaultFromStyle(style) : Typeface.create(pre28FamilyName, style);
    }


    /**
     * Starts from the display's rect size. Outside multi-window mode, it extends the bottom, or
     * failing that the right edge, by the system navigation bar height, but only when that exactly
     * reaches the real screen size. Example: bottom 2280, bar 120 and real height 2400 make the
     * bottom 2400. A missing dimension resource leaves the bar height 0, so the rect stays
     * unchanged.
     */
    @Override
    public Rect getVisibleFrame(Activity activity) {
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int iNav = 0;
            Resources resources = activity.getResources();
            String string = "android";
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", string);
            if (identifier > 0) {
                iNav = resources.getDimensionPixelSize(identifier);
            }
            int i = rect.bottom + iNav;
            if (i == point.y) {
                rect.bottom = i;
            } else {
                int i2 = rect.right + iNav;
                if (i2 == point.x) {
                    rect.right = i2;
                }
            }
        }
        return rect;
    }



    /**
     * Opens the file for reading and throws FileNotFoundException if it cannot be opened. write is
     * the matching close for the returned stream.
     */
    @Override
    public Object read(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Closes the InputStream produced by read; a value of any other type throws
     * ClassCastException.
     */
    @Override
    public void write(Object value) throws IOException {
        ((InputStream) value).close();
    }

    /**
     * Parses digits followed by one unit letter (n, u, m, S, M or H) into a boxed long of
     * nanoseconds. Empty text and text over 9 characters go to ArgumentChecks.checkArgument, which
     * leaves at most 8 digits. A non-numeric prefix, including an empty one as in "m", makes
     * Long.parseLong throw NumberFormatException. Unknown letters go to ScrollMath.rejectChar.
     * Example: "100m" gives 100,000,000.
     */
    @Override
    public Object decode(String value) {
        String emptyMessage = "empty timeout";
        ArgumentChecks.checkArgument(value.length() > 0, emptyMessage);
        String formatMessage = "bad timeout format";
        ArgumentChecks.checkArgument(value.length() <= 9, formatMessage);
        String substring = value.substring(0, value.length() - 1);
        long amount = Long.parseLong(substring);
        char unit = value.charAt(value.length() - 1);
        switch (unit) {
            case 'n':
                return amount;
            case 'u':
                TimeUnit microseconds = TimeUnit.MICROSECONDS;
                long microNanos = microseconds.toNanos(amount);
                return microNanos;
            case 'm':
                TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                long milliNanos = milliseconds.toNanos(amount);
                return milliNanos;
            case 'S':
                TimeUnit seconds = TimeUnit.SECONDS;
                long secondNanos = seconds.toNanos(amount);
                return secondNanos;
            case 'M':
                TimeUnit minutes = TimeUnit.MINUTES;
                long minuteNanos = minutes.toNanos(amount);
                return minuteNanos;
            case 'H':
                TimeUnit hours = TimeUnit.HOURS;
                long hourNanos = hours.toNanos(amount);
                return hourNanos;



            default:
                String format = "Invalid timeout unit: ";
                ScrollMath.rejectChar(unit, format);

        }
        return null;
    }

    /**
     * Uses the finest unit whose truncated value stays under 100,000,000, so every output has at
     * most 8 digits plus a letter and fits decode's 9-character limit. Example: 1,500,000,000 ns
     * becomes 1500000u, and 123,456,789 ns becomes 123456u, dropping 789 ns. Negative values go to
     * Logger3.illegalArgument, and null input throws NullPointerException on unboxing.
     */
    @Override
    public String encode(Object value) {
        Long timeout = (Long) value;
        if (timeout >= 0L) {
            if (timeout < 100000000L) {
                return timeout + "n";
            }
            if (timeout < 100000000000L) {
                return timeout / 1000L + "u";
            }
            if (timeout < 100000000000000L) {
                return timeout / 1000000L + "m";
            }
            if (timeout < 100000000000000000L) {
                return timeout / 1000000000L + "S";
            }
            if (timeout < 6000000000000000000L) {
                return timeout / 60000000000L + "M";
            }
            return timeout / 3600000000000L + "H";
        }
        Logger3.illegalArgument("Timeout too small");
        return null;
    }

    /**
     * Returns false when TypeSwitcher.class is in crashingObjects or the view is not a TextView. A
     * TextView is sensitive when any of these holds: it looks like a password, it passes the card
     * check, it has input type 96, 112 or 3, or it looks like an email. Each sub-check is skipped
     * while ZERO_MODE is in crashingObjects. A Throwable inside a sub-check is reported and counts
     * as a miss, while one reaching the outer catch returns false.
     */
    public static final boolean isSensitiveInput(View view) {
        TypeSwitcher checker = ZERO_MODE;
        Set set = AnalyticsReporter.crashingObjects;
        boolean disabled = set.contains(TypeSwitcher.class);
        boolean sensitive = false;
        if (!disabled) {
            try {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    boolean isPasswordInput;
                    if (!set.contains(checker)) {
                        try {
                            // Input type 128 counts as password input, and so does a
                            // PasswordTransformationMethod with any input type.
                            isPasswordInput = textView.getInputType() == 128 ? true
                                    : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                        } catch (Throwable e) {
                            AnalyticsReporter.handleThrowable(checker, e);
                            isPasswordInput = false;
                        }
                    } else {
                        isPasswordInput = false;
                    }
                    // Leaving this block, whether by break or by a password or card match, reaches
                    // sensitive = true. Only a failed email check returns false from inside it.
                    checks: {
                        if (!isPasswordInput && !checker.isCreditCardNumber(textView)) {
                            // person name
                            if (!AnalyticsReporter.crashingObjects.contains(checker)) {
                                try {
                                    if (textView.getInputType() == 96) {
                                        break checks;
                                    }
                                } catch (Throwable e) {
                                    AnalyticsReporter.handleThrowable(checker, e);
                                }
                            }
                            // postal address
                            if (!AnalyticsReporter.crashingObjects.contains(checker)) {
                                try {
                                    if (textView.getInputType() == 112) {
                                        break checks;
                                    }
                                } catch (Throwable e) {
                                    AnalyticsReporter.handleThrowable(checker, e);
                                }
                            }
                            // phone number
                            if (!AnalyticsReporter.crashingObjects.contains(checker)) {
                                try {
                                    if (textView.getInputType() == 3) {
                                        break checks;
                                    }
                                } catch (Throwable e) {
                                    AnalyticsReporter.handleThrowable(checker, e);
                                }
                            }
                            boolean isEmail;
                            if (!AnalyticsReporter.crashingObjects.contains(checker)) {
                                try {
                                    if (textView.getInputType() == 32) {
                                        isEmail = true;
                                    } else {
                                        // Without the email input type, non-empty text counts only
                                        // if it fully matches Patterns.EMAIL_ADDRESS.
                                        String text = ViewTextReader.getText(textView);
                                        if (text != null && text.length() != 0) {
                                            isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                        } else {
                                            isEmail = false;
                                        }
                                    }
                                } catch (Throwable e) {
                                    AnalyticsReporter.handleThrowable(checker, e);
                                    isEmail = false;
                                }
                            } else {
                                isEmail = false;
                            }
                            if (!isEmail) {
                                return sensitive;
                            }
                        }
                    }
                    sensitive = true;
                }
            } catch (Throwable e) {
                // Reports against the class, not the ZERO_MODE instance used by the sub-checks.
                AnalyticsReporter.handleThrowable(TypeSwitcher.class, e);
                return false;
            }
        }
        return sensitive;
    }

    /**
     * Strips whitespace, then runs the Luhn checksum only on 12 to 19 remaining characters. It
     * returns false for any other length, for a non-digit, or when this instance is in
     * crashingObjects. A Throwable is reported and also returns false. Example: 4111111111111111
     * doubles the leading 4 to 8 and seven of the ones to 2, so the sum is 8 + 14 + 8 = 30,
     * divisible by 10, and it passes.
     */
    public boolean isCreditCardNumber(TextView textView) {
        if (!AnalyticsReporter.crashingObjects.contains(this)) {
            try {
                String text = ViewTextReader.getText(textView);
                Pattern whitespace = Pattern.compile("\\s");
                String digits = whitespace.matcher(text).replaceAll("");
                int length = digits.length();
                if (length >= 12 && length <= 19) {
                    // Luhn checksum
                    int sum = 0;
                    boolean doubleDigit = false;
                    for (int index = length - 1; -1 < index; index--) {
                        char ch = digits.charAt(index);
                        if (!Character.isDigit(ch)) {
                            return false;
                        }
                        int digit = Character.digit((int) ch, 10);
                        if (digit < 0) {
                            throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
                        }
                        if (doubleDigit) {
                            digit *= 2;
                            if (digit > 9) {
                                // Replaces the doubled value with the sum of its two digits; for
                                // example 7 doubles to 14, and 14 % 10 + 1 gives 5.
                                digit = digit % 10 + 1;
                            }
                        }
                        sum += digit;
                        doubleDigit = !doubleDigit;
                    }
                    if (sum % 10 == 0) {
                        return true;
                    }
                }
            } catch (Throwable e) {
                AnalyticsReporter.handleThrowable(this, e);
                return false;
            }
        }
        return false;
    }

    /**
     * Modes 25 to 28 each return a different value, with 26 and 28 cast to int before boxing.
     * Every other mode falls through to zzags.zzF().
     */
    @Override
    public Object getDefaultValue() {
        List items;
        switch (mode) {
            case 25: {
                items = ConstantsHolder.ITEMS;
                return zzahe.zzc();
            }
            case 26: {
                items = ConstantsHolder.ITEMS;
                return (int) zzags.zzR();
            }
            case 27: {
                items = ConstantsHolder.ITEMS;
                return zzags.zzai();
            }
            case 28: {
                items = ConstantsHolder.ITEMS;
                return (int) zzaic.zzd();
            }
        }
        items = ConstantsHolder.ITEMS;
        return zzags.zzF();
    }

    /**
     * Only mode 8 gets a custom label; other modes use Object's class-name-and-hash string.
     */
    @Override
    public String toString() {
        int currentMode = mode;
       String text;
        if (currentMode != 8) {
            text = super.toString();
        } else {
            text = "Arrangement#SpaceBetween";
        }
        return text;
    }

    /**
     * Matches read, which returns an InputStream, and write, which closes one.
     */
    @Override
    public Class getType() {
        return InputStream.class;
    }

    /**
     * Returns 1.0 regardless of both dimensions.
     */
    public float getScale(float width, float height) {
        return 1.0F;
    }

    /**
     * Returns a SHA-512 MessageDigest from the given provider, or from the default lookup when
     * provider is null. An unavailable algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public Object createCipher(Provider provider) throws NoSuchAlgorithmException {
        MessageDigest instance;
        String algo = "SHA-512";
        if (provider == null) {
            instance = MessageDigest.getInstance(algo);
        } else {
            instance = MessageDigest.getInstance(algo, provider);
        }
        return instance;
    }

    /**
     * Mode 9 gives a fixed loader over FixedSource(9). Any other mode wraps the loader the
     * registry builds for RemoteModel to InputStream.
     */
    @Override
    public DataLoader createFactory(SearchDataRegistry r) {
        switch (mode) {
            case 9:
                return new FixedLoader(new FixedSource(9), 0);
            default:
                return new WrappingLoader(r.build(RemoteModel.class, InputStream.class), 1);
        }
    }
}

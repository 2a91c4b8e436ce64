/*
 * Collects unrelated static helpers that share no state and mostly don't call each other: a Play
 * services signature check, HTTP cache-header and date parsing, zlib compression and little-endian
 * byte I/O, parse-error text, a JSON settings builder, theme attribute lookups for colors,
 * drawables and sizes, date-range formatting and accessibility page actions. The few internal call
 * chains are parseCacheHeaders to parseDateAsEpoch, readLongLittleEndian to readFully, and
 * formatDateRange to formatDate and the two format helpers. The only instance code is the two
 * abstract event methods and the view alpha pair, which share the static nativeAlphaSupported
 * flag.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class EmptySerializerArray {
    /**
     * Starts true and turns false the first time AlphaCompat throws NoSuchMethodError; since it is
     * static, every instance then goes straight to the View methods.
     */
    public static boolean nativeAlphaSupported = true;
    public static Field reflectedField;

    public static final KSerializer[] emptySerializers = new KSerializer[0];

    public static final Object lock = new Object();
    public static boolean initialized;

    public static final ComposableLambda defaultPool = ComposableLambdaKt.composableLambdaInstance(641200809, false, new ComposableSingletonDispatcher(22));

    /**
     * 10^0 through 10^9, the largest power of ten that fits in an int being the last entry.
     */
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    public static final int[] nonMultipleOfThreeIndices = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};

    public static final int[] multipleOfThreeIndices = {3, 6};

    public static final int[] shortNonMultipleIndices = {1, 2, 4, 5, 7, 8};

    public abstract boolean consumeEvent(Event event);

    public abstract void processEvent(Event event);

    /**
     * Returns true only when the uid owns the named package, the package is installed, and its
     * signature is either a release signature or a test-key signature that TestKeyPolicy allows on
     * this build. A missing package returns false after an optional debug log.
     */
    public static boolean isGoogleSignedPackage(Context context, int uid) {
        if (checkPackageOp(context, uid, "com.google.android.gms")) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, so the returned info carries the
                // signatures that the checks below inspect.
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException e) {
                // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("UidVerifier", 3)) {
                    Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
                }
                return false;
            }
            SignatureVerifier signatureVerifier = SignatureVerifier.getInstance(context);
            if (packageInfo != null) {
                if (!SignatureVerifier.isGoogleSignature(packageInfo, false)) {
                    // Only test-key signatures are left; they count only where the build allows them
                    if (!SignatureVerifier.isGoogleSignature(packageInfo, true)) {
                        return false;
                    }
                    if (!TestKeyPolicy.isAllowed(signatureVerifier.config)) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * AppOpsManager.checkPackage throws SecurityException when the uid does not own the package;
     * that exception becomes false. A missing AppOps service raises NullPointerException, which is
     * not caught here.
     */
    public static boolean checkPackageOp(Context context, int uid, String packageName) {
        PackageContext packageContext = SharedInstanceProvider.getInstance(context);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) packageContext.context.getSystemService("appops");
            if (appOpsManager != null) {
                appOpsManager.checkPackage(uid, packageName);
                return true;
            }
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException e) {
            return false;
        }
    }

    public static final boolean isFeedbackUrl(MapboxEvent mapboxEvent) {
        mapboxEvent.getClass();
        String str = mapboxEvent.url;
        return StringExtensions.startsWith(str, "mapbox.com", false) && (StringExtensions.startsWith(str, "feedback", false) || StringExtensions.startsWith(str, "contribute", false));
    }

    /**
     * getClass() throws on a null string before matching; matches() requires the whole string, not
     * a substring, to fit Android's EMAIL_ADDRESS pattern.
     */
    public static final boolean isEmailAddress(String str) {
        str.getClass();
        return Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Builds a cache entry whose softTtl is when the entry should be refreshed and whose ttl is
     * when it becomes unusable, both as absolute epoch milliseconds. Example with Cache-Control
     * "max-age=60, stale-while-revalidate=30" and now = 1,000,000: softTtl = 1,060,000 and ttl =
     * 1,090,000; adding must-revalidate makes ttl equal to softTtl. Null headers, no-cache or
     * no-store return null.
     */
    public static CacheEntry parseCacheHeaders(HttpResponseData response) {
        long now = System.currentTimeMillis();
        Map headers = response.headers;
        if (headers == null) {
            return null;
        }
        String dateHeader = (String) headers.get("Date");
        long serverDate;
        if (dateHeader != null) {
            serverDate = parseDateAsEpoch(dateHeader);
        } else {
            serverDate = 0L;
        }
        String cacheControl = (String) headers.get("Cache-Control");
        boolean hasCacheControl = false;
        boolean mustRevalidate;
        long maxAge;
        long staleWhileRevalidate;
        if (cacheControl != null) {
            // Directives are trimmed and compared case-sensitively, so "Max-Age=60" is ignored.
            String[] tokens = cacheControl.split(",", 0);
            mustRevalidate = false;
            maxAge = 0L;
            staleWhileRevalidate = 0L;
            for (int index = 0; index < tokens.length; index++) {
                String token = tokens[index].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        // substring(8) drops the eight characters of "max-age=", leaving only the
                        // number.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                        // a malformed value leaves the previous one in place
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // substring(23) drops the 23 characters of "stale-while-revalidate=".
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                        // a malformed value leaves the previous one in place
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
            // Set even when no directive matched, so any Cache-Control header makes Expires
            // ignored; with no max-age, softTtl then equals now.
            hasCacheControl = true;
        } else {
            mustRevalidate = false;
            maxAge = 0L;
            staleWhileRevalidate = 0L;
        }
        String expiresHeader = (String) headers.get("Expires");
        long serverExpires;
        if (expiresHeader != null) {
            serverExpires = parseDateAsEpoch(expiresHeader);
        } else {
            serverExpires = 0L;
        }
        String lastModifiedHeader = (String) headers.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? parseDateAsEpoch(lastModifiedHeader) : 0L;
        String etag = (String) headers.get("ETag");
        long finalExpire;
        long softExpire;
        if (hasCacheControl) {
            // Seconds are converted to milliseconds and anchored to the local clock, not to the
            // server's Date.
            softExpire = maxAge * 1000L + now;
            finalExpire = mustRevalidate ? softExpire : staleWhileRevalidate * 1000L + softExpire;
        } else {
            // Uses the server's own Expires minus Date span so clock skew between server and
            // device cancels out; e.g. Date 1,000 and Expires 61,000 give softTtl = now + 60,000.
            // Missing or out-of-order dates give 0, an entry already due for refresh.
            if (serverDate > 0L && serverExpires >= serverDate) {
                softExpire = serverExpires - serverDate + now;
            } else {
                softExpire = 0L;
            }
            finalExpire = softExpire;
        }
        CacheEntry entry = new CacheEntry();
        entry.data = response.data;
        entry.etag = etag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.allHeaders;
        return entry;
    }

    /**
     * Skips the first segment (the media type) and returns the first parameter exactly named
     * "charset"; "text/html; charset=ISO-8859-1" yields "ISO-8859-1". Spaces around '=' or a
     * different case of the name are not matched, and any miss returns "utf-8".
     */
    public static String parseCharset(Map headers) {
        if (headers != null) {
            String contentType = (String) headers.get("Content-Type");
            if (contentType != null) {
                String[] params = contentType.split(";", 0);
                for (int index = 1; index < params.length; index++) {
                    String[] pair = params[index].trim().split("=", 0);
                    if (pair.length == 2 && pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }
        return "utf-8";
    }

    public static long parseDateAsEpoch(String dateStr) {
        try {
            // The RFC 1123 layout with US month and day names, read in GMT; a new formatter is
            // created on each call.
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            // Unparsable input returns 0; the literal "0" and "-1" are logged at debug level,
            // anything else at error level with the exception.
            if (!"0".equals(dateStr) && !"-1".equals(dateStr)) {
                Log.e("Volley", RequestLog.buildMessage("Unable to parse dateStr: %s, falling back to 0", dateStr), e);
            } else {
                RequestLog.debug("Unable to parse dateStr: %s, falling back to 0", dateStr);
            }
            return 0L;
        }
    }

    /**
     * Returns null when the predicate accepts the character at index, otherwise a ParseFailure
     * naming the expected description and the position; index must be inside the string or charAt
     * throws.
     */
    public static final ParseFailure expectChar(String str, String description, int index, Function1 predicate) {
        char charAt = str.charAt(index);
        if (((Boolean) predicate.invoke(Character.valueOf(charAt))).booleanValue()) {
            return null;
        }
        return instantParseError(str, "Expected " + description + ", but got '" + charAt + "' at position " + index);
    }

    public static final ParseFailure instantParseError(String str, String message) {
        // The input is quoted in the message, cut to 64 characters by truncate.
        return new ParseFailure(1, HashCombiner.startBuilder(message, " when parsing an Instant from \"").append(truncate(64, str)).append('\"').toString(), str);
    }

    /**
     * A string of 70 characters becomes its first 64 plus "...", 67 in all; strings up to
     * maxLength are returned whole.
     */
    public static final String truncate(int maxLength, String str) {
        if (str.length() <= maxLength) {
            return str.toString();
        }
        CharSequence subSequence = str.subSequence(0, maxLength);
        return subSequence.toString() + "...";
    }

    /**
     * "12" at index gives 1 * 10 + 2 = 12; neither character is checked to be a digit, so callers
     * must validate first.
     */
    public static final int parseTwoDigits(int index, String str) {
        return ((str.charAt(index) - '0') * 10) + (str.charAt(index + 1) - '0');
    }

    /**
     * Loops because a single read may return fewer bytes than asked; end of stream before length
     * bytes logs an error and returns null. A length of 0 returns an empty array without reading.
     */
    public static byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = inputStream.read(buffer, offset, length - offset);
            if (read < 0) {
                ErrorReporter.logError(HashCombiner.concatWithInt(length, "Not enough bytes to read: "));
                return null;
            }
            offset += read;
        }
        return buffer;
    }

    public static byte[] deflate(byte[] data) throws IOException {
        // Level 1 is Deflater.BEST_SPEED.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing the stream writes the final compressed block, so toByteArray is only called
        // after this block ends; a caller-supplied deflater is not ended by the stream, hence the
        // finally.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(data);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Inflates exactly compressedSize input bytes into a buffer of uncompressedSize, reading 2048
     * bytes at a time. Throws IllegalStateException when the stream ends early, the data is
     * corrupt, the byte count differs from compressedSize, or the inflater has not reached the end
     * of the deflate stream.
     */
    public static byte[] inflateStream(FileInputStream fileInputStream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] chunk = new byte[2048];
            int inflatedBytes = 0;
            int totalBytesRead = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                int read = fileInputStream.read(chunk);
                if (read < 0) {
                    throw new IllegalStateException(("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedSize + " bytes").toString());
                }
                inflater.setInput(chunk, 0, read);
                try {
                    // Output is written after what is already inflated and limited to the space
                    // left in result.
                    inflatedBytes += inflater.inflate(result, inflatedBytes, uncompressedSize - inflatedBytes);
                    totalBytesRead += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            if (totalBytesRead != compressedSize) {
                throw new IllegalStateException(("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead).toString());
            }
            if (inflater.finished()) {
                return result;
            }
            throw new IllegalStateException("Inflater did not finish".toString());
        } finally {
            // Releases the inflater's native memory on both the success and the exception paths.
            inflater.end();
        }
    }

    public static void writeShortLittleEndian(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        writeLongLittleEndian(byteArrayOutputStream, value, 2);
    }

    /**
     * Writes the lowest byteCount bytes, least significant first: value 0x010203 with byteCount 3
     * gives 03 02 01, and higher bytes are dropped.
     */
    public static void writeLongLittleEndian(OutputStream outputStream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int index = 0; index < byteCount; index++) {
            bytes[index] = (byte) ((value >> (index * 8)) & 255);
        }
        outputStream.write(bytes);
    }

    public static long readLongLittleEndian(InputStream inputStream, int byteCount) throws IOException {
        byte[] bytes = readFully(inputStream, byteCount);
        long value = 0;
        for (int index = 0; index < byteCount; index++) {
            // Masking with 255 keeps bytes unsigned, so 0xFF adds 255 rather than -1; bytes 03 02
            // 01 rebuild 0x010203.
            value += ((long) (bytes[index] & 255)) << (index * 8);
        }
        return value;
    }

    /**
     * With no view mode, returns TrackingOnly when the context's features include TRACKING and
     * null otherwise. ROUTE returns Polyline only if a route renderer exists and supports the
     * polyline interface; every other case returns Arrow. navigationContext must be a
     * BaseNavigationContext for the cast.
     */
    public static final IndicatorStyle resolveIndicatorStyle(NavigationContext navigationContext, ViewMode viewMode) {
        if (viewMode == null) {
            FeatureSet features = ((BaseNavigationContext) navigationContext).getFeatures();
            if (features != null ? features.has(Feature.TRACKING) : false) {
                return IndicatorStyle.TrackingOnly;
            }
            return null;
        }
        if (viewMode == ViewMode.ROUTE) {
            RouteRenderer routeRenderer = NavigationHelpers.getRouteRenderer(navigationContext);
            if (routeRenderer != null && routeRenderer.getSupportsPolylineInterface()) {
                return IndicatorStyle.Polyline;
            }
        }
        return IndicatorStyle.Arrow;
    }

    /**
     * Copies the settings of JsonFormat.DEFAULT into a mutable builder, lets function change it,
     * checks the result, then freezes it into a new JsonSettings. Example: with fadeIn set, a
     * title of "\t" passes while " x" reaches throwIllegalArgument; with fadeIn clear, any title
     * other than four spaces logs a warning and returns null.
     */
    public static ListItemMeasure createPrinter(Function1 function) {
        JsonFormat format = JsonFormat.DEFAULT;
        format.getClass();
        function.getClass();
        JsonBuilderOptions builder = new JsonBuilderOptions();
        JsonSettings configuration = format.configuration;
        builder.visible = configuration.visible;
        builder.draggable = configuration.draggable;
        builder.clickable = configuration.clickable;
        builder.flat = configuration.flat;
        builder.fadeIn = configuration.fadeIn;
        builder.title = configuration.title;
        builder.snippet = configuration.snippet;
        builder.icon = configuration.icon;
        builder.anchored = configuration.anchored;
        builder.infoWindow = configuration.infoWindow;
        builder.tappable = configuration.tappable;
        builder.rotated = configuration.rotated;
        builder.location = format.serializersModule;
        builder.highlighted = configuration.highlighted;
        function.invoke(builder);
        if (builder.fadeIn) {
            if (!builder.title.equals("    ")) {
                for (int i = 0; i < builder.title.length(); i++) {
                    char charAt = builder.title.charAt(i);
                    if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                        ThrowHelper.throwIllegalArgument("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(builder.title));
                        return null;
                    }
                }
            }
        } else if (!builder.title.equals("    ")) {
            ErrorReporter.logWarning("Indent should not be specified when default printing mode is used");
            return null;
        }
        JsonSettings settings = new JsonSettings(builder.visible, builder.clickable, builder.flat, builder.rotated, builder.fadeIn, builder.draggable, builder.title, builder.snippet, builder.tappable, builder.anchored, builder.infoWindow, builder.icon, builder.highlighted);
        // The module must not be null after function runs.
        SerializerModule module = Objects.requireNonNull(builder.location);
        ListItemMeasure json = new ListItemMeasure(settings, module);
        // Registration is skipped for the empty module, which has nothing to register.
        if (module != SerializersModules.EMPTY) {
            module.registerTo(new ModuleRegistration(settings));
        }
        return json;
    }

    public static final ValueFlow toStateFlow(StateSource stateSource) {
        stateSource.getClass();
        return CoroutineUtils.buffer(FlowBuilder.build(new SessionsCoroutine(stateSource, null, 9)), -1);
    }

    public static final ExtractedText toExtractedText(EditorValue editorValue) {
        ExtractedText extractedText = new ExtractedText();
        String str = editorValue.annotated.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        // -1 marks the extracted text as the whole content rather than a changed range, with
        // partialEndOffset set to the full length.
        extractedText.partialStartOffset = -1;
        long selection = editorValue.selection;
        extractedText.selectionStart = DurationValue.getMin(selection);
        extractedText.selectionEnd = DurationValue.getMax(selection);
        // Flags get 1, ExtractedText.FLAG_SINGLE_LINE, only when the text has no newline.
        extractedText.flags = !StringExtensions.contains(editorValue.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Creates a holder whose controller runs block in a new scope on the main dispatcher. When
     * flow is a ValueProvider, its current value is seeded at once: set directly on the main
     * thread, posted for later from any other thread.
     */
    public static StateHolder asLiveData(ValueFlow flow) {
        FlowBuilderHelper block = new FlowBuilderHelper(2, null, flow);
        StateHolder liveData = new StateHolder();
        ScopeHolder scopeHolder = new ScopeHolder(null);
        SchedulerDispatcher scheduler = DispatcherHolder.DEFAULT;
        ScopeContext scope = CoroutineScopeFactory.createScope(MainDispatcherHolder.instance.mainDispatcher.plus(EmptyContext.INSTANCE).plus(scopeHolder));
        liveData.state = new MapStateController(liveData, block, scope, new StateCallback(liveData, 22));
        if (flow instanceof ValueProvider) {
            if (RuntimeInfo.current().isMainThread()) {
                liveData.setValueImmediate(((ValueProvider) flow).getValue());
                return liveData;
            }
            liveData.setValueDeferred(((ValueProvider) flow).getValue());
        }
        return liveData;
    }

    public static final String cannotDeserialize(String str, Decoder decoder) {
        decoder.getClass();
        // Both messages name the runtime class of the encoder or decoder that was actually passed
        // in.
        return "Cannot deserialize " + str + " with '" + ReflectionUtil.createKotlinClass(decoder.getClass()).getName() + "'. This serializer can only be used with SavedStateDecoder. Use 'decodeFromSavedState' instead.";
    }

    public static final String cannotSerialize(Encoder encoder, String str) {
        encoder.getClass();
        return "Cannot serialize " + str + " with '" + ReflectionUtil.createKotlinClass(encoder.getClass()).getName() + "'. This serializer can only be used with SavedStateEncoder. Use 'encodeToSavedState' instead.";
    }

    /**
     * Compares uppercase forms, then the lowercase of those, so letters whose case mappings differ
     * only in one direction still match; 'a' and 'A' match when ignoreCase is true and not
     * otherwise.
     */
    public static final boolean charsEqual(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char otherUpperCase = Character.toUpperCase(other);
        return upperCase == otherUpperCase || Character.toLowerCase(upperCase) == Character.toLowerCase(otherUpperCase);
    }

    public static final void appendTwoDigits(StringBuilder sb, StringBuilder target, int i) {
        if (i < 10) {
            sb.append('0');
        }
        target.append(i);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * "" and null both become null; any other string is returned unchanged.
     */
    public static String emptyToNull(String str) {
        if (isNullOrEmpty(str)) {
            return null;
        }
        return str;
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static final LaunchedJob launchCoroutine(ScopeOwner scopeOwner, Function1 function, Function2 action) {
        scopeOwner.getClass();
        return Coroutines.launch(scopeOwner, null, null, new LaunchBlock(6, null, action, function), 3);
    }

    /**
     * Prefers a non-zero resource id loaded through ColorResources; when the attribute is absent,
     * holds no resource id or that lookup gives null, falls back to the TypedArray's own value,
     * which can be null.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Same lookup order as resolveColorStateList, reading from the TypedArray inside
     * providerSettings and falling back to providerSettings.
     */
    public static ColorStateList resolveThemedColorStateList(Context context, ProviderSettings providerSettings, int i) {
        TypedArray typedArray = (TypedArray) providerSettings.typedArray;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return providerSettings.getColorStateList(i);
    }

    /**
     * Same order as the color lookup: a resolved drawable from the resource id first, then the
     * TypedArray's own drawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = ExceptionMapper.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int i, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // type 2 is a theme attribute reference that has to be resolved against the theme
        if (typedArray.getValue(i, typedValue) && typedValue.type == 2) {
            TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, defaultValue);
            // Recycled once the single value is read; defaultValue is used when the theme does not
            // define the attribute.
            themeAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(i, defaultValue);
    }

    /**
     * Takes the layout's cursor rectangle at the transformed offset, or a zero rectangle without a
     * layout, and sets its horizontal span to 2 dp rounded to pixels. Left to right keeps left and
     * adds the width; right to left mirrors it within width: with width 100, left 30 and a 2 px
     * cursor the span becomes 68 to 70.
     */
    public static final BoxRect computeCursorRect(PixelDensity density, int offset, TransformedTextInfo transformedText, TextLayoutInfo layout, boolean rightToLeft, int width) {
        BoxRect rect;
        if (layout != null) {
            rect = layout.getCursorRect(transformedText.offsetMapping.originalToTransformed(offset));
        } else {
            rect = BoxRect.ZERO;
        }
        int cursorWidth = density.roundToPx(2.0F);
        float left = rect.left;
        return BoxRect.copy(rect, rightToLeft ? width - left - cursorWidth : left, rightToLeft ? width - left : cursorWidth + left, 10);
    }

    /**
     * One missing end formats only the other via formatDate. Both ends in the current year omit
     * the year; both in the same other year omit it only at the start; different years show it on
     * both ends.
     */
    public static DateRange formatDateRange(Long start, Long end) {
        if (start == null && end == null) {
            return new DateRange(null, null);
        }
        if (start == null) {
            return new DateRange(null, formatDate(end.longValue()));
        }
        if (end == null) {
            return new DateRange(formatDate(start.longValue()), null);
        }
        Calendar instance = CalendarUtils.getInstance();
        Calendar utcCalendar = CalendarUtils.getUtcCalendar(null);
        utcCalendar.setTimeInMillis(start.longValue());
        Calendar utcCalendar2 = CalendarUtils.getUtcCalendar(null);
        utcCalendar2.setTimeInMillis(end.longValue());
        // Calendar field 1 is Calendar.YEAR; both ends are read as UTC while the current year
        // comes from CalendarUtils.getInstance.
        if (utcCalendar.get(1) == utcCalendar2.get(1)) {
            if (utcCalendar.get(1) == instance.get(1)) {
                return new DateRange(formatMonthDay(start.longValue(), Locale.getDefault()), formatMonthDay(end.longValue(), Locale.getDefault()));
            }
            return new DateRange(formatMonthDay(start.longValue(), Locale.getDefault()), formatYearMonthDay(end.longValue(), Locale.getDefault()));
        }
        return new DateRange(formatYearMonthDay(start.longValue(), Locale.getDefault()), formatYearMonthDay(end.longValue(), Locale.getDefault()));
    }

    public static String formatDate(long utcDate) {
        Calendar instance = CalendarUtils.getInstance();
        Calendar utcCalendar = CalendarUtils.getUtcCalendar(null);
        utcCalendar.setTimeInMillis(utcDate);
        // The year is shown only when the date falls outside the current year.
        if (instance.get(1) == utcCalendar.get(1)) {
            return formatMonthDay(utcDate, Locale.getDefault());
        }
        return formatYearMonthDay(utcDate, Locale.getDefault());
    }

    public static String formatMonthDay(long utcDate, Locale locale) {
        return CalendarUtils.getDateFormat("MMMd", locale).format(new Date(utcDate));
    }

    public static String formatYearMonthDay(long utcDate, Locale locale) {
        return CalendarUtils.getDateFormat("yMMMd", locale).format(new Date(utcDate));
    }

    public static boolean isLargeFontScale(Context context) {
        // Font scale 1.3 or more counts as large; the default scale is 1.0.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Tries AlphaCompat first; a NoSuchMethodError turns off the shared flag so later calls skip
     * straight to View.setAlpha.
     */
    public void setViewAlpha(View view, float f) {
        if (nativeAlphaSupported) {
            try {
                AlphaCompat.setAlpha(view, f);
                return;
            } catch (NoSuchMethodError e) {
                nativeAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    public float getViewAlpha(View view) {
        if (nativeAlphaSupported) {
            try {
                return AlphaCompat.getAlpha(view);
            } catch (NoSuchMethodError e) {
                nativeAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public static final void addPageActions(NodeInfo nodeInfo, SemanticsElement element) {
        SemanticsSettings settings = element.config;
        PageTable pageTable = settings.entries;
        AccessibilityKey accessibilityKey = SemanticsKeys.ROLE;
        Object roleEntry = settings.entries.get(accessibilityKey);
        Object missing = null;
        RoleValue roleValue = (RoleValue) (roleEntry == null ? null : roleEntry);
        // Actions are added only for an eligible element whose role is absent or has a value other
        // than 8; each page direction found in the settings adds one action with the platform's
        // matching id.
        if (ParcelReader.isEligible(element) && (roleValue == null || roleValue.value != 8)) {
            Object pageUpEntry = pageTable.get(SemanticsActionKeys.PAGE_UP);
            ActionEntry pageUp = (ActionEntry) (pageUpEntry == null ? null : pageUpEntry);
            if (pageUp != null) {
                nodeInfo.add(new PageAction(android.R.id.accessibilityActionPageUp, pageUp.action));
            }
            Object pageDownEntry = pageTable.get(SemanticsActionKeys.PAGE_DOWN);
            ActionEntry pageDown = (ActionEntry) (pageDownEntry == null ? null : pageDownEntry);
            if (pageDown != null) {
                nodeInfo.add(new PageAction(android.R.id.accessibilityActionPageDown, pageDown.action));
            }
            Object pageLeftEntry = pageTable.get(SemanticsActionKeys.PAGE_LEFT);
            ActionEntry pageLeft = (ActionEntry) (pageLeftEntry == null ? null : pageLeftEntry);
            if (pageLeft != null) {
                nodeInfo.add(new PageAction(android.R.id.accessibilityActionPageLeft, pageLeft.action));
            }
            Object pageRightEntry = pageTable.get(SemanticsActionKeys.PAGE_RIGHT);
            ActionEntry pageRight = (ActionEntry) (pageRightEntry != null ? pageRightEntry : missing);
            if (pageRight != null) {
                nodeInfo.add(new PageAction(android.R.id.accessibilityActionPageRight, pageRight.action));
            }
        }
    }

    /**
     * Accepts radix 2 through 36 inclusive; 1 or 37 is reported with the valid range 2 to 36.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            StringBuilder builder = HashCombiner.concatWithRange(radix, "radix ", " was not in valid range ");
            ErrorReporter.requireInRange(new IntSpan(2, 36, 1), builder);
        }
    }

    /**
     * Allows index == size, the position just past the end, while checkIndex rejects it: for size
     * 3, index 3 passes here but fails checkIndex.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            ErrorReporter.fail(BuilderHelper.format("index: ", index, size, ", size: "));
        }
    }

    /**
     * A range outside 0..size goes to IndexErrors; a reversed range inside the bounds goes to
     * ErrorReporter.logWarning instead.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            IndexErrors.throwFormatted(size, MessageParts.buildSegments(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
            return;
        }
        if (fromIndex > toIndex) {
            ErrorReporter.logWarning(BuilderHelper.format("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
        }
    }

    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            ErrorReporter.fail(BuilderHelper.format("index: ", index, size, ", size: "));
        }
    }
}

/*
 * Gathers many small, unrelated callback implementations in one class; the kind fixed at
 * construction steers only getConstant, and every other method behaves the same for all instances.
 * The largest pieces are an Aztec symbol encoder (createRequest), a step that packs printable
 * characters four at a time into three bytes (decodeAlpha with decodeGroup), a three-pass firmware
 * configuration lookup (findMatch), and a preference serializer whose readFrom and writeTo handle
 * the same eight value types. The rest return constants, delegate to shared objects, or hook a
 * flow into an already installed plugin. No state persists between calls; decodeAlpha works by
 * mutating the DecodeState it receives.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagy;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.utilities.Predicate;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * The only field is the final kind, so an instance never changes after construction and the shared
 * constants below can be reused freely.
 */
public final class MergedCallbacks implements ValueProvider3, DigestProvider, DefaultValueProvider, RefreshTokenProvider, RequestFactory, SuccessContinuation, EventListener3, LayoutNodeHandler, Predicate, AlphaDecoder, LoaderFactory, ConstantProvider, PreferenceSerializer {
    /**
     * Read only by getConstant: values 24 through 27 pick their own branch, and any other value,
     * including those of TYPE_ONE to TYPE_SIX and TYPE_TWENTY_NINE, falls to the default branch.
     */
    public final int kind;

    // Packs up to four 6-bit values into up to three bytes.
    public static String decodeGroup(StringBuilder buffer) {
        // An empty buffer is logged and yields null rather than throwing; both calls in
        // decodeAlpha reach this only with at least one character buffered.
        int length = buffer.length();
        if (length == 0) {
            Logger3.warn("StringBuilder must not be empty");
            return null;
        }
        // Missing positions count as zero, so the 24-bit value is always left-aligned; values 1,
        // 2, 3, 4 give 262144 + 8192 + 192 + 4 = 270532.
        int value = (buffer.charAt(0) << 18) + ((length >= 2 ? buffer.charAt(1) : 0) << 12) + ((length >= 3 ? buffer.charAt(2) : 0) << 6) + (length >= 4 ? buffer.charAt(3) : 0);
        // Splitting 270532 this way gives the bytes 4, 32 and 196.
        char c1 = (char) ((value >> 16) & 255);
        char c2 = (char) ((value >> 8) & 255);
        char c3 = (char) (value & 255);
        StringBuilder sb = new StringBuilder(3);
        sb.append(c1);
        // A buffer of n values yields min(n, 3) characters: a single value still produces one
        // byte, and four values fill all three.
        if (length >= 2) {
            sb.append(c2);
        }
        if (length >= 3) {
            sb.append(c3);
        }
        return sb.toString();
    }

    /**
     * Shared instances; only TYPE_TWENTY_FOUR to TYPE_TWENTY_SEVEN reach distinct getConstant
     * branches.
     */
    public static final MergedCallbacks TYPE_ONE = new MergedCallbacks(1);
    public static final MergedCallbacks TYPE_TWO = new MergedCallbacks(2);
    public static final MergedCallbacks TYPE_THREE = new MergedCallbacks(3);
    public static final MergedCallbacks TYPE_FOUR = new MergedCallbacks(4);
    public static final MergedCallbacks TYPE_FIVE = new MergedCallbacks(5);
    public static final MergedCallbacks TYPE_SIX = new MergedCallbacks(6);
    public static final MergedCallbacks TYPE_TWENTY_FOUR = new MergedCallbacks(24);
    public static final MergedCallbacks TYPE_TWENTY_FIVE = new MergedCallbacks(25);
    public static final MergedCallbacks TYPE_TWENTY_SIX = new MergedCallbacks(26);
    public static final MergedCallbacks TYPE_TWENTY_SEVEN = new MergedCallbacks(27);
    public static final MergedCallbacks TYPE_TWENTY_NINE = new MergedCallbacks(29);

    public MergedCallbacks(int i) {
        this.kind = i;
    }

    // Tries an exact hardware match first, then one without a patch part, then a generic entry.
    public static FirmwareReleaseConfiguration findMatch(HardwareVersion hardwareVersion, DeviceState deviceState, List allConfigurations, Function1 customMatchPredicate) {
        Object obj;
        int hardwareVersionMinor = hardwareVersion.minor;
        // Candidates pass the filter only if their first version part equals the hardware major,
        // their target firmware yields a parsable major and minor equal to the device state's, and
        // customMatchPredicate accepts them; a missing or unparsable part drops the candidate
        // without error.
        ArrayList matching = new ArrayList<>();
        for (Object element : allConfigurations) {
            FirmwareReleaseConfiguration candidate = (FirmwareReleaseConfiguration) element;
            Integer hardwareMajor = candidate.parseVersionPart(0);
            if (hardwareMajor != null && hardwareMajor.intValue() == hardwareVersion.major) {
                // The first two parts that ns9.T0 yields for targetFirmwareVersion with a "."
                // delimiter supply the major and minor that the device state must equal.
                List parts = ns9.T0(candidate.targetFirmwareVersion, new String[]{"."}, 0, 6);
                String majorPart = (String) CollectionsKt.getOrNull(parts, 0);
                if (majorPart != null) {
                    Integer parsedMajor = StringMatcher.parseIntOrNull(majorPart);
                    if (parsedMajor != null) {
                        int major = parsedMajor.intValue();
                        String minorPart = (String) CollectionsKt.getOrNull(parts, 1);
                        if (minorPart != null) {
                            Integer parsedMinor = StringMatcher.parseIntOrNull(minorPart);
                            if (parsedMinor != null) {
                                int minor = parsedMinor.intValue();
                                if (deviceState.major == major && deviceState.minor == minor && (Boolean) customMatchPredicate.invoke(candidate)) {
                                    matching.add(element);
                                }
                            }
                        }
                    }
                }
            }
        }
        // First pass: minor and patch parts both equal the hardware's, and the earliest such entry
        // in list order wins. Example: hardware 2.1.3 picks a configuration with parts 2, 1, 3
        // over ones with 2, 1 or just 2.
        Iterator it = matching.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            FirmwareReleaseConfiguration exact = (FirmwareReleaseConfiguration) next;
            Integer minorPart = exact.parseVersionPart(1);
            if (minorPart == null || minorPart.intValue() != hardwareVersionMinor) {
                continue;
            }
            Integer patchPart = exact.parseVersionPart(2);
            if (patchPart != null && patchPart.intValue() == hardwareVersion.patch) {
                obj = next;
                break;
            }
        }
        FirmwareReleaseConfiguration exactMatch = (FirmwareReleaseConfiguration) obj;
        if (exactMatch != null) {
            return exactMatch;
        }
        // Second pass: the minor matches and there is no patch part. An entry with parts 2, 1, 5
        // for hardware 2.1.3 fails this pass and the next one, so it is never returned.
        Iterator it2 = matching.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            Object next2 = it2.next();
            FirmwareReleaseConfiguration minorOnly = (FirmwareReleaseConfiguration) next2;
            Integer minorPart = minorOnly.parseVersionPart(1);
            if (minorPart != null && minorPart.intValue() == hardwareVersionMinor && minorOnly.parseVersionPart(2) == null) {
                obj = next2;
                break;
            }
        }
        FirmwareReleaseConfiguration configuration = (FirmwareReleaseConfiguration) obj;
        if (configuration != null) {
            return configuration;
        }
        // Last pass: neither a minor nor a patch part. If nothing qualifies, null is returned,
        // which also happens when no candidate survives the first filter.
        Iterator it3 = matching.iterator();
        while (true) {
            if (!it3.hasNext()) {
                obj = null;
                break;
            }
            Object next3 = it3.next();
            FirmwareReleaseConfiguration generic = (FirmwareReleaseConfiguration) next3;
            if (generic.parseVersionPart(1) == null && generic.parseVersionPart(2) == null) {
                obj = next3;
                break;
            }
        }
        return (FirmwareReleaseConfiguration) obj;
    }

    /**
     * Each call builds a fresh SHA-256 MessageDigest wrapped in DigestWrapper; if the platform
     * lacks that algorithm, the cause goes to ErrorLogger and null is returned, so callers must
     * handle null.
     */
    @Override
    public Object createDigest() {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            return new DigestWrapper(instance);
        } catch (NoSuchAlgorithmException cause) {
            ErrorLogger.report(cause);
            return null;
        }
    }

    @Override
    public boolean canAccept(AbstractFlowBase current) {
        return false;
    }

    @Override
    public int getEncodingMode() {
        return 8;
    }

    @Override
    public boolean isVisibleTo(AbstractFlowBase it) {
        // The node's focusable value is resolved with false as the fallback before being turned
        // into a boolean.
        return ExpressionFactory.toBoolean(FontCallback.resolve(FocusUtils.getFocusable(it), false));
    }

    @Override
    public void schedule(ActionTarget target, long tick, Route block, int depth, boolean forced) {
        // Always schedules on the target's placement node under PLACEMENT_KEY with depth 1,
        // whatever depth is passed, after converting tick with that same node's convertTime.
        NodeKey defaultKey = LayoutNodeWrapper.DEFAULT_KEY;
        ((LayoutNodeWrapper) target.placement.node).scheduleNode(LayoutNodeWrapper.PLACEMENT_KEY, ((LayoutNodeWrapper) target.placement.node).convertTime(tick), block, 1, forced);
    }

    /**
     * Accepts every object.
     */
    @Override
    public boolean evaluate(Object it) {
        return true;
    }

    @Override
    public boolean tryPlace(Route route, ActionTarget target) {
        return false;
    }

    @Override
    public boolean isEligible(ActionTarget instance) {
        // A target with no flags counts as eligible; only a present flags object with disabled set
        // excludes it.
        ActionFlags flags = instance.getFlags();
        return !(flags != null && flags.disabled);
    }

    @Override
    public Object getDefaultValue() {
        // A fresh map on each call, built with the same true flag that readFrom gives its result.
        return new PreferenceMap(true);
    }

    @Override
    public String getRefreshTokenKey() {
        return "ig_refresh_token";
    }

    @Override
    public ValueTimeline getTimeline() {
        // Delegates to the timeline of the shared PlatformPools.pool, so every caller sees the
        // same timeline.
        return PlatformPools.pool.getTimeline();
    }

    @Override
    public String getRefreshTokenPath() {
        return "refresh_access_token";
    }

    // Aztec encoding: pick the cheapest state sequence, size the symbol, then draw and scale it.
    @Override
    public BitMatrix createRequest(String str, BarcodeFormat barcodeFormat, EnumMap enumMap) {
        // Hints are parsed before the format is checked, so a malformed ERROR_CORRECTION or
        // AZTEC_LAYERS value throws NumberFormatException even for a wrong format. The defaults
        // are ISO-8859-1, a 33 percent error-correction minimum, and 0 layers, meaning choose
        // automatically.
        Charset charset = StandardCharsets.ISO_8859_1;
        if (enumMap.containsKey(EncodeHintType.CHARACTER_SET)) {
            charset = Charset.forName(enumMap.get(EncodeHintType.CHARACTER_SET).toString());
        }
        int minEccPercent = 33;
        if (enumMap.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            minEccPercent = Integer.parseInt(enumMap.get(EncodeHintType.ERROR_CORRECTION).toString());
        }
        int userSpecifiedLayers = 0;
        // A positive layer hint asks for a full-range symbol with that many layers, a negative one
        // for a compact symbol, and 0 leaves sizing to the search below.
        if (enumMap.containsKey(EncodeHintType.AZTEC_LAYERS)) {
            userSpecifiedLayers = Integer.parseInt(enumMap.get(EncodeHintType.AZTEC_LAYERS).toString());
        }
        if (barcodeFormat != BarcodeFormat.AZTEC) {
            Logger3.error(new StringBuilder().append("Can only encode AZTEC, but got ").append(barcodeFormat).toString());
            return null;
        }
        byte[] bytes = str.getBytes(charset);
        int[] layerCapacities = Checks.LAYER_CAPACITIES;
        Object tables = AztecTables.INSTANCE;
        // Candidate encoder-state sequences are tracked as SortableItem edges. Each input byte
        // expands every surviving edge into its possible successors, and AztecTables.reduce prunes
        // the list before the next byte.
        List matchEdges = Collections.singletonList(SortableItem.START);
        for (int index = 0; index < bytes.length; index++) {
            int nextIndex = index + 1;
            // At the last byte nextChar is 0, which matches none of the pair checks, so a trailing
            // carriage return or punctuation mark is encoded alone.
            byte nextChar = nextIndex < bytes.length ? bytes[nextIndex] : 0;
            int pairCode;
            // Two-byte pairs get codes: CR followed by LF is 2, ". " is 3, ", " is 4 and ": " is
            // 5. Any other pair yields 0, and the byte is handled on its own.
            switch (bytes[index]) {
                case 13:
                    pairCode = nextChar == 10 ? 2 : 0;
                    break;
                case 44:
                    pairCode = nextChar == 32 ? 4 : 0;
                    break;
                case 46:
                    pairCode = nextChar == 32 ? 3 : 0;
                    break;
                case 58:
                    pairCode = nextChar == 32 ? 5 : 0;
                    break;
                default:
                    pairCode = 0;
                    break;
            }
            // A pair is encoded as one unit in state 4, reached either shifted or paired from the
            // current state. For codes 3 and 4 it can also go through state 2 with codes 16 -
            // pairCode and then 1, which is 12 then 1 for ", ". Edges that already hold counted
            // bytes may instead commit both bytes individually.
            if (pairCode > 0) {
                LinkedList newItems = new LinkedList<>();
                for (SortableItem sortableItem : (List<SortableItem>) matchEdges) {
                    SortableItem atIndex = sortableItem.atPosition(index);
                    newItems.add(atIndex.shifted(4, pairCode));
                    if (sortableItem.state != 4) {
                        newItems.add(atIndex.paired(4, pairCode));
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        newItems.add(atIndex.shifted(2, 16 - pairCode).shifted(2, 1));
                    }
                    if (sortableItem.count > 0) {
                        newItems.add(sortableItem.commit(index).commit(nextIndex));
                    }
                }
                matchEdges = AztecTables.reduce(newItems);
                // Skips the pair's second byte because it is already encoded; together with the
                // loop's own increment, index moves by two.
                index = nextIndex;
            } else {
                LinkedList newItems = new LinkedList<>();
                for (SortableItem sortableItem : (List<SortableItem>) matchEdges) {
                    char currentChar = (char) (bytes[index] & 0xff);
                    int[][] costs = AztecTables.COSTS;
                    int state = sortableItem.state;
                    // costs[mode][c] > 0 means the byte exists in that mode at that cost. If the
                    // current state already holds the byte, only staying in it or moving to state
                    // 2 is tried. Otherwise every mode holding the byte is tried, with a paired
                    // step only where TRANSITIONS allows one.
                    boolean hasChar = costs[state][currentChar] > 0;
                    SortableItem item = null;
                    for (int mode = 0; mode <= 4; mode++) {
                        int cost = costs[mode][currentChar];
                        if (cost > 0) {
                            // The edge is moved to the current position lazily, at most once per
                            // source edge, and only when some mode can hold the byte.
                            if (item == null) {
                                item = sortableItem.atPosition(index);
                            }
                            if (!hasChar || mode == state || mode == 2) {
                                newItems.add(item.shifted(mode, cost));
                            }
                            if (!hasChar && AztecTables.TRANSITIONS[state][mode] >= 0) {
                                newItems.add(item.paired(mode, cost));
                            }
                        }
                    }
                    // Committing the byte individually is offered when the edge already has a
                    // counted run or when the current state cannot hold the byte.
                    if (sortableItem.count > 0 || costs[state][currentChar] == 0) {
                        newItems.add(sortableItem.commit(index));
                    }
                }
                matchEdges = AztecTables.reduce(newItems);
            }
        }
        // The cheapest final edge is chosen with SortComparator(16). Its writer chain runs from
        // the last segment back through parent links, so addFirst rebuilds forward order before
        // the bits are written.
        SortableItem best = (SortableItem) Collections.min(matchEdges, new SortComparator(16));
        LinkedList writers = new LinkedList<>();
        for (ByteWriter current = best.atPosition(bytes.length).writer; current != null; current = current.parent) {
            writers.addFirst(current);
        }
        GrowableBitSet totalBits = new GrowableBitSet();
        Iterator writerIterator = writers.iterator();
        while (writerIterator.hasNext()) {
            ((ByteWriter) writerIterator.next()).write(totalBits, bytes);
        }
        int dataBitCount = totalBits.size;
        // Check words are sized from the data bit count and the minimum error-correction
        // percentage, and they are added to the data bits to get the total that must fit.
        int checkWordCount = HashCombiner.computeCheckWords(dataBitCount, minEccPercent, 100, 11);
        int totalBitCount = dataBitCount + checkWordCount;
        boolean compact;
        int layers;
        int totalBitsCapacity;
        int wordSize;
        GrowableBitSet stuffedBits;
        sizing: {
            // Automatic sizing tries i from 0 to 3 as compact symbols of 1 to 4 layers, then i
            // from 4 to 32 as full-range symbols of 4 to 32 layers, and stops at the first size
            // that fits.
            if (userSpecifiedLayers == 0) {
                stuffedBits = null;
                wordSize = 0;
                for (int i = 0; i <= 32; i++) {
                    compact = i <= 3;
                    layers = compact ? i + 1 : i;
                    // Raw bit capacity: one compact layer holds (88 + 16) * 1 = 104 bits, and four
                    // full-range layers hold (112 + 64) * 4 = 704 bits.
                    totalBitsCapacity = ((compact ? 88 : 112) + (layers << 4)) * layers;
                    if (totalBitCount <= totalBitsCapacity) {
                        // Bit stuffing depends only on the word size, so it is redone only when
                        // the word size differs from the previous candidate's.
                        if (stuffedBits == null || wordSize != layerCapacities[layers]) {
                            wordSize = layerCapacities[layers];
                            stuffedBits = Checks.stuffBits(totalBits, wordSize);
                        }
                        // Capacity is rounded down to whole words. Compact symbols must also hold
                        // at most 64 data words, because their mode message stores the word count
                        // in 6 bits.
                        int usableBitsInLayers = totalBitsCapacity - totalBitsCapacity % wordSize;
                        if ((!compact || stuffedBits.size <= wordSize << 6) && stuffedBits.size + checkWordCount <= usableBitsInLayers) {
                            // Leaving the block keeps compact, layers, totalBitsCapacity, wordSize
                            // and stuffedBits from the candidate that fits.
                            break sizing;
                        }
                    }
                }
                Logger3.error("Data too large for an Aztec code");
                return null;
            }
            // Example: a hint of -3 asks for a compact symbol with 3 layers, and 5 asks for a
            // full-range symbol with 5 layers. A magnitude over 4 for compact or over 32 for full
            // range is rejected.
            compact = userSpecifiedLayers < 0;
            layers = Math.abs(userSpecifiedLayers);
            if (layers > (compact ? 4 : 32)) {
                Logger3.error(TextJoiner.join(userSpecifiedLayers, "Illegal value ", " for layers"));
                return null;
            }
            totalBitsCapacity = ((compact ? 88 : 112) + (layers << 4)) * layers;
            wordSize = layerCapacities[layers];
            int usableBitsInLayers = totalBitsCapacity - totalBitsCapacity % wordSize;
            stuffedBits = Checks.stuffBits(totalBits, wordSize);
            int stuffedBitCount = stuffedBits.size;
            if (checkWordCount + stuffedBitCount > usableBitsInLayers) {
                Logger3.error("Data to large for user specified layer");
                return null;
            }
            if (compact && stuffedBitCount > wordSize << 6) {
                Logger3.error("Data to large for user specified layer");
                return null;
            }
        }
        // The stuffed message is padded to the full layer capacity, while its unpadded length in
        // words goes into the mode message.
        GrowableBitSet messageBits = Checks.padWords(stuffedBits, totalBitsCapacity, wordSize);
        int messageSizeInWords = stuffedBits.size / wordSize;
        GrowableBitSet messageShape = new GrowableBitSet();
        GrowableBitSet modeMessage;
        // Compact mode message: 2 bits of layers - 1 and 6 bits of words - 1, padded with 4-bit
        // words to 28 bits. Full range uses 5 and 11 bits, padded to 40.
        if (compact) {
            messageShape.appendBits(layers - 1, 2);
            messageShape.appendBits(messageSizeInWords - 1, 6);
            modeMessage = Checks.padWords(messageShape, 28, 4);
        } else {
            messageShape.appendBits(layers - 1, 5);
            messageShape.appendBits(messageSizeInWords - 1, 11);
            modeMessage = Checks.padWords(messageShape, 40, 4);
        }
        // Side length before reference lines are added; one compact layer gives 11 + 4 = 15.
        int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        if (compact) {
            for (int i = 0; i < baseMatrixSize; i++) {
                alignmentMap[i] = i;
            }
            matrixSize = baseMatrixSize;
        } else {
            // Full-range symbols gain a reference line every 15 modules out from the center, so
            // alignmentMap shifts each logical coordinate past those lines. Example: 4 layers give
            // baseMatrixSize 30 and origCenter 15, hence matrixSize 31 and newCenter 15. Logical 0
            // to 14 keep their index and 15 to 29 map to 16 to 30, leaving row and column 15 free.
            int origCenter = baseMatrixSize / 2;
            matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1);
            int newCenter = matrixSize / 2;
            for (int i = 0; i < origCenter; i++) {
                int newOffset = i / 15 + i;
                alignmentMap[origCenter - i - 1] = newCenter - newOffset - 1;
                alignmentMap[origCenter + i] = newOffset + newCenter + 1;
            }
        }
        BitMatrix matrix = new BitMatrix(matrixSize, matrixSize);
        int rowOffset = 0;
        // Layers are filled from the outermost inward. Layer i has rowSize 4 * (layers - i) + 9 or
        // + 12 and consumes 8 * rowSize bits. Check: one compact layer has rowSize 13 and uses
        // exactly its 104-bit capacity, and four full-range layers use (28 + 24 + 20 + 16) * 8 =
        // 704.
        for (int i = 0; i < layers; i++) {
            int rowSize = ((layers - i) << 2) + (compact ? 9 : 12);
            for (int j = 0; j < rowSize; j++) {
                int columnOffset = j << 1;
                for (int k = 0; k < 2; k++) {
                    // The layer's bits split into four blocks of 2 * rowSize bits, each going to a
                    // different side of the layer's square, with two bits per column position (k).
                    if (messageBits.getBit(rowOffset + columnOffset + k)) {
                        int layerOffset = i << 1;
                        matrix.set(alignmentMap[layerOffset + k], alignmentMap[layerOffset + j]);
                    }
                    if (messageBits.getBit((rowSize << 1) + rowOffset + columnOffset + k)) {
                        int layerOffset = i << 1;
                        matrix.set(alignmentMap[layerOffset + j], alignmentMap[baseMatrixSize - 1 - layerOffset - k]);
                    }
                    if (messageBits.getBit((rowSize << 2) + rowOffset + columnOffset + k)) {
                        int edge = baseMatrixSize - 1 - (i << 1);
                        matrix.set(alignmentMap[edge - k], alignmentMap[edge - j]);
                    }
                    if (messageBits.getBit(rowSize * 6 + rowOffset + columnOffset + k)) {
                        int layerOffset = i << 1;
                        matrix.set(alignmentMap[baseMatrixSize - 1 - layerOffset - j], alignmentMap[layerOffset + k]);
                    }
                }
            }
            rowOffset += rowSize << 3;
        }
        // Mode-message bits ring the center at distance 5 for compact symbols (7 per side) and at
        // distance 7 for full range (10 per side); on two of the sides they are read in descending
        // order.
        int center = matrixSize / 2;
        if (compact) {
            for (int i = 0; i < 7; i++) {
                int offset = center - 3 + i;
                if (modeMessage.getBit(i)) {
                    matrix.set(offset, center - 5);
                }
                if (modeMessage.getBit(i + 7)) {
                    matrix.set(center + 5, offset);
                }
                if (modeMessage.getBit(20 - i)) {
                    matrix.set(offset, center + 5);
                }
                if (modeMessage.getBit(27 - i)) {
                    matrix.set(center - 5, offset);
                }
            }
        } else {
            for (int i = 0; i < 10; i++) {
                // The term i / 5 adds one from the sixth bit on, stepping over the center
                // reference line so that no mode bit lands on it.
                int offset = i / 5 + (center - 5 + i);
                if (modeMessage.getBit(i)) {
                    matrix.set(offset, center - 7);
                }
                if (modeMessage.getBit(i + 10)) {
                    matrix.set(center + 7, offset);
                }
                if (modeMessage.getBit(29 - i)) {
                    matrix.set(offset, center + 7);
                }
                if (modeMessage.getBit(39 - i)) {
                    matrix.set(center - 7, offset);
                }
            }
        }
        if (compact) {
            // drawReference receives the center and 5 or 7, the same distance at which the mode
            // message was placed.
            Checks.drawReference(matrix, center, 5);
        } else {
            Checks.drawReference(matrix, center, 7);
            // Reference grid: every other module along the rows and columns at center ± offset,
            // with offset growing by 16 while i steps by 15 below baseMatrixSize / 2 - 1. For
            // baseMatrixSize 30 only the center lines (offset 0) are drawn.
            int i = 0;
            int offset = 0;
            while (i < baseMatrixSize / 2 - 1) {
                for (int k = center & 1; k < matrixSize; k += 2) {
                    int low = center - offset;
                    matrix.set(low, k);
                    int high = center + offset;
                    matrix.set(high, k);
                    matrix.set(k, low);
                    matrix.set(k, high);
                }
                i += 15;
                offset += 16;
            }
        }
        int inputWidth = matrix.width;
        // Output is at least 200 by 200. Each module becomes a square of an integer size, and
        // leftover space is split as padding. Example: a 31-module symbol gets multiple 6, uses
        // 186 pixels and has 7 pixels of padding per side; a 15-module symbol gets multiple 13 and
        // padding 2.
        int outputWidth = Math.max(200, inputWidth);
        int inputHeight = matrix.height;
        int outputHeight = Math.max(200, inputHeight);
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int topPadding = (outputHeight - inputHeight * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    @Override
    public DataLoader createLoader(ComposeLoaderHolder componentRegistry) {
        // Wraps whatever loader the registry returns for Uri to InputStream in a DelegatingLoader,
        // passing 0 as the second argument.
        return new DelegatingLoader(componentRegistry.getLoader(Uri.class, InputStream.class), 0);
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) {
        try {
            kt7 stored;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                // The stream is cast to FileInputStream, so any other stream type fails here with
                // ClassCastException, which the outer catch rethrows unchanged.
                stored = kt7.o((FileInputStream) inputStream);
            } catch (ProtoParseException e) {
                // Parse failures surface as CorruptDataException carrying the original exception.
                throw new CorruptDataException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            PreferenceMap preferenceMap = new PreferenceMap(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            // ensureMutable runs before any set call; the map that is returned is a separate copy
            // built at the end.
            preferenceMap.ensureMutable();
            if (pairsCopy.length > 0) {
                PreferencePair first = pairsCopy[0];
                throw null;
            }
            Map entries = stored.l();
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                String key = (String) entry.getKey();
                PreferenceValue value = (PreferenceValue) entry.getValue();
                ValueCase valueCase = value.getValueCase();
                // The value case maps through ValueCaseMapping. A null case or case 9 marks the
                // data corrupt, and cases 1 to 8 become boolean, float, double, int, long, String,
                // string set and byte-array values. Any other index goes to BranchErrors.noMatch.
                switch (valueCase == null ? -1 : ValueCaseMapping.$SwitchMap$unnamed$ValueCase[valueCase.ordinal()]) {
                    case -1:
                        throw new CorruptDataException("Value case is null.", null);
                    case 1:
                        preferenceMap.set(new PreferenceKey(key), value.getBoolean());
                        continue;
                    case 2:
                        preferenceMap.set(new PreferenceKey(key), value.getFloat());
                        continue;
                    case 3:
                        preferenceMap.set(new PreferenceKey(key), value.getDouble());
                        continue;
                    case 4:
                        preferenceMap.set(new PreferenceKey(key), value.getInteger());
                        continue;
                    case 5:
                        preferenceMap.set(new PreferenceKey(key), value.getLong());
                        continue;
                    case 6: {
                        PreferenceKey stringKey = new PreferenceKey(key);
                        String text = value.getString();
                        preferenceMap.set(stringKey, text);
                        continue;
                    }
                    case 7: {
                        PreferenceKey setKey = new PreferenceKey(key);
                        ProtoList strings = value.getStringSet().getStringsList();
                        preferenceMap.set(setKey, CollectionsKt.toSet(strings));
                        continue;
                    }
                    case 8: {
                        PreferenceKey bytesKey = new PreferenceKey(key);
                        ByteString bytesValue = value.getBytes();
                        int size = bytesValue.size();
                        byte[] copy;
                        // Empty byte values share ByteArrays.EMPTY; otherwise size bytes are
                        // copied into a new array through d.
                        if (size == 0) {
                            copy = ByteArrays.EMPTY;
                        } else {
                            copy = new byte[size];
                            bytesValue.d(copy, size);
                        }
                        preferenceMap.set(bytesKey, copy);
                        continue;
                    }
                    case 9:
                        throw new CorruptDataException("Value not set.", null);
                    default:
                        BranchErrors.noMatch();
                        return null;
                }
            }
            // The result copies the snapshot into a LinkedHashMap in asMap's iteration order and
            // is built with true, the same flag getDefaultValue uses.
            Map snapshot = preferenceMap.asMap();
            LinkedHashMap copyOfEntries = new LinkedHashMap<>(snapshot);
            return new PreferenceMap(copyOfEntries, true);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void decodeAlpha(DecodeState aztecResult) {
        String rawInputString = aztecResult.input;
        StringBuilder resultString = aztecResult.output;
        StringBuilder buffer = new StringBuilder();
        boolean restInAscii = true;
        // Codes 32 to 63 keep their value and 64 to 94 lose 64, so each character becomes a 6-bit
        // value; for example 'A' (65) becomes 1 and '?' (63) stays 63. Other characters go to
        // ContentRenderer.reject, and processing goes no further.
        while (aztecResult.hasNext()) {
            int charCode = aztecResult.nextChar();
            if (charCode >= 32 && charCode <= 63) {
                buffer.append((char) charCode);
            } else if (charCode >= 64 && charCode <= 94) {
                buffer.append((char) (charCode - 64));
            } else {
                ContentRenderer.reject((char) charCode);
                throw null;
            }
            // position advances only after a character is accepted, so a rejected character leaves
            // it pointing at that character.
            aztecResult.position++;
            // Every four values are flushed as three bytes. After a flush, if countAhead does not
            // report 4 for the input from the new position, nextMode is reset to 0 and the loop
            // ends early.
            if (buffer.length() >= 4) {
                resultString.append(decodeGroup(buffer));
                buffer.delete(0, 4);
                if (ContentRenderer.countAhead(rawInputString, aztecResult.position, 4) != 4) {
                    aztecResult.nextMode = 0;
                    break;
                }
            }
        }
        // Unlatch marker.
        buffer.append('\u001f');
        // With the marker appended, the buffer holds the leftover values plus one, so wordLength
        // is 1 to 4 here.
        try {
            int wordLength = buffer.length();
            if (wordLength == 0) {
                return;
            }
            // When only the marker is left, capacity is checked through test. If the remaining
            // input fits the free space and at most two spots are free, the method returns without
            // writing the marker.
            if (wordLength == 1) {
                aztecResult.test(resultString.length());
                int available = aztecResult.symbolInfo.dataCapacity - resultString.length();
                int remaining = rawInputString.length() - aztecResult.skipAtEnd - aztecResult.position;
                if (remaining > available) {
                    aztecResult.test(resultString.length() + 1);
                    available = aztecResult.symbolInfo.dataCapacity - resultString.length();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (wordLength > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            // bytesToDrop counts the leftover input values, which are re-read if this group is
            // dropped. Example: two leftovers plus the marker give wordLength 3, bytesToDrop 2 and
            // a three-byte text.
            int bytesToDrop = wordLength - 1;
            String text = decodeGroup(buffer);
            // The group is dropped only when the input is exhausted, at most two values are left,
            // and after test fewer than three spots are free; in every other case the text is
            // written.
            if (aztecResult.hasNext() || bytesToDrop > 2) {
                restInAscii = false;
            }
            if (bytesToDrop <= 2) {
                aztecResult.test(resultString.length() + bytesToDrop);
                if (aztecResult.symbolInfo.dataCapacity - resultString.length() >= 3) {
                    aztecResult.test(resultString.length() + text.length());
                    restInAscii = false;
                }
            }
            // Dropping clears symbolInfo and rewinds position by bytesToDrop so that the next mode
            // encodes those characters again.
            if (restInAscii) {
                aztecResult.symbolInfo = null;
                aztecResult.position -= bytesToDrop;
            } else {
                resultString.append(text);
            }
        } finally {
            // Every exit, including the early returns and thrown exceptions, resets nextMode to 0.
            aztecResult.nextMode = 0;
        }
    }

    @Override
    public Task then(Object obj) {
        // Ignores the completed Void result and yields an already finished task holding true.
        Void it = (Void) obj;
        return Tasks.forResult(true);
    }

    @Override
    public void install2(DispatchRegistry pipeline, PipelineBlock block) {
        f54 interceptor = (f54) block;
        ClientPlugin plugin = HttpSendLoggers.PLUGIN;
        RegistryKey registryKey = PluginKeys.REGISTRY;
        // The plugin registry is read from the pipeline attributes; a missing registry is treated
        // the same as a missing plugin.
        RequestAttributes registry = (RequestAttributes) pipeline.attributes.getOrNull(PluginKeys.REGISTRY);
        Object installed;
        if (registry != null) {
            installed = registry.getOrNull(HttpSendLoggers.KEY);
        } else {
            installed = null;
        }
        // HttpSendLoggers must already be installed on the client; otherwise this throws
        // IllegalStateException telling the caller to install it in the client config first.
        if (installed == null) {
            throw new IllegalStateException("Plugin " + plugin + " is not installed. Consider using `install(" + HttpSendLoggers.KEY
                    + ")` in client config first.");
        }
        HttpSendLoggers loggers = (HttpSendLoggers) installed;
        // Each call adds a new RemoteQueryFlow for this interceptor and pipeline to the plugin's
        // entries.
        RemoteQueryFlow flow = new RemoteQueryFlow(interceptor, pipeline, null);
        loggers.entries.add(flow);
    }

    @Override
    public Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) throws IOException {
        // The value's type selects one PreferenceValue field: Boolean, Float, Double, Integer,
        // Long, String, Set (as a string set) and byte[]. These are the eight types readFrom
        // restores, so Float and Double stay distinct across a round trip.
        Map entries = ((PreferencesSnapshot) obj).getEntries();
        ProtoBuilder prefsBuilder = kt7.n();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            PreferenceValue build;
            if (value instanceof Boolean) {
                // On each builder, prepare is called before its instance is changed, and build is
                // called afterwards.
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                boolean booleanValue = (Boolean) value;
                valueBuilder.prepare();
                ((PreferenceValue) valueBuilder.instance).setBoolean(booleanValue);
                build = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Float) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.prepare();
                ((PreferenceValue) valueBuilder.instance).setFloat(floatValue);
                build = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Double) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.prepare();
                ((PreferenceValue) valueBuilder.instance).setDouble(doubleValue);
                build = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.prepare();
                ((PreferenceValue) valueBuilder.instance).setInteger(intValue);
                build = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Long) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.prepare();
                ((PreferenceValue) valueBuilder.instance).setLong(longValue);
                build = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof String) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                String text = (String) value;
                valueBuilder.prepare();
                ((PreferenceValue) valueBuilder.instance).setString(text);
                build = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Set) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                ProtoBuilder setBuilder = StringSet.newBuilder();
                // The set's elements go into a StringSet as they are, so the set must hold
                // strings.
                Iterable strings = (Iterable) (Set) value;
                setBuilder.prepare();
                ((StringSet) setBuilder.instance).addAllStrings(strings);
                valueBuilder.prepare();
                ((PreferenceValue) valueBuilder.instance).setStringSet((StringSet) setBuilder.build());
                build = (PreferenceValue) valueBuilder.build();
            } else {
                // Any other type logs a warning and returns null before anything reaches the
                // stream, because serialization starts only after the loop.
                if (!(value instanceof byte[])) {
                    Logger3.warn("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return null;
                }
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                byte[] bytes = (byte[]) value;
                // The array is copied into a ByteString from offset 0 over its full length.
                ByteString byteString = ByteString.copyFrom(bytes, 0, bytes.length);
                valueBuilder.prepare();
                ((PreferenceValue) valueBuilder.instance).setBytes(byteString);
                build = (PreferenceValue) valueBuilder.build();
            }
            // Each built value is stored in the outer message under the key's name.
            prefsBuilder.prepare();
            ((kt7) prefsBuilder.instance).m().put(name, build);
        }
        ProtoMessage message = (kt7) prefsBuilder.build();
        int serializedSize = message.computeSize(null);
        Logger logger = CodedOutput.LOGGER;
        // The output buffer is the serialized size capped at 4096 bytes, so a small message gets a
        // buffer of exactly its size.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        CodedOutput output = new CodedOutput((SinkStream) outputStream, bufferSize);
        message.serializeTo(output);
        // After serializeTo has written the whole message, any bytes still held in the buffer are
        // flushed.
        if (output.position > 0) {
            output.flushBuffer();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getConstant() {
        // Kind 24 boxes a boolean, 25 narrows its value to int, and 26, 27 and the default branch
        // return their values as given.
        switch (this.kind) {
            case 24: {
                boolean enabled = zzagy.zza();
                return new Boolean(enabled);
            }
            case 25: {
                List flags = FlagRegistry.FLAGS;
                return (int) zzags.zzt();
            }
            case 26: {
                List flags = FlagRegistry.FLAGS;
                return zzags.zzK();
            }
            case 27: {
                List flags = FlagRegistry.FLAGS;
                return zzags.zzo();
            }
            default: {
                List flags = FlagRegistry.FLAGS;
                return zzags.zzab();
            }
        }
    }

    /**
     * The unchecked cast is erased, so the throwable is thrown as it is. At the call site T is
     * inferred as a RuntimeException, which lets checked exceptions escape without a throws
     * clause, and the declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

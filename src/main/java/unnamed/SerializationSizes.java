/*
 * Stateless static arithmetic helpers. Most add caller-supplied sizes to a value returned by a
 * library helper, and a few are pure integer or long formulas, callable in any order.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.play_billing.zzfc;
import com.google.android.libraries.places.internal.zzbra;
import com.google.android.recaptcha.internal.zzln;

import java.util.List;

public abstract class SerializationSizes {
    public static int computeFieldSize(int tag, int fieldCount, int objectHeaderSize) {
        return zzbra.zzF(tag) + fieldCount + objectHeaderSize;
    }

    public static int computeLengthSize(int fieldCount, int referenceSize, int hashCodeSize, int equalsSize) {
        return zzada.zzE(fieldCount) + referenceSize + hashCodeSize + equalsSize;
    }

    /**
     * The division truncates before alignment is added, and the result is then floored at padding.
     * For base 10, field 3, reference 4, alignment 1 and padding 5: 30/4 = 7, plus 1 is 8, and
     * max(8, 5) = 8. A referenceSize of 0 throws ArithmeticException.
     */
    public static int computeClampedSize(int baseSize, int fieldSize, int referenceSize, int alignment, int padding) {
        return Math.max((baseSize * fieldSize) / referenceSize + alignment, padding);
    }

    public static long scaleLongValue(long receiver, long left, long right, long underlying) {
        // For receiver 2, left 3, right 1 and underlying 4: (6+1)*4 = 28. Overflow wraps without
        // error.
        return ((receiver * left) + right) * underlying;
    }

    /**
     * Calls zzh.zza with the enum constant's name and the list, then returns the element at
     * position. It throws IndexOutOfBoundsException if position is out of range.
     */
    public static Object invokeRecordFunction(zzbk tag, int sizeMultiplier, List group, int position) {
        zzh.zza(tag.name(), sizeMultiplier, group);
        return group.get(position);
    }

    public static int computeTagSize(int key, int sizeMultiplier, int groupSize) {
        return zzfc.zzy(key) + sizeMultiplier + groupSize;
    }

    public static int computeNestedSize(int fieldHeaderSize, int headerSize, int currentSize, int refFieldCount) {
        return zzbra.zzF(fieldHeaderSize) + headerSize + currentSize + refFieldCount;
    }

    /**
     * The quotient truncates before doubling: 7/2 = 3 gives 3+3+startOffset, not 7+startOffset.
     */
    public static int doubledQuotientPlus(int dividend, int divisor, int startOffset) {
        int quotient = dividend / divisor;
        return quotient + quotient + startOffset;
    }

    public static int computeTaggedSize(int wireType, int start, int size, int padding) {
        return zzfc.zzy(wireType) + start + size + padding;
    }

    public static int computeMessageSize(int tag, int sizeMultiplier, int groupSize) {
        return zzln.zzA(tag) + sizeMultiplier + groupSize;
    }
}

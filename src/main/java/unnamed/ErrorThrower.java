/*
 * Static helpers that each build an exception and throw it, so none returns normally. Most declare
 * their exception type; throwWrapped raises a zzce without declaring it, through a generic cast.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.play_billing.zzgc;
import com.google.android.libraries.places.internal.zzbsl;
import com.google.android.libraries.places.internal.zzbsm;
import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;

public final class ErrorThrower {
    public static void throwGcException(String s) throws zzgc {
        throw new zzgc(s);
    }

    public static void throwInvalidWireType() throws zzbsl {
        throw new zzbsl("Protocol message tag had invalid wire type.");
    }

    public static void throwInvalidWireTypeRecaptcha() throws zznm {
        throw new zznm("Protocol message tag had invalid wire type.");
    }

    public static void throwLengthTooLarge(int length, int extra) {
        throw new IllegalArgumentException("Length too large: " + length + extra);
    }

    public static void throwMeasurementException(String s) throws zzaeh {
        throw new zzaeh(s);
    }

    public static void throwNullSourceSubfield(int capacity, int fieldNumber, Object source) {
        // Capacity only sizes the builder at the start; a longer message still fits.
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("Source subfield ");
        sb.append(fieldNumber);
        sb.append(" is present but null: ");
        sb.append(source);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwParameterCountMismatch(Object prefix, int expected, int found, Object detail) {
        // The message joins prefix, detail and expected with nothing between them, then "
        // parameters found " and found.
        throw new IllegalArgumentException("" + prefix + detail + expected + " parameters found " + found);
    }

    public static void throwPlacesException(String s) throws zzbsm {
        throw new zzbsm(s);
    }

    public static void throwRecaptchaException(String s) throws zznn {
        throw new zznn(s);
    }

    public static void throwWrapped(int code, int detail, Throwable cause) {
        // sneakyThrow never returns, and the throw here only satisfies the compiler's check that
        // the method ends.
        throw ErrorThrower.<RuntimeException>sneakyThrow(new zzce(code, detail, cause));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time and the given throwable travels
        // up unchanged.
        throw (T) thrown;
    }
}

/*
 * Reads two counts from JSON. commitmentPaymentsCount is required, and getInt throws when it is
 * missing or not a number, while the subsequent count falls back to 0 through optInt.
 */
package unnamed;

import org.json.JSONObject;

public final class PaymentCommitment {
    public final int commitmentPaymentsCount;
    public final int subsequentCommitmentPaymentsCount;

    public PaymentCommitment(JSONObject json) {
        try {
            this.commitmentPaymentsCount = json.getInt("commitmentPaymentsCount");
            this.subsequentCommitmentPaymentsCount = json.optInt("subsequentCommitmentPaymentsCount");
        } catch (Throwable th) {
            // sneakyThrow throws the original exception itself, and the throw here only satisfies
            // the compiler for the final fields.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

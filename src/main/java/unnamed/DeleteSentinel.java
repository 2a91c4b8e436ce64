/*
 * Firestore field value whose method name marks a field deletion.
 */
package unnamed;

import com.google.firebase.firestore.FieldValue;

public final class DeleteSentinel extends FieldValue {
    @Override
    public final String getMethodName() {
        return "FieldValue.delete";
    }
}

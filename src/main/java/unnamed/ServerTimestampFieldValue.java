/*
 * FieldValue subclass that reports FieldValue.serverTimestamp as its method name.
 */
package unnamed;

import com.google.firebase.firestore.FieldValue;

public final class ServerTimestampFieldValue extends FieldValue {
    @Override
    public final String getMethodName() {
        return "FieldValue.serverTimestamp";
    }
}

/*
 * Firestore field-value sentinel that holds a list of elements and reports "FieldValue.arrayUnion"
 * as its method name.
 */
package unnamed;

import com.google.firebase.firestore.FieldValue;

import java.util.List;

public final class ArrayUnionFieldValue extends FieldValue {
    public final List elements;

    public ArrayUnionFieldValue(List list) {
        this.elements = list;
    }

    @Override
    public final String getMethodName() {
        return "FieldValue.arrayUnion";
    }
}

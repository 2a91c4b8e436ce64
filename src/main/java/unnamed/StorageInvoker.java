/*
 * One-argument function over a JavaDataStorage. In mode 0 it treats its argument as a DataRequest
 * and calls JavaDataStorage.b; any other mode treats the argument as a Context and calls
 * JavaDataStorage.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.datastorage.JavaDataStorage;
import kotlin.jvm.functions.Function1;

public final class StorageInvoker implements Function1 {
    public final int mode;
    public final JavaDataStorage storage;

    public StorageInvoker(JavaDataStorage javaDataStorage, int i) {
        this.mode = i;
        this.storage = javaDataStorage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        JavaDataStorage javaDataStorage = this.storage;
        switch (i) {
            case 0:
                // The argument is cast without a check, so an argument of the wrong type throws
                // ClassCastException.
                return JavaDataStorage.b(javaDataStorage, (DataRequest) obj);
            default:
                return JavaDataStorage.a(javaDataStorage, (Context) obj);
        }
    }
}

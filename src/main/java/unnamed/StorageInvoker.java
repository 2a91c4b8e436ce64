package unnamed;

import android.content.Context;

import com.google.firebase.datastorage.JavaDataStorage;

/**
 * Mode 0 handles a DataRequest through b; any other mode passes a Context to a.
 */
public final class StorageInvoker implements Function12 {
    public final int mode;
    public final JavaDataStorage storage;

    public StorageInvoker(JavaDataStorage javaDataStorage, int i) {
        this.mode = i;
        this.storage = javaDataStorage;
    }

    @Override // unnamed.Function12
    public final Object invoke(Object obj) {
        int i = this.mode;
        JavaDataStorage javaDataStorage = this.storage;
        switch (i) {
            case 0:
                return JavaDataStorage.b(javaDataStorage, (DataRequest) obj);
            default:
                return JavaDataStorage.a(javaDataStorage, (Context) obj);
        }
    }
}

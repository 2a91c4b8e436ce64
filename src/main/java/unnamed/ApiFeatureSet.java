/*
 * Base for a set of Google Play services features with an optional flag and a version, plus a
 * factory for a preset SheetSettleTask.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ApiFeatureSet {
    public final Feature[] features;
    public final boolean optional;
    public final int version;

    public ApiFeatureSet(Feature[] featureArr, boolean z, int i) {
        this.features = featureArr;
        // optional stays false when featureArr is null, whatever z is.
        this.optional = featureArr != null && z;
        this.version = i;
    }

    public static SheetSettleTask defaultBuilder() {
        SheetSettleTask sheetSettleTask = new SheetSettleTask();
        sheetSettleTask.autoResolve = true;
        sheetSettleTask.methodKey = 0;
        return sheetSettleTask;
    }
}

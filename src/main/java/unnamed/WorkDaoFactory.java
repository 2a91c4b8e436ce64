/*
 * Builds one of eight store or loader objects over the same WorkManager database, chosen by kind.
 * Each invoke creates a new object.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDaoFactory implements Function0 {
    public final int kind;
    public final WorkDatabase_Impl database;

    public WorkDaoFactory(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new WorkStore(this.database);
            case 1:
                return new CacheLookup(this.database);
            case 2:
                return new ListenerRegistrar(this.database);
            case 3:
                return new WorkIdStore(this.database);
            case 4:
                return new WorkTagStore(this.database);
            case 5:
                return new WorkNameStore(this.database);
            case 6:
                return new WorkPreferenceStore(this.database);
            default:
                // Kind 7 and any value outside 0 to 6, negatives included, land here and build a
                // spec relation loader.
                return new WorkSpecRelationLoader(this.database);
        }
    }
}

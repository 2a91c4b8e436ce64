package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListFilterHolder {
    public static final ListFilterHolder INSTANCE = new ListFilterHolder();

    static {
        // Touching the registry first forces its static setup to run before the sources are read.
        ListFilterRegistry.INSTANCE.getClass();
        Iterable entries = ListFilterSources.all;
        // The matching entries are collected but the result is not kept.
        Collection collection = new ArrayList<>();
        for (Object entry : entries) {
            if (entry instanceof ListFilter) {
                collection.add(entry);
            }
        }
    }
}

/*
 * Wraps a SparseArray of SparseEntry values, creating each entry on its first lookup.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseMapHolder
{
    public SparseArray map;

    public int size;

    public Set keys;

    /**
     * map must be set beforehand; size and keys are not touched here.
     */
    public final SparseEntry getOrCreate(final int key)
    {
        final SparseArray sparseArray = map;
        SparseEntry       entry       = (SparseEntry) sparseArray.get(key);
        if (entry == null)
        {
            entry = new SparseEntry();
            sparseArray.put(key, entry);
        }
        return entry;
    }
}

/*
 * A trie keyed by code points, where each node keeps its children in a SparseArray and may hold a
 * CharacterMapTable at the node ending its sequence. insert walks the table's code points from
 * start through end and creates missing nodes on the way.
 */
package unnamed;

import android.util.SparseArray;

public final class IntTrie {
    public final SparseArray children;
    public CharacterMapTable value;

    public IntTrie(int i) {
        this.children = new SparseArray(i);
    }

    public final void insert(CharacterMapTable characterMapTable, int start, int end) {
        int codePoint = characterMapTable.getCodepoint(start);
        SparseArray sparseArray = this.children;
        IntTrie intTrie = (IntTrie) sparseArray.get(codePoint);
        if (intTrie == null) {
            intTrie = new IntTrie(1);
            sparseArray.put(characterMapTable.getCodepoint(start), intTrie);
        }
        // The value lands on the child for position end; for example, start 0 and end 2 builds or
        // reuses three levels below this node.
        if (end <= start) {
            intTrie.value = characterMapTable;
        } else {
            intTrie.insert(characterMapTable, start + 1, end);
        }
    }
}

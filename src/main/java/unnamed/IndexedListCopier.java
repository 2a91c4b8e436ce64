/*
 * Renderer that writes the list from its second input into the writer, starting at the int
 * position taken from its first input. DEFAULT is built with the arguments 0, 2 and 1.
 */
package unnamed;

import java.util.List;

public final class IndexedListCopier extends AbstractRenderer {
  public static final IndexedListCopier DEFAULT = new IndexedListCopier(0, 2, 1);

  public IndexedListCopier(int offset, int index, int length) {
    super(offset, index, length);
  }

  @Override
  public void render(BondHolder p, Writer writer, ValueHolder valueHolder, Environment environment, Callback callback) {
    int index = ((IntBox) p.input(0)).value;
    List list = (List) p.input(1);
    int count = list.size();
    for (int i = 0; i < count; i++) {
      Object value = list.get(i);
      // Element i goes to index + i. For example, index 3 with a two-item list touches positions 3
      // and 4, calling insert and then set at each one. An empty list writes nothing.
      int pos = index + i;
      writer.insert(pos, value);
      writer.set(pos, value);
    }
  }
}

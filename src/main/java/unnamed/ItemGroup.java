/*
 * Value holder for a titled group of items; equality and hash code cover title, subtitle and
 * items, compared null-safely field by field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

final public class ItemGroup {
    public String title;
    public String subtitle;
    /**
     * The fields are mutable, so changing one after the group is put in a hash set or map changes
     * its hash.
     */
    public List items;

    @Override
    public final boolean equals(final Object other) {
        if(this == other) return true;
        if(!(other instanceof ItemGroup)) return false;
        final ItemGroup that = (ItemGroup)other;
        return Objects.equals(this.title, that.title) && Objects.equals(this.subtitle, that.subtitle) && Objects.equals(this.items, that.items);
    }

    @Override
    public final int hashCode() {return Objects.hash(this.title, this.subtitle, this.items);}
}

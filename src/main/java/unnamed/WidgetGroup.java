/*
 * Layout widget that owns a growable array of child widgets. The array starts with room for four
 * and doubles when full, and childCount is the number of slots in use. copyFrom rebuilds the
 * children by mapping each source child through a lookup map, and updateChildren adds each child
 * to a run set before registering it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends LayoutWidget {
   public LayoutWidget[] children;
   public int childCount;

   public WidgetGroup() {
      this.children = new LayoutWidget[4];
      this.childCount = 0;
   }

   public final void add(LayoutWidget widget) {
      // Null and the group itself are ignored, so a group never contains itself directly; the same
      // widget can still be added twice.
      if(widget != this && widget != null) {
         int needed = this.childCount + 1;
         LayoutWidget[] current = this.children;
         if(needed > current.length) {
            // For example, adding a fifth child grows the array from 4 to 8 slots.
            current = Arrays.copyOf(current, current.length * 2);
            this.children = current;
         }

         int count = this.childCount;
         current[count] = widget;
         this.childCount = count + 1;
      }

   }

   @Override
   public void copyFrom(LayoutWidget source, HashMap map) {
      super.copyFrom(source, map);
      WidgetGroup group = (WidgetGroup)source;
      int index = 0;
      // The count is reset while the old array is reused, so slots past the new count may still
      // hold stale references.
      this.childCount = 0;
      int count = group.childCount;

      for(; index < count; ++index) {
         // A source child that is missing from the map yields null, which add skips, so the copy
         // can end up with fewer children.
         this.add((LayoutWidget)map.get(group.children[index]));
      }
   }

   public final void updateChildren(int mode, WidgetRunSet runs, ArrayList groups) {
      for(int index = 0; index < this.childCount; ++index) {
         LayoutWidget child = this.children[index];
         ArrayList widgets = runs.widgets;
         // The contains check keeps each child once in runs.widgets, even when several groups
         // share it.
         if(!widgets.contains(child)) {
            widgets.add(child);
         }
      }

      // Registration runs only after every child is in runs.widgets.
      for(int index = 0; index < this.childCount; ++index) {
         DurationFactory.register(this.children[index], mode, groups, runs);
      }

   }

   public void onLayout() {
   }
}

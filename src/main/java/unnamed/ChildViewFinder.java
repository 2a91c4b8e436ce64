/*
 * Walks a view tree depth first and looks only into views that are keys in pendingViews. Children
 * are tried from the last index to the first, and the first non-null result is returned. A view
 * with a non-empty list under the R.id.mtrl_picker_header_toggle tag passes that list's last
 * element to Unreachable.fail. In every other case the method returns null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ChildViewFinder {
    public static final ArrayList pool = new ArrayList();
    public WeakReference rootView;
    public SparseArray tagMap;
    public WeakHashMap pendingViews;

    public final View findTaggedChild(View view) {
        WeakHashMap weakHashMap = pendingViews;
        // A null map, or a view that is not a key, returns null without visiting children. A
        // subtree is searched only while each view on the path is a key.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Counting down means the highest-index child is searched first.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View view2 = findTaggedChild(viewGroup.getChildAt(childCount));
                    if (view2 != null) {
                        return view2;
                    }
                }
            }
            // The tag check runs after the recursion, so descendants are examined before the view
            // itself.
            ArrayList list = (ArrayList) view.getTag(R.id.mtrl_picker_header_toggle);
            if (list != null) {
                // An empty list gives last = -1 and falls through to null.
                int last = list.size() - 1;
                if (last >= 0) {
                    list.get(last).getClass();
                    Unreachable.fail();
                }
            }
        }
        return null;
    }
}

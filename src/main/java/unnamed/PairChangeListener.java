/*
 * Callback that receives two FocusModifier values at once when they change.
 */
package unnamed;

public interface PairChangeListener {
   void onChanged(FocusModifier first, FocusModifier second);
}

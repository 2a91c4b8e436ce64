/*
 * Runs one of several editing or focus actions on a Session as a no-argument function, with the
 * action fixed by the index given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CaseAction implements Function0 {
   public final int caseIndex;
   public final Session target;

   public CaseAction(Session session, int index) {
      this.caseIndex = index;
      this.target = session;
   }

   // Runs the session action selected by caseIndex.
   @Override
   public final Object invoke() {
      int caseIndex = this.caseIndex;
      final Unit unit = Unit.INSTANCE;
      final Session session = this.target;
      // Cases 0 and 4 both request focus and return Unit; every other case returns true.
      switch (caseIndex) {
         case 0:
            FocusUtils.requestFocus(session);
            return unit;
         case 1:
            // Copy and cut both pass true; paste and select all take no argument.
            session.selectionManager.copySelection(true);
            break;
         case 2:
            session.selectionManager.cutSelection(true);
            break;
         case 3:
            session.selectionManager.paste();
            break;
         case 4:
            FocusUtils.requestFocus(session);
            return unit;
         case 5:
            session.selectionManager.selectAll();
            break;
         case 6: {
            TextFieldStateHandler stateHandler = session.viewState.textFieldHandler;
            // Case 6 runs the owner's action runner with the action number taken from the session
            // options.
            final int targetIndex = session.options.action;
            stateHandler.owner.actionRunner.run(targetIndex);
            break;
         }
         default: {
            final MapViewState mapViewState = session.viewState;
            final ay3 focusRequester = session.focusRequester;
            final boolean requestFocus = session.readOnly;
            // Default case: while the view state is animating, a session that is not readOnly
            // activates its settings listener if one is set, and a readOnly one does nothing. When
            // it is not animating, the focus requester is passed to ay3.a.
            if (mapViewState.isAnimating()) {
               if (!requestFocus) {
                  final Listener2 listener = mapViewState.settings;
                  if (listener != null) {
                     ((ActionHandler2)listener).activate();
                  }
               }
            } else {
               ay3.a(focusRequester);
            }
            return true;
         }
      }

      return true;
   }
}

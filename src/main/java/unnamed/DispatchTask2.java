/*
 * Runs one of eleven operations, picked by `kind`, on three captured values and the single
 * argument passed to `invoke`. Cases 0, 2 and 4 forward to UI builder functions. Cases 1 and 3
 * through 8 each handle one job: registering a key, selecting text on a gesture, reading a
 * preference, merging a pair, and reducing a list. Case 9 maps an editor key action to cursor,
 * selection, edit, focus or undo/redo changes. Any other `kind` builds a text context menu. The
 * fields never change after construction; mutable results go into the captured objects, such as a
 * `Completion` whose `value` carries a flag back to the caller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.riding.options.RidingOptionsDialogKt;
import co.brivarix.ui.search.SearchResultListKt;
import co.brivarix.ui.search.SearchResultsViewModel;
import co.brivarix.ui.settings.SettingsSectionScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// One callback class shared by several call sites; `kind` picks the operation run on the captured values.
@SuppressWarnings("unchecked")
public final class DispatchTask2 implements Callback3 {
   /**
    * Selects the branch in `invoke`. Values 0 through 9 each have their own case, and every other
    * value falls to the default branch, which fills a menu.
    */
   public final int kind;
   /**
    * The meaning of `first`, `second` and `third` depends on `kind`; each case casts them to its
    * own types. A mismatched object therefore fails with a ClassCastException when `invoke` runs,
    * not when the object is built.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * General constructor: the caller must pass objects whose types match the casts of the case
    * chosen by `kind`.
    */
   public DispatchTask2(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes `kind` at 2. The function argument comes last here but is stored in `first`, so the
    * fields line up with the casts in case 2: scope from `second`, view model from `third`,
    * function from `first`.
    */
   public DispatchTask2(SearchScope second, SearchResultsViewModel third, Function0 first) {
      this.kind = 2;
      this.second = second;
      this.third = third;
      this.first = first;
   }

   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Stays null unless a branch assigns it. Case 1 returns it as is when the duplicate-key
      // helper returns, and UNDO/REDO use null to mean that no value is emitted.
      Object result = null;
      // Case 3 sets it to 1 once a selection was made. The default branch reads it as the "false"
      // result for the autofill test, where it is still 0.
      int flag = 0;
      // Read into a local so case 5 can replace it with a parsed value without changing the field;
      // the field keeps the default for later calls.
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            // Hands the three captured functions and the chosen tutorial option to the dialog
            // handler and returns whatever it returns.
            return RidingOptionsDialogKt.onTutorialOptionSelected((Function0) first, (Function0) second, (Function0) third, (TutorialOption) p1);
         case 1:
            {
               LinkedMapHolder linkedMap = (LinkedMapHolder) first;
               Entry entry = (Entry) third;
               CollectorScope scope = (CollectorScope) p1;
               Store2 store = linkedMap.entries;
               // A key may be registered only once per store. On first use, any saved value under
               // that key is dropped before the entry is stored. The returned callback (kind 7)
               // captures the map, key and entry.
               if (!store.contains(second)) {
                  linkedMap.savedValues.remove(second);
                  store.put(second, entry);
                  result = new Callback(linkedMap, second, entry, 7);
               } else {
                  // Reached when the key is already in `entries`. The key and two text fragments
                  // go to the helper, and nothing is stored. If the helper returns, `result` is
                  // still null and null is returned.
                  ModeFunction.throwIllegalArgumentFormatted(second, "Key ", " was used multiple times ");
               }
               return result;
            }
         case 2:
            // The casts follow the field layout set by the three-argument constructor.
            return SearchResultListKt.searchResultItems((SearchScope) second, (SearchResultsViewModel) third, (Function0) first, (ListContentScope) p1);
         case 3:
            {
               EditorHost host = (EditorHost) first;
               ModeFunction mode = (ModeFunction) second;
               Completion completion = (Completion) third;
               Gesture gesture = (Gesture) p1;
               long timestamp = gesture.timestamp;
               ResultHolder state = (ResultHolder) host.state;
               // Selection happens only when the state is active, its current text is non-empty,
               // and the selection state exists and reports a last size. Otherwise `flag` stays 0.
               if (state.isActive() && state.current().document.text.length() != 0) {
                  Selection2 selection = state.selectionState;
                  if (selection != null && selection.getLastSize() != null) {
                     // Selects at the gesture's timestamp in the current value, passing false and
                     // the captured mode.
                     host.selectAt(state.current(), timestamp, false, mode);
                     flag = 1;
                  }
               }
               // The gesture is consumed and the completion set to true only after a selection. A
               // gesture that selected nothing is left unconsumed, and `completion.value` is not
               // reset to false here.
               if (flag != 0) {
                  gesture.consume();
                  completion.value = true;
               }
               return unit;
            }
         case 4:
            // Builds the about-settings sections from the captured list, callback and animated
            // state inside the list scope passed in.
            return SettingsSectionScreenKt.aboutSettingsSections((List) first, (Callback3) second, (AnimatedState) third, (ListContentScope) p1);
         case 5:
            {
               String key = (String) first;
               Callback3 p = (Callback3) second;
               SharedPreferences preferences = (SharedPreferences) p1;
               // Calling `getClass` on the argument throws a NullPointerException at once when the
               // preferences object is null.
               preferences.getClass();
               // Null means the key is absent. In that case, or when the parser callback returns
               // null for the stored text, the captured default in `third` is returned. Example: a
               // stored string the parser rejects gives back `third` unchanged.
               String string = preferences.getString(key, null);
               if (string != null) {
                  Object value = p.invoke(string);
                  if (value != null) {
                     third = value;
                  }
               }
               return third;
            }
         case 6:
            {
               Callback3 p = (Callback3) first;
               String key = (String) second;
               Enum defaultValue = (Enum) third;
               SharedPreferences preferences = (SharedPreferences) p1;
               preferences.getClass();
               // The enum's own name is the fallback. A missing key therefore parses
               // `defaultValue.name()`, and the default comes back when the parser returns that
               // enum. A null parse result also falls back to `defaultValue`. Example: a stored
               // name of no constant gives null from the parser, so the default is returned.
               String string = preferences.getString(key, defaultValue.name());
               Enum resolved = (Enum) p.invoke(string == null ? defaultValue.name() : string);
               return resolved != null ? resolved : defaultValue;
            }
         case 7:
            {
               Completion completion = (Completion) first;
               Pair3 previousPair = (Pair3) second;
               Text text = (Text) third;
               Pair3 currentPair = (Pair3) p1;
               Pair3 resultPair;
               // `completion.value` holds the outcome of the previous call's comparison. Only when
               // it is true does the current pair get its item replaced. This requires a Text item
               // whose start and end match `previousPair` exactly.
               if (completion.value) {
                  Object item = currentPair.item;
                  int end = currentPair.end;
                  int start = currentPair.start;
                  if (item instanceof Text && start == previousPair.start && end == previousPair.end) {
                     // With no captured text, a new Text built from zero and null arguments
                     // becomes the pair's item; start and end are kept from the current pair.
                     resultPair = new Pair3(text == null
                             ? new Text(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                             : text, start, end);
                  } else {
                     resultPair = currentPair;
                  }
               } else {
                  resultPair = currentPair;
               }
               // Updated after the result is chosen, so this call's comparison governs the next
               // call. Example: call A sees current equal to previous and stores true. Call B then
               // replaces a Text item whose range matches `previousPair`.
               completion.value = previousPair.equals(currentPair);
               return resultPair;
            }
         case 8:
            {
               Reducer reducer = (Reducer) first;
               Callback3 callback = (Callback3) second;
               ValueHolder holder = (ValueHolder) third;
               List list = (List) p1;
               // The listener is read from the holder before reducing. It is notified with null
               // and the reduced value, and only after that does the callback receive the same
               // value.
               Listener listener = (Listener) holder.value;
               EditorValue value = reducer.reduce(list);
               if (listener != null) {
                  listener.notifyIfCurrent(null, value);
               }
               callback.invoke(value);
               return unit;
            }
         case 9:
            {
               EditAction editAction = (EditAction) first;
               EditorCommands commands = (EditorCommands) second;
               Completion completion = (Completion) third;
               EditorController controller = (EditorController) p1;
               // Each key action changes the controller's selection or the commands' text, focus
               // or history. The branch returns Unit except in the default arm.
               switch (editAction) {
                  case COPY:
                     commands.clipboardHandler.copy(false);
                     break;
                  case PASTE:
                     commands.clipboardHandler.paste();
                     break;
                  case CUT:
                     commands.clipboardHandler.cut();
                     break;
                  case LEFT_CHAR:
                     // Clearing the anchor first drops any earlier selection start for this caret
                     // move. On empty text nothing moves. A collapsed caret steps left. A range
                     // collapses to its visual left edge: the smaller offset in LTR, the larger in
                     // RTL. Example: 3..7 becomes 3 in LTR and 7 in RTL.
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        if (TextSpanUtil.isCollapsed(controller.selection)) {
                           controller.moveLeft();
                        } else {
                           boolean ltr = controller.isLtr();
                           long selection = controller.selection;
                           if (ltr) {
                              int start = TextSpanUtil.min(selection);
                              controller.setSelection(start, start);
                           } else {
                              int end = TextSpanUtil.max(selection);
                              controller.setSelection(end, end);
                           }
                        }
                     }
                     break;
                  case RIGHT_CHAR:
                     // Mirror of LEFT_CHAR. A range collapses to its visual right edge: 3..7
                     // becomes 7 in LTR and 3 in RTL.
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        if (TextSpanUtil.isCollapsed(controller.selection)) {
                           controller.moveRight();
                        } else {
                           boolean ltr = controller.isLtr();
                           long selection = controller.selection;
                           if (ltr) {
                              int end = TextSpanUtil.max(selection);
                              controller.setSelection(end, end);
                           } else {
                              int start = TextSpanUtil.min(selection);
                              controller.setSelection(start, start);
                           }
                        }
                     }
                     break;
                  case LEFT_WORD:
                     {
                        // Visual word movement. In LTR text "left" means the previous word offset,
                        // in RTL the next one. A null offset means there is no word boundary, and
                        // the selection is left as it was.
                        Anchor anchor = controller.anchor;
                        anchor.value = null;
                        Document2 document = controller.document;
                        String text = document.text;
                        String text2 = document.text;
                        if (text.length() > 0) {
                           if (controller.isLtr()) {
                              anchor.value = null;
                              if (text2.length() > 0) {
                                 Number offset = controller.prevWordOffset();
                                 if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                 }
                              }
                           } else {
                              anchor.value = null;
                              if (text2.length() > 0) {
                                 Number offset = controller.nextWordOffset();
                                 if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                 }
                              }
                           }
                        }
                        break;
                     }
                  case RIGHT_WORD:
                     {
                        // Mirror of LEFT_WORD: in LTR the next word offset, in RTL the previous
                        // one. A null offset leaves the selection untouched.
                        Anchor anchor = controller.anchor;
                        anchor.value = null;
                        Document2 document = controller.document;
                        String text = document.text;
                        String text2 = document.text;
                        if (text.length() > 0) {
                           if (controller.isLtr()) {
                              anchor.value = null;
                              if (text2.length() > 0) {
                                 Number offset = controller.nextWordOffset();
                                 if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                 }
                              }
                           } else {
                              anchor.value = null;
                              if (text2.length() > 0) {
                                 Number offset = controller.prevWordOffset();
                                 if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                 }
                              }
                           }
                        }
                        break;
                     }
                  case PREV_PARAGRAPH:
                     controller.movePrevParagraph();
                     break;
                  case NEXT_PARAGRAPH:
                     controller.moveNextParagraph();
                     break;
                  case UP:
                     // Needs non-empty text and a computed text layout. Direction -1 asks for the
                     // offset one line up, and the caret collapses there; a missing layout means
                     // no move.
                     if (controller.document.text.length() > 0) {
                        TextSpan span = controller.textLayout;
                        if (span != null) {
                           int offset = controller.verticalOffset(span, -1);
                           controller.setSelection(offset, offset);
                        }
                     }
                     break;
                  case DOWN:
                     if (controller.document.text.length() > 0) {
                        TextSpan span = controller.textLayout;
                        if (span != null) {
                           int offset = controller.verticalOffset(span, 1);
                           controller.setSelection(offset, offset);
                        }
                     }
                     break;
                  case PAGE_UP:
                     // Same pattern as UP/DOWN, but uses the viewport to move a page: -1 for up,
                     // +1 for down. Nothing happens when no viewport is set.
                     if (controller.document.text.length() > 0) {
                        ResultHolder2 layout = controller.viewport;
                        if (layout != null) {
                           int offset = controller.pageOffset(layout, -1);
                           controller.setSelection(offset, offset);
                        }
                     }
                     break;
                  case PAGE_DOWN:
                     if (controller.document.text.length() > 0) {
                        ResultHolder2 layout = controller.viewport;
                        if (layout != null) {
                           int offset = controller.pageOffset(layout, 1);
                           controller.setSelection(offset, offset);
                        }
                     }
                     break;
                  case LINE_START:
                     controller.moveLineStart();
                     break;
                  case LINE_END:
                     controller.moveLineEnd();
                     break;
                  case LINE_LEFT:
                     // Maps the visual line edge to the logical one: left is line start in LTR and
                     // line end in RTL. Nothing moves on empty text.
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        if (controller.isLtr()) {
                           controller.moveLineStart();
                        } else {
                           controller.moveLineEnd();
                        }
                     }
                     break;
                  case LINE_RIGHT:
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        if (controller.isLtr()) {
                           controller.moveLineEnd();
                        } else {
                           controller.moveLineStart();
                        }
                     }
                     break;
                  case HOME:
                     // Moves the caret to offset 0 only when the text is non-empty.
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        controller.setSelection(0, 0);
                     }
                     break;
                  case END:
                     {
                        controller.anchor.value = null;
                        Document2 document = controller.document;
                        if (document.text.length() > 0) {
                           // Collapses at the text length. Example: for "abc" the caret goes to
                           // 3,3.
                           int length = document.text.length();
                           controller.setSelection(length, length);
                        }
                        break;
                     }
                  case DELETE_PREV_CHAR:
                     {
                        // The command codes 9 through 14 pick which span `deletionEdits` removes.
                        // A null list means no edits are applied, and the text stays as it is.
                        List list = controller.deletionEdits(new Command(9));
                        if (list != null) {
                           commands.applyEdits(list);
                        }
                        break;
                     }
                  case DELETE_NEXT_CHAR:
                     {
                        List list = controller.deletionEdits(new Command(10));
                        if (list != null) {
                           commands.applyEdits(list);
                        }
                        break;
                     }
                  case DELETE_PREV_WORD:
                     {
                        List list = controller.deletionEdits(new Command(11));
                        if (list != null) {
                           commands.applyEdits(list);
                        }
                        break;
                     }
                  case DELETE_NEXT_WORD:
                     {
                        List list = controller.deletionEdits(new Command(12));
                        if (list != null) {
                           commands.applyEdits(list);
                        }
                        break;
                     }
                  case DELETE_FROM_LINE_START:
                     {
                        List list = controller.deletionEdits(new Command(13));
                        if (list != null) {
                           commands.applyEdits(list);
                        }
                        break;
                     }
                  case DELETE_TO_LINE_END:
                     {
                        List list = controller.deletionEdits(new Command(14));
                        if (list != null) {
                           commands.applyEdits(list);
                        }
                        break;
                     }
                  case NEW_LINE:
                     {
                        // When `isCollapsed` is false, a newline is inserted as a one-item edit
                        // list. Otherwise focus moves using the commands' index, and whether it
                        // moved is written to `completion.value`.
                        if (!commands.isCollapsed) {
                           commands.applyEdits(ObjectsUtil.singletonListOf(new Segment("\n", 1)));
                        } else {
                           FocusDispatcher focus = commands.host.focus;
                           int index = commands.index;
                           completion.value = focus.owner.focusManager.moveFocus(index);
                        }
                        break;
                     }
                  case TAB:
                     // Inserts a tab character when `isCollapsed` is false. Otherwise it writes
                     // false to `completion.value`, unlike NEW_LINE, which tries to move focus.
                     if (!commands.isCollapsed) {
                        commands.applyEdits(ObjectsUtil.singletonListOf(new Segment("\t", 1)));
                     } else {
                        completion.value = false;
                     }
                     break;
                  case CHARACTER_PALETTE:
                  // Both actions change nothing and return Unit.
                  case CENTER:
                     break;
                  case SELECT_ALL:
                     {
                        controller.anchor.value = null;
                        Document2 document = controller.document;
                        // Selects from 0 to the full length; empty text leaves the selection
                        // unchanged. Example: "hello" gives 0..5.
                        if (document.text.length() > 0) {
                           controller.setSelection(0, document.text.length());
                        }
                        break;
                     }
                  case SELECT_LEFT_CHAR:
                     // Unlike LEFT_CHAR, no range collapse and no direction check happen here. The
                     // caret steps left, and `selectMovement` then extends the selection over the
                     // move.
                     controller.moveLeft();
                     controller.selectMovement();
                     break;
                  case SELECT_RIGHT_CHAR:
                     controller.moveRight();
                     controller.selectMovement();
                     break;
                  case SELECT_LEFT_WORD:
                     {
                        Anchor anchor = controller.anchor;
                        anchor.value = null;
                        Document2 document = controller.document;
                        String text = document.text;
                        String text2 = document.text;
                        if (text.length() > 0) {
                           if (controller.isLtr()) {
                              anchor.value = null;
                              if (text2.length() > 0) {
                                 Number offset = controller.prevWordOffset();
                                 if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                 }
                              }
                           } else {
                              anchor.value = null;
                              if (text2.length() > 0) {
                                 Number offset = controller.nextWordOffset();
                                 if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                 }
                              }
                           }
                        }
                        // The word move is the same as LEFT_WORD. The selection is extended by
                        // `selectMovement` afterwards even when no offset was found.
                        controller.selectMovement();
                        break;
                     }
                  case SELECT_RIGHT_WORD:
                     {
                        Anchor anchor = controller.anchor;
                        anchor.value = null;
                        Document2 document = controller.document;
                        String text = document.text;
                        String text2 = document.text;
                        if (text.length() > 0) {
                           if (controller.isLtr()) {
                              anchor.value = null;
                              if (text2.length() > 0) {
                                 Number offset = controller.nextWordOffset();
                                 if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                 }
                              }
                           } else {
                              anchor.value = null;
                              if (text2.length() > 0) {
                                 Number offset = controller.prevWordOffset();
                                 if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                 }
                              }
                           }
                        }
                        // Same as RIGHT_WORD followed by extending the selection with
                        // `selectMovement`.
                        controller.selectMovement();
                        break;
                     }
                  case SELECT_PREV_PARAGRAPH:
                     controller.movePrevParagraph();
                     controller.selectMovement();
                     break;
                  case SELECT_NEXT_PARAGRAPH:
                     controller.moveNextParagraph();
                     controller.selectMovement();
                     break;
                  case SELECT_LINE_START:
                     controller.moveLineStart();
                     controller.selectMovement();
                     break;
                  case SELECT_LINE_END:
                     controller.moveLineEnd();
                     controller.selectMovement();
                     break;
                  case SELECT_LINE_LEFT:
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        if (controller.isLtr()) {
                           controller.moveLineStart();
                        } else {
                           controller.moveLineEnd();
                        }
                     }
                     // Same visual-edge mapping as LINE_LEFT, then `selectMovement` turns the
                     // caret move into a selection.
                     controller.selectMovement();
                     break;
                  case SELECT_LINE_RIGHT:
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        if (controller.isLtr()) {
                           controller.moveLineEnd();
                        } else {
                           controller.moveLineStart();
                        }
                     }
                     controller.selectMovement();
                     break;
                  case SELECT_UP:
                     if (controller.document.text.length() > 0) {
                        TextSpan span = controller.textLayout;
                        if (span != null) {
                           int offset = controller.verticalOffset(span, -1);
                           controller.setSelection(offset, offset);
                        }
                     }
                     // Line and page moves match UP, DOWN, PAGE_UP and PAGE_DOWN. `selectMovement`
                     // runs even when the layout or viewport was missing.
                     controller.selectMovement();
                     break;
                  case SELECT_DOWN:
                     if (controller.document.text.length() > 0) {
                        TextSpan span = controller.textLayout;
                        if (span != null) {
                           int offset = controller.verticalOffset(span, 1);
                           controller.setSelection(offset, offset);
                        }
                     }
                     controller.selectMovement();
                     break;
                  case SELECT_PAGE_UP:
                     if (controller.document.text.length() > 0) {
                        ResultHolder2 layout = controller.viewport;
                        if (layout != null) {
                           int offset = controller.pageOffset(layout, -1);
                           controller.setSelection(offset, offset);
                        }
                     }
                     controller.selectMovement();
                     break;
                  case SELECT_PAGE_DOWN:
                     if (controller.document.text.length() > 0) {
                        ResultHolder2 layout = controller.viewport;
                        if (layout != null) {
                           int offset = controller.pageOffset(layout, 1);
                           controller.setSelection(offset, offset);
                        }
                     }
                     controller.selectMovement();
                     break;
                  case SELECT_HOME:
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        controller.setSelection(0, 0);
                     }
                     // `selectMovement` is called even for empty text, where the caret did not
                     // move.
                     controller.selectMovement();
                     break;
                  case SELECT_END:
                     {
                        controller.anchor.value = null;
                        Document2 document = controller.document;
                        if (document.text.length() > 0) {
                           int length = document.text.length();
                           controller.setSelection(length, length);
                        }
                        controller.selectMovement();
                        break;
                     }
                  case DESELECT:
                     // Collapses any range onto the end offset held in the packed selection value;
                     // empty text is left alone.
                     controller.anchor.value = null;
                     if (controller.document.text.length() > 0) {
                        long selection = controller.selection;
                        int span = TextSpanUtil.EMPTY;
                        // the low 32 bits of the packed selection hold its end offset
                        int layoutOffset = (int) (selection & 0xffffffffL);
                        controller.setSelection(layoutOffset, layoutOffset);
                     }
                     break;
                  case UNDO:
                     {
                        // The current document and selection are recorded before undoing, so the
                        // latest edit is in history first. Only a stack with a node below the top
                        // can undo. The top then moves to the redo stack, its text length is taken
                        // off `totalLength`, and the node below becomes the emitted value. A
                        // single-node stack emits nothing.
                        commands.history.record(EditorValue.snapshot(controller.initialValue, controller.document, controller.selection, 4));
                        History history = commands.history;
                        Node2 top = history.undoStack;
                        if (top != null) {
                           Node2 prev = (Node2) top.tail;
                           if (prev != null) {
                              history.undoStack = prev;
                              history.totalLength -= ((EditorValue) top.value).document.text.length();
                              EditorValue edit = (EditorValue) top.value;
                              Node2 next = history.redoStack;
                              history.redoStack = new Node2(4, next, edit);
                              result = (EditorValue) prev.value;
                           }
                        }
                        if (result != null) {
                           commands.onValueChange.invoke(result);
                        }
                        break;
                     }
                  case REDO:
                     {
                        // Pops the newest redo node and pushes it back onto the undo stack. Its
                        // text length is added to `totalLength`, and its value is emitted. An
                        // empty redo stack emits nothing.
                        History history = commands.history;
                        Node2 next = history.redoStack;
                        if (next != null) {
                           history.redoStack = (Node2) next.tail;
                           EditorValue edit = (EditorValue) next.value;
                           Node2 top = history.undoStack;
                           history.undoStack = new Node2(4, top, edit);
                           int total = history.totalLength;
                           history.totalLength = edit.document.text.length() + total;
                           result = (EditorValue) next.value;
                        }
                        if (result != null) {
                           commands.onValueChange.invoke(result);
                        }
                        break;
                     }
                  default:
                     // For an action with no arm, the error helper runs and, if it returns, `unit`
                     // is set to null, so the branch returns null.
                     ErrorReporter.noWhenBranchMatched();
                     unit = null;
                     break;
               }
               return unit;
            }
         default:
            {
               ResultHolder state = (ResultHolder) first;
               CoroutineScope scope = (CoroutineScope) second;
               Context context = (Context) third;
               MenuBuilder builder = (MenuBuilder) p1;
               Sink2 sink = builder.items;
               Sink2 sink2 = builder.items;
               Unspecified unspecified = Unspecified.INSTANCE;
               // The same separator object is added first and last, so the items added between
               // them form one group. `sink` and `sink2` both refer to the builder's `items`.
               sink.add(unspecified);
               MenuAction cutAction = MenuAction.Cut;
               // Cut appears only with a non-collapsed selection, an editable state, a
               // transformation that is not `Embedded` and a non-null clipboard. The source, log,
               // resources and entry are built whether or not the item is added.
               int canCut = !TextSpanUtil.isCollapsed(state.current().selection) && state.isEditable() && !(state.transformation instanceof Embedded) && state.clipboard != null ? 1 : 0;
               Source cutSource = new Source(state, null, 1);
               LogSyncSummary cutLog = new LogSyncSummary(27, scope, cutSource);
               Resources cutResources = context.getResources();
               MenuEntry cutEntry = new MenuEntry(20, cutLog, null);
               if (canCut != 0) {
                  Object key = cutAction.getKey();
                  String string = cutResources.getString(cutAction.getStringId_9Hzcbyc());
                  int drawableId = cutAction.getDrawableId_3I4p1mQ();
                  sink2.add(new MenuItem2(string, cutEntry, drawableId, key));
               }
               MenuAction copyAction = MenuAction.Copy;
               // Copy uses the Cut test without the editable check, so a read-only state with a
               // range selected still offers Copy.
               int canCopy = !TextSpanUtil.isCollapsed(state.current().selection) && !(state.transformation instanceof Embedded) && state.clipboard != null ? 1 : 0;
               Source copySource = new Source(state, null, 2);
               LogSyncSummary copyLog = new LogSyncSummary(27, scope, copySource);
               Resources copyResources = context.getResources();
               MenuEntry copyEntry = new MenuEntry(20, copyLog, null);
               if (canCopy != 0) {
                  Object key = copyAction.getKey();
                  String string = copyResources.getString(copyAction.getStringId_9Hzcbyc());
                  int drawableId = copyAction.getDrawableId_3I4p1mQ();
                  sink2.add(new MenuItem2(string, copyEntry, drawableId, key));
               }
               MenuAction pasteAction = MenuAction.Paste;
               // Paste needs an editable state, a true `pasteAvailable` flag and a non-null
               // clipboard. The current selection does not matter.
               int canPaste = state.isEditable() && ((Boolean) ((MutableFlag) state.pasteAvailable).getValue()).booleanValue() && state.clipboard != null ? 1 : 0;
               Source pasteSource = new Source(state, null, 3);
               LogSyncSummary pasteLog = new LogSyncSummary(27, scope, pasteSource);
               Resources pasteResources = context.getResources();
               MenuEntry pasteEntry = new MenuEntry(20, pasteLog, null);
               if (canPaste != 0) {
                  Object key = pasteAction.getKey();
                  String string = pasteResources.getString(pasteAction.getStringId_9Hzcbyc());
                  int drawableId = pasteAction.getDrawableId_3I4p1mQ();
                  sink2.add(new MenuItem2(string, pasteEntry, drawableId, key));
               }
               MenuAction selectAllAction = MenuAction.SelectAll;
               // Select All is shown only when the selection does not already span as many
               // characters as the text. Example: "hello" fully selected gives 5 == 5, so it is
               // omitted; a caret at 2 gives 0 != 5, so it is shown.
               int canSelectAll = TextSpanUtil.length(state.current().selection) != state.current().document.text.length() ? 1 : 0;
               Callback22 callback0 = new Callback22(state, 0);
               Callback22 callback1 = new Callback22(state, 1);
               Resources selectAllResources = context.getResources();
               // Unlike the other entries, this one gets two callbacks, built on the same state
               // with codes 1 and 0.
               MenuEntry selectAllEntry = new MenuEntry(20, callback1, callback0);
               if (canSelectAll != 0) {
                  Object key = selectAllAction.getKey();
                  String string = selectAllResources.getString(selectAllAction.getStringId_9Hzcbyc());
                  int drawableId = selectAllAction.getDrawableId_3I4p1mQ();
                  sink2.add(new MenuItem2(string, selectAllEntry, drawableId, key));
               }
               MenuAction autofillAction = MenuAction.Autofill;
               // Autofill is offered only for an editable state with a collapsed selection.
               // Otherwise `flag`, still 0 here, hides it.
               int canAutofill = state.isEditable() && TextSpanUtil.isCollapsed(state.current().selection) ? 1 : flag;
               Callback22 callback2 = new Callback22(state, 2);
               Resources autofillResources = context.getResources();
               MenuEntry autofillEntry = new MenuEntry(20, callback2, null);
               if (canAutofill != 0) {
                  Object key = autofillAction.getKey();
                  String string = autofillResources.getString(autofillAction.getStringId_9Hzcbyc());
                  int drawableId = autofillAction.getDrawableId_3I4p1mQ();
                  sink2.add(new MenuItem2(string, autofillEntry, drawableId, key));
               }
               sink2.add(unspecified);
               return unit;
            }
      }
   }
}

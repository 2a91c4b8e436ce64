/*
 * Pushes differences between two semantics snapshots of one node to each registered autofill
 * entry. updateAutofill compares the `api` snapshot against the node's own snapshot from
 * getSemantics() on content type, editable text, toggle state and autofill value. Each difference
 * becomes a setVisible call or an autofill value-change notification for the node's semanticsId.
 * It then mirrors the ACTIVE key into each entry's tracked id set. createRoot builds a Geometry2
 * from the stored session and host with a fresh, empty snapshot.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.ui.node.ComposeUiNode;

public final class AutofillUpdater {
    public final ComposeUiNode host;
    public final SessionHolder session;
    public final AbstractHashMap listener;
    /**
     * Entries to notify; updateAutofill reads only the first `size` slots of its backing array.
     */
    public final Sink2 items = new Sink2(2);

    public AutofillUpdater(ComposeUiNode root, SessionHolder configuration, Token listener) {
        this.host = root;
        this.session = configuration;
        this.listener = listener;
    }

    public final Geometry2 createRoot() {
        SemanticsSnapshot rootSemanticsNode = new SemanticsSnapshot();
        return new Geometry2(this.session, false, this.host, rootSemanticsNode);
    }

    public final void updateAutofill(ComposeUiNode root, SemanticsSnapshot api) {
        Sink2 items = this.items;
        Object[] content = items.content;
        int size = items.size;

        // Every entry gets the same node id and the same two snapshots; only the manager, view and
        // tracked set differ from entry to entry.
        for (int i = 0; i < size; i++) {
            AutofillEntry item = (AutofillEntry) content[i];
            // Throws NullPointerException on a null slot before any field of the entry is read.
            item.getClass();
            SemanticsSnapshot node = root.getSemantics();
            int id = root.semanticsId;
            SearchClientFactory manager = item.manager;
            NodeOwner view = item.view;
            AutofillType currentAutofillType = api != null ? (AutofillType) api.config.getOrNull(AutofillKeys.CONTENT_TYPE) : null;
            AutofillType previousAutofillType = node != null ? (AutofillType) node.config.getOrNull(AutofillKeys.CONTENT_TYPE) : null;
            AutofillType unsupported = FactoryConfig.UNSUPPORTED;
            boolean shouldNotifyVisibility = EqualityUtil.areEqual(previousAutofillType, unsupported);
            boolean isVisible = false;

            // When the node's snapshot is UNSUPPORTED, only a change away from UNSUPPORTED in the
            // api snapshot is reported, as setVisible(..., false), and the text, toggle and value
            // comparisons are skipped.
            if (shouldNotifyVisibility) {
                if (!EqualityUtil.areEqual(currentAutofillType, unsupported)) {
                    manager.setVisible(view, id, false);
                }
            } else {
                if (EqualityUtil.areEqual(currentAutofillType, unsupported) && !EqualityUtil.areEqual(previousAutofillType, unsupported)) {
                    manager.setVisible(view, id, true);
                }

                String oldText = null;
                if (api != null) {
                    Document2 textSpan = (Document2) api.config.getOrNull(AutofillKeys.EDITABLE_TEXT);
                    if (textSpan != null) oldText = textSpan.text;
                }
                String newText = null;
                if (node != null) {
                    Document2 textSpan = (Document2) node.config.getOrNull(AutofillKeys.EDITABLE_TEXT);
                    if (textSpan != null) newText = textSpan.text;
                }
                // A text present only in the node's snapshot reports visible, and one present only
                // in the api snapshot reports hidden; with both present, a value change is sent
                // only if the node's content type is TEXT, and it carries the node's text.
                if (oldText != newText) {
                    if (oldText == null) {
                        manager.setVisible(view, id, true);
                    } else if (newText == null) {
                        manager.setVisible(view, id, false);
                    } else if (EqualityUtil.areEqual(previousAutofillType, FactoryConfig.TEXT)) {
                        AutofillValue value = AutofillValue.forText(MapUtils.asCharSequence(newText));
                        manager.getAutofillManager().notifyValueChanged(view, id, value);
                    }
                }

                TriState oldState = null;
                if (api != null) {
                    oldState = (TriState) api.config.getOrNull(AutofillKeys.TOGGLE_STATE);
                }
                TriState newState = null;
                if (node != null) {
                    newState = (TriState) node.config.getOrNull(AutofillKeys.TOGGLE_STATE);
                }
                if (oldState != newState) {
                    if (oldState == null) {
                        manager.setVisible(view, id, true);
                    } else if (newState == null) {
                        manager.setVisible(view, id, false);
                    } else if (EqualityUtil.areEqual(previousAutofillType, FactoryConfig.TOGGLE)) {
                        Boolean newValue = null;
                        // Only On and Off map to a toggle value; any other state sends no
                        // notification.
                        if (newState == TriState.On) {
                             newValue = true;
                        } else if (newState == TriState.Off) {
                             newValue = false;
                        }
                        if (newValue != null) {
                             AutofillValue value = AutofillValue.forToggle(newValue);
                             manager.getAutofillManager().notifyValueChanged(view, id, value);
                        }
                    }
                }

                AutofillHolder oldList = null;
                if (api != null) {
                    oldList = (AutofillHolder) api.config.getOrNull(AutofillKeys.AUTOFILL_VALUE);
                }
                AutofillHolder newList = null;
                if (node != null) {
                    newList = (AutofillHolder) node.config.getOrNull(AutofillKeys.AUTOFILL_VALUE);
                }
                // Holders are compared with EqualityUtil rather than by reference; when both are
                // present the node's AutofillValue is forwarded as it is.
                if (!EqualityUtil.areEqual(oldList, newList)) {
                    if (oldList == null) {
                        manager.setVisible(view, id, true);
                    } else if (newList == null) {
                        manager.setVisible(view, id, false);
                    } else {
                        AutofillValue value = newList.value;
                        manager.getAutofillManager().notifyValueChanged(view, id, value);
                    }
                }
            }

            // The ACTIVE key is checked on both snapshots whatever the content type, so this step
            // also runs on the UNSUPPORTED path.
            boolean shouldBeHidden = api != null && api.config.contains(AutofillKeys.ACTIVE);
            isVisible = node != null && node.config.contains(AutofillKeys.ACTIVE);

            // Only a change in presence edits the set: for example, ACTIVE absent in api and
            // present on the node adds id, the reverse removes it, and equal presence leaves the
            // set untouched.
            if (shouldBeHidden != isVisible) {
                AutofillSet set = item.trackedIds;
                if (isVisible) {

                    set.add(id);

                } else {

                    set.remove(id);

                }
            }
        }
    }
}

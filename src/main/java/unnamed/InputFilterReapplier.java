/*
 * After an initialization callback, reruns EmojiProcessor over a TextView's whole text on the
 * view's handler, but only while the given filter is still installed and the view is attached. The
 * view and filter are held weakly, so this object keeps neither alive, and either being collected
 * turns the work into a no-op.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterReapplier extends EmojiInitCallback implements Runnable
{
    public final WeakReference viewRef;

    public final WeakReference filterRef;

    public InputFilterReapplier(final TextView textView, final EmojiTextFilter filter)
    {
        viewRef = new WeakReference(textView);
        filterRef = new WeakReference(filter);
    }

    @Override
    public final void onInitialized()
    {
        final TextView textView = (TextView)viewRef.get();
        if (textView != null)
        {
            // A null handler means nothing is posted, and run() does not execute for this
            // callback.
            final Handler handler = textView.getHandler();
            if (handler != null)
                handler.post(this);
        }
    }

    @Override
    public final void run()
    {
        final TextView textView = (TextView)viewRef.get();
        final InputFilter filter = (InputFilter)filterRef.get();
        if (filter != null && textView != null)
        {
            final InputFilter[] filters = textView.getFilters();
            if (filters == null)
                return;

            // Only reprocess while the filter is still installed on the view
            boolean found = false;
            int i = 0;
            // Filters are compared by reference; if this filter was removed or replaced, the text
            // is left alone.
            while (!found && i < filters.length)
            {
                if (filters[i] == filter)
                    found = true;
                ++i;
            }
            if (!found)
                return;
            if (!textView.isAttachedToWindow())
                return;
            final CharSequence text = textView.getText();
            final EmojiProcessor processor = EmojiProcessor.get();
            final int length = (text == null) ? 0 : text.length();
            final CharSequence processed = processor.process(0, length, 0, text);
            // The same instance coming back means the processor changed nothing, so setText and
            // the selection work are skipped.
            if (text == processed)
                return;
            // Selection is read before setText and reapplied afterwards; if one end is negative,
            // the cursor collapses to the other end.
            final int selectionStart = Selection.getSelectionStart(processed);
            final int selectionEnd = Selection.getSelectionEnd(processed);
            textView.setText(processed);
            if (processed instanceof Spannable)
            {
                final Spannable spannable = (Spannable)processed;
                if (selectionStart >= 0 && selectionEnd >= 0)
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                else if (selectionStart >= 0)
                    Selection.setSelection(spannable, selectionStart);
                else if (selectionEnd >= 0)
                    Selection.setSelection(spannable, selectionEnd);
            }
        }
    }
}

/*
 * Mutable holder for a TextView and a TextClassifier, both null until assigned.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {

    public TextClassifier textClassifier;
    public TextView textView;

}

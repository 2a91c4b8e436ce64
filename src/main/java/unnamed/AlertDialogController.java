/*
 * Holds the settings for an alert dialog that are gathered before its views exist: the constructor
 * reads layout resource ids and a show-title flag from the AlertDialog style, and wraps the host
 * dialog in a weak reference used to build button messages. setButton stores the text and an
 * optional click Message for one of three button slots. resolveContainer is a standalone helper
 * that picks one of two candidate views as a container and inflates it first when it is a
 * ViewStub. The many public view and text fields start empty and are filled from outside this
 * class.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public ListAdapter adapter;
    public final DialogHost dialog;
    public final int listItemLayoutResId;
    public final int listLayoutResId;
    public final int buttonLayoutResId;
    public int checkedItem = -1;
    public final ButtonClickHandler buttonHandler = new ButtonClickHandler(this, 1);

    public final Context context;
    public Drawable icon;
    public ImageView iconView;
    public final int layoutResId;
    public CharSequence message;
    public TextView titleView;
    public TextView messageView;
    public CharSequence title;
    public final boolean showTitle;
    public View customView;
    public NestedScrollView scrollView;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button positiveButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button negativeButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Button neutralButton;
    public AlertController$RecycleListView listView;
    public final Window window;
    /**
     * Wraps the host in a WeakReference in the constructor, so holding this reference, or messages
     * built from it, does not by itself keep the host reachable.
     */
    public final DialogReference dialogRef;

    public AlertDialogController(Context context, DialogHost dialogHost, Window window) {
        this.context = context;
        this.dialog = dialogHost;
        this.window = window;
        DialogReference reference = new DialogReference();
        reference.dialog = new WeakReference<>(dialogHost);
        this.dialogRef = reference;
        // The attributes come from the theme with no attribute set and a default style attribute;
        // each index below is a position in Styleable.AlertDialog, and missing values fall back to
        // 0, or to true for the title flag.
        TypedArray typedArray = context.obtainStyledAttributes(null, Styleable.AlertDialog, 2130968622, 0);
        this.layoutResId = typedArray.getResourceId(0, 0);
        // Indices 1, 2 and 5 are read and their results dropped; only 0, 3, 4, 6 and 7 end up in
        // fields.
        typedArray.getResourceId(2, 0);
        this.listItemLayoutResId = typedArray.getResourceId(4, 0);
        typedArray.getResourceId(5, 0);
        this.listLayoutResId = typedArray.getResourceId(7, 0);
        this.buttonLayoutResId = typedArray.getResourceId(3, 0);
        this.showTitle = typedArray.getBoolean(6, true);
        typedArray.getDimensionPixelSize(1, 0);
        // Must come after the last read, because a recycled TypedArray may not be used again.
        typedArray.recycle();
        dialogHost.getHelper().setFlag(1);
    }

    /**
     * Returns view when it is non-null, otherwise fallbackView, and null when both are null; a
     * chosen ViewStub is inflated and the inflated view is returned. For example, view = stub and
     * fallbackView = a LinearLayout in the tree: the LinearLayout is removed from its parent and
     * the stub's inflated content is returned.
     */
    public static ViewGroup resolveContainer(View view, View fallbackView) {
        if (view != null) {
            // the preferred view wins, so the fallback is detached from its parent
            if (fallbackView != null) {
                ViewParent parent = fallbackView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(fallbackView);
                }
            }
            if (view instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) view).inflate();
            }
            return (ViewGroup) view;
        }
        if (fallbackView instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) fallbackView).inflate();
        }
        return (ViewGroup) fallbackView;
    }

    /**
     * Ids follow DialogInterface: -1 positive, -2 negative, -3 neutral; a later call for the same
     * id overwrites the earlier text and message. Any other id only logs a warning and stores
     * nothing.
     */
    public final void setButton(int buttonId, CharSequence text, DialogInterface.OnClickListener listener) {
        Message buttonMessage;
        if (listener != null) {
            // Built only when there is a listener; with a null listener the text is stored with a
            // null message, so the button has no click callback.
            buttonMessage = this.dialogRef.obtainMessage(buttonId, listener);
        } else {
            buttonMessage = null;
        }
        if (buttonId != -3) {
            if (buttonId != -2) {
                if (buttonId != -1) {
                    ErrorReporter.logWarning("Button does not exist");
                    return;
                } else {
                    this.positiveButtonText = text;
                    this.positiveButtonMessage = buttonMessage;
                    return;
                }
            } else {
                this.negativeButtonText = text;
                this.negativeButtonMessage = buttonMessage;
                return;
            }
        }
        this.neutralButtonText = text;
        this.neutralButtonMessage = buttonMessage;
    }
}

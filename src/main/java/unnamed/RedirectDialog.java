/*
 * A web-view dialog that sends a custom redirect URL to another activity. When a response URL
 * starts with the non-empty redirectUrl, it opens through an ACTION_VIEW intent and the dialog is
 * dismissed. A launch failure is reported through sendError with code -1. Either way an empty
 * Bundle is returned, and all other URLs go to the parent's handling.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class RedirectDialog extends WebViewDialog {
    public static final int DEFAULT_FLAGS = 0;
    public final String redirectUrl;

    public RedirectDialog(FragmentActivity context, String url, String redirectUrl) {
        super(context, url);
        this.redirectUrl = redirectUrl;
        // Overwrites the url given to the parent, so that field holds redirectUrl.
        this.url = redirectUrl;
    }

    @Override
    public final Bundle parseResponseUri(String url) {
        if (this.redirectUrl.length() > 0 && StringMatcher.startsWith(url, this.redirectUrl, false)) {
            try {
                Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
                i.addFlags(268435456);
                getContext().startActivity(i);
                dismiss();
            } catch (Exception e) {
                DialogLoadException exception = new DialogLoadException("Failed to launch custom redirect: " + e.getMessage(), -1, url);
                sendError(exception);
            }
            return new Bundle();
        }
        return super.parseResponseUri(url);
    }
}

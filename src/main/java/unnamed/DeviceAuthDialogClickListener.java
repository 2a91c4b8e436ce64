/*
 * Dialog button listener that captures an access token string, a SearchDataRegistry, a user id and
 * two dates, and on a click hands all five to the captured DeviceAuthDialog's l method.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

public final class DeviceAuthDialogClickListener implements DialogInterface.OnClickListener{
    public final DeviceAuthDialog DeviceAuthDialog;
    public final String accessToken;
    public final SearchDataRegistry request;
    public final String userId;
    public final Date expirationTime;
    public final Date lastRefreshTime;
    public DeviceAuthDialogClickListener(DeviceAuthDialog dialog, String str, SearchDataRegistry request, String userId, Date expirationTime, Date lastRefreshTime) {
        this.DeviceAuthDialog = dialog;
        this.accessToken = str;
        this.request = request;
        this.userId = userId;
        this.expirationTime = expirationTime;
        this.lastRefreshTime = lastRefreshTime;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int j) {
        this.DeviceAuthDialog.l(this.accessToken, this.request, this.userId, this.expirationTime, this.lastRefreshTime);
    }
}

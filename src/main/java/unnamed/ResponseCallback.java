/*
 * Handles a completed Graph request in one of three ways chosen by callbackType, with
 * callbackTarget cast to the matching type. Type 0 copies token fields from the JSON body into a
 * TokenRefreshResult. Type 1 deletes the files of a list of error logs, and any other type deletes
 * one analytics event's file, both only when the server reports success.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements RequestCallback
{
    public final int    callbackType;
    public final Object callbackTarget;

    public ResponseCallback(Object callbackTarget, int callbackType)
    {
        this.callbackType   = callbackType;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void onCompleted(GraphResult response)
    {
        switch (callbackType)
        {
            case 0:
                TokenRefreshResult accessToken = (TokenRefreshResult)callbackTarget;
                JSONObject json = response.jsonObject;
                if (json != null)
                {
                    // The opt getters fall back to 0 for absent numbers and to null for
                    // graph_domain, so a partial body yields those defaults instead of failing.
                    accessToken.accessToken = json.optString("access_token");
                    accessToken.expiresAt = json.optInt("expires_at");
                    accessToken.expiresIn = json.optInt("expires_in");
                    accessToken.dataAccessExpirationTime = json.optLong("data_access_expiration_time");
                    accessToken.graphDomain = json.optString("graph_domain", null);
                }
                return;
            case 1:
                final ArrayList errorLogs = (ArrayList)callbackTarget;
                try
                {
                    if (response.error == null)
                    {
                        final JSONObject result = response.jsonObject;
                        // getBoolean throws when "success" is missing or is not a boolean; that
                        // exception is swallowed, and the files stay on disk.
                        if (result != null && result.getBoolean("success"))
                            for (ErrorLog errorLog : (ArrayList<ErrorLog>)errorLogs)
                                ReportFiles.deleteFile(errorLog.fileName);
                    }
                }
                catch (final JSONException e) {}
                return;
        }

        // Reached for every callbackType other than 0 and 1, since those cases return.
        final AnalyticsEvent event = (AnalyticsEvent)callbackTarget;
        try
        {
            if (response.error == null)
            {
                final JSONObject result = response.jsonObject;
                if (result != null && result.getBoolean("success"))
                    ReportFiles.deleteFile(event.fileName);
            }
        }
        catch (final JSONException ignored) {}
    }
}

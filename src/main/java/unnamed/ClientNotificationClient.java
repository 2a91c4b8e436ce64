/*
 * API client for the notification API. It shares one ApiDescriptor, built once in a static block,
 * and passes everything else to ApiClientBase.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ClientNotificationClient extends ApiClientBase implements NotificationApiClient {
    public static final ApiDescriptor API;

    static {
        // The descriptor pairs a new client key and builder under the name
        // "ClientNotification.API"; all instances share it.
        ApiClientKey key = new ApiClientKey();
        ClientBuilder builder = new ClientBuilder(2);
        API = new ApiDescriptor("ClientNotification.API", builder, key);
    }

    public ClientNotificationClient(Context context, Activity activity, ApiDescriptor api, ClientOptions options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}

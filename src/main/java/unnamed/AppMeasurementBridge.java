/*
 * Declares the measurement calls a caller can use without binding to one implementation. These
 * cover ad unit exposure, event logging and event ids, app and screen identity lookups, and plain
 * and conditional user properties.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementBridge {
    void beginAdUnitExposure(String adUnitId);

    List getConditionalUserProperties(String origin, String name);

    void endAdUnitExposure(String adUnitId);

    long generateEventId();

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    Map getUserProperties(String origin, String name, boolean includeAll);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle properties);

    void setUserProperty(String origin, String name, Bundle params);
}

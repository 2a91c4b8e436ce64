/*
 * Immutable pair of consent flags, telemetry and geofencing, with value equality and a readable
 * text form.
 */
package unnamed;

import java.util.Objects;

public final class UserConsentState {
  public final boolean telemetryEnabled;

  public final boolean geofencingConsent;

  public UserConsentState(boolean telemetryEnabled, boolean geofencingConsent) {
    this.telemetryEnabled = telemetryEnabled;
    this.geofencingConsent = geofencingConsent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so null and any other class give false.
    if (!UserConsentState.class.equals(other != null ? other.getClass() : null)) {
      return false;
    }
    UserConsentState that = (UserConsentState) other;
    if (this.telemetryEnabled != that.telemetryEnabled) return false;
    else if (this.geofencingConsent != that.geofencingConsent) return false;
    else return true;
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes both flags. Equal states always hash alike because equals compares the
    // same two flags.
    return Objects.hash(telemetryEnabled, geofencingConsent);
  }

  @Override
  public String toString() {
    // The printed labels differ from the field names. For example, telemetry true and geofencing
    // false print as UserConsentState(telemetryEnableState=true,geofencingUserConsentState=false).
    return new StringBuilder("UserConsentState(telemetryEnableState=").append(telemetryEnabled).append(",geofencingUserConsentState=").append(geofencingConsent).append(')').toString();
  }
}

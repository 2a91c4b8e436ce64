/*
 * Value object for a services-discovered result: a status code and the discovered services list.
 * Equality and hashing cover both fields, and toString shows the status through its name instead
 * of the raw number.
 */
package unnamed;

import java.util.List;

public final class OnServicesDiscovered extends ResponseBody {

    public final int status;
    public final List services;

    public OnServicesDiscovered(int status, List services) {
        this.status = status;
        this.services = services;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OnServicesDiscovered) {
                OnServicesDiscovered other = (OnServicesDiscovered) object;
                // services is compared with its own equals, so a null list on this side throws
                // NullPointerException.
                if (this.status == other.status && this.services.equals(other.services)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int code = Integer.hashCode(this.status);
        // Uses the usual multiply-by-31 combination. Status 0 with an empty list gives 0 * 31 + 1
        // = 1, because an empty list hashes to 1.
        return this.services.hashCode() + (code * 31);
    }

    public final String toString() {
        int status = this.status;
        // The readable status comes from ReflectionUtils.statusName.
        String statusString = ReflectionUtils.statusName(status);
        List services = this.services;

        return "OnServicesDiscovered(status=" + statusString + ", services=" + services + ")";
    }}

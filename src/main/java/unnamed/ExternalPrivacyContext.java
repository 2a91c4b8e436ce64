/*
 * Value holder for a PrivacyRequest whose equality, hash and text form all come from that request.
 */
package unnamed;

public final class ExternalPrivacyContext extends ExternalPrivacyContextBase {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExternalPrivacyContextBase) {
            return this.prequest.equals(((ExternalPrivacyContext) ((ExternalPrivacyContextBase) obj)).prequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the request hash, and equal requests still give equal hashes as
        // equals requires.
        return this.prequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}

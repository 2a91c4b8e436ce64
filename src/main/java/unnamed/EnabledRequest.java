/*
 * BaseRequest variant whose isEnabled reports true for every type and style.
 */
package unnamed;

public final class EnabledRequest extends BaseRequest {

    public EnabledRequest(RequestType type, RequestStyle style) {
        super(type, style);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}

/*
 * A Function0 that acts according to kind. Kinds 0 and 1 cast the target to
 * DeviceTestToolViewModel and pass it, arg1 and arg2 to setEtaItem or setTimeRemainingItem and
 * return that call's result. Any other kind treats the target as an Http2Connection.
 */
package unnamed;

import co.brivarix.ui.settings.device.tools.DeviceTestToolViewModel;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class DeviceTestInvoker implements Function0 {
    public final int arg1;
    public final int arg2;
    public final Object target;
    public final int kind;

    public DeviceTestInvoker(Object target, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DeviceTestToolViewModel.setEtaItem((DeviceTestToolViewModel) target, arg1, arg2);
            case 1:
                return DeviceTestToolViewModel.setTimeRemainingItem((DeviceTestToolViewModel) target, arg1, arg2);
            default:
                Http2Connection connection = (Http2Connection) this.target;
                try {
                    // The two ints and a true flag go to the connection's K. An IOException there
                    // is not rethrown: it goes to b with PROTOCOL_ERROR as both error codes, and
                    // lna.a is returned either way.
                    connection.K.p(arg1, arg2, true);
                    return lna.a;
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.b(errorCode, errorCode, e);
                    return lna.a;
                }
        }
    }
}

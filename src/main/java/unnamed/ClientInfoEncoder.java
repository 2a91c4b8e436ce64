/*
 * Writes a client-info value through Firebase's encoder API as two named fields, clientType then
 * androidClientInfo, both read from the concrete ClientInfoValue; one shared INSTANCE serves every
 * call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder
{
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeField = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoField = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(final Object value, final Object encoderContext) throws IOException
    {
        // Both casts throw ClassCastException unless the value is a ClientInfoValue and the
        // context is an ObjectEncoderContext.
        final ClientInfoBase clientInfo = (ClientInfoBase)value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)encoderContext;
        final ClientKind clientType = ((ClientInfoValue) clientInfo).clientType;
        objectEncoderContext.add(ClientInfoEncoder.clientTypeField, clientType);
        final AndroidClientDetails androidClientInfo = ((ClientInfoValue) clientInfo).androidClientInfo;
        objectEncoderContext.add(androidClientInfoField, androidClientInfo);
    }
}

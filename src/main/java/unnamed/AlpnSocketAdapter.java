/*
 * Offers and reads TLS application protocols on an SSLSocket through two reflectively obtained
 * methods supplied by the caller. configureAlpn turns the protocol list into names, applies them
 * to the socket's parameters through setProtocolsMethod, then writes those parameters back.
 * selectedProtocol reads the agreed name through getSelectedProtocolMethod. Reflection failures
 * are logged and swallowed, so the socket stays as it was or null is returned.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSocketAdapter extends TlsProtocolSupport {

    /**
     * Reads the negotiated application protocol from an {@link SSLSocket}.
     */
    public final Method getSelectedProtocolMethod;
    /**
     * Sets the offered application protocols on {@link SSLParameters}.
     */
    public final Method setProtocolsMethod;

    public AlpnSocketAdapter(Provider provider, Method setProtocolsMethod, Method getSelectedProtocolMethod) {
        super(provider);
        this.getSelectedProtocolMethod = getSelectedProtocolMethod;
        this.setProtocolsMethod = setProtocolsMethod;
    }

    @Override
    public void configureAlpn(SSLSocket sslSocket, String hostname, List protocols) {
        // Edits to these parameters reach the socket only through the setSSLParameters call at the
        // end of the method.
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        List<String> protocolNames = new ArrayList<String>(protocols.size());
        // Each element must be an HttpProtocol or the cast fails; names keep the list's order.
        for (HttpProtocol protocol : (List<HttpProtocol>) protocols) {
            // HTTP/1.0 is not offered during negotiation.
            if (protocol == HttpProtocol.HTTP_1_0) continue;
            protocolNames.add(protocol.toString());
        }

        try {
            // Wrapping the array in an Object[] passes it as the single argument rather than
            // spreading its strings as separate arguments.
            setProtocolsMethod.invoke(sslParameters, new Object[]{protocolNames.toArray(new String[protocolNames.size()])});
        } catch (IllegalAccessException e) {
            ErrorLogger.log(e);
            // Returning here skips setSSLParameters, so the socket keeps its previous settings
            // after a failed invoke.
            return;
        } catch (InvocationTargetException e) {
            ErrorLogger.log(e);
            return;
        }
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public String selectedProtocol(SSLSocket socket) {
        try {
            return (String) getSelectedProtocolMethod.invoke(socket);
        } catch (IllegalAccessException e) {
            ErrorLogger.log(e);
        } catch (InvocationTargetException e) {
            ErrorLogger.log(e);
        }
        // Reached only after a logged reflection failure.
        return null;
    }

    @Override
    public NegotiationMode negotiationMode() {
        return NegotiationMode.ALPN_AND_NPN;
    }
}

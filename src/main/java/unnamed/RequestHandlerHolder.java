/*
 * Pairs a ClientFactory with a RequestHandler. The one-argument constructor supplies a
 * SwitchFunction built with 27 as the client.
 */
package unnamed;

public class RequestHandlerHolder {

    public final ClientFactory client;
    public final RequestHandler handler;

    public RequestHandlerHolder(RequestHandler handler) {
        this(new SwitchFunction(27), handler);
    }

    public RequestHandlerHolder(ClientFactory client, RequestHandler handler) {
        this.client = client;
        this.handler = handler;
    }

}

package unnamed;

/**
 * Builds the auth client stack: shared config, request handler, client and status holder.
 */
public final class AuthSession2 {
    public final AuthClient client;
    public final AuthCallbackHandler sessionManager;
    public final ContinuationOwner handler;
    public final StatusStateHolder statusHolder;

    public AuthSession2(String httpServerUrl, String httpServerPort, StateHolder4 clientNotificationTokenRepository) {
        ValueDeliverer config = new ValueDeliverer();
        config.serverUrl = httpServerUrl;
        config.serverPort = httpServerPort;
        // The config and the handler each receive their own proto mapper.
        config.protoMapper = HttpContext.of(new ProtoInteractionMapper(22));
        config.authRequest = DeferredValue.of(new AuthRequestAction(config, 0));
        ContinuationOwner uHandler = new ContinuationOwner();
        uHandler.config = config;
        uHandler.protoMapper = HttpContext.of(new ProtoInteractionMapper(20));
        // The token refresher is created lazily and holds the handler.
        uHandler.tokenRefresher = DeferredValue.of(new TokenRefresher(uHandler, 0));
        uHandler.events = AnimationLauncher.create(0, 0, null, 7);
        this.handler = uHandler;
        this.client = new AuthClient(clientNotificationTokenRepository);
        // The session manager shares the same config and handler objects used above.
        this.sessionManager = new AuthCallbackHandler(config, this.handler, this.client);
        ArgumentBundle arguments = new ArgumentBundle(this, 27);
        this.statusHolder = new StatusStateHolder(arguments, IdProperty.INSTANCE, StatusProperty.INSTANCE);
    }
}

package unnamed;

public final class SearchModule {
  public static final LazyValue dispatcher;

  public static final SearchModule INSTANCE = new SearchModule();

  static {
    SearchLambdas dispatcherFactory = SearchLambdas.dispatcherFactory;
    // The dispatcher is built through LazyValue from the factory, not assigned directly.
    dispatcher = new LazyValue(dispatcherFactory);
  }

  /**
   * These start null, and nothing in this class assigns them.
   */
  public static IndexableDataProvidersRegistry permissionChecker;
  public static ResultFactory sessionStore;
  public static SearchClientFactory stateStore;
  public static SearchEventBus eventBus;
  public static SearchRegistryHolder navigationHost;
}

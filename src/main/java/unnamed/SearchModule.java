package unnamed;

public final class SearchModule {
  public static final kotlin.Lazy analyticsConfigLazy;

  public static final SearchModule INSTANCE = new SearchModule();

  static {
    SearchLambdas analyticsConfigFactory = SearchLambdas.analyticsConfigFactory;
    // The analytics config is built through a Lazy from the factory, not assigned directly.
    analyticsConfigLazy = kotlin.LazyKt.lazy(analyticsConfigFactory);
  }

  /**
   * These start null, and nothing in this class assigns them.
   */
  public static DataProviderRegistry indexableDataProvidersRegistry;
  public static ResultFactory searchResultFactory;
  public static RequestContextSource searchRequestContextProvider;
  public static IdSource uuidProvider;
  public static SearchRegistryHolder searchRegistry;
}

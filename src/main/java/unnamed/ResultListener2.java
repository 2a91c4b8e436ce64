/*
 * Callbacks for a resource fetch: success receives the data and two keys, and failure receives the
 * exception.
 */
package unnamed;

public interface ResultListener2 {
    void onSuccess(ResourceKey key, Object data, ResourceFetcher fetcher, ResourceSource dataSource, ResourceKey key1);

    void onFailure(ResourceKey key, Exception e, ResourceFetcher fetcher, ResourceSource dataSource);
}

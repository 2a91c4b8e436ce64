/*
 * Contract for fetching one piece of data: report its class and source, load it at a priority with
 * a callback, cancel, and clean up.
 */
package unnamed;

public interface ResourceFetcher {
    Class getDataClass();

    void cleanup();

    void loadData(FetchPriority priority, FetchCallback dataCallback);

    void cancel();

    FetchSource getDataSource();
}

/*
 * Mutable screen state made of loading and refreshing flags plus the data being shown.
 */
package unnamed;

public final class ViewState extends MiscUtils {
    public boolean isLoading;
    public boolean isRefreshing;
    public ViewData data;
}

/*
 * provide hands back the same PlaceholderAwaiter given at construction for every context and key,
 * ignoring both arguments.
 */
package unnamed;

public final class FixedPlaceholderProvider extends PlaceholderProvider {
    public final PlaceholderAwaiter placeholder;

    public FixedPlaceholderProvider(PlaceholderAwaiter placeholderAwaiter) {
        this.placeholder = placeholderAwaiter;
    }

    @Override
    public final TaskAwaiter provide(ProviderContext context, ProviderKey providerKey) {
        return this.placeholder;
    }
}

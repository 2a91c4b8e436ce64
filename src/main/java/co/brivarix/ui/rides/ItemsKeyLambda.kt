/*
 * Maps a list index to its item's key via the given function.
 */
package co.brivarix.ui.rides

internal class ItemsKeyLambda(
    private val key: (RidesViewModel.Item) -> Any,
    private val items: List<RidesViewModel.Item>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

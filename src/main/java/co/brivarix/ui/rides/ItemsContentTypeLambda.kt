/*
 * Maps a list index to its item's content type through the given function.
 */
package co.brivarix.ui.rides

internal class ItemsContentTypeLambda(
    private val contentType: (RidesViewModel.Item) -> Any,
    private val items: List<RidesViewModel.Item>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}

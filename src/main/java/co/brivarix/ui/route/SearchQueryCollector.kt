/*
 * Flow collector that turns each emitted search suggestion into a new search query value,
 * replacing whatever text and selection the query held before.
 */
package co.brivarix.ui.route

import unnamed.ContentSpec
import kotlinx.coroutines.flow.FlowCollector as FlowCollector3
import unnamed.ScreenEvent2
import unnamed.SearchSuggestionItem
import unnamed.TextRanges
import unnamed.ValueSettable

internal class SearchQueryCollector<T>(private val searchQuery : ValueSettable<ScreenEvent2>) :
        FlowCollector3<ContentSpec> {

    /**
     * Every value must be a SearchSuggestionItem or the cast throws. For suggestion text "Main St"
     * the query becomes that text with range 7 to 7.
     */
    override suspend fun emit(value : ContentSpec) {
        (value as SearchSuggestionItem)
                .let {
                    // cursor placed at the end of the suggestion text
                    ScreenEvent2(
                            it.suggestion.text,
                            TextRanges.rangeOf(
                                    it.suggestion.text.length,
                                    it.suggestion.text.length))
                }
                .run { searchQuery.value = this }
    }

}

/*
 * Stores two fixed lazy-list item lambdas, each rendering HomeEmptyItem with its own pair of
 * string resources for body text and button label.
 */
package co.brivarix.ui.home.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import co.brivarix.R

internal object ComposableSingletonsHomeScreenList {
    /**
     * First empty-state item; stringResource resolves its strings during composition.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        HomeEmptyItem(
            text = stringResource(R.string.home_empty_first_text),
            buttonText = stringResource(R.string.home_empty_first_button)
        )
    }

    /**
     * Second empty-state item, built like the first but from the second text and button strings.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        HomeEmptyItem(
            text = stringResource(R.string.home_empty_second_text),
            buttonText = stringResource(R.string.home_empty_second_button)
        )
    }
}

package co.brivarix.ui.route

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.BackButton
import co.brivarix.ui.route.components.PlanRouteSearchInput
import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel
import co.brivarix.ui.search.SearchResultList
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.delay
import unnamed.UiTextResource
import unnamed.toStableList

@Composable
private fun SearchBar(model: PlanRouteSearchViewModel, modifier: Modifier = Modifier) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val searchQuery = remember { mutableStateOf(TextFieldValue()) }
    val isFocused = remember { mutableStateOf(false) }
    // Starting as false means the first composition runs the clearing branch below once before the
    // real value arrives.
    val isSearchActive by model.isSearchActiveFlow.collectAsState(initial = false)
    val searchIcon by model.searchIconObservable.collectAsState(R.drawable.ic_search)
    val iconWaypointNumber by model.iconWaypointNumber.collectAsState("")
    val searchHint by model.searchHintObservable.collectAsState(UiTextResource(R.string.plan_route_search_hint))
    val results by model.resultsFlow.collectAsState(emptyList())

    LaunchedEffect(model) {
        // Any emission of a selected category clears the typed query, and the new empty text is
        // then sent to the model by the effect below.
        model.selectedCategoryFlow.collect { searchQuery.value = TextFieldValue() }
    }
    // Keyed on both the active flag and the text, so the model gets every edit while search is
    // active and the current text again when search reopens; nothing is sent while inactive.
    LaunchedEffect(isSearchActive, searchQuery.value.text) {
        if (isSearchActive) {
            model.setSearchQuery(searchQuery.value.text)
        }
    }

    // Clear the query and hide the keyboard when the search closes; focus the input shortly after it opens
    LaunchedEffect(isSearchActive) {
        if (!isSearchActive) {
            searchQuery.value = TextFieldValue()
            focusManager.clearFocus()
            keyboardController?.hide()
        } else {
            // Wait 50 ms so the input can attach its FocusRequester first, since requestFocus on
            // an unattached requester throws.
            delay(50)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    Column(
        modifier = modifier
            .background(BeelineTheme.colors.backgroundPaper)
            .windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.ime))
    ) {
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back only asks the model to stop; the resulting inactive state clears the query and
            // hides the keyboard.
            BackButton(onClick = { model.stopSearch() })
            Spacer(Modifier.width(BeelineTheme.dimensions.spacingS))
            PlanRouteSearchInput(
                text = iconWaypointNumber,
                value = searchQuery.value,
                hint = searchHint,
                iconRes = searchIcon,
                isActive = isFocused.value,
                focusRequester = focusRequester,
                modifier = Modifier.weight(1f),
                onTextChanged = { searchQuery.value = it },
                onFocusChanged = { isFocused.value = it }
            )
        }
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        // The weight gives the result list all height left under the search row.
        SearchResultList(
            results.toStableList(),
            model = model,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
    }
}

@Composable
private fun SearchBarContent(model: PlanRouteViewModel) {
    // Remembering the flow keeps collectAsState on one instance, so collection does not restart if
    // the property returns a new flow each time.
    val isSearchVisible by remember { model.isSearchVisibleFlow }.collectAsState(false)
    // The search panel slides in and out by the full window height
    val windowHeight = LocalWindowInfo.current.containerSize.height
    val searchViewModel: PlanRouteSearchViewModel = model.searchViewModel
    AnimatedVisibility(
        visible = isSearchVisible,
        enter = slideInVertically { windowHeight },
        exit = slideOutVertically { windowHeight }
    ) {
        SearchBar(
            model = searchViewModel,
            modifier = Modifier.fillMaxSize()
        )
    }
}

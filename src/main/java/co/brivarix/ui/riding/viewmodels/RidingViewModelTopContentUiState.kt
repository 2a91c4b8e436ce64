package co.brivarix.ui.riding.viewmodels

/** Combines the top bar, flag and junction states into a [RidingViewModel.RidingTopContentUiState]. */
internal val topContentUiState: suspend (
    RidingViewModel.NavTopBarState,
    Boolean,
    Boolean,
    Boolean,
    RidingViewModel.JunctionUiState,
) -> RidingViewModel.RidingTopContentUiState =
    { navTopBarState, leadingFlag, middleFlag, trailingFlag, junctionUiState ->
        RidingViewModel.RidingTopContentUiState(navTopBarState, leadingFlag, middleFlag, trailingFlag, junctionUiState)
    }

/*
 * A zero-argument callback bound to a dismiss holder and an options dialog view model. kind
 * decides whether invoke passes them to preferenceTitle or to resetToMainMenu.
 */
package unnamed;

import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogKt;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;

import kotlin.jvm.functions.Function0;

public final class OptionsDialogCallback implements Function0 {
    public final int kind;
    public final OptionsDialogViewModel viewModel;
    public final DismissStateHolder dismissScope;

    /**
     * The parameter order alone selects the variant: the view model first gives kind 1, which
     * invoke routes to resetToMainMenu.
     */
    public OptionsDialogCallback(OptionsDialogViewModel optionsDialogViewModel, DismissStateHolder dismissStateHolder) {
        this.kind = 1;
        this.viewModel = optionsDialogViewModel;
        this.dismissScope = dismissStateHolder;
    }

    /**
     * The holder first gives kind 0, the preferenceTitle branch.
     */
    public OptionsDialogCallback(DismissStateHolder dismissStateHolder, OptionsDialogViewModel optionsDialogViewModel) {
        this.kind = 0;
        this.dismissScope = dismissStateHolder;
        this.viewModel = optionsDialogViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicComposeOptionsDialogKt.preferenceTitle(this.dismissScope, this.viewModel);
            default:
                return BasicComposeOptionsDialogKt.resetToMainMenu(this.dismissScope, this.viewModel);
        }
    }
}

/*
 * Riding options dialog whose list and reactions go through a RidingOptionsViewModel kept in the
 * parent fragment's store. The constructor wires one lazy parent owner into the store, factory and
 * extras producers. The view model therefore resolves only on first use, which must come after
 * attachment because requireParentFragment() throws before then. Action items close the dialog and
 * then call the view model; tutorial items open separate dialogs on the parent fragment manager.
 */
package co.brivarix.ui.riding.options;

import co.brivarix.ui.common.dialogs.options.OptionsItem;
import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogFragment;
import co.brivarix.ui.roadrating.RoadRatingFragment;

import unnamed.Exceptions;
import unnamed.Flow;
import unnamed.Flows;
import unnamed.Lazies;
import kotlin.Lazy;
import unnamed.LazyMode;

public final class RidingOptionsDialogFragment extends Hilt_RidingOptionsDialogFragment {
    public static final int $stable = 8;

    /**
     * Resolved on first getValue() through ViewModelLazy, not at construction.
     */
    private final Lazy ridingOptionsViewModel;
    private final int title;

    public RidingOptionsDialogFragment() {
        // A single owner Lazy is shared by all three producers, so store, factory and extras
        // resolve against the same parent fragment.
        Lazy ownerLazy = Lazies.lazy(LazyMode.NONE, new OwnerProducer(new RidingOptionsParentFragmentProducer(this)));
        // Null is passed as the extras producer, so CreationExtrasProducer always falls back to
        // the parent's default extras.
        this.ridingOptionsViewModel = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.kotlinClass(RidingOptionsViewModel.class), new ViewModelStoreProducer(ownerLazy), new ViewModelFactoryProducer(this, ownerLazy), new CreationExtrasProducer(null, ownerLazy));
        // Fixed at construction and returned unchanged by getTitle().
        this.title = 2132083414;
    }

    private final RidingOptionsViewModel getRidingOptionsViewModel() {
        return (RidingOptionsViewModel) this.ridingOptionsViewModel.getValue();
    }

    private final void showNavigationTutorial() {
        new NavigationOnboardingDialogFragment().show(getParentFragmentManager(), "navigation");
    }

    private final void showRoadRatingTutorial() {
        // Shown with a null tag, unlike the navigation tutorial, so it cannot be looked up by tag.
        new RoadRatingFragment().show(getParentFragmentManager(), (String) null);
    }

    @Override // co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogFragment
    public Flow getOptions() {
        return Flows.asFlow(getRidingOptionsViewModel().getOptions());
    }

    @Override // co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogFragment
    public int getTitle() {
        return this.title;
    }

    @Override // co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogFragment
    public void onActionOptionItemSelected(OptionsItem.ActionOption actionOption) {
        // getClass() acts only as a null check: a null option throws NullPointerException before
        // close() runs.
        actionOption.getClass();
        close();
        switch (actionOption) {
            case InternalToggleEmulator:
                getRidingOptionsViewModel().toggleSimulatingLocations();
                break;
            case InternalSetEmulatorSpeed:
                getRidingOptionsViewModel().showSetEmulatorSpeedDialog(true);
                break;
            case InternalDeviceParameters:
                getRidingOptionsViewModel().showDeviceCustomParametersDialog(true);
                break;
            default:
                // Any ActionOption other than the three internal ones lands here, after the dialog
                // is already closed.
                Exceptions.throwNoWhenBranchMatched();
                break;
        }
    }

    @Override // co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogFragment
    public void showTutorial(TutorialOption tutorialOption) {
        tutorialOption.getClass();
        // Tutorial options other than RoadRating and Navigation match no case and have no effect.
        switch (tutorialOption) {
            case RoadRating:
                showRoadRatingTutorial();
                break;
            case Navigation:
                showNavigationTutorial();
                break;
        }
    }
}

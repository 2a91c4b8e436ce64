/*
 * Shows the selection screen for one preference as Compose content. The content is built in nested
 * stages: first the app theme, then the sub-settings screen with its title and back action, then
 * the preference body rendered from the view model's data source. Each stage is reached from the
 * lambda classes through the public static entry points. The view model is resolved lazily from
 * this fragment's own store, and the back action navigates up.
 */
package co.brivarix.ui.settings.preference;

import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.BaseModifiers;
import unnamed.ClassRefs;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeHelpers;
import unnamed.ComposerSlots;
import unnamed.CompositionStrategies;
import unnamed.ContentInsets;
import unnamed.FragmentActionLambda;
import unnamed.FragmentContentLambda;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyViewModel;
import unnamed.PaddingModifiers;
import unnamed.ScreenContentLambda;
import unnamed.ScreenModifiers;
import unnamed.ScrollPosition;
import unnamed.ErrorMessage;
import unnamed.IntResource;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SelectPreferenceFragment extends Hilt_SelectPreferenceFragment {
    public static final int $stable = 8;
    /**
     * Lazy, so the view model is created only on the first call to getViewModel.
     */
    private final Lazy viewModel$delegate;

    public SelectPreferenceFragment() {
        FragmentOwnerSupplier fragmentSupplier = new FragmentOwnerSupplier(this);
        // This owner lazy is shared by the store, factory and extras suppliers, so all three
        // resolve the same owner, which is this fragment.
        Lazy ownerLazy = Lazies.create(LazyMode.NONE, new StoreOwnerSupplier(fragmentSupplier));
        // Passing null as the extras producer makes CreationExtrasSupplier use the owner's default
        // extras.
        this.viewModel$delegate = new LazyViewModel(ClassRefs.kotlinClass(SelectPreferenceViewModel.class), new ViewModelStoreSupplier(ownerLazy), new FactorySupplier(this, ownerLazy), new CreationExtrasSupplier(null, ownerLazy));
    }

    private final SelectPreferenceViewModel getViewModel() {
        return (SelectPreferenceViewModel) this.viewModel$delegate.getValue();
    }

    // Entry points called by the composable lambda classes.
    public static Unit themedContent(SelectPreferenceFragment fragment, UiComposer composer, int i) {
        return createThemedContentBody$SelectPreferenceFragment(fragment, composer, i);
    }

    public static Unit preferenceScreenContent(SelectPreferenceFragment fragment, ScrollPosition scrollPosition, ContentInsets insets, UiComposer composer, int i) {
        return renderPreferenceScreenBody$SelectPreferenceFragment(fragment, scrollPosition, insets, composer, i);
    }

    public static Unit subSettingsContent(SelectPreferenceFragment fragment, UiComposer composer, int i) {
        return renderSubSettingsScreenBody$SelectPreferenceFragment(fragment, composer, i);
    }

    public static Unit navigateBack(SelectPreferenceFragment fragment) {
        return navigateBackBody$SelectPreferenceFragment(fragment);
    }

    private static final Unit createThemedContentBody$SelectPreferenceFragment(SelectPreferenceFragment selectPreferenceFragment, UiComposer composer, int i) {
        boolean shouldRun;
        // Example: i = 2 gives 2 & 3 == 2, so shouldRun is false and the composer may skip. i = 0
        // or i = 3 gives shouldRun true.
        if ((i & 3) != 2) {
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        int dirtyBit = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(dirtyBit, shouldRun)) {
            // The theme content lambda is created with a fixed key, and null is passed for the
            // first five theme parameters.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposeHelpers.composableLambda(648210523, new FragmentContentLambda(selectPreferenceFragment, 1), composerImpl), composerImpl, 196608, 31);
        } else {
            // When skipping, the composer jumps to the end of this group and keeps the output from
            // before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderPreferenceScreenBody$SelectPreferenceFragment(SelectPreferenceFragment selectPreferenceFragment, ScrollPosition scrollPosition, ContentInsets insets, UiComposer composer, int i) {
        // Acts as a null check: null insets throw NullPointerException before anything renders.
        insets.getClass();
        boolean shouldRun;
        // Example: i = 16 gives 16 & 17 == 16, so shouldRun is false. i = 17 gives 17, so the body
        // runs.
        if ((i & 17) != 16) {
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        int dirtyBit = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(dirtyBit, shouldRun)) {
            // The data source comes through two view models: SelectPreferenceViewModel holds the
            // PreferenceViewModel built for the chosen preference. The modifier pads by the
            // theme's medium spacing and then scrolls vertically with the given scroll position.
            SelectPreferenceScreenKt.SelectPreferenceScreen(selectPreferenceFragment.getViewModel().getViewModel().getDataSource(), ComposeHelpers.verticalScroll(PaddingModifiers.padding(BaseModifiers.BASE, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()), scrollPosition, true), composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderSubSettingsScreenBody$SelectPreferenceFragment(SelectPreferenceFragment selectPreferenceFragment, UiComposer composer, int i) {
        boolean shouldRun;
        if ((i & 3) != 2) {
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        int dirtyBit = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(dirtyBit, shouldRun)) {
            // The scroll position is created here and handed to the screen content lambda, which
            // passes it to preferenceScreenContent.
            ScrollPosition scrollPosition = ComposeHelpers.rememberScrollPosition(composerImpl);
            Modifier modifier = ScreenModifiers.forScreen(BaseModifiers.SCREEN);
            ErrorMessage title = new IntResource(selectPreferenceFragment.getViewModel().getViewModel().getTitleResId());
            // The back callback is rebuilt only when the fragment argument changed or nothing has
            // been stored yet. Otherwise the stored callback is reused across recompositions.
            boolean invalid = composerImpl.changed(selectPreferenceFragment);
            Object callback = composerImpl.rememberedValue();
            if (invalid || callback == ComposerSlots.EMPTY) {
                callback = new FragmentActionLambda(selectPreferenceFragment, 18);
                composerImpl.updateRememberedValue(callback);
            }
            SubSettingsScreenKt.SubSettingsScreen(modifier, title, (Function0) callback, ComposeHelpers.composableLambda(-1350521910, new ScreenContentLambda(17, selectPreferenceFragment, scrollPosition), composerImpl), composerImpl, 3072, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit navigateBackBody$SelectPreferenceFragment(SelectPreferenceFragment selectPreferenceFragment) {
        // Navigates up from this fragment's destination.
        ComposeHelpers.findNavController(selectPreferenceFragment).navigateUp();
        return Unit.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflaterInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflaterInflater.getClass();
        // requireContext throws when the fragment has no context. It returns the wrapped component
        // context from the overridden getContext.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_VIEW);
        // The root content lambda has a fixed key and tracking enabled, and it starts the themed
        // content stage.
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-264160832, true, new FragmentContentLambda(this, 0)));
        return composeView;
    }
}

/*
 * Shows a dialog, drawn with Compose, offering a GpxImportMode choice over the content types it is
 * given. The mode lives in a view model created lazily with this fragment as its owner; the body
 * collects the mode as state and writes choices back through setGpxImportMode. Confirming
 * dismisses the dialog and then runs onSuccess, while dismissing only closes it. Each composition
 * converts the content types to a read-only set and reuses remembered callbacks until the fragment
 * instance changes.
 */
package co.brivarix.ui.route.gpximport;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import unnamed.ClassReferences;
import unnamed.CollectionUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposerDefaults;
import unnamed.ComposerHandleImpl;
import unnamed.ComposerSentinel;
import unnamed.CompositionStrategies;
import unnamed.EmptyModifier;
import unnamed.EmptySetValue;
import unnamed.FragmentValueCallback;
import unnamed.GpxContentType;
import unnamed.GpxDialogAction;
import unnamed.GpxDialogComposable;
import unnamed.GpxImportMode;
import unnamed.LazyMode;
import unnamed.ObservedState;
import unnamed.OrderedPersistentSet;
import unnamed.PaddingModifiers;
import unnamed.PersistentSetBuilder;
import unnamed.ReadOnlySet;
import unnamed.RuntimeUtils;
import unnamed.SizeModifiers;
import unnamed.StateValue;
import unnamed.ValueCallback;
import unnamed.ViewModelLazyValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GpxImportModeDialogFragment extends Hilt_GpxImportModeDialogFragment {
    public static final int $stable = 8;
    /**
     * Converted to a read-only set on each composition of the body.
     */
    private final Set<GpxContentType> gpxContentTypes;
    /**
     * Runs only after a confirmation; a plain dismissal never calls it.
     */
    private final Function0<Unit> onSuccess;
    /**
     * Resolves the view model on first access, with this fragment as store owner and factory
     * source.
     */
    private final Lazy viewModelDelegate;

    public GpxImportModeDialogFragment(Set<? extends GpxContentType> set, Function0<Unit> function0) {
        set.getClass();
        function0.getClass();
        this.gpxContentTypes = (Set<GpxContentType>) set;
        this.onSuccess = function0;
        final ViewModelOwnerFragment viewModelOwnerFragment = new ViewModelOwnerFragment(this);
        // The same owner lazy feeds the store, factory and extras producers, so all three use one
        // owner.
        final Lazy ownerDelegate = RuntimeUtils.lazy(LazyMode.NONE, new OwnerProducer(viewModelOwnerFragment));
        // A null extras producer makes ViewModelExtrasProducer always fall back to the owner's
        // default extras.
        this.viewModelDelegate = new ViewModelLazyValue(ClassReferences.classOf(GpxImportModeViewModel.class), new ViewModelStoreProducer(ownerDelegate), new ViewModelFactoryProducer(this, ownerDelegate), new ViewModelExtrasProducer(null, ownerDelegate));
    }

    private final GpxImportModeViewModel getViewModel() {
        return (GpxImportModeViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Static bridges that forward to the private handlers below, so that objects outside this
     * class can call them.
     */
    public static Unit onModeSelected(GpxImportModeDialogFragment gpxImportModeDialogFragment, GpxImportMode mode) {
        return setModeAction$lambda$4(gpxImportModeDialogFragment, mode);
    }

    public static Unit renderContent(GpxImportModeDialogFragment gpxImportModeDialogFragment, Composer composerHandle, int i) {
        return renderDialogContentInner$lambda$0(gpxImportModeDialogFragment, composerHandle, i);
    }

    public static Unit onConfirmed(GpxImportModeDialogFragment gpxImportModeDialogFragment) {
        return onDialogConfirmed(gpxImportModeDialogFragment);
    }

    public static Unit renderBody(GpxImportModeDialogFragment gpxImportModeDialogFragment, Composer composerHandle, int i) {
        return renderDialogBodyInner(gpxImportModeDialogFragment, composerHandle, i);
    }

    public static Unit onDismissed(GpxImportModeDialogFragment gpxImportModeDialogFragment) {
        return onDialogDismissed$lambda$7(gpxImportModeDialogFragment);
    }

    private static final Unit onDialogDismissed$lambda$7(GpxImportModeDialogFragment gpxImportModeDialogFragment) {
        gpxImportModeDialogFragment.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onDialogConfirmed(GpxImportModeDialogFragment gpxImportModeDialogFragment) {
        // Dismisses before calling onSuccess, so the callback runs once the dialog has been asked
        // to close.
        gpxImportModeDialogFragment.dismiss();
        gpxImportModeDialogFragment.onSuccess.invoke();
        return Unit.INSTANCE;
    }

    private static final GpxImportMode renderDialogBodyInner$selectedModeOf(StateValue state) {
        return (GpxImportMode) state.getValue();
    }

    private static final Unit renderDialogContentInner$lambda$0(GpxImportModeDialogFragment gpxImportModeDialogFragment, Composer composerHandle, int i) {
        // changed is false only when the low two bits of i equal 2 (i = 2 gives false, i = 0 or 3
        // give true); with bit 0 as force, shouldExecute decides between running and skipping this
        // group.
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        if (composer.shouldExecute(force, changed)) {
            // Wraps the content from GpxDialogComposable(fragment, 1) in the app theme.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposableLambdas.rememberLambda(1452374690, new GpxDialogComposable(gpxImportModeDialogFragment, 1), composer), composer, 196608, 31);
        } else {
            // Skipping keeps the output composed before when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderDialogBodyInner(GpxImportModeDialogFragment gpxImportModeDialogFragment, Composer composerHandle, int i) {
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        if (composer.shouldExecute(force, changed)) {
            // Starts from ROUTE until the view model's mode flow delivers a value, and recomposes
            // when the value changes.
            ObservedState modeState = RuntimeUtils.collectAsState(gpxImportModeDialogFragment.getViewModel().getGpxImportModeFlow(), GpxImportMode.ROUTE, composer, 48);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM = theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM();
            // Pads with the theme's M and XXXL spacings, fills the available width and wraps the
            // content size.
            Modifier modifier = SizeModifiers.wrapContent(PaddingModifiers.edgePadding(PaddingModifiers.symmetricPadding(EmptyModifier.INSTANCE, spacingM, 0.0F, 2), 0.0F,
                    theme.getDimensions(composer, 6).getSpacingXXXL_D9Ej5fM(), 0.0F, 0.0F, 13).then(SizeModifiers.FILL_WIDTH));
            Iterable<GpxContentType> gpxContentTypes = (Iterable) gpxImportModeDialogFragment.gpxContentTypes;
            gpxContentTypes.getClass();
            boolean isReadOnlySet = gpxContentTypes instanceof ReadOnlySet;
            OrderedPersistentSet builtSet = null;
            ReadOnlySet contentTypes;
            // An input that is already a ReadOnlySet is used as it is, with no copy.
            if (isReadOnlySet) {
                contentTypes = (ReadOnlySet) gpxContentTypes;
            } else {
                contentTypes = null;
            }
            // Convert the content types to a read-only set unless they already are one.
            if (contentTypes == null) {
                PersistentSetBuilder builder;
                // A PersistentSetBuilder input is turned into a set by its own build.
                if (gpxContentTypes instanceof PersistentSetBuilder) {
                    builder = (PersistentSetBuilder) gpxContentTypes;
                } else {
                    builder = null;
                }
                if (builder != null) {
                    builtSet = builder.build();
                }
                if (builtSet != null) {
                    contentTypes = builtSet;
                } else {
                    // Other inputs start from the shared EMPTY set: an empty HashSet stays EMPTY,
                    // while a HashSet of two types is copied into a new builder and built into a
                    // two-element set.
                    OrderedPersistentSet emptySet = OrderedPersistentSet.EMPTY;
                    contentTypes = emptySet;
                    contentTypes.getClass();
                    if (gpxContentTypes instanceof Collection) {
                        Collection<GpxContentType> collection = (Collection) gpxContentTypes;
                        if (!collection.isEmpty()) {
                            PersistentSetBuilder setBuilder = new PersistentSetBuilder(emptySet);
                            setBuilder.addAll(collection);
                            contentTypes = setBuilder.build();
                        }
                    } else {
                        // Iterables that are not collections cannot be checked for emptiness
                        // first, so they are always copied element by element.
                        PersistentSetBuilder setBuilder = new PersistentSetBuilder(emptySet);
                        CollectionUtils.copyInto(gpxContentTypes, setBuilder);
                        contentTypes = setBuilder.build();
                    }
                }
            }
            GpxImportMode selectedMode = renderDialogBodyInner$selectedModeOf(modeState);
            // Each callback sits in a remembered slot and is rebuilt only when the fragment
            // instance changes or the slot is still empty, so recompositions pass the same
            // callback objects.
            boolean selectChanged = composer.changedInstance(gpxImportModeDialogFragment);
            Object selectCallback = composer.rememberedValue();
            ComposerSentinel emptyMarker = ComposerDefaults.EMPTY;
            if (selectChanged || selectCallback == emptyMarker) {
                selectCallback = new FragmentValueCallback(gpxImportModeDialogFragment, 2);
                composer.updateRememberedValue(selectCallback);
            }
            ValueCallback onModeSelected = (ValueCallback) selectCallback;
            boolean confirmChanged = composer.changedInstance(gpxImportModeDialogFragment);
            Object confirmCallback = composer.rememberedValue();
            if (confirmChanged || confirmCallback == emptyMarker) {
                confirmCallback = new GpxDialogAction(gpxImportModeDialogFragment, 0);
                composer.updateRememberedValue(confirmCallback);
            }
            Function0 onConfirm = (Function0) confirmCallback;
            boolean dismissChanged = composer.changedInstance(gpxImportModeDialogFragment);
            Object dismissCallback = composer.rememberedValue();
            if (dismissChanged || dismissCallback == emptyMarker) {
                dismissCallback = new GpxDialogAction(gpxImportModeDialogFragment, 1);
                composer.updateRememberedValue(dismissCallback);
            }
            // Positional arguments: content types, current mode, then the mode-selection, confirm
            // and dismiss callbacks.
            GpxImportModeDialogKt.GpxImportModeDialog(modifier, contentTypes, selectedMode, onModeSelected, onConfirm, (Function0) dismissCallback, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit setModeAction$lambda$4(GpxImportModeDialogFragment gpxImportModeDialogFragment, GpxImportMode mode) {
        mode.getClass();
        // Stores the choice in the view model; the body reads the selected mode back from its mode
        // flow.
        gpxImportModeDialogFragment.getViewModel().setGpxImportMode(mode);
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // requireContext throws unless the fragment is attached.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT);
        GpxDialogComposable content = new GpxDialogComposable(this, 0);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(836830919, true, content));
        return composeView;
    }

    public GpxImportModeDialogFragment(Set set, Function0 function0, int i, DefaultConstructorMarker constructorMarker) {
        // Bit 0 of i selects the default: with i = 1 the set argument is ignored and
        // EmptySetValue.INSTANCE is used, and with i = 0 the given set is kept.
        this((i & 1) != 0 ? EmptySetValue.INSTANCE : set, function0);
    }
}

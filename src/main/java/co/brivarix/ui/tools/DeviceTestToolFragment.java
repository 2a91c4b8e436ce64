/*
 * Shows the device test tool screen inside a Hilt-injected fragment. onCreateView builds a
 * ComposeView, applies the default composition strategy and sets its content from a
 * FragmentContentLambda bound to this fragment. The theme body wraps another such lambda in
 * BeelineTheme. The route body hands DeviceTestToolRoute a remembered FragmentAction as its
 * navigate-up callback. navigateUpBody calls navigateUp on the controller obtained for this
 * fragment.
 */
package co.brivarix.ui.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineThemeKt;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableBlock;
import unnamed.ComposeHelpers;
import unnamed.ComposerApi;
import unnamed.ComposerRuntime;
import unnamed.CompositionStrategies;
import unnamed.FragmentAction;
import unnamed.FragmentContentLambda;
import unnamed.Slots;
import unnamed.UnitValue;

@AndroidEntryPoint
public final class DeviceTestToolFragment extends Hilt_DeviceTestToolFragment {

    public static UnitValue navigateUp(DeviceTestToolFragment instance) {
        return navigateUpBody(instance);
    }

    public static UnitValue routeContent(DeviceTestToolFragment instance, ComposerApi composer, int changed) {
        return routeContentBody(instance, composer, changed);
    }

    public static UnitValue themeContent(DeviceTestToolFragment instance, ComposerApi composer, int changed) {
        return themeContentBody(instance, composer, changed);
    }

    private static final UnitValue themeContentBody(DeviceTestToolFragment instance, ComposerApi composer, int changed) {
        final ComposerRuntime $composer = (ComposerRuntime) composer;
        // The second argument is false only when flag bits 0 and 1 together equal 2 (for example
        // changed = 2); in that case the group is skipped instead of rebuilt.
        if ($composer.shouldExecute(changed & 1, (changed & 0x3) != 0x2)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                ComposeHelpers.composableLambda(1612305300, new FragmentContentLambda(instance, 0), $composer),
                $composer, 0x30000, 0x1f);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue routeContentBody(DeviceTestToolFragment instance, ComposerApi composer, int changed) {
        final ComposerRuntime $composer = (ComposerRuntime) composer;
        if ($composer.shouldExecute(changed & 1, (changed & 0x3) != 0x2)) {
            // The action is rebuilt when the fragment instance differs from the recorded one or
            // when nothing was stored yet, so the callback is tied to the current fragment.
            boolean changed2 = $composer.changedInstance(instance);
            Object value = $composer.rememberedValue();
            if (changed2 || value == Slots.EMPTY) {
                value = new FragmentAction(instance, 28);
                $composer.updateRememberedValue(value);
            }
            DeviceTestToolScreenKt.DeviceTestToolRoute((Function0) value, null, null, $composer, 0, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue navigateUpBody(DeviceTestToolFragment instance) {
        ComposeHelpers.navController(instance).navigateUp();
        return UnitValue.INSTANCE;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        // The view is created from requireContext(), so this must run while the fragment is
        // attached.
        final ComposeView composeView = new ComposeView(requireContext(), null, 6, 0);
        composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT_STRATEGY);
        final FragmentContentLambda content = new FragmentContentLambda(this, 1);
        // The content is set once per created view, and each onCreateView call returns a new
        // ComposeView.
        composeView.setContent(new ComposableBlock(content, true, -1701108679));
        return composeView;
    }
}

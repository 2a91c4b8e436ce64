/*
 * Decides when the top back-stack entry is shown as a BottomBarScene. calculateScene reads the
 * last entry's metadata under the key BottomBarTab.INSTANCE.toString(). If it holds an
 * AppRoute.Tab, it builds a scene from that entry, the entries below it and the tab, and passes on
 * the click callback given at construction. Otherwise it returns null, so no scene comes from this
 * strategy.
 */
package co.brivarix.ui.navigation;

import java.util.List;

import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavKey;
import androidx.navigation3.scene.Scene;
import androidx.navigation3.scene.SceneStrategy;
import androidx.navigation3.scene.SceneStrategyScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BottomBarSceneStrategy implements SceneStrategy<NavKey> {
    public static final int $stable = 0;
    private final Function1<AppRoute.Tab, Unit> onTabClick;

    public BottomBarSceneStrategy(Function1<AppRoute.Tab, Unit> function1) {
        function1.getClass();
        this.onTabClick = function1;
    }

    @Override
    public Scene<NavKey> calculateScene(SceneStrategyScope<NavKey> sceneStrategyContext, List<NavEntry<NavKey>> list) {
        sceneStrategyContext.getClass();
        list.getClass();
        NavEntry<NavKey> navEntry = CollectionsKt.lastOrNull(list);
        if (navEntry == null) {
            return null;
        }
        Object metadataValue = navEntry.getMetadata().get(BottomBarTab.INSTANCE.toString());
        // An empty back stack has already returned null. A metadata value that is not an
        // AppRoute.Tab fails this cast with ClassCastException.
        AppRoute.Tab tab = (AppRoute.Tab) (metadataValue == null ? null : metadataValue);
        if (tab == null) {
            return null;
        }
        return new BottomBarScene(navEntry, CollectionsKt.dropLast(list, 1), tab, this.onTabClick);
    }

    @Override
    public SceneStrategy<NavKey> then(SceneStrategy<NavKey> sceneStrategy) {
        return SceneStrategy.super.then(sceneStrategy);
    }
}

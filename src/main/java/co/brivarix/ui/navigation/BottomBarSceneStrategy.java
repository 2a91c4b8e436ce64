package co.brivarix.ui.navigation;

import java.util.List;

import unnamed.ChainedSceneStrategy;
import unnamed.CollectionUtils;
import unnamed.DisplayScene;
import unnamed.NavigationEntry;
import unnamed.RuntimeMarker;
import unnamed.SceneStrategyContext;
import unnamed.SceneStrategyContract;
import unnamed.SingleArgCallback;

/**
 * Shows a bottom bar scene only when the top back-stack entry carries a tab in its metadata.
 */
public final class BottomBarSceneStrategy implements SceneStrategyContract {
    public static final int $stable = 0;
    private final SingleArgCallback onTabClick;

    public BottomBarSceneStrategy(SingleArgCallback function1) {
        function1.getClass();
        this.onTabClick = function1;
    }

    @Override
    public DisplayScene calculateScene(SceneStrategyContext sceneStrategyContext, List<NavigationEntry> list) {
        sceneStrategyContext.getClass();
        list.getClass();
        // An empty back stack yields no scene, letting a chained strategy decide.
        NavigationEntry navEntry = (NavigationEntry) CollectionUtils.lastOrNull(list);
        if (navEntry == null) {
            return null;
        }
        // The key is this marker's toString, so entries must be tagged with exactly the same
        // string.
        Object metadataValue = navEntry.metadata.get(BottomBarTab.INSTANCE.toString());
        AppRoute.Tab tab = (AppRoute.Tab) (metadataValue == null ? null : metadataValue);
        if (tab == null) {
            return null;
        }
        // The rest of the stack is passed as previous entries for back handling.
        return new BottomBarScene(navEntry, CollectionUtils.withoutLast(list), tab, this.onTabClick);
    }

    @RuntimeMarker
    public SceneStrategyContract then(SceneStrategyContract sceneStrategy) {
        return new ChainedSceneStrategy(this, sceneStrategy);
    }
}

/*
 * Singleton whose toString() is the metadata key that BottomBarSceneStrategy reads.
 */
package co.brivarix.ui.navigation;

final class BottomBarTab {
    public static final BottomBarTab INSTANCE;
    static {
        INSTANCE = new BottomBarTab();
    }

    private BottomBarTab() {
        super();
    }
}

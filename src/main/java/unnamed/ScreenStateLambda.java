/*
 * Provides two no-argument callbacks over one MapState, chosen by kind. Kind 0 keeps the state's
 * delegate node in step with the CONFIG local: a null config detaches and clears any node, and a
 * present config attaches a new DelegateNode only when none exists. Any other kind returns a style
 * chosen from the theme and the icon color.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScreenStateLambda implements Function0 {
    public final int kind;
    public final MapState state;

    public ScreenStateLambda(MapState mapState, int i) {
        this.kind = i;
        this.state = mapState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MapState mapState = this.state;
        switch (i) {
            case 0:
                StateConfig config = (StateConfig) NodeLocals.currentValueOf(mapState, StateLocals.CONFIG);
                DelegateNode currentNode = mapState.delegateNode;
                if (config == null) {
                    if (currentNode != null) {
                        mapState.detachDelegate(currentNode);
                    }
                    // Cleared after detaching, so a later non-null config attaches a fresh node.
                    mapState.delegateNode = null;
                } else if (currentNode == null) {
                    MapStateCallback deviation = new MapStateCallback(mapState, 1);
                    // The new node receives a kind-1 lambda over the same state, which returns the
                    // style chosen in the default branch.
                    ScreenStateLambda currentLocation = new ScreenStateLambda(mapState, 1);
                    CameraState cameraPositionState = mapState.cameraPositionState;
                    boolean lowRisk = mapState.lowRisk;
                    float clusterSize = mapState.clusterSize;
                    LandmarkConfig landmarks = DefaultConfig2.DEFAULT;
                    DelegateNode newNode = new DelegateNode(cameraPositionState, lowRisk, clusterSize, deviation, currentLocation);
                    mapState.attachDelegate(newNode);
                    mapState.delegateNode = newNode;
                }
                return Unit.INSTANCE;
            default:
                StateConfig config2 = (StateConfig) NodeLocals.currentValueOf(mapState, StateLocals.CONFIG);
                long iconColor = ((BeelineColors2) NodeLocals.currentValueOf(mapState, IconLocals.ICON_COLOR)).value;
                boolean darkTheme = ((ThemeInfo) NodeLocals.currentValueOf(mapState, ContentColors.LocalContentColor)).isDarkTheme();
                // A light theme always gets PLAIN_STYLE. In a dark theme, an icon color with
                // luminance above 0.5 gets BRIGHT_STYLE, and anything else, including exactly 0.5,
                // gets DIM_STYLE.
                if (!darkTheme) {
                    return StateLocals.PLAIN_STYLE;
                }
                if (ColorMath.luminance(iconColor) > 0.5) {
                    return StateLocals.BRIGHT_STYLE;
                }
                return StateLocals.DIM_STYLE;
        }
    }
}

/*
 * A zero-argument action over a MapState whose behavior depends on kind. Kind 0 syncs the state's
 * DelegateNode with the current NodeConfig: a null config removes and clears any delegate, and a
 * present config creates and registers one if none exists. Any other kind reads the config and
 * returns PaintFactory.DEFAULT.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MapStateAction implements Function0 {

  public final int kind;

  public final MapState state;

  public MapStateAction(MapState s, int r) {
    super();
    this.kind = r;
    this.state = s;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
      NodeConfig snapshot = (NodeConfig) LocalReader.read(state, ConfigLocals.CURRENT);
DelegateNode selection = state.delegate;
if (snapshot == null) {
  if (selection != null) {
    state.removeDelegate(selection);
  }
  state.delegate = null;
} else if (selection == null) {
  ConfigStyle style = ConfigDefaults.DEFAULT;
  // The new node gets a callback and a kind-1 MapStateAction, both bound to this same state.
  selection = new DelegateNode(state.source,
    state.bounded,
    state.radius,
    new MapStateCallback(state, 0),
    new MapStateAction(state, 1));
  state.addDelegate(selection);
  state.delegate = selection;
}
        return UnitValue.INSTANCE;

      default:
      
        NodeConfig snapshot2 = (NodeConfig) LocalReader.read(state, ConfigLocals.CURRENT);

return PaintFactory.DEFAULT;
    }

  }
}

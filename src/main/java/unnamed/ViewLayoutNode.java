/*
 * Keeps a layer created by factory in step with a computed offset. updateSize evaluates layerBlock
 * with the current density and adds the lazily derived cached size. If either value is unspecified
 * it dismisses the layer; otherwise it creates the layer on demand and pushes rotation and the
 * offset into it. createLayer and updateSize both end in notifySizeChanged, which reports new
 * layer sizes. onAttach creates a channel that onDraw signals after each draw, and onDetach
 * dismisses and clears the layer.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import android.view.View;
import kotlin.Lazy;
import kotlin.Unit;

public final class ViewLayoutNode extends NodeBase implements LayoutAware, DrawAware,
    PointerAware, SemanticsAware {

  // mutable configuration variables
  public Channel drawChannel;
  public DensityFunction layerBlock;
  public MagnifierContent onSizeChanged;
  public MapEvent2 lastSize;
  public ViewAnimationController factory;
  public View view;
  public ToolbarParams density;
  public MagnifierHandle layer;
  public float rotation;
  public boolean clipToBounds;
  public long transformOrigin;
  public float translationX;
  public float translationY;
  public boolean enabled;
  public Lazy intrinsicSize;

  /**
   * Last computed offset, or the unspecified sentinel until updateSize finds both values
   * specified.
   */
  public long lastOffset;

  public final ValueSettable modifierState = androidx.compose.runtime.e.d(null, FactoryConfig.policy);
  

    public ViewLayoutNode(DensityFunction layerBlock, MagnifierContent onSizeChanged, ViewAnimationController factory) {
        // Offsets start at the unspecified sentinel and the float settings start at NaN; these are
        // the values handed to factory.animateView and setValues until they are reassigned.
        this.lastOffset = 9205357640488583168L;
        this.layerBlock = layerBlock;
        this.onSizeChanged = onSizeChanged;
        this.factory = factory;
        this.transformOrigin = 9205357640488583168L;
        this.clipToBounds = true;
        this.enabled = true;
        this.rotation = Float.NaN;
        this.translationX = Float.NaN;
        this.translationY = Float.NaN;
    }

  @Override
  public void onAttach() {
    observeReads();

    // onDraw sends to this channel only once it is non-null, so draws before attach send nothing.
    drawChannel = ContentRenderer.create(0, 7, null);
    Coroutines.launch$default(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new SuspendLambdaRunner(this, null, 1), 1);
  }

  @Override
  public void setRoute(Route route) {
    ((MutableValueHolder) modifierState).setValue(route);
  }

  @Override
  public void onDetach() {
    // Detach dismisses and clears the layer, so the next updateSize with a specified offset builds
    // a new one.
    MagnifierHandle l = layer;
    if (l != null) {
      ((MagnifierWrapper) l).dismiss();
    }
    layer = null;
  }

  @Override
  public void observeReads() {
    DialogComposable.observe(this, new ValueSupplier(this, 0));
  }

  /**
   * Returns the lazily created derived size value.
   */
  public final long getCachedSize() {
    Lazy lazy = intrinsicSize;
    if (lazy == null) {
      // The derived state is built on the first call and reused afterwards.
      lazy = DerivedStates.derivedOf(new ValueSupplier(this, 2));
      intrinsicSize = lazy;
    }
    return ((ComposeCallbackArg) lazy.getValue()).packedValue;
  }

  /**
   * Dismisses the current [layer] and creates a new one from the current view and density.
   */
  public void createLayer() {
    MagnifierHandle l = layer;
    if (l != null) {
      ((MagnifierWrapper) l).dismiss();
    }
    View currentView = view;
    // A cached view or density is reused; only a missing one is looked up from the node, and the
    // result is stored for later calls.
    if (currentView == null) {
      currentView = ViewUtils.findView(this);
    }
    view = currentView;
    ToolbarParams currentDensity = density;
    if (currentDensity == null) {
      currentDensity = FocusUtils.getScope(this).density;
    }
    density = currentDensity;
    layer = factory.animateView(currentView, clipToBounds, transformOrigin, translationX, translationY, enabled, currentDensity, rotation);

    notifySizeChanged();
  }

  public void updateSize() {
    ToolbarParams value = density;
    if (value == null) {
      value = FocusUtils.getScope(this).density;
      density = value;
    }

    long v = ((ComposeCallbackArg) layerBlock.invoke(value)).packedValue;

    // 9205357640488583168L is the packed (NaN, NaN) value of an unspecified offset; the mask ignores the sign bits
    if ((v & 0x7fffffff7fffffffL) == 9205357640488583168L || (0x7fffffff7fffffffL & getCachedSize()) == 9205357640488583168L) {
      // Unspecified input resets lastOffset and dismisses any existing layer.
      lastOffset = 9205357640488583168L;
      MagnifierHandle l = layer;
      if (l != null) {
        ((MagnifierWrapper) l).dismiss();
      }
    } else {
        // Offset is the cached size plus the block result, both as packed values.
        long t = ComposeCallbackArg.plus(getCachedSize(), v);
      lastOffset = t;
      // The layer is created lazily, on the first specified offset.
      if (layer == null) {
        createLayer();
      }

      MagnifierHandle current = layer;
      if (current != null) {
        long tt = lastOffset;
        // The layer receives rotation, the new offset and the unspecified sentinel as its third
        // value.
        current.setValues(rotation, tt, 9205357640488583168L);
      }

      notifySizeChanged();
    }
  }

  // Reports the layer size to [onSizeChanged] only when it differs from the last reported one
  public void notifySizeChanged() {
    MagnifierHandle l = layer;
    if (l != null) {
      ToolbarParams currentDensity = density;
      if (currentDensity != null) {
        MagnifierWrapper magnifierInstance = (MagnifierWrapper) l;
        long size = magnifierInstance.getSize();
        MapEvent2 previous = lastSize;

        // The first call always reports because lastSize is null; later calls report only when the
        // packed size differs.
        if (previous == null || size != previous.packedSize) {
          MagnifierContent c = onSizeChanged;
          if (c != null) {
            // The size is converted by FlowBuilder.toDpSize and then to pixels with the stored
            // density before it reaches the callback.
            long px = currentDensity.toPx(FlowBuilder.toDpSize(magnifierInstance.getSize()));
            c.invoke(new PackedSize(px));
          }
          // lastSize is updated even when onSizeChanged is null, so a callback set later sees only
          // subsequent size changes.
          lastSize = new MapEvent2(magnifierInstance.getSize());
        }
      }
    }
  }

  @Override
  public void applySemantics(PropertyReceiver propertyReceiver) {
    propertyReceiver.set(MagnifierSupport.MAGNIFIER_POSITION_IN_ROOT, new ValueSupplier(this, 1));
  }

  @Override
  public void onDraw(ReceiveAction scope) {
    // Content is drawn first; then, if the channel exists, a Unit is offered with trySend, which
    // does not suspend.
    scope.proceed();
    Repository2 channel = drawChannel;
    if (channel != null) {
      channel.trySend(Unit.INSTANCE);
    }
  }

}

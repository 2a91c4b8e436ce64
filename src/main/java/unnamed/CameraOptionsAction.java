/*
 * Runs one of four two-argument actions, chosen by `kind`, using the three objects stored at
 * construction. Kind 0 takes CameraOptions and a listener, then animates the camera of the stored
 * MapView through its controller. The three remaining branches (kind 1, kind 2 and any other kind)
 * take a Composer and an int. Each passes the three stored objects and a fixed int to a render
 * function. The three-argument constructor always builds kind 0, and the five-argument constructor
 * can build any kind.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class CameraOptionsAction extends Lambda implements Function2 {
   /**
    * 0 runs the camera animation, 1 and 2 each pick a render call, and any other value falls to
    * the default render branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores the MapView, the gesture tag and the listener that every animation started by this
    * action will report to.
    */
   public CameraOptionsAction(MapView mapView, MapGestureTag gestureTag, CameraAnimatorListener animatorListener) {
      super(2);
      this.kind = 0;
      this.first = mapView;
      this.second = gestureTag;
      this.third = animatorListener;
   }

   /**
    * The arity argument is not stored, and super is always given 2, so every instance takes
    * exactly two arguments.
    */
   public CameraOptionsAction(int arity, int kind, Object first, Object second, Object third) {
      super(2);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         CameraOptions cameraOptions = (CameraOptions)arg1;
         CameraAnimatorListener animatorListener = (CameraAnimatorListener)arg2;
         // The controller is cast to MapboxMapController below, so a MapView whose controller is
         // some other CameraController type fails with ClassCastException.
         CameraController controller = Checks.cameraControllerOf((MapView)first);
         MapGestureTag gestureTag = (MapGestureTag)second;
         // The stored listener comes first and the per-call listener second, and both are wrapped
         // in one completion listener passed to animateCamera.
         List listeners = EqualityUtil.listOfArgs(new CameraAnimatorListener[]{(CameraAnimatorListener)third, animatorListener});
         AnimationCompletionListener completionListener = new AnimationCompletionListener(listeners);
         return ((MapboxMapController)controller).animateCamera(cameraOptions, gestureTag, completionListener);
      }
      case 1: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         CoroutineUtils.render((Function2)first, (MutableState)second, (String)third, composer, 385);
         return unit;
      }
      case 2: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         ExpressionFactory.renderValue((String)first, (String)second, (Value)third, composer, 513);
         return unit;
      }
      default: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         AngleUtils.render((GeoJsonSourceState)first, (String)second, (LayerConfig)third, composer, 57);
         return unit;
      }
      }
   }
}

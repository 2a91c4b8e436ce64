/*
 * Two-argument Compose callback that replays one of two composable calls with captured arguments.
 * Each constructor fixes kind and stores its own argument types in the shared generic fields. Kind
 * 0 re-invokes TabRowComposables.standardTabsRow and returns Unit, while kind 1 calls
 * RouteSelectionTabRowKt.tabRowContent and returns its result. In both cases the first invoke
 * argument must be the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteSelectionTabRowKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class RouteSelectionLambda implements Lambda2 {
   public final int kind;
   public final Modifier modifier;
   public final long startValue;
   public final long endValue;
   public final RouteDetailsState state;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Lambda2 content;
   public final int changed;
   public final int defaults;

   /**
    * Kind 0 keeps the select callback, row items, indicator lambda and no-op callback in firstArg
    * through fourthArg, and invoke casts them back in that same order.
    */
   public RouteSelectionLambda(Function0 firstArg, RowItems secondArg, Modifier modifier, Lambda2 content, Lambda2 thirdArg, RouteDetailsState state, long startValue, long endValue, NoOpCallback fourthArg, int changed, int defaults) {
      this.kind = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.modifier = modifier;
      this.content = content;
      this.thirdArg = thirdArg;
      this.state = state;
      this.startValue = startValue;
      this.endValue = endValue;
      this.fourthArg = fourthArg;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 1 fills the same slots with the selected state, shape, tab animation and selected index;
    * state and firstArg are separate RouteDetailsState values.
    */
   public RouteSelectionLambda(Modifier modifier, long startValue, long endValue, RouteDetailsState state, RouteDetailsState firstArg, ShapeType secondArg, TabAnimation thirdArg, Integer fourthArg, Lambda2 content, int changed, int defaults) {
      this.kind = 1;
      this.modifier = modifier;
      this.startValue = startValue;
      this.endValue = endValue;
      this.state = state;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         Function0 onSelect = (Function0)this.firstArg;
         RowItems items = (RowItems)this.secondArg;
         Lambda2 indicator = (Lambda2)this.thirdArg;
         NoOpCallback callback = (NoOpCallback)this.fourthArg;
         Composer composer = (Composer)first;
         // Kind 0 ignores the second invoke argument and derives the change flags from the
         // captured changed value with bit 0 set, passed through Changed.normalize.
         int changedFlags = Changed.normalize(this.changed | 1);
         TabRowComposables.standardTabsRow(onSelect, items, this.modifier, this.content, indicator, this.state, this.startValue, this.endValue, callback, composer, changedFlags, this.defaults);
         return UnitObject.INSTANCE;
      }
      default: {
         RouteDetailsState selectedState = (RouteDetailsState)this.firstArg;
         ShapeType shape = (ShapeType)this.secondArg;
         TabAnimation animation = (TabAnimation)this.thirdArg;
         Integer selectedIndex = (Integer)this.fourthArg;
         Composer composer = (Composer)first;
         // Kind 1 instead forwards changed and defaults unchanged and takes the flags from the
         // second argument, which must be an Integer.
         int changedFlags = (Integer)second;
         return RouteSelectionTabRowKt.tabRowContent(this.modifier, this.startValue, this.endValue, this.state, selectedState, shape, animation, selectedIndex, this.content, this.changed, this.defaults, composer, changedFlags);
      }
      }
   }
}

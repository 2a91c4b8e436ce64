/*
 * Modifier node that builds a MapLayer from a measurable and constraints.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
public interface PlaceableProvider extends ModifierNodeBase {
   MapLayer createPlaceable(TemplateFactory scope, Measurable measurable, long constraints);
}

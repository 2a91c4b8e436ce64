/*
 * composeDefault is composeWith with no extra lambda; size, values and content pass through
 * unchanged.
 */
package unnamed;

import java.util.Map;

public interface TemplateFactory extends MeasureContext {
   MapLayer composeWith(int width, int height, Map values, Lambda1 extra, Lambda1 content);

   default MapLayer composeDefault(int width, int height, Map values, Lambda1 content) {
      return this.composeWith(width, height, values, null, content);
   }
}

/*
 * Exposes an enabled flag, a list of layers and their settings.
 */
package unnamed;

import java.util.List;

public interface LayerConfig extends LayerConfigBase {

    boolean isEnabled();

    List getLayers();

    LayerSettings getConfig();


}

/*
 * Holds map options built from default parameters for a given pixel ratio, plus a fixed empty map
 * name, with value equality over those two fields.
 */
package unnamed;

import com.mapbox.maps.MapInitOptionsKt;
import com.mapbox.maps.MapOptions;

public final class ComposeMapInitOptions {

    public final MapOptions mapOptions;

    public final String mapName = "";

    public ComposeMapInitOptions(float pixelRatio) {
        MapOptions mapOptions;
        // applyDefaultParams fills the builder with default settings for the given pixel ratio
        // before build() produces the options.
        MapOptions.Builder builder = MapInitOptionsKt.applyDefaultParams(new MapOptions.Builder(), pixelRatio);
        mapOptions = builder.build();
        mapOptions.getClass();
        this.mapOptions = mapOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference counts as equal without comparing any fields.
        if (this != obj) {
            if (!(obj instanceof ComposeMapInitOptions)) {
                return false;
            }
            ComposeMapInitOptions composeMapInitOptions = (ComposeMapInitOptions) obj;
            if (!this.mapOptions.equals(composeMapInitOptions.mapOptions) || !this.mapName.equals(composeMapInitOptions.mapName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the options hash by 961 (31 squared) and combines it through hashInts with
        // the map name hash, so equal objects produce equal hashes.
        return this.mapName.hashCode() + MiscUtils2.hashInts(1, this.mapOptions.hashCode() * 961, 31);
    }

    @Override
    public final String toString() {
        // textureView and antialiasingSampleCount are printed as constant text, not read from
        // fields.
        return HashCombiner.appendAndClose(new StringBuilder("ComposeMapInitOptions(mapOptions=").append(this.mapOptions)
                .append(", textureView=false, antialiasingSampleCount=1, mapName="), this.mapName, ')');
    }
}

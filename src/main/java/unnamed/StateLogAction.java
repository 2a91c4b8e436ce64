/*
 * Logs the result of setting a map style property on the Expected callback path. The kind passed
 * to the constructor chooses the log tag and whether the argument is a successful None or an error
 * String. Kinds 1, 4, 7 and any kind above 10 treat the argument as an error String, and the rest
 * treat it as None. A mismatched argument throws ClassCastException.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxLogger;

public final class StateLogAction implements Expected.Action {
    public final int kind;
    public final String propertyName;
    public final Value propertyValue;

    /**
     * The constructor takes name, value, kind, in a different order from the fields.
     */
    public StateLogAction(String str, Value value, int i) {
        this.kind = i;
        this.propertyName = str;
        this.propertyValue = value;
    }

    @Override
    public final void run(Object obj) {
        int i = this.kind;
        Value value = this.propertyValue;
        String str = this.propertyName;
        // Before logging, each branch calls getClass on the name, the value and the argument, so a
        // null in any of them throws NullPointerException.
        switch (i) {
            case 0:
                None data = (None) obj;
                str.getClass();
                value.getClass();
                data.getClass();
                MapboxLogger.logD("AtmosphereStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
                return;
            // Atmosphere failure writes a warning with the error, then an info line saying the
            // property was ignored.
            case 1:
                String error = (String) obj;
                str.getClass();
                value.getClass();
                error.getClass();
                MapboxLogger.logW("AtmosphereStateApplier", "Failed to set atmosphere with no properties, error = " + error);
                MapboxLogger.logI("AtmosphereStateApplier", "settingProperty: name=" + str + ", value=" + value + " ignored");
                return;
            case 2:
                None data2 = (None) obj;
                str.getClass();
                value.getClass();
                data2.getClass();
                MapboxLogger.logD("AtmosphereStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
                return;
            // Kinds 3 and 5 log the same success line under the rain tag.
            case 3:
                None none = (None) obj;
                str.getClass();
                value.getClass();
                none.getClass();
                MapboxLogger.logD("RainStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
                return;
            case 4:
                String error2 = (String) obj;
                str.getClass();
                value.getClass();
                error2.getClass();
                MapboxLogger.logW("RainStateApplier", "Failed to set rain with no properties, error = " + error2);
                MapboxLogger.logI("RainStateApplier", "settingProperty: name=" + str + ", value=" + value + " ignored");
                return;
            case 5:
                None data3 = (None) obj;
                str.getClass();
                value.getClass();
                data3.getClass();
                MapboxLogger.logD("RainStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
                return;
            case 6:
                None data4 = (None) obj;
                str.getClass();
                value.getClass();
                data4.getClass();
                MapboxLogger.logD("SnowStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
                return;
            // Unlike the atmosphere and rain failures, both snow lines are warnings.
            case 7:
                String error3 = (String) obj;
                str.getClass();
                value.getClass();
                error3.getClass();
                MapboxLogger.logW("SnowStateApplier", "Failed to set snow with no properties, error = " + error3);
                MapboxLogger.logW("SnowStateApplier", "settingProperty: name=" + str + ", value=" + value + " ignored");
                return;
            case 8:
                None data5 = (None) obj;
                str.getClass();
                value.getClass();
                data5.getClass();
                MapboxLogger.logD("SnowStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
                return;
            case 9:
                None none2 = (None) obj;
                str.getClass();
                value.getClass();
                none2.getClass();
                MapboxLogger.logD("SourceState", "settingProperty: name=" + str + ", value=" + value + " executed");
                return;
            case 10:
                None data6 = (None) obj;
                str.getClass();
                value.getClass();
                data6.getClass();
                MapboxLogger.logD("TerrainStateApplier", "settingProperty: name=" + str + ", value=" + value + " executed");
                return;
            // Catches every kind not listed above, including negative ones. Terrain failure writes
            // a single warning naming the property, the value and the error, with no separate
            // ignored line.
            default:
                String error4 = (String) obj;
                str.getClass();
                value.getClass();
                error4.getClass();
                MapboxLogger.logW("TerrainStateApplier", "Failed to set terrain property " + str + " as " + value + ": " + error4);
                return;
        }
    }
}

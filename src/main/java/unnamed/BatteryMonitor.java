/*
 * Exposes battery status as a switching flow, fed by a state machine that listens for the system
 * battery-changed broadcast through the given context.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class BatteryMonitor {

    public final SwitchingFlow batteryState;

    public BatteryMonitor(final Context context) {
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        this.batteryState =
                new SwitchingFlow(
                        3, FlowBuilder.fromProducer(new CoroutineStateMachine3(19, null, context, filter)), this);
    }
}

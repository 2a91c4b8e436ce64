/*
 * Three-argument function that renders one composable chosen by routeIndex and passes it the
 * stored string. Indices 0 to 3 map to the all-routes, auth badge, journey comment and survey row
 * content. Any other index renders the pairing connect-button label.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.device.PairingScreenKt;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.integrations.IntegrationAuthScreensKt;
import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScreenRouteInvoker implements Function3 {
    public final String argument;
    public final int routeIndex;


    public ScreenRouteInvoker(String str, int i) {
        this.routeIndex = i;
        this.argument = str;
    }


    @Override
    public final Object invoke(Object argument, Object modifier, Object cell) {
        if (this.routeIndex != 0) {
            if (this.routeIndex != 1) {
                if (this.routeIndex != 2) {
                    if (this.routeIndex != 3) {
                        // Reached for routeIndex 4 and above, or for any negative value.
                        return PairingScreenKt.connectButtonLabel(this.argument, (LayoutScope) argument, (Composer) modifier, ((Integer) cell).intValue());
                    }
                    return NpsSurveyOverlayKt.deviceRowTextContent(this.argument, (Function2) argument, (Composer) modifier, (int) ((Integer) cell).intValue());
                }
                return JourneysScreenKt.commentFieldContent(this.argument, (ItemScope) argument, (Composer) modifier, (int) ((Integer) cell).intValue());
            }
            return IntegrationAuthScreensKt.badgeCircleContent(this.argument, (LayoutScope) argument, (Composer) modifier, (int) ((Integer) cell).intValue());
        }
        return AllRoutesScreenKt.allRoutesScreenContent(this.argument, (Function2) argument, (Composer) modifier, ((Integer) cell).intValue());
    }
}

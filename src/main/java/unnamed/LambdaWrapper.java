/*
 * A Function2 that dispatches on kind to one of sixteen branches, cases 0 to 14 plus a default.
 * Each branch combines the captured object and int arg fixed at construction with the two call
 * arguments. Most branches cast the arguments to a Compose Composer and an Integer of changed
 * flags and forward them, together with the captured values, to a composable function. Cases 8 and
 * 11 render one slot of an interval list, and case 10 re-renders a ComposableLambda. Case 2
 * instead takes two ProjectedPoint values, intersects their line with a cone and returns a
 * projected point or null.
 */
package unnamed;

import co.brivarix.ui.account.home.AccountHomeScreenKt;
import co.brivarix.ui.common.gpx.GpxExportEffectKt;
import co.brivarix.ui.common.gpx.GpxExportViewModel;
import co.brivarix.ui.common.state.BluetoothRequestState;
import co.brivarix.ui.common.state.BluetoothRequestStateKt;
import co.brivarix.ui.common.state.FacebookLoginState;
import co.brivarix.ui.common.state.FacebookLoginStateKt;
import co.brivarix.ui.common.state.LocationPermissionState;
import co.brivarix.ui.common.state.LocationPermissionStateKt;
import co.brivarix.ui.device.PairingScreenKt;
import co.brivarix.ui.heartrate.HeartRateMonitorScreenKt;
import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import co.brivarix.ui.map.mapbox.points.DeviceLocationPointGroupKt;
import co.brivarix.ui.route.components.ScrollableAutoRouteRowKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartSurfaceSummary;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsExpandedKt;
import co.brivarix.ui.route.viewmodels.AutoRouteChip;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A two-argument function whose behaviour is selected by {@link #kind}.
 *
 * The values captured on creation are held in {@link #arg} and {@link #captured}; the call
 * arguments are passed through invoke below.
 */
public final class LambdaWrapper implements Function2 {

    /**
     * Values 0 to 14 pick the matching case; any other value falls through to the AutoRouteChip
     * branch.
     */
    public final int kind;
    /**
     * Forwarded as the int argument in most branches. Case 2 uses it as the cone radius, and cases
     * 8 and 11 use it as the global slot index.
     */
    public final int arg;
    public final Object captured;

    /**
     * Builds the geometric case 2: index becomes the integer cone radius, and the array is later
     * handed to normalize.
     */
    public LambdaWrapper(int index, float[][] captured) {
        this.kind = 2;
        this.arg = index;
        this.captured = captured;
    }

    /**
     * The type of captured must match the cast in the branch chosen by kind, or invoke throws
     * ClassCastException.
     */
    public LambdaWrapper(Object captured, int index, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.arg = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                int index = this.arg;

                ComposableRenderer onItemClick = (ComposableRenderer) this.captured;

                return AccountHomeScreenKt.welcomeEntry(onItemClick, index, (Composer) a, ((Integer) b).intValue());
            }
            case 1: {
                return BluetoothRequestStateKt.requestBluetoothHandlerContent((BluetoothRequestState) this.captured, this.arg, (Composer) a, ((Integer) b).intValue());
            }

            case 2: {
                // Intersects the line from the first point through the second with the cone
                // x^2 + y^2 = (radius * z)^2 and projects the hit point.
                float[][] floats = (float[][]) LambdaWrapper.this.captured;
                ProjectedPoint m = (ProjectedPoint) a;
                ProjectedPoint n = (ProjectedPoint) b;
                float radius = (float) LambdaWrapper.this.arg;

                // Direction from m to n; points on the line are m + l * (aX, aY, aZ).
                float aX = n.x - m.x;
                float aY = n.y - m.y;
                float aZ = n.z - m.z;

                // Substituting the line into x^2 + y^2 - (radius * z)^2 = 0 gives A*l^2 + B*l + C
                // = 0 with these coefficients.
                float A = aY * aY + aX * aX - aZ * aZ * radius * radius;
                float B = (m.y * aY + m.x * aX - m.z * aZ * radius * radius) * 2.0F;
                float C = m.y * m.y + m.x * m.x - m.z * m.z * radius * radius;

                // A negative discriminant means the line misses the cone, so null is returned.
                float D = B * B - 4.0F * A * C;

                if (D >= 0) {
                    float l1 = ((float) Math.sqrt((double) D) + -B) / (2.0F * A);
                    float l2 = (-B - (float) Math.sqrt((double) D)) / (2.0F * A);

                    float l;

                    // Takes the smaller root when both are positive, otherwise the larger one.
                    // Example with radius 1, m = (0,0,1), n = (2,0,2): A = 3, B = -2, C = -1, D =
                    // 16, giving roots 1 and -1/3, so l = 1 and the hit is (2,0,2).
                    if (Math.min(l1, l2) > 0) {
                        l = Math.min(l1, l2);
                    } else {
                        l = Math.max(l1, l2);
                    }

                    // A negative l means every intersection lies behind m, so null is returned
                    // with a warning.
                    if (l >= 0) {
                        float projPointX = aX * l + m.x;
                        float projPointY = aY * l + m.y;
                        float projPointZ = l * aZ + m.z;
                        // Dividing by z gives the image-plane point, (1,0) in the example, before
                        // normalize is applied with the captured array. The returned point also
                        // keeps the 3-D hit.
                        TransformablePoint projectedPoint = (new TransformablePoint(projPointX / projPointZ, projPointY / projPointZ)).normalize(floats);
                        return new ProjectedPoint(projectedPoint, projPointX, projPointY, projPointZ);
                    } else {
                        DebugLog.warn("No valid intersection found: the parameter l is negative.");
                        return null;
                    }
                } else {
                    DebugLog.warn("No intersection found: the discriminant is negative.");
                    return null;
                }
            }

            case 3: {
                ug0 composeNode = (ug0) this.captured;
                int colors = this.arg;

                return DeviceLocationPointGroupKt.DeviceLocationPointGroupContent(composeNode, colors, (Composer) a, ((Integer) b).intValue());
            }

            case 4: {
                FacebookLoginState state = (FacebookLoginState) this.captured;

                return FacebookLoginStateKt.updateFacebookLoginHandler(state, this.arg, (Composer) a, ((Integer) b).intValue());
            }

            case 5: {
                GpxExportViewModel viewModel = (GpxExportViewModel) this.captured;

                return GpxExportEffectKt.GpxExportEffect(viewModel, this.arg, (Composer) a, ((Integer) b).intValue());
            }

            case 6: {
                HeartRateMonitorState monitorState = (HeartRateMonitorState) this.captured;

                return HeartRateMonitorScreenKt.connectionDotContent(monitorState, this.arg, (Composer) a, ((Integer) b).intValue());
            }

            case 7: {
                Function1 pn = (Function1) this.captured;

                return HomeDialogsKt.routeSortSheetUpdate(pn, this.arg, (Composer) a, ((Integer) b).intValue());
            }

            case 8: {
                OverlayComposable overlay = (OverlayComposable) this.captured;
                int index = this.arg;

                int value = ((Integer) b).intValue();
                // Low bits equal to 2 mark the call as unchanged; bit 0 is passed separately. For
                // example, b = 2 gives changed false and flags 0, while b = 3 gives changed true
                // and flags 1.
                boolean changed = (value & 3) != 2;
                int flags = 1 & value;
                Composer composer = (Composer) a;
                if (composer.shouldRecompose(flags, changed)) {
                    // find returns the interval holding the global index, and subtracting its
                    // start gives the position inside it; for example, index 7 in an interval
                    // starting at 5 gives local index 2.
                    SlotEntry entry = overlay.slots.intervals.find(index);
                    int localIndex = index - entry.start;
                    ((SlotRenderer) entry.content).content.invoke(overlay.scope, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    // Without recomposition the group is skipped, so the composer's position stays
                    // consistent with the content that would have been emitted.
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 9: {
                LocationPermissionState state = (LocationPermissionState) this.captured;

                return LocationPermissionStateKt.requestLocationPermissionHandlerUpdate(state, this.arg, (Composer) a, ((Integer) b).intValue());
            }

            case 10: {
                ComposableLambda e = (ComposableLambda) this.captured;
                int index = this.arg;

                // OR-ing 1 sets the lowest flag bit before updateChangedFlags; for example, arg 6
                // becomes 7.
                e.render((Composer) a, SessionHelper.updateChangedFlags(index | 1));
                return VoidResult.INSTANCE;
            }
            case 11: {
                ItemsProvider provider = (ItemsProvider) this.captured;
                int index = this.arg;

                int value = ((Integer) b).intValue();
                boolean changed = (value & 3) != 2;
                int flags = 1 & value;
                Composer c = (Composer) a;
                if (c.shouldRecompose(flags, changed)) {
                    // Same lookup as case 8, but the intervals come through slots.get() and the
                    // content receives Scope.INSTANCE in place of an overlay scope.
                    SlotEntry entry = provider.slots.get().find(index);
                    int localIndex = index - entry.start;
                    Function4 content = ((ComposableEntry) entry.content).content;
                    content.invoke(Scope.INSTANCE, Integer.valueOf(localIndex), c, Integer.valueOf(0));
                } else {
                    c.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            // Cases 12 to 14 and the default forward a boxed value or model with arg, in the same
            // shape as the earlier forwarding cases.
            case 12: {
                Integer drawStatus = (Integer) this.captured;
                int connectionState = this.arg;

                return PairingScreenKt.drawStatus(drawStatus, connectionState, (Composer) a, ((Integer) b).intValue());
            }
            case 13: {
                Float progress = (Float) this.captured;
                int connectionState = this.arg;

                return PairingScreenKt.progressIndicatorContent(progress, connectionState, (Composer) a, ((Integer) b).intValue());
            }
            case 14: {
                ElevationChartSurfaceSummary ew = (ElevationChartSurfaceSummary) this.captured;
                int connectionState = this.arg;

                return RouteDetailsExpandedKt.invokeSurfaceLegend(ew, connectionState, (Composer) a, ((Integer) b).intValue());
            }
            default: {
                AutoRouteChip chip = (AutoRouteChip) this.captured;
                int connectionState = this.arg;

                return ScrollableAutoRouteRowKt.AutoRouteRowItemRecompose(chip, connectionState, (Composer) a, ((Integer) b).intValue());
            }
        }
    }

}

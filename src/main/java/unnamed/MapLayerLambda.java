/*
 * Composable-content callback with two variants that share one set of fields. Variant 0 renders
 * map content through BeelineMapboxMapKt.mapContent, and variant 1 renders the compass navigation
 * screen body through CompassNavigationScreenKt.compassNavigationScreenBody. Each constructor
 * fixes the variant and fills the generic fields with the objects that variant's call later casts
 * them back to. invoke takes the content argument, the Composer and the changed flags, and
 * forwards them after the captured values.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.map.mapbox.BeelineMapboxMapKt;
import co.brivarix.ui.riding.components.CompassNavigationScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class MapLayerLambda implements Function3 {
    /**
     * Set by the constructor and never changed. It decides both how the Object fields are cast and
     * which function invoke calls.
     */
    public final int variant;
    public final State first;
    public final State second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final State seventh;
    public final State eighth;

    public MapLayerLambda(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, MutableState seventh, MutableState eighth) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * The parameter order differs from the field order. The last parameter goes into second, and
     * the view model, map state, padding state and camera holder go into third to sixth.
     */
    public MapLayerLambda(MapViewModel mapViewModel, MapboxState mapboxState, MutableState first, MapCameraPaddingState mapCameraPaddingState, CameraStateHolder cameraStateHolder, MutableState seventh, MutableState eighth, MutableState second) {
        this.variant = 0;
        this.third = mapViewModel;
        this.fourth = mapboxState;
        this.first = first;
        this.fifth = mapCameraPaddingState;
        this.sixth = cameraStateHolder;
        this.seventh = seventh;
        this.eighth = eighth;
        this.second = second;
    }

    @Override
    public final Object invoke(Object content, Object composer, Object changed) {
        int i = this.variant;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        switch (i) {
            case 0:
                // The Object fields must hold the types set by the variant 0 constructor, or these
                // casts fail. content must be a MapGestureInput and changed must be an Integer.
                return BeelineMapboxMapKt.mapContent((MapViewModel) third, (MapboxState) fourth, this.first, (MapCameraPaddingState) fifth, (CameraStateHolder) sixth, (MutableState) this.seventh, (MutableState) this.eighth, this.second, (MapGestureInput) content, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Variant 1 passes third to sixth as State and expects content to be a
                // ModalContent.
                return CompassNavigationScreenKt.compassNavigationScreenBody(this.first, this.second, (State) third, (State) fourth, (State) fifth, (State) sixth, this.seventh, this.eighth, (ModalContent) content, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

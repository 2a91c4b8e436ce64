package co.brivarix.ui.home.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The all-routes screen is opened for one list type, carried in its arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AllRoutesFragmentArgsTest {
    @Test
    public void everyListTypeSurvivesTheBundle() {
        for (AllRoutes type : AllRoutes.values()) {
            Bundle bundle = new AllRoutesFragmentArgs(type).toBundle();
            assertEquals(type, AllRoutesFragmentArgs.fromBundle(bundle).getAllRoutes());
        }
    }

    @Test
    public void everyListTypeSurvivesTheSavedStateHandle() {
        for (AllRoutes type : AllRoutes.values()) {
            SavedStateHandle handle = new AllRoutesFragmentArgs(type).toSavedStateHandle();
            assertEquals(type, AllRoutesFragmentArgs.fromSavedStateHandle(handle).getAllRoutes());
        }
    }

    @Test
    public void aMissingListTypeIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> AllRoutesFragmentArgs.fromBundle(new Bundle()));
    }

    @Test
    public void listTypesComeInTabOrder() {
        assertEquals(AllRoutes.PLACE, AllRoutes.getEntries().get(0));
        assertEquals(AllRoutes.KOMOOT, AllRoutes.getEntries().get(3));
    }
}

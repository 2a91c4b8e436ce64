package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Which route syncs a past failure holds back, and how a saved sort order is read back. */
public class SyncModeTest {
    @Test
    public void riderSyncIsNeverHeldBack() {
        assertFalse(SyncMode.RIDER.isHeldBackBy(FailureKind.PERMANENT));
        assertFalse(SyncMode.RIDER.isHeldBackBy(FailureKind.TRANSIENT));
    }

    @Test
    public void tripsListenerIsHeldBackByAnyFailure() {
        assertTrue(SyncMode.TRIPS_LISTENER.isHeldBackBy(FailureKind.TRANSIENT));
        assertTrue(SyncMode.TRIPS_LISTENER.isHeldBackBy(FailureKind.PERMANENT));
        assertFalse(SyncMode.TRIPS_LISTENER.isHeldBackBy(null));
    }

    @Test
    public void periodicSyncIsHeldBackOnlyByPermanentFailure() {
        assertFalse(SyncMode.PERIODIC.isHeldBackBy(FailureKind.TRANSIENT));
        assertTrue(SyncMode.PERIODIC.isHeldBackBy(FailureKind.PERMANENT));
        assertTrue(SyncMode.RIDER.getDisplacesQueuedRequest());
        assertTrue(SyncMode.PERIODIC.getRequiresUnmeteredNetwork());
    }

    @Test
    public void sortOrderIsReadBackByName() {
        assertEquals(SortMode.NAME_ZA, RouteSortOptionValueOf.VALUE_OF.invoke("NAME_ZA"));
        assertEquals("LAST_USED", EnumNameProperty.NAME.get(SortMode.LAST_USED));
    }
}

/*
 * Turns a pairing or update state, passed as an UpdateEvent, into what the device screen shows: an
 * optional detail pair, a title value, an optional status value, an image and whether cancelling
 * is offered. Each function tests the event against the same set of state classes in its own order
 * and returns at the first match. An event of any other class ends in
 * SwitchingCallback.throwNoWhenBranchMatched. The functions share no state and can be called in
 * any order.
 */
package co.brivarix.ui.device;

import unnamed.BikeType;
import unnamed.CompleteState;
import unnamed.ConfiguringState;
import unnamed.ConnectingState;
import unnamed.DiscoveringState;
import unnamed.NotFoundState;
import unnamed.Pair2;
import unnamed.PairedState;
import unnamed.PreparingState;
import unnamed.ReconnectingState;
import unnamed.RegisteringState;
import unnamed.RetryingState;
import unnamed.ScanningState;
import unnamed.SearchingState;
import unnamed.SwitchingCallback;
import unnamed.SyncingState;
import unnamed.UpdateEvent;
import unnamed.UpdatingState;

public final class BeelinePairingStateExtKt {
    public static final Pair2 detail(UpdateEvent $this$detail, boolean compact) {
        // Calling getClass on the receiver makes a null event fail with NullPointerException
        // before any branch is tested.
        $this$detail.getClass();
        // These six states return null, so they get no detail pair; title gives the same six
        // 2132017419.
        if (($this$detail instanceof SearchingState) || (($this$detail instanceof ConnectingState) || (($this$detail instanceof ScanningState) || (($this$detail instanceof DiscoveringState) || (($this$detail instanceof ReconnectingState) || ($this$detail instanceof RetryingState))))))
            return null;
        if ($this$detail instanceof NotFoundState)
            return new Pair2(Integer.valueOf(2132017429), null);
        // Syncing, Registering and Configuring share one first value; Preparing gets its own on
        // the next check.
        if (($this$detail instanceof SyncingState) || ((($this$detail instanceof RegisteringState) || ($this$detail instanceof ConfiguringState)))) {
            return new Pair2(Integer.valueOf(2132017427), null);
        }
        if ($this$detail instanceof PreparingState)
            return new Pair2(Integer.valueOf(2132017402), null);
        if ($this$detail instanceof UpdatingState) {
            BikeType bt = ((UpdatingState) $this$detail).product;
            // A known product puts its title in the second slot: an UpdatingState with a product
            // yields (2132017400, product title), while a null product yields (2132017430, null).
            return (bt != null) ? new Pair2(Integer.valueOf(2132017400), bt.getTitle()) : new Pair2(Integer.valueOf(2132017430), null);
        }
        if (($this$detail instanceof CompleteState) || (($this$detail instanceof PairedState))) {
            // compact true picks 2132017399 and false picks 2132017428; the second slot stays null
            // either way.
            return compact ? new Pair2(Integer.valueOf(2132017399), null) : new Pair2(Integer.valueOf(2132017428), null);
        }
        // Reached only for an UpdateEvent outside every listed class; the return after it runs
        // only if that call returns.
        SwitchingCallback.throwNoWhenBranchMatched();
        return null;
    }

    public static final int title(UpdateEvent $this$title, boolean compact) {
        $this$title.getClass();
        if (($this$title instanceof SearchingState) || (($this$title instanceof ConnectingState) || (($this$title instanceof ScanningState) || (($this$title instanceof DiscoveringState) || (($this$title instanceof ReconnectingState) || ($this$title instanceof RetryingState))))))
            return 2132017419;
        if ($this$title instanceof NotFoundState)
            return compact ? 2132017430 : 2132017419;
        // In compact mode NotFoundState and these five states all map to 2132017430, so compact
        // titles cannot tell them apart; non-compact they differ (2132017419 versus 2132017421).
        if (($this$title instanceof SyncingState) || (($this$title instanceof RegisteringState) || (($this$title instanceof ConfiguringState) || (($this$title instanceof PreparingState) ||
                ($this$title instanceof UpdatingState)))))
            return compact ? 2132017430 : 2132017421;
        if (($this$title instanceof CompleteState) || (($this$title instanceof PairedState))) {
            return compact ? 2132017398 : 2132017420;
        }
        SwitchingCallback.throwNoWhenBranchMatched();
        return 0;
    }

    public static final Integer status(UpdateEvent $this$status) {
        $this$status.getClass();
        // Only UpdatingState gets a value, whether or not its product is set; every other state
        // returns null.
        return ($this$status instanceof UpdatingState) ? 2132017413 : null;
    }

    /**
     * Search-like states, plus RetryingState, ReconnectingState and NotFoundState, give Searching;
     * Preparing, Configuring, Registering and Syncing give Gear; Paired and Complete give
     * Complete; Updating gives FirmwareUpdate.
     */
    public static final PairingViewModel.Image getImage(UpdateEvent $this$image) {
        $this$image.getClass();
        if (($this$image instanceof SearchingState) || (($this$image instanceof ConnectingState) || (($this$image instanceof ScanningState) || ($this$image instanceof DiscoveringState))))
            return PairingViewModel.Image.Searching;
        if ($this$image instanceof PreparingState)
            return PairingViewModel.Image.Gear;
        if ($this$image instanceof PairedState)
            return PairingViewModel.Image.Complete;
        if ($this$image instanceof ConfiguringState)
            return PairingViewModel.Image.Gear;
        if (($this$image instanceof RetryingState) || ($this$image instanceof ReconnectingState))
            return PairingViewModel.Image.Searching;
        if ($this$image instanceof RegisteringState)
            return PairingViewModel.Image.Gear;
        if ($this$image instanceof SyncingState)
            return PairingViewModel.Image.Gear;
        if ($this$image instanceof CompleteState)
            return PairingViewModel.Image.Complete;
        if ($this$image instanceof NotFoundState)
            return PairingViewModel.Image.Searching;
        if ($this$image instanceof UpdatingState)
            return PairingViewModel.Image.FirmwareUpdate;
        SwitchingCallback.throwNoWhenBranchMatched();
        return null;
    }

    public static final boolean getCanCancel(UpdateEvent $this$canCancel) {
        $this$canCancel.getClass();
        // Matching uses equals against each state's INSTANCE, so a state object counts only when
        // it is equal to that instance; UpdatingState alone is tested with instanceof.
        if ($this$canCancel.equals(SearchingState.INSTANCE))
            return true;
        if ($this$canCancel.equals(ScanningState.INSTANCE))
            return true;
        if ($this$canCancel.equals(ConnectingState.INSTANCE))
            return true;
        if ($this$canCancel.equals(DiscoveringState.INSTANCE))
            return true;
        if ($this$canCancel.equals(PreparingState.INSTANCE))
            return true;
        if ($this$canCancel.equals(PairedState.INSTANCE))
            return true;
        // Configuring, Registering, Syncing and every UpdatingState return false; each other
        // listed state returns true.
        if ($this$canCancel.equals(ConfiguringState.INSTANCE))
            return false;
        if ($this$canCancel.equals(RetryingState.INSTANCE))
            return true;
        if ($this$canCancel.equals(ReconnectingState.INSTANCE))
            return true;
        if ($this$canCancel.equals(RegisteringState.INSTANCE))
            return false;
        if ($this$canCancel.equals(SyncingState.INSTANCE))
            return false;
        if ($this$canCancel.equals(CompleteState.INSTANCE))
            return true;
        if ($this$canCancel.equals(NotFoundState.INSTANCE))
            return true;
        if ($this$canCancel instanceof UpdatingState)
            return false;
        SwitchingCallback.throwNoWhenBranchMatched();
        return false;
    }
}

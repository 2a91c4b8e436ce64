/*
 * Supplies one of two values when invoked, chosen by kind: a text naming a Bluetooth device and a
 * bond-state number, or a state looked up by value.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.functions.Function0;

public final class BondStateSupplier implements Function0 {
    public final int kind;
    public final Object owner;
    public final int value;

    public BondStateSupplier(Object owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int value = this.value;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 needs owner to be a BluetoothDevice; value 12 gives "<name>.bondState =
                // 12".
                return ((BluetoothDevice) owner).getName() + ".bondState = " + value;
            default:
                // Any other kind needs owner to be a BondHolder whose store is a BondStateStore.
                return ((BondStateStore) ((BondHolder) owner).store).states.stateFor(value);
        }
    }
}

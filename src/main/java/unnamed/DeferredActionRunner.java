/*
 * Runnable that keeps a target and a millisecond time and, when run, branches on kind. Kind 0
 * passes the time to a static method of the bootloader scanner; any other kind formats the time as
 * a date and passes it through setError on the target's field.
 */
package unnamed;

import no.nordicsemi.android.dfu.internal.scanner.BootloaderScannerJB;

public final class DeferredActionRunner implements Runnable {
    public final long time;
    public final Object target;
    public final int kind;

    public DeferredActionRunner(Object context, int kind, long currentTimeMillis) {
        this.kind = kind;
        this.target = context;
        this.time = currentTimeMillis;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                 {
                    BootloaderScannerJB scanner = (BootloaderScannerJB) target;
                    BootloaderScannerJB.a(scanner, time);
                    break;
                }

            default:
            {
                // The target must match the type cast for its kind, or run throws
                // ClassCastException.
                com.google.android.material.datepicker.g holder = (com.google.android.material.datepicker.g) target;
                String format = EmptySerializerArray.formatDate(time);
                // Spaces become non-breaking spaces (U+00A0), so the date is not split across
                // lines.
                format = format.replace(' ', (char) 0xA0);

                holder.a.setError(String.format(holder.e, format));
                holder.a();
            }
        }
    }
}

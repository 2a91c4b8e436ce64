/*
 * Runnable that runs one of four operations on an ActionOwner, picked by a kind fixed at
 * construction: start, update, flush or stop of the owner's output. A single class can therefore
 * be posted for several deferred calls.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ActionOwner owner;

    public ActionRunnable(ActionOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionOwner var3 = this.owner;
                var3.output.start();
                break;
            case 1:
                ActionOwner var4 = this.owner;
                var4.update();
                break;
            case 2:
                ActionOwner var5 = this.owner;
                var5.output.flush();
                break;
            // Any kind other than 0, 1 or 2, negatives included, stops the output.
            default:
                ActionOwner var6 = this.owner;
                var6.output.stop();
        }

    }
}

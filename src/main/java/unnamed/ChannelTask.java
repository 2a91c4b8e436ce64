/*
 * Runnable that applies one action to a bundle: 0 marks it active, 1 marks it inactive, and any
 * other value runs the forced shutdown sequence on the channel that owns it.
 */
package unnamed;

public final class ChannelTask implements Runnable {
    public final ArgumentBundle target;
    public final int action;

    public ChannelTask(ArgumentBundle target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = action;
        ArgumentBundle object = target;
        switch (type) {
            case 0:
                object.setActive(true);
                break;
            case 1:
                object.setActive(false);
                break;
            default:
                ChannelImpl channel = (ChannelImpl) object.owner;
                // The channel must already have been shut down; then it is marked terminating, its
                // idle state is updated with false, remaining work is shut down now, and
                // termination is attempted, in that order.
                StateChecks.checkState(channel.shutdown.get(), "Channel must have been shut down");
                channel.terminating = true;
                channel.updateIdleState(false);
                channel.maybeShutdownNow();
                channel.maybeTerminate();
                break;
        }
    }
}

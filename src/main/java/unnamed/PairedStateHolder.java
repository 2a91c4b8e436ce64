/*
 * Gives each BaseStateHolder instance two StateFlowHolder3 objects of its own.
 */
package unnamed;

public final class PairedStateHolder extends BaseStateHolder {
    public final StateFlowHolder3 primaryBuffer = new StateFlowHolder3();
    public final StateFlowHolder3 secondaryBuffer = new StateFlowHolder3();
}

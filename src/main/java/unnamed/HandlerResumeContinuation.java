/*
 * Keeps the suspended state of DeviceSetupManager.streamUpdates in its fields between suspensions;
 * invokeSuspend stores the resumed value and calls streamUpdates again with this object and null
 * arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class HandlerResumeContinuation extends ContinuationImpl {
  public FlowCollector4 collector;
  public BluetoothDeviceHolder deviceHolder;
  public UpdateListener listener;
  public HardwareVersion hardwareVersion;
  public FirmwareImage firmwareImage;
  public DeviceState deviceState;
  public Object result;
  public int label;
  public final DeviceSetupManager owner;

  public HandlerResumeContinuation(
      final DeviceSetupManager owner,
      final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sets only the sign bit; the lower bits of label keep their value.
    this.label |= Integer.MIN_VALUE;
    return this.owner.streamUpdates(null, null, null, this);
  }
}

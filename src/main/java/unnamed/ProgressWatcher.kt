/*
 * With kind 0, collects the owner's value updates through a derived flow into a dispatcher.
 * Otherwise it sends one climb-complete screen event when a non-null purge status matches the
 * screen loop.
 */
package unnamed

class ProgressWatcher(
    private val owner: Climate,
    private val kind: Int
) {
  suspend operator fun invoke() {
    when (kind) {
      0 ->
          DerivedFlow((owner.valueSource as ValueSource).updates(), 2)
              .collect(CollectorDispatcher(owner, 3))
      else -> {
        val status = (owner.connection as DeviceConnection).statusState.value as PurgeStatus?
        if (status != null && status.isEqualTo(owner.screenLoop as DeviceScreenLoop)) {
          (owner.connection as DeviceConnection)
              .send(StateEvent(ScreenState.CLIMB_COMPLETE, 3.toByte()))
        }
      }
    }
  }
}

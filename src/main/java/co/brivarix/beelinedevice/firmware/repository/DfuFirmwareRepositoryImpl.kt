/*
 * Supplies DFU firmware: downloads a firmware file through the DFU data source, and looks up the
 * latest firmware for a channel from the version repository with an override built from the
 * override provider's current state. The lookup is retried up to three times, logging each failure
 * and rethrowing the last one.
 */
package co.brivarix.beelinedevice.firmware.repository

import unnamed.a70
import unnamed.a75
import unnamed.aha
import unnamed.am3
import unnamed.b70
import unnamed.bk3
import unnamed.bm3
import unnamed.cb2
import unnamed.em3
import unnamed.fm3
import unnamed.hc2
import unnamed.ml3
import unnamed.ol3
import unnamed.rp5
import unnamed.va2
import unnamed.za4
import unnamed.zv

class DfuFirmwareRepositoryImpl(
    private val dfuDataSource: ml3,
    private val firmwareOverrideProvider: ol3,
    private val firmwareVersionRepository: fm3
) :
    DfuFirmwareRepository {

    private companion object {
        private const val RETRY_COUNT = 3L
    }

    /**
     * The file's c, a and b fields and the data source are wrapped in a70 and passed with hc2.a to
     * a75.f0, whose result is returned as is.
     */
    override suspend fun downloadFirmware(file: bm3) =
        a75.f0(hc2.a, a70(file.c, file.a, file.b, dfuDataSource as b70, null, 0))

    override suspend fun latestFirmware(
        channel: za4
    ): em3? {
        // The counter starts at 0, so attempts 0, 1 and 2 are the three tries, and the log shows
        // them as 1/3 to 3/3.
        var attempt = 0L
        while (attempt < RETRY_COUNT) {
            try {
                // The override is resolved from the provider's current state on every attempt
                return (firmwareVersionRepository as cb2).e(
                    channel,
                    va2.a(
                        (firmwareOverrideProvider as va2).a.b.e.value as am3,
                        ((firmwareOverrideProvider as va2).b as bk3).a.c as aha
                    )
                )
            } catch (e: Exception) {
                rp5.a.g("Failed to fetch latest firmware (attempt ${attempt + 1}/$RETRY_COUNT)", e)
                // On the third failure (attempt 2) the exception is rethrown, so the caller sees
                // the last error instead of null.
                if (attempt == RETRY_COUNT - 1) {
                    throw e
                }
            }
            attempt++
        }
        zv.h("Failed to fetch latest firmware after $RETRY_COUNT retries")
        return null
    }
}

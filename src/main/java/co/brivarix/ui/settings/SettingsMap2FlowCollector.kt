/*
 * Builds the Beeline Plus section of settings for each subscription state and passes it
 * downstream. When the plan is neither active nor purchasable, the section is empty. Otherwise it
 * holds a purchase or status row, extra rows only when active, and a restore-purchases row last.
 * Each emit builds a fresh list and hands a read-only copy to the collector.
 */
package co.brivarix.ui.settings

import java.time.Instant
import java.util.Objects
import unnamed.BeelinePlusState
import unnamed.ErrorText
import unnamed.FlowCollector3
import unnamed.IntResource

class SettingsMap2FlowCollector(
    private val collector: FlowCollector3<List<SettingsItemDescriptor>>,
    private val viewModel: SettingsViewModel
) : FlowCollector3<BeelinePlusState> {

    override suspend fun emit(value: BeelinePlusState) {
        val list: List<SettingsItemDescriptor>

        // For example, active=false and purchasable=true give two rows, purchase and restore,
        // while active=true with hasExpiryDate and canManage gives four.
        if (value.active || value.purchasable) {
            val items = ArrayList<SettingsItemDescriptor>()
            // The detail text switches on active, and the last flag is !active, so only an
            // inactive, purchasable state sets it.
            val purchaseBeelinePlusDescriptor = SettingsItemDescriptor
                .TitleDetail(
                    SettingsItem.GetBeelinePlus,
                    IntResource(2132017244),
                    if (value.active) IntResource(2132018377) else IntResource(2132017257),
                    2131230854,
                    null,
                    !value.active
                )

            items.add(purchaseBeelinePlusDescriptor)

            if (value.active) {
                // The row is added whenever hasExpiryDate is set, even if expiryDate is null, and
                // its detail is then null. Otherwise the millisecond timestamp is formatted with
                // plusExpirationDateFormat.
                if (value.hasExpiryDate) {
                    items.add(
                        SettingsItemDescriptor.TitleDetail(
                            SettingsItem.ManageBeelinePlus,
                            IntResource(2132017266),
                            value.expiryDate?.let {
                                ErrorText(
                                    Objects.requireNonNull(
                                        this.viewModel.plusExpirationDateFormat.format(
                                            Instant.ofEpochMilli(
                                                it
                                            )
                                        )
                                    )
                                )
                            }
                        )
                    )
                }

                // This row and the expiry row both use SettingsItem.ManageBeelinePlus, so an
                // active plan can list that item twice.
                if (value.canManage) {
                    items.add(
                        SettingsItemDescriptor.TitleDetail(
                            SettingsItem.ManageBeelinePlus,
                            IntResource(2132017258),
                            null,
                            null,
                            null,
                            true
                        )
                    )
                }
            }

            items.add(
                SettingsItemDescriptor.TitleDetail(
                    SettingsItem.RestorePurchases,
                    IntResource(2132017267),
                    null,
                    null,
                    null,
                    true
                )
            )
            list = items.toList()
        } else {
            list = emptyList()
        }

        collector.emit(list)
    }
}

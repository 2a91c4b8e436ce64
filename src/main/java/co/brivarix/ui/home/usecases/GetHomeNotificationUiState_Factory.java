/*
 * Provider that assembles GetHomeNotificationUiState from nine notification sources, from unread
 * messages and device connection warnings to firmware, marketing, road rating, what's new,
 * background restriction and power saver notices. The factory keeps one provider per source, fixed
 * at create time. get resolves all nine in one pass and passes them to newInstance, which calls
 * the constructor in the same order. No provider is touched before get, so a failing dependency
 * surfaces only when the use case is first requested.
 */
package co.brivarix.ui.home.usecases;

import unnamed.GetFirmwareUpdateNotifications;
import unnamed.GetDeviceConnectionWarning;
import unnamed.ShowMarketingSignUpNotification;
import unnamed.NonNullHolder;
import unnamed.ShowPowerSaverOnNotification;
import unnamed.ShowOptInRoadRatingNotification;
import javax.inject.Provider;
import unnamed.GetBeelinePlusNotification;
import unnamed.GetUnreadMessages;
import unnamed.ShowWhatsNewNotification;

public final class GetHomeNotificationUiState_Factory implements Provider {
  /**
   * There are nine provider fields, one per constructor parameter; all are raw Providers, so types
   * are checked only through the casts in get.
   */
  private final Provider getUnreadMessagesProvider;

  private final Provider getDeviceConnectionWarningProvider;

  private final Provider getFirmwareUpdateNotificationsProvider;

  private final Provider getBeelinePlusNotificationProvider;

  private final Provider showMarketingSignUpNotificationProvider;

  private final Provider showOptInRoadRatingNotificationProvider;

  private final Provider showWhatsNewNotificationProvider;

  /**
   * This one supplies a NonNullHolder, not a notification class of its own, and newInstance's
   * matching parameter is typed to fit.
   */
  private final Provider showBackgroundRestrictedNotificationProvider;

  private final Provider showPowerSaverOnNotificationProvider;

  /**
   * Private, so outside code builds the factory through create, which passes the providers through
   * in the same order.
   */
  private GetHomeNotificationUiState_Factory(Provider getUnreadMessagesProvider,
      Provider getDeviceConnectionWarningProvider,
      Provider getFirmwareUpdateNotificationsProvider,
      Provider getBeelinePlusNotificationProvider,
      Provider showMarketingSignUpNotificationProvider,
      Provider showOptInRoadRatingNotificationProvider,
      Provider showWhatsNewNotificationProvider,
      Provider showBackgroundRestrictedNotificationProvider,
      Provider showPowerSaverOnNotificationProvider) {
    this.getUnreadMessagesProvider = getUnreadMessagesProvider;
    this.getDeviceConnectionWarningProvider = getDeviceConnectionWarningProvider;
    this.getFirmwareUpdateNotificationsProvider = getFirmwareUpdateNotificationsProvider;
    this.getBeelinePlusNotificationProvider = getBeelinePlusNotificationProvider;
    this.showMarketingSignUpNotificationProvider = showMarketingSignUpNotificationProvider;
    this.showOptInRoadRatingNotificationProvider = showOptInRoadRatingNotificationProvider;
    this.showWhatsNewNotificationProvider = showWhatsNewNotificationProvider;
    this.showBackgroundRestrictedNotificationProvider = showBackgroundRestrictedNotificationProvider;
    this.showPowerSaverOnNotificationProvider = showPowerSaverOnNotificationProvider;
  }

  @Override
  public GetHomeNotificationUiState get() {
    // The casts are bound to position: the firmware, Plus, road rating and background restriction
    // providers produce the GetFirmwareUpdateNotifications, GetBeelinePlusNotification, ShowOptInRoadRatingNotification and NonNullHolder types,
    // so the ordering must be kept when adding a source.
    return newInstance((GetUnreadMessages) getUnreadMessagesProvider.get(), (GetDeviceConnectionWarning) getDeviceConnectionWarningProvider.get(), (GetFirmwareUpdateNotifications) getFirmwareUpdateNotificationsProvider.get(), (GetBeelinePlusNotification) getBeelinePlusNotificationProvider.get(), (ShowMarketingSignUpNotification) showMarketingSignUpNotificationProvider.get(), (ShowOptInRoadRatingNotification) showOptInRoadRatingNotificationProvider.get(), (ShowWhatsNewNotification) showWhatsNewNotificationProvider.get(), (NonNullHolder) showBackgroundRestrictedNotificationProvider.get(), (ShowPowerSaverOnNotification) showPowerSaverOnNotificationProvider.get());
  }

  /**
   * Argument order is all that ties each provider to its field; swapped providers still compile,
   * and the mix-up shows only once get runs and casts the results.
   */
  public static GetHomeNotificationUiState_Factory create(
      Provider getUnreadMessagesProvider,
      Provider getDeviceConnectionWarningProvider,
      Provider getFirmwareUpdateNotificationsProvider,
      Provider getBeelinePlusNotificationProvider,
      Provider showMarketingSignUpNotificationProvider,
      Provider showOptInRoadRatingNotificationProvider,
      Provider showWhatsNewNotificationProvider,
      Provider showBackgroundRestrictedNotificationProvider,
      Provider showPowerSaverOnNotificationProvider) {
    return new GetHomeNotificationUiState_Factory(getUnreadMessagesProvider, getDeviceConnectionWarningProvider, getFirmwareUpdateNotificationsProvider, getBeelinePlusNotificationProvider, showMarketingSignUpNotificationProvider, showOptInRoadRatingNotificationProvider, showWhatsNewNotificationProvider, showBackgroundRestrictedNotificationProvider, showPowerSaverOnNotificationProvider);
  }

  /**
   * Direct construction path for callers that already hold the nine dependencies; each call yields
   * a new GetHomeNotificationUiState, with nothing cached here.
   */
  public static GetHomeNotificationUiState newInstance(GetUnreadMessages getUnreadMessages,
      GetDeviceConnectionWarning getDeviceConnectionWarning, GetFirmwareUpdateNotifications getFirmwareUpdateNotifications,
      GetBeelinePlusNotification getBeelinePlusNotification,
      ShowMarketingSignUpNotification showMarketingSignUpNotification,
      ShowOptInRoadRatingNotification showOptInRoadRatingNotification,
      ShowWhatsNewNotification showWhatsNewNotification,
      NonNullHolder showBackgroundRestrictedNotification,
      ShowPowerSaverOnNotification showPowerSaverOnNotification) {
    return new GetHomeNotificationUiState(getUnreadMessages, getDeviceConnectionWarning, getFirmwareUpdateNotifications, getBeelinePlusNotification, showMarketingSignUpNotification, showOptInRoadRatingNotification, showWhatsNewNotification, showBackgroundRestrictedNotification, showPowerSaverOnNotification);
  }
}

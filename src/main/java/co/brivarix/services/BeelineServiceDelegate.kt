package co.brivarix.services

import android.content.Context

import co.brivarix.beelinedevice.BeelineDeviceCoordinator
import co.brivarix.beelinedevice.DeviceConnectionManager
import co.brivarix.beelinedevice.firmware.FirmwareSource
import co.brivarix.ble.server.time.CurrentTimeService
import co.brivarix.bluetooth.device.BleClient
import co.brivarix.bluetooth.device.BleClientState
import co.brivarix.model.ActivityType
import co.brivarix.model.user.AuthorizedUser
import co.brivarix.repository.DestinationRepository
import co.brivarix.repository.PermissionsRepository
import co.brivarix.repository.RideRepository
import co.brivarix.repository.RouteRepository
import co.brivarix.repository.StravaUserRepository
import co.brivarix.repository.UserRepository
import co.brivarix.riding.RideCoordinator
import co.brivarix.riding.RidePointsController
import co.brivarix.rx.filterEquals
import co.brivarix.rx.unwrap
import co.brivarix.settings.AppPreferences
import co.brivarix.settings.RoutePreferences
import co.brivarix.strava.BeelineStravaCoordinator
import co.brivarix.util.rx.subscribeNext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Starts and stops the services and manager classes used by the app through [startServices]
 * and [stopServices].
 */
class BeelineServiceDelegate(
    private val context: Context,
    private val bleClient: BleClient,
    // These classes want to be started at a point after they're injected.
    // We hold on to them here so we can start/stop them.
    private val deviceConnectionManager: DeviceConnectionManager,
    private val rideCoordinator: RideCoordinator,
    private val authorizedUser: AuthorizedUser,
    private val userRepository: UserRepository,
    private val rideRepository: RideRepository,
    private val routesRepository: RouteRepository,
    private val destinationRepository: DestinationRepository,
    private val stravaUserRepository: StravaUserRepository,
    private val deviceCoordinator: BeelineDeviceCoordinator,
    private val beelineStravaCoordinator: BeelineStravaCoordinator,
    private val ridePointsController: RidePointsController,
    private val routePreferences: RoutePreferences,
    private val preferences: AppPreferences,
    private val permissions: PermissionsRepository
) : BeelineService.ServiceLifecycle {

    /**
     * Owns every subscription made while services run; stopServices disposes them all at once, so
     * none outlives a stop.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs for as long as services stay up, so a user who stops being internal while the app runs
     * is switched back too, not only at startup.
     */
    private fun observeFirmwareSource() {
        permissions.isInternalUser
            .k1 {
                // Internal users keep whatever source they picked; only non-internal users are
                // forced back to the release source.
                if (!it) {
                    preferences.firmwareSource.value =
                        FirmwareSource.SOURCE_RELEASE
                }
            }
            .addTo(disposables)
    }

    /**
     * Runs only when no activity type has ever been stored, so a choice the rider made is never
     * overwritten by the profile.
     */
    private fun setUserRoutePreferenceIfNotAlreadySet() {
        if (routePreferences.activityType.isSet()) {
            return
        }
        // Keeps listening after the first user value, so a profile that arrives or changes later
        // can still set the preference until stopServices disposes it.
        userRepository.userObservable
            .unwrap()
            .subscribeNext {
                // Velo is checked first, so a profile flagged as both gets BICYCLE; a profile with
                // neither flag leaves the preference unset.
                when {
                    it.isVelo == true -> {
                        routePreferences.activityType.value =
                            ActivityType.BICYCLE
                    }
                    it.isMoto == true -> {
                        routePreferences.activityType.value =
                            ActivityType.MOTORCYCLE
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * Waits for the BLE client to report READY before starting the time service; after the first
     * READY the subscription takes no more, so a later READY does not start it again.
     */
    private fun startBleCurrentTimeService() {
        val serviceReady = bleClient.state
            .filterEquals(BleClientState.READY)
            .w1(1)
            .subscribeOn(Schedulers.io())
        serviceReady.subscribeNext {
            CurrentTimeService.start(context)
        }
            .addTo(disposables)
    }

    /**
     * Order runs close to the reverse of startServices: the time service goes down and device
     * connections are disabled before the coordinators and repositories they read from.
     */
    override fun stopServices() {
        // Stop the BLE current time service
        CurrentTimeService.stop()
        // Disable the DeviceConnectionManager
        deviceConnectionManager.setEnabled(false)
        // Stop RideCoordinator
        rideCoordinator.stop()
        // Stop AuthorizedUser
        authorizedUser.stop()
        // Stop User Repository
        userRepository.stop()
        // Stop RideRepository
        rideRepository.stop()
        // Stop RouteRepository
        routesRepository.stop()
        // Stop DestinationRepository
        destinationRepository.stop()
        // Stop StravaUserRepository
        stravaUserRepository.stop()
        // Stop BeelineDeviceCoordinator
        deviceCoordinator.stop()
        // Stop BeelineStravaCoordinator
        beelineStravaCoordinator.stop()

        // Clear all observables
        disposables.d()
    }

    /**
     * Each call adds fresh subscriptions to the shared disposables, so calls are expected to
     * alternate with stopServices; two starts in a row would subscribe twice.
     */
    override fun startServices() {
        // Start the BLE current time service once the BLE client is ready
        startBleCurrentTimeService()
        // Enable the DeviceConnectionManager
        deviceConnectionManager.setEnabled(true)
        // Start RideCoordinator
        rideCoordinator.start()
        // Start AuthorizedUser
        authorizedUser.start()
        // Start User repository
        userRepository.start()
        // Start RideRepository
        rideRepository.start()
        // Start RouteRepository
        routesRepository.start()
        // Start DestinationRepository
        destinationRepository.startSyncing()
        // Start StravaUserRepository
        stravaUserRepository.start()
        // Start BeelineDeviceCoordinator
        deviceCoordinator.start()
        // Start BeelineStravaCoordinator
        beelineStravaCoordinator.start()
        // Request Ride Points uploader to scan for un-uploaded files
        ridePointsController.scanUnUploadedFiles()
        // Set the route activity based on the user profile
        setUserRoutePreferenceIfNotAlreadySet()
        // Reset the firmware source to release for users who are not internal
        observeFirmwareSource()
    }
}

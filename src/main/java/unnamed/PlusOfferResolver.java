/*
 * Works out which Plus offers a user may get, both as a live StateFlow and through resolveOffers.
 * The constructor combines the user flow with the config state flow, turns each combined value
 * into offers through EligibleOfferLambda, and shares the result eagerly. resolveOffers walks a
 * fixed chain: nothing for a null, current or past Plus user; otherwise anniversary-hardware
 * offers first, then a device offer gated by two consumed flags and a remote-config country list.
 */
package unnamed;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PlusOfferResolver {
   public final ConfigProvider2 configProvider;
   public final EventMapper userSession;
   public final CountryChecker countryProvider;
   public final PurchaseRepository purchaseRepo;
   public final PromoRepository promoRepo;
   /**
    * Hot flow built in the constructor; it holds SharedEmptyState until the pipeline produces its
    * first value.
    */
   public final StateFlow offers;

   public PlusOfferResolver(ConfigProvider2 configProvider, EventMapper userSession, CountryChecker countryProvider, PurchaseRepository purchaseRepo, PromoRepository promoRepo) {
      this.configProvider = configProvider;
      this.userSession = userSession;
      this.countryProvider = countryProvider;
      this.purchaseRepo = purchaseRepo;
      this.promoRepo = promoRepo;
      // userSession must in fact be a UserWriter, or construction fails with ClassCastException.
      Flow userState = ((UserWriter)userSession).userFlow;
      Flow configState = configProvider.stateFlow;
      CombineOffersLambda combine = new CombineOffersLambda(this);
      // combine emits whenever either source emits; the inner distinctUntilChanged drops repeats
      // before transformLatest, which cancels work for the previous value when a new one arrives;
      // the outer one drops repeated results. Eagerly starts collecting at once on
      // Dispatchers.Default, with no subscriber needed.
      this.offers = FlowKt.stateIn(FlowKt.distinctUntilChanged(FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.combine(userState, configState, combine)), new EligibleOfferLambda(this))), CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), SharingStarted.Companion.getEagerly(), SharedEmptyState.INSTANCE);
   }

   public final Set resolveOffers(UserProfile status, List items) {
      if (status != null) {
         Boolean plusMember = status.isBeelinePlusActive;
         // A null flag counts as false, so only an explicit true excludes the user here and in the
         // checks below.
         if (plusMember != null ? !plusMember.booleanValue() : true) {
            Boolean plusLifetime = status.wasBeelinePlusActive;
            if (plusLifetime != null ? !plusLifetime.booleanValue() : true) {
               OfferKind anniversary = OfferKind.Anniversary;
               ArrayList matching = new ArrayList();
               Iterator iterator = items.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  // A hardware version that parses to null never matches Anniversary.
                  HardwareVersion hardware = HardwareVersion.parse(((PairedDevice)item).getHardwareVersion());
                  if (Intrinsics.areEqual(hardware != null ? hardware.getKind() : null, anniversary)) {
                     matching.add(item);
                  }
               }

               ArrayList productIds = new ArrayList();
               for (PairedDevice offer : (ArrayList<PairedDevice>)matching) {
                  String productId = offer.getSerialNumber();
                  if (productId != null) {
                     productIds.add(productId);
                  }
               }

               // Anniversary hardware offers take precedence. If any of them has a serial number, no
               // device offer is considered.
               if (!productIds.isEmpty()) {
                  // Example: two anniversary devices with serials A and B give one
                  // Moto2Anniversary entry each, and the device offer below is never reached.
                  ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
                  for (String productId : (ArrayList<String>)productIds) {
                     entries.add(new OfferEntry(OfferVariant.Moto2Anniversary, productId));
                  }

                  return CollectionsKt.toSet(entries);
               }

               Boolean usedTrial = status.isBeelinePlusMotoIIAEOfferConsumed;
               if (usedTrial != null ? !usedTrial.booleanValue() : true) {
                  Boolean usedOffer = status.isBeelinePlusDevice3MonthsOfferConsumed;
                  if (usedOffer != null ? !usedOffer.booleanValue() : true) {
                     // The value is split on commas with no trimming, so a list written as "GB,
                     // FR" yields " FR", which does not match the code "FR".
                     String countries = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("androidPlusCountriesDevice3MonthsFree");
                     if (StringsKt.split(countries, new String[]{","}, false, 0).contains(this.countryProvider.getCountryCode())) {
                        ArrayList deviceProductIds = new ArrayList();
                        Iterator deviceIterator = items.iterator();

                        while(deviceIterator.hasNext()) {
                           // Devices without a serial number are skipped.
                           String productId = ((PairedDevice)deviceIterator.next()).getSerialNumber();
                           if (productId != null) {
                              deviceProductIds.add(productId);
                           }
                        }

                        // Every paired device with a serial number qualifies here, whatever its hardware.
                        if (!deviceProductIds.isEmpty()) {
                           ArrayList deviceEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(deviceProductIds, 10));
                           for (String productId : (ArrayList<String>)deviceProductIds) {
                              deviceEntries.add(new OfferEntry(OfferVariant.Device3MonthsFree, productId));
                           }

                           return CollectionsKt.toSet(deviceEntries);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached for a null status, a current or past Plus user, a consumed offer, an unlisted
      // country, or no paired device with a serial number.
      return SetsKt.emptySet();
   }
}

/*
 * Holds a postal address in one shape that works in three places: read by the Firebase database,
 * written back as a plain map, and passed between Android components as a Parcelable. The country
 * code is keyed "ISOCountryCode" both in the database mapping and in toMap, so the key written is
 * the key read. toAddress copies every field into the app's Address type. The Parcel writer and
 * CREATOR's reader must handle the same fields in the same order.
 */
package co.brivarix.model.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.brivarix.route.Address
import co.brivarix.route.AddressImpl
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@Keep
@IgnoreExtraProperties
data class AddressData(
  val name: String? = null,
  val thoroughfare: String? = null,
  val subThoroughfare: String? = null,
  val locality: String? = null,
  val subLocality: String? = null,
  val administrativeArea: String? = null,
  val subAdministrativeArea: String? = null,
  val postalCode: String? = null,
  @field:PropertyName("ISOCountryCode") @field:JvmField val countryCode: String? = null,
  val country: String? = null,
) : Parcelable {
  @Exclude
  fun toAddress(): Address = AddressImpl(
    name = name,
    thoroughfare = thoroughfare,
    subThoroughfare = subThoroughfare,
    locality = locality,
    subLocality = subLocality,
    administrativeArea = administrativeArea,
    subAdministrativeArea = subAdministrativeArea,
    postalCode = postalCode,
    countryCode = countryCode,
    country = country
  )

  /**
   * Keys follow the property names, except the country code. Null fields are kept as entries with
   * null values rather than left out.
   */
  @Exclude
  fun toMap(): Map<String, Any?> {
    val hashMap = HashMap<String, Any?>()
    hashMap["name"] = name
    hashMap["thoroughfare"] = thoroughfare
    hashMap["subThoroughfare"] = subThoroughfare
    hashMap["locality"] = locality
    hashMap["subLocality"] = subLocality
    hashMap["administrativeArea"] = administrativeArea
    hashMap["subAdministrativeArea"] = subAdministrativeArea
    hashMap["postalCode"] = postalCode
    // This key must match the PropertyName annotation on countryCode; otherwise a saved code would
    // not be read back into that field.
    hashMap["ISOCountryCode"] = countryCode
    hashMap["country"] = country
    return hashMap
  }

  override fun describeContents(): Int = 0

  /**
   * writeString handles null, so absent fields survive the trip. Adding, removing or reordering a
   * line here needs the same change in createFromParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(thoroughfare)
    dest.writeString(subThoroughfare)
    dest.writeString(locality)
    dest.writeString(subLocality)
    dest.writeString(administrativeArea)
    dest.writeString(subAdministrativeArea)
    dest.writeString(postalCode)
    dest.writeString(countryCode)
    dest.writeString(country)
  }

  companion object {
    /**
     * Android finds the Parcelable creator through a static field named CREATOR, which JvmField
     * exposes.
     */
    @JvmField val CREATOR: Parcelable.Creator<AddressData> = AddressCreator()
  }

  class AddressCreator : Parcelable.Creator<AddressData> {
    /**
     * Fields are read back in exactly the order writeToParcel wrote them. For example, swapping
     * two reads would silently put one field's value into the other.
     */
    override fun createFromParcel(source: Parcel): AddressData {
      return AddressData(
        name = source.readString(),
        thoroughfare = source.readString(),
        subThoroughfare = source.readString(),
        locality = source.readString(),
        subLocality = source.readString(),
        administrativeArea = source.readString(),
        subAdministrativeArea = source.readString(),
        postalCode = source.readString(),
        countryCode = source.readString(),
        country = source.readString()
      )
    }

    override fun newArray(size: Int): Array<AddressData?> = arrayOfNulls(size)
  }
}

/*
 * Rebuilds a FastJsonResponse field from a parcel written as a header, tagged fields and an end
 * position. Fields may come in any order or be absent; absent ones keep their default of 0, false
 * or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FastJsonResponse$Field;

public final class FieldCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // readHeader gives the absolute position where this object's data ends; the loop stops
      // there.
      int end = ParcelReader.readHeader(parcel);
      String name = null;
      String typeName = null;
      com.google.android.gms.common.server.converter.zaa converter = null;
      int version = 0;
      int inType = 0;
      boolean inIsArray = false;
      int outType = 0;
      boolean outIsArray = false;
      int fieldId = 0;

      while(true) {
         int position = parcel.dataPosition();
         if(position >= end) {
            // Checks that reading stopped exactly at the end position before the object is built.
            ParcelReader.validateEnd(end, parcel);
            return new FastJsonResponse$Field<>(version, inType, inIsArray, outType, outIsArray, name, fieldId, typeName, converter);
         }

         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header as the field id; for example, a
         // header whose low bits are 6 is read as the name.
         switch((char)header) {
         case 1:
            version = ParcelReader.readIntField(header, parcel);
            break;
         case 2:
            inType = ParcelReader.readIntField(header, parcel);
            break;
         case 3:
            inIsArray = ParcelReader.readBooleanField(header, parcel);
            break;
         case 4:
            outType = ParcelReader.readIntField(header, parcel);
            break;
         case 5:
            outIsArray = ParcelReader.readBooleanField(header, parcel);
            break;
         case 6:
            name = ParcelReader.readStringField(header, parcel);
            break;
         case 7:
            fieldId = ParcelReader.readIntField(header, parcel);
            break;
         case 8:
            typeName = ParcelReader.readStringField(header, parcel);
            break;
         case 9:
            // Field 9 is a nested parcelable converter, read with that type's own CREATOR.
            converter = (com.google.android.gms.common.server.converter.zaa)ParcelReader.readParcelableField(parcel, header, com.google.android.gms.common.server.converter.zaa.CREATOR);
            break;
         default:
            // Unknown field ids are skipped by size, so a parcel with extra fields can still be
            // read.
            ParcelReader.skipField(header, parcel);
            break;
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new FastJsonResponse$Field[size];
   }
}

/*
 * Immutable name and value pair for an HTTP header, with value equality and readable text output.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {

   public final String name;

   public final String value;

   public HttpHeader(String name, String value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o != null) {
            Class otherClass = o.getClass();
            if (HttpHeader.class == otherClass) {
               HttpHeader other = (HttpHeader) o;
               // TextUtils.equals accepts null on either side and treats two nulls as equal.
               if (TextUtils.equals(this.name, other.name) && TextUtils.equals(this.value, other.value)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls hashCode on both fields, so name and value must be non-null.
      // Example: name "a" and value "b" give 97*31+98 = 3105.
      int result = this.name.hashCode();
      result *= 31;
      result += this.value.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return ConcatHelpers.concat(new StringBuilder("Header[name=").append(this.name).append(",value="), this.value, "]");
   }


}

/*
 * Holds one HTTP response as a status code, body bytes, a compression flag and its headers in two
 * forms: a name-to-value map and an ordered list. Each constructor accepts one form and derives
 * the other, so both fields stay in step. A null input gives null in both forms, and an empty
 * input gives empty collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class HttpResponseData {
   public final byte[] body;
   public final boolean compressed;
   public final Map headers;
   public final List headerList;
   public final int statusCode;

   /**
    * The header list is stored as an unmodifiable view, and null stays null, but the map is kept
    * exactly as passed.
    */
   public HttpResponseData(int statusCode, byte[] body, Map headers, List headerList, boolean compressed) {
      this.statusCode = statusCode;
      this.body = body;
      this.headers = headers;
      List list;
      if(headerList == null) {
         list = (List)null;
      } else {
         list = Collections.unmodifiableList(headerList);
      }

      this.headerList = list;
      this.compressed = compressed;
   }

   /**
    * Builds the header map from the list, so callers get lookup by name alongside the original
    * order.
    */
   public HttpResponseData(int statusCode, byte[] body, boolean compressed, List headerList) {
      this(statusCode, body, toHeaderMap(headerList), headerList, compressed);
   }

   private static Map toHeaderMap(List headerList) {
      Object headers;
      if(headerList == null) {
         headers = null;
      } else if(headerList.isEmpty()) {
         headers = Collections.emptyMap();
      } else {
         // The lookup ignores case, and for a repeated name the last value wins: "Accept: a" then
         // "accept: b" leaves one entry mapped to b.
         TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
         Iterator iterator = headerList.iterator();

         while(true) {
            headers = map;
            if(!iterator.hasNext()) {
               break;
            }

            HttpHeader header = (HttpHeader)iterator.next();
            map.put(header.name, header.value);
         }
      }

      return (Map)headers;
   }

   /**
    * A response built from a map always gets status 200 and compressed false.
    */
   public HttpResponseData(byte[] body, Map headers) {
      this(200, body, headers, toHeaderList(headers), false);
   }

   private static List toHeaderList(Map headers) {
      List headerList;
      if(headers == null) {
         headerList = null;
      } else if(headers.isEmpty()) {
         headerList = Collections.emptyList();
      } else {
         // The list follows the map's iteration order, with one HttpHeader for each entry.
         ArrayList list = new ArrayList(headers.size());
         headerList = list;
         Iterator iterator = headers.entrySet().iterator();

         while(true) {
            headerList = list;
            if(!iterator.hasNext()) {
               break;
            }

            Map.Entry entry = (Map.Entry)iterator.next();
            list.add(new HttpHeader((String)entry.getKey(), (String)entry.getValue()));
         }
      }

      return headerList;
   }
}

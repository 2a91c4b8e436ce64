/*
 * Builds an encode result from text, a barcode type and an enum-keyed hints map.
 */
package unnamed;

import java.util.EnumMap;

public interface RequestFactory {

    EncodeResult createRequest(String data, BarcodeType format, EnumMap hints);
}

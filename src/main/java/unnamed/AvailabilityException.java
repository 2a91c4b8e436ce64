/*
 * Exception carrying the per-API connection results of an availability query. Its message is
 * rebuilt from those results each time getMessage is called.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class AvailabilityException extends Exception {
  public final ResultMap results;

  public AvailabilityException(ResultMap results) {
    this.results = results;
  }

  @Override
  public String getMessage() {
    ArrayList arrayList = new ArrayList();
    ResultMap map = results;
    // Starts true and is ANDed with !isSuccess() for each result, so it stays true only when no
    // result succeeded. With an empty map it also stays true, and the message says none are
    // available.
    boolean noneAvailable = true;
    KeySet keys = (KeySet) map.keySet();
    Iterator iterator = keys.iterator();
    for (; iterator.hasNext(); ) {
      Key key = (Key) iterator.next();
      ConnectionResult connectionResult = (ConnectionResult) map.get(key);
      ColorConverter.checkNotNull(connectionResult);
      noneAvailable &= !connectionResult.isSuccess();
      String apiName = key.api.name;
      String resultText = String.valueOf(connectionResult);
      // Sizes the builder exactly: API name length, plus 2 for ": ", plus the result text length.
      // For example, a 4-character name and a 20-character result give 26.
      int capacity = apiName.length();
      int separatorLength = 2;
      capacity += separatorLength;
      int resultLength = resultText.length();
      capacity += resultLength;
      StringBuilder entry = new StringBuilder(capacity);
      entry = entry.append(apiName).append(": ").append(resultText);
      String line = entry.toString();
      arrayList.add(line);
    }
    StringBuilder messageBuilder = new StringBuilder();
    if (noneAvailable) {
      messageBuilder.append("None of the queried APIs are available. ");
    } else {
      messageBuilder.append("Some of the queried APIs are unavailable. ");
    }
    CharSequence separator = "; ";
    // Entries are joined with "; " after the summary sentence, in the map's iteration order.
    String joined = TextUtils.join(separator, arrayList);
    messageBuilder.append(joined);
    return messageBuilder.toString();
  }
}

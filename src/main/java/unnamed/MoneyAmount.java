/*
 * Holds an amount with its currency, a Bundle of extras and metadata. The constructor stores each
 * reference as given, with no null check or copy, so later changes to the Bundle show through.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class MoneyAmount {
   public final BigDecimal amount;
   public final Currency currency;
   public final Bundle extras;
   public final AmountMetadata metadata;

   public MoneyAmount(BigDecimal amount, Currency currency, Bundle extras, AmountMetadata metadata) {
      this.amount = amount;
      this.currency = currency;
      this.extras = extras;
      this.metadata = metadata;
   }
}

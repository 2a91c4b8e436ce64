package unnamed;

public abstract class AccountIdHolder {
   public static final String accountId;

   static {
      // makes sure IdProviders is initialized before the id is read
      IdProvider provider = IdProviders.COMPANION;
      String id = ExpressionFactory.current().value.getId();
      accountId = id;
   }
}

/*
 * Holds one data source and rejects null at construction.
 */
package unnamed;

public final class NonNullHolder2 {
   public final DataSource source;

   public NonNullHolder2(DataSource source) {
      // getClass() throws NullPointerException for a null source before it is stored.
      source.getClass();
      this.source = source;
   }
}

/*
 * Holds one Repository reference, set once through the constructor.
 */
package unnamed;

public final class RepositoryHolder {
   public final Repository repository;

   public RepositoryHolder(Repository repository) {
      super();
      this.repository = repository;
   }
}

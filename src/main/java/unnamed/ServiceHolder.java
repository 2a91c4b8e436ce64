package unnamed;

/**
 * Holds a single ServiceClient reference that is set once at construction.
 */
public final class ServiceHolder {
  public final ServiceClient value;

  public ServiceHolder(ServiceClient value) {
    this.value = value;
  }
}

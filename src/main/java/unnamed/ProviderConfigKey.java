/*
 * Pairs a ConfigProvider with a config object for use as a key. equals requires the exact same
 * class and compares both fields through AnnotationPredicate.equal. hashCode hashes the same two
 * fields with Arrays.hashCode, which accepts null elements.
 */
package unnamed;

import java.util.Arrays;

public final class ProviderConfigKey {

  public final ConfigProvider provider;

  public final Object config;

  public ProviderConfigKey(ConfigProvider provider, Object config) {
    this.provider = provider;
    this.config = config;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    ProviderConfigKey that = (ProviderConfigKey) o;
    return AnnotationPredicate.equal(provider, that.provider) && AnnotationPredicate.equal(config, that.config);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {provider, config});
  }

  @Override
  public String toString() {
    DebugStringBuilder toStringHelper = CardUtils.toStringHelper(this);
    toStringHelper.add(provider, "provider");
    toStringHelper.add(config, "config");
    return toStringHelper.toString();
  }
}

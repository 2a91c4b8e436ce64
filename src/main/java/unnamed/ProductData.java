/*
 * Value object with a nullable product id. Two instances are equal when their ids are both null or
 * equal.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        Integer otherId = ((ProductData) obj).productId;
        Integer id = this.productId;
        if (id == null) {
            return otherId == null;
        }
        return id.equals(otherId);
    }

    @Override
    public final int hashCode() {
        Integer id = this.productId;
        // A null id hashes as 0 ^ 1000003, which is 1000003, so it never collides with the zero
        // case of a non-null id in a way that breaks equals.
        return (id == null ? 0 : id.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}

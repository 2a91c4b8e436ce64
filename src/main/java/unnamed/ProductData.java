package unnamed;

/**
 * Value object whose equality and hash depend only on productId, which may be null.
 */
public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        Integer num = ((ProductData) obj).productId;
        Integer num2 = this.productId;
        if (num2 == null) {
            return num == null;
        }
        return num2.equals(num);
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes as 0 before the xor, so it matches equals, where two null ids are
        // equal.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}

/*
 * Order-independent key for the socket addresses of a config. The constructor renders each address
 * to a string, sorts the strings and caches their array hash. Two configs listing the same
 * addresses in different orders therefore compare equal and hash the same.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Arrays;
import java.util.List;

public final class SortedAddressList {
    public final String[] addresses;
    public final int hash;

    public SortedAddressList(EagConfig config) {
        ArgChecks.checkNotNull(config, "eag");
        List addressList = config.addresses;
        this.addresses = new String[addressList.size()];
        int index = 0;

        for (SocketAddress address : (List<SocketAddress>) addressList) {
            this.addresses[index] = address.toString();
            index++;
        }

        // Sorting before hashing makes [b, a] and [a, b] give the same hash and equal arrays.
        // Duplicates are kept, so [a, a] is not equal to [a].
        Arrays.sort(this.addresses);
        this.hash = Arrays.hashCode(this.addresses);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof SortedAddressList)) {
            return false;
        } else {
            SortedAddressList that = (SortedAddressList)other;
            // The cached hashes are compared first as a cheap reject, and the arrays are compared
            // only when the hashes match.
            return that.hash != this.hash ? false : that.addresses.length == this.addresses.length && Arrays.equals(that.addresses, this.addresses);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.addresses);
    }
}

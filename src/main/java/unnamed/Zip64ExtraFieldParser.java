/*
 * Handles one extra field of a zip entry, given its header id and data size, reading from the
 * shared source and writing into the holder objects passed in. Header 1 may appear only once per
 * entry and can replace sizes and offset that were stored as 0xFFFFFFFF. Header 10 skips 4 bytes
 * and hands the rest to id5.X along with the three time holders. Other ids are ignored. A
 * malformed field logs an error and returns null; any other case returns lna.a.
 */
package unnamed;

public final class Zip64ExtraFieldParser implements d54 {
    public final d48 $compressedSize;
    public final a48 $foundZip64Extra;
    public final v18 $this_readExtra;
    public final d48 $uncompressedSize;
    public final long $zip64ExtraLimit;
    public final d48 $zip64Offset;
    public final e48 $ntfsAtime;
    public final e48 $ntfsCtime;
    public final e48 $ntfsMtime;

    public Zip64ExtraFieldParser(a48 foundZip64Extra, long zip64ExtraLimit, d48 uncompressedSize, v18 source, d48 compressedSize, d48 zip64Offset, e48 ntfsMtime, e48 ntfsAtime, e48 ntfsCtime) {
        this.$foundZip64Extra = foundZip64Extra;
        this.$zip64ExtraLimit = zip64ExtraLimit;
        this.$uncompressedSize = uncompressedSize;
        this.$this_readExtra = source;
        this.$compressedSize = compressedSize;
        this.$zip64Offset = zip64Offset;
        this.$ntfsMtime = ntfsMtime;
        this.$ntfsAtime = ntfsAtime;
        this.$ntfsCtime = ntfsCtime;
    }

    @Override
    public Object invoke(Object headerId, Object dataSize) {
        int headerID = (Integer) headerId;
        long dataSizeValue = (Long) dataSize;
        v18 source = this.$this_readExtra;

        if (headerID != 1) {
            if (headerID == 10) {
                // A data size under 4 cannot hold the 4 bytes skipped below, so the field is
                // rejected.
                if (dataSizeValue < 4L) {
                    ErrorLogger.i("bad zip: NTFS extra too short");
                    return null;
                }

                source.skip(4L);
                // The remaining length is dataSize - 4, so a data size of 36 leaves 32 bytes for
                // id5.X.
                id5.X(source, (int) (dataSizeValue - 4L), new n9b(
                    this.$ntfsMtime, source, this.$ntfsAtime, this.$ntfsCtime));
            }
        } else {
            a48 foundZip64Extra = this.$foundZip64Extra;
            if (foundZip64Extra.a) {
                ErrorLogger.i("bad zip: zip64 extra repeated");
                return null;
            }

            // The flag is set before the length check, so a second header 1 is reported as
            // repeated even when the first one was too short.
            foundZip64Extra.a = true;

            // The field must be at least zip64ExtraLimit bytes long, or the reads below could go
            // past its end.
            if (dataSizeValue < this.$zip64ExtraLimit) {
                ErrorLogger.i("bad zip: zip64 extra too short");
                return null;
            }

            // 0xFFFFFFFF marks a value that is stored in the zip64 extra field instead.
            d48 uncompressedSize = this.$uncompressedSize;
            long uncompressedValue = uncompressedSize.a;
            // Reads go in the order uncompressed size, compressed size, offset, and only a field
            // stored as 0xFFFFFFFF takes bytes from the source, so each read lines up with the
            // next stored value.
            uncompressedSize.a = uncompressedValue == 4294967295L ? source.a0() : uncompressedValue;

            d48 compressedSize = this.$compressedSize;
            long compressedValue = compressedSize.a;
            compressedSize.a = compressedValue == 4294967295L ? source.a0() : 0L;

            d48 zip64Offset = this.$zip64Offset;
            zip64Offset.a = zip64Offset.a == 4294967295L ? source.a0() : 0L;
        }

        return lna.a;
    }
}

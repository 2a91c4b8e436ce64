/*
 * Stores a file's version pair, timestamp and size as a 24-byte binary record and reads it back.
 * Stamps compare by value, so a stamp read from disk can be checked against one computed freshly.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileStamp {

	public final int major;

	public final int minor;

	public final long timestamp;

	public final long size;

	public FileStamp(int major, int minor, long timestamp, long size) {
		this.major = major;
		this.minor = minor;
		this.timestamp = timestamp;
		this.size = size;
	}

	/**
	 * Fields are read in the order write emits them: two big-endian ints, then two longs. A file
	 * shorter than 24 bytes makes DataInputStream throw EOFException.
	 */
	public static FileStamp read(File file) throws IOException {
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			return new FileStamp(in.readInt(), in.readInt(), in.readLong(), in.readLong());
		}
	}

	public final void write(File file) throws IOException {
		// The result of delete is ignored, so a failed delete does not stop the write;
		// FileOutputStream then truncates any file still there.
		file.delete();
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			out.writeInt(this.major);
			out.writeInt(this.minor);
			out.writeLong(this.timestamp);
			out.writeLong(this.size);
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FileStamp)) {
			return false;
		}
		FileStamp that = (FileStamp) o;
		return minor == that.minor && timestamp == that.timestamp && major == that.major && size == that.size;
	}

	@Override
	public final int hashCode() {
		// Uses the same four fields as equals, so equal stamps always hash alike.
		return Objects.hash(this.minor, this.timestamp, this.major, this.size);
	}
}

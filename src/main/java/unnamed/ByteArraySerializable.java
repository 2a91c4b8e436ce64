package unnamed;

/**
 * Commands that serialize themselves to raw bytes.
 */
public interface ByteArraySerializable extends DeviceCommand {
	byte[] toByteArray();
}

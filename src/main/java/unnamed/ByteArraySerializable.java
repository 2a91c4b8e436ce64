/*
 * Lets a serializable type act as a RawMessage, whose bytes are its toByteArray output.
 */
package unnamed;

import co.brivarix.beelinedevice.RawMessage;

public interface ByteArraySerializable extends RawMessage {
	byte[] toByteArray();

	@Override
	default byte[] bytes() {
		return toByteArray();
	}
}

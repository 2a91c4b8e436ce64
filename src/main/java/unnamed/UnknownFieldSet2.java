/*
 * Keeps protobuf fields as parallel arrays of tags and values, filled by parsing and read back for
 * writing, sizing, equality and hashing. A tag's low three bits give the wire type and the rest
 * give the field number. The wire type fixes the value's class: Long for varint and fixed64,
 * ByteString for length-delimited, Integer for fixed32, and a nested set for a group. Sets from
 * the no-argument constructor or from concat are mutable; EMPTY is not.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {

	public static final UnknownFieldSet2 EMPTY;
	/**
	 * Number of used slots at the start of both arrays; slots from count onward are spare
	 * capacity.
	 */
	public int count;

	// Tags and values of the stored fields, in the order they were added
	public int[] tags;
	public Object[] values;

	public boolean mutable;

	// Cached result of getSerializedSize(), -1 until computed
	public int memoizedSize = -1;

	static {
		EMPTY = new UnknownFieldSet2(0, new int[0], new Object[0], false);
	}

	/**
	 * Returns a new mutable set with lhs's fields followed by rhs's, leaving both inputs
	 * unchanged. For example, 2 fields plus 3 fields give count 5, with rhs's fields at indices 2
	 * to 4.
	 */
	public static UnknownFieldSet2 concat( UnknownFieldSet2 lhs, UnknownFieldSet2 rhs ) {
		int count = lhs.count + rhs.count;

		int[] newTags = Arrays.copyOf( lhs.tags, count );
		System.arraycopy( rhs.tags, 0, newTags, lhs.count, rhs.count );

		Object[] newValues = Arrays.copyOf( lhs.values, count );
		System.arraycopy( rhs.values, 0, newValues, lhs.count, rhs.count );

		return new UnknownFieldSet2( count, newTags, newValues, true );
	}

	public UnknownFieldSet2() {
		// Empty mutable set with room for 8 fields before the arrays must grow.
		this( 0, new int[ 8 ], new Object[ 8 ], true );
	}

	public UnknownFieldSet2( int count, int[] tags, Object[] values, boolean mutable ) {
		this.count = count;
		this.tags = tags;
		this.values = values;
		this.mutable = mutable;
	}

	public final void writeTo( BundleHolder output ) throws IOException {
		for ( int i = 0; i < count; i++ ) {
			int tag = tags[ i ];
			Object value = values[ i ];
			// Example: tag 26 is field 3 (26 >>> 3) with wire type 2 (26 & 7), so it is written as
			// bytes.
			int fieldNumber = tag >>> 3;
			// The low three bits of a tag hold the wire type
			switch ( tag & 7 ) {
				case 0: // varint
					output.writeUInt64( fieldNumber, (Long) value );
					break;
				case 1: // fixed64
					output.writeFixed64( fieldNumber, (Long) value );
					break;
				case 2: // length-delimited
					output.writeBytes( fieldNumber, (ByteString) value );
					break;
				case 3: // start group
					final CodedOutputStream output2 = (CodedOutputStream) output.codedOutput;
					SortOrder sortOrder = SortOrder.ASCENDING;
					// The nested set is written between calls to y with wire types 3 and 4 for the
					// same field number.
					output2.y( fieldNumber, 3 );
					( (UnknownFieldSet2) value ).writeTo( output );
					output2.y( fieldNumber, 4 );
					break;
				case 5: // fixed32
					output.writeFixed32( fieldNumber, (Integer) value );
					break;
				default:
					// Wire types 4, 6 and 7 are reported, and the remaining fields are then not
					// written.
					ErrorLogger.report( InvalidProtocolBufferException.d() );
					return;
			}
		}
	}

	public final int getSerializedSize() {
		int size = memoizedSize;

		// -1 means the size has not been computed yet; any other value is returned without
		// rescanning.
		if ( size != -1 ) {
			return size;
		}

		size = 0;

		for ( int i = 0; i < count; i++ ) {
			int tag = tags[ i ];
			Object value = this.values[ i ];
			int fieldNumber = tag >>> 3;
			switch ( tag & 7 ) {
				case 0: // varint
					size +=
							CodedOutputStream.d( fieldNumber )
							+ CodedOutputStream.f( (Long) value );
					break;
				case 5: // fixed32
					// The fixed-width types add 4 or 8 bytes to d's value for the field number.
					size += CodedOutputStream.d( fieldNumber ) + 4;
					break;
				case 1: // fixed64
					size += CodedOutputStream.d( fieldNumber ) + 8;
					break;
				case 2: // length-delimited
					int tagSize = CodedOutputStream.d( fieldNumber );
					int bytesSize = ( (ByteString) value ).size();
					size = SizeMath.addLengthDelimited( bytesSize, bytesSize, tagSize, size );
					break;
				case 3: // group, counted with its start and end tags
					// The nested set memoizes its own size through this same method.
					size += CodedOutputStream.d( fieldNumber ) * 2 + ( (UnknownFieldSet2) value ).getSerializedSize();
					break;
				default:
					ErrorSink.raise( InvalidProtocolBufferException.d() );
					// This path returns 0 without storing it, so each later call scans the fields
					// again.
					return 0;
			}
		}

		memoizedSize = size;
		return size;
	}

	@Override
	public boolean equals( Object obj ) {
		if ( this == obj ) {
			return true;
		} else if ( obj == null || !( obj instanceof UnknownFieldSet2 ) ) {
			return false;
		} else {
			UnknownFieldSet2 other = (UnknownFieldSet2) obj;
			// Fields must match in count and order, so the same fields added in a different order
			// compare unequal; spare capacity beyond count is ignored.
			if ( count == other.count ) {
				int[] cachedOtherTags = other.tags;

				for ( int i = 0, length = count; i < length; i++ ) {
					if ( tags[ i ] != cachedOtherTags[ i ] ) {
						return false;
					}
				}

				Object[] cachedOtherValues = other.values;

				for ( int i = 0, length = count; i < length; i++ ) {
					if ( !values[ i ].equals( cachedOtherValues[ i ] ) ) {
						return false;
					}
				}

				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public int hashCode() {
		// Mixes count, a hash of the tags and a hash of the values, each seeded with 17 and
		// multiplied by 31, over the used slots only. For example, an empty set hashes to 506991.
		int result = 17;
		result = 31 * result + count;
		int hashCode = 17;
		int[] cachedTags = tags;

		int i;

		for ( i = 0; i < count; i++ ) {
			hashCode = 31 * hashCode + cachedTags[ i ];
		}

		result = 31 * result + hashCode;
		int valuesHashCode = 17;
		Object[] cachedValues = values;

		for ( i = 0; i < count; i++ ) {
			valuesHashCode = 31 * valuesHashCode + cachedValues[ i ].hashCode();
		}

		result = 31 * result + valuesHashCode;
		return result;
	}

	public final void ensureMutable() {
		if ( mutable ) {
			return;
		}
		// Reached only for a set built immutable, such as EMPTY.
		MutationGuard.onImmutable();
	}

	public final void addField( int tag, Object value ) {
		ensureMutable();
		ensureCapacity( count + 1 );
		tags[ count ] = tag;
		values[ count ] = value;
		count++;
	}

	/**
	 * Grows to half again the current count, raised to minCount if that is larger and to at least
	 * 8. Example: with count 8 in an 8-slot array, minCount 9 gives new arrays of 12 slots.
	 */
	public final void ensureCapacity( int minCount ) {
		int[] cachedTags = tags;
		int length = tags.length;
		int cacheLength = minCount;

		if ( minCount > length ) {
			length = count;
			int newLength = length + length / 2;
			if ( newLength < cacheLength ) newLength = cacheLength;

			if ( newLength < 8 ) newLength = 8;

			tags = Arrays.copyOf( cachedTags, newLength );
			values = Arrays.copyOf( values, newLength );
		}
	}

	/**
	 * Reads one field's value as its wire type requires and stores it. Returns false only for an
	 * end-group tag, which tells an enclosing group loop to stop.
	 */
	public final boolean parseField( int tag, CodedInputReader input ) throws InvalidProtocolBufferException {
		ensureMutable();
		int fieldNumber = tag >>> 3;
		switch ( tag & 7 ) {
			case 0: // varint
				// Stored as a boxed Long, which matches the cast in writeTo.
				long value = input.readInt64();
				addField( tag, value );
				return true;
			case 1: // fixed64
				long value2 = input.readSFixed64();
				addField( tag, value2 );
				return true;
			case 2: // length-delimited
				ByteString value3 = input.readBytes();
				addField( tag, value3 );
				return true;
			case 3: // start group
				// Nested fields go into a fresh set until the tag is 0 or an end-group tag makes
				// parseField return false. For example, a start-group tag of 43 (field 5) must be
				// followed by an end tag of 44.
				UnknownFieldSet2 subBuilder = new UnknownFieldSet2();

				while ( true ) {
					int endTag = input.readTag();
					if ( endTag == 0 ) {
						break;
					}

					if ( !subBuilder.parseField( endTag, input ) ) {
						break;
					}
				}

				// The group has to be closed by its end-group tag
				input.checkLastTagWas( fieldNumber << 3 | 4 );
				addField( tag, subBuilder );
				return true;
			case 4: // end group
				return false;
			case 5: // fixed32
				int value4 = input.readFixed32();
				addField( tag, value4 );
				return true;
			default:
				// Wire types 6 and 7 have no meaning and fail the parse.
				throw InvalidProtocolBufferException.d();
		}
	}
}

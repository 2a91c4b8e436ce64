/*
 * Supplies a fixed storage configuration built on StorageSources.defaultSource. createGetter wraps
 * a reference to NullableGetters.getterNotNull over the source values, together with the tts list.
 * createDescriptor pairs the source values and zeros in an immutable pattern list with
 * DefaultSerializer.INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DefaultStorageSpec implements ComponentProvider2
{
	public final StorageSource source;
	public final List<Integer> tts;

	public DefaultStorageSpec()
	{
		// tts is the shared list of nine zeros.
		tts = zeroCounts;

		source = StorageSources.defaultSource;
	}

	@Override
	public Getter createGetter()
	{
		return new NullSafeGetter(new FunctionReferenceImpl(1, source.getValues(), NullableGetters.class, "getterNotNull", "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, 8), tts);
	}

	@Override
	public Descriptor createDescriptor()
	{
		return new Descriptor(EqualityUtil.toImmutable(new PatternList(EqualityUtil.toImmutable(new SourcePair(source.getValues(), source.getZeros())))), DefaultSerializer.INSTANCE);
	}

	@Override
	public final StorageSource getSource()
	{
		return source;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Every instance equals every other; the constant hashCode of 40 keeps this consistent.
		return (obj instanceof DefaultStorageSpec);
	}

	@Override
	public int hashCode()
	{
		return 40;
	}
	
	public static final List<Integer> zeroCounts = EqualityUtil.immutableList(
		0, 0, 0, 0, 0, 0, 0, 0, 0);
	
	public static final List<Integer> patterns = EqualityUtil.immutableList(
		2, 1, 0, 2, 1, 0, 2, 1, 0);
}

/*
 * Caches serializers per Java class of a KType, keeping each class's entry behind a SoftReference
 * so it is rebuilt if the reference is cleared. The provider function is cast to Function1 by
 * serializer and to Function2 by serializerWithArgs, so each method works only on an instance
 * built with the matching constructor. Types with arguments get a further concurrent map keyed by
 * the argument list, in which provider failures are stored as well as results.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;

public final class SerializerLookup implements SerializerFinder, SerializerCache {
    public final FunctionBase serializerProvider;
    public final SerializerCacheMap cacheMap;

    public SerializerLookup(Function1 function) {
        this.serializerProvider = function;
        this.cacheMap = new SerializerCacheMap();
    }

    @Override
    public KSerializer serializer(KType type) {
        SoftReferenceHolder refHolder = (SoftReferenceHolder) this.cacheMap.get(ComposerUpdater.toJavaClass(type));
        Object serializerHolder = refHolder.cache.get();
        // A cleared or never-set reference reads as null; the check repeats under the holder's
        // lock so concurrent callers for one class build the serializer once.
        if (serializerHolder == null) {
            synchronized (refHolder) {
                serializerHolder = refHolder.cache.get();
                if (serializerHolder == null) {
                    serializerHolder = new SerializerHolder3((KSerializer) ((Function1) this.serializerProvider).invoke(type));
                    refHolder.cache = new SoftReference<>(serializerHolder);
                }
            }
        }
        return ((SerializerHolder3) serializerHolder).serializer;
    }

    @Override
    public Object serializerWithArgs(KType type, ArrayList args) {
        SoftReferenceHolder refHolder = (SoftReferenceHolder) this.cacheMap.get(ComposerUpdater.toJavaClass(type));
        Object holder = refHolder.cache.get();
        // Same double check as serializer, here creating the per-class map of argument lists to
        // results.
        if (holder == null) {
            synchronized (refHolder) {
                holder = refHolder.cache.get();
                if (holder == null) {
                    holder = new ConcurrentMapHolder();
                    refHolder.cache = new SoftReference<>(holder);
                }
            }
        }
        ConcurrentMapHolder mapHolder = (ConcurrentMapHolder) holder;

        // cache key: the argument types, each wrapped for comparison
        ArrayList keys = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(args, 10));
        for (LayerConfig type2 : (ArrayList<LayerConfig>) args) {
            keys.add(new TypeArgKey(type2));
        }
        ConcurrentHashMap cHmap = mapHolder.cache;
        // The key is a list of TypeArgKey wrappers, so lookups match by element-wise equality of
        // the arguments.
        Object res2 = cHmap.get(keys);
        if (res2 == null) {
            Object s;
            // A throwing provider is recorded as a CacheFailure, so the failure is cached for
            // these arguments and not retried.
            try {
                s = (KSerializer) ((Function2) this.serializerProvider).invoke(type, args);
            } catch (Throwable f) {
                s = new CacheFailure(f);
            }
            CacheResult result = new CacheResult(s);
            // If another thread stored a result first, putIfAbsent returns it and that stored
            // result is used, so all callers for these arguments see the same value.
            res2 = cHmap.putIfAbsent(keys, result);
            if (res2 == null) {
                res2 = result;
            }
        }
        // The value is either the serializer or the CacheFailure; the caller must tell them apart.
        return ((CacheResult) res2).value;
    }

    public SerializerLookup(Function2 function) {
        this.serializerProvider = function;
        this.cacheMap = new SerializerCacheMap();
    }
}

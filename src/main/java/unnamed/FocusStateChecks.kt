/*
 * Gathers many unrelated static helpers in one object: Android device and user checks, resource
 * closing, Glide-style image header probing and registry wiring, packed text ranges and shadow
 * interpolation, Compose focus lookups, conversion between 3x3 and 4x4 matrix arrays, and two
 * composables. The three header probes share one pattern: each parser in the list is tried in
 * order, the input is rewound after every try, and the first known answer is returned. The one var
 * is applicationContext, which must be assigned before requireApplicationContext or any other read
 * of it. The other fields are built once, when the object is first accessed, and every caller sees
 * the same instances. Most of the remaining helpers are pure functions or thin wrappers that
 * append one element to a Modifier.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.UserManager
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser.ImageType

import java.io.File
import java.io.InputStream
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.RandomAccess
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object FocusStateChecks {
  /**
   * Holds nothing until assigned. Reading it first, directly or through requireApplicationContext,
   * throws UninitializedPropertyAccessException.
   */
  lateinit var applicationContext: Context

  /**
   * The next five fields are single shared instances, created when FocusStateChecks is first
   * touched. Every caller reads the same objects rather than fresh copies.
   */
  val sharedBuffer: BufferSlots = BufferSlots(8)
  val floatConverter: DecaySpec = DecaySpec(DecayCurve(8))
  val objectPool: ObjectPool = ObjectPool(12)
  val lock: SyncLock = SyncLock(2)
  /**
   * Equal in arguments to what createPadding returns when the 2 bit of its second argument is set:
   * both values are 0.
   */
  val zeroPadding: PaddingSpec = PaddingSpec(0, 0)

  /**
   * Returns true as soon as any one test matches. Because && binds tighter than ||, BRAND and
   * DEVICE must both start with "generic" to count as a single test.
   */
  fun isEmulator(): Boolean {
     return (Build.FINGERPRINT.startsWith("generic")
         || Build.FINGERPRINT.startsWith("unknown")
         || Build.MODEL.contains("google_sdk")
         || Build.MODEL.contains("Emulator")
         || Build.MODEL.contains("Android SDK built for x86")
         || Build.MANUFACTURER.contains("Genymotion")
         || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
         || "google_sdk" == Build.PRODUCT)
  }

  /**
   * Treats the 2 bit of i1 as a flag that discards i. For example, createPadding(8, 2) gives
   * PaddingSpec(0, 0), while createPadding(8, 1) gives PaddingSpec(0, 8). The first argument is
   * always 0.
   */
  fun createPadding(i: Int, i1: Int): PaddingSpec {
    val i2 = if ((i1 and 2) != 0) 0 else i
    return PaddingSpec(0, i2)
  }

  /**
   * Closes a resource while keeping an earlier failure primary. With e non-null, an exception from
   * closing is attached to e as suppressed and not thrown, and the method returns. With e null, an
   * exception from close reaches the caller. A null closeable does nothing.
   */
  fun closeFinally(closeable: AutoCloseable?, e: Throwable?) {
      if (closeable != null) {
          if (e != null) {
              try {
                  // Closing on this path goes through InternalHelpers.close so that its failure
                  // can be caught here and added to e.
                  InternalHelpers.close(closeable)
                  return
              } catch (e2: Throwable) {
                  ThrowableUtils.addSuppressed(e, e2)
                  return
              }
          }
          if (closeable is AutoCloseable) {
              closeable.close()
          } else if (closeable is ExecutorService) {
              val service = closeable as ExecutorService
              if (service !== ForkJoinPool.commonPool()) {
                  var terminated = service.isTerminated
                  if (!terminated) {
                      service.shutdown()
                      var interrupted = false
                      while (!terminated) {
                          try {
                              terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                          } catch (e2: InterruptedException) {
                              if (!interrupted) {
                                  service.shutdownNow()
                                  interrupted = true
                              }
                          }
                      }
                      if (interrupted) {
                          Thread.currentThread().interrupt()
                      }
                  }
              }
          } else if (closeable is TypedArray) {
              (closeable as TypedArray).recycle()
          } else if (closeable is MediaMetadataRetriever) {
              (closeable as MediaMetadataRetriever).release()
          } else {
              if (closeable !is MediaDrm) {
                  Unreachable.fail()
                  return
              }
              (closeable as MediaDrm).release()
          }
      }
  }

  /**
   * Writes all bArr.size bytes into a new IoBuffer and exposes that buffer as a source. An empty
   * array gives an empty source.
   */
  fun wrapBytes(bArr: ByteArray): ByteArraySource {
    val length = bArr.size
    val buffer = IoBuffer()
    buffer.write(bArr, length)
    return ByteArraySource(buffer)
  }

  /**
   * Only wraps vi; this call reads no bytes.
   */
  fun buffer(vi: RawSource): BufferedSource {
    return BufferedSource(vi)
  }

  /**
   * Checks the first 16 entries as a 4x4 identity: 1 at indices 0, 5, 10 and 15, and 0 everywhere
   * else. Arrays shorter than 16 return false, and entries past index 15 are ignored. Comparison
   * is exact float equality, so -0.0f passes as 0 but 1.0000001f fails.
   */
  fun isIdentityMatrix(fs: FloatArray): Boolean {
    if (fs.size < 16) {
      return false
    }
    return fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f && fs[3] == 0.0f && fs[4] == 0.0f && fs[5] == 1.0f &&
        fs[6] == 0.0f && fs[7] == 0.0f && fs[8] == 0.0f && fs[9] == 0.0f && fs[10] == 1.0f && fs[11] == 0.0f &&
        fs[12] == 0.0f && fs[13] == 0.0f && fs[14] == 0.0f && fs[15] == 1.0f
  }

  /**
   * Asks the UserManager system service whether the calling user is in the unlocked state.
   */
  fun isUserUnlocked2(context: Context): Boolean {
      val um = context.getSystemService(UserManager::class.java)
      return um.isUserUnlocked
  }

  /**
   * Returns the first orientation other than -1 from the parsers, tried in list order, or -1 when
   * the stream is null, the list is empty or every parser gives -1. Each element must be a
   * HeaderParser, or the cast throws ClassCastException.
   */
  fun getOrientation(
    parsers: ArrayList<Any?>,
    `is`: InputStream?,
    arrayPool: ArrayPool
  ): Int {
    if (`is` != null) {
      var stream: InputStream = `is`
      // Streams without mark support are wrapped so that mark and reset work. Reset is what lets
      // every parser start reading from the same first byte.
      if (!stream.markSupported()) {
        stream = RecyclableStream(stream, arrayPool)
      }
      // Marks with a read limit of 5242880 bytes. Under the InputStream contract, a parser that
      // reads past that limit may leave reset unable to return to the mark.
      stream.mark(5242880)
      val size = parsers.size
      for (i in 0 until size) {
        val parser = parsers[i] as HeaderParser
        val orientation = try {
          parser.getOrientation(stream, arrayPool)
        } finally {
          stream.reset()
        }
        if (orientation != -1) {
          return orientation
        }
      }
    }
    return -1
  }

  /**
   * Works like getOrientation, with ImageType.UNKNOWN as the "no answer" value in place of -1. A
   * null stream or an empty list gives UNKNOWN.
   */
  fun getImageType(
    parsers: ArrayList<Any?>,
    `is`: InputStream?,
    arrayPool: ArrayPool
  ): ImageType {
    if (`is` == null) {
      return ImageType.UNKNOWN
    }
    var stream: InputStream = `is`
    if (!stream.markSupported()) {
      stream = RecyclableStream(stream, arrayPool)
    }
    // Uses the same 5242880-byte limit as getOrientation, so every parser must identify the type
    // within that many bytes for reset to work.
    stream.mark(5242880)
    val size = parsers.size
    for (i in 0 until size) {
      val parser = parsers[i] as HeaderParser
      val type = try {
        parser.getType(stream)
      } finally {
        stream.reset()
      }
      if (type != ImageType.UNKNOWN) {
        return type
      }
    }
    return ImageType.UNKNOWN
  }

  /**
   * Probes a buffer instead of a stream. Parsers are tried in list order, and the first type other
   * than UNKNOWN is returned. A null buffer gives UNKNOWN at once.
   */
  fun getImageTypeFromBuffer(parsers: ArrayList<Any?>, byteBuffer: ByteBuffer?): ImageType {
    if (byteBuffer == null) {
      return ImageType.UNKNOWN
    }
    val size = parsers.size
    for (i in 0 until size) {
      val parser = parsers[i] as HeaderParser
      val type = try {
        // The rewind sets the position to 0, not to the position on entry. A buffer passed in at a
        // nonzero position is therefore read from its start by later parsers and is left at 0 on
        // return. Calling position through Buffer binds to the method that every Java version has,
        // since ByteBuffer's own position(int) override only appeared in Java 9.
        parser.getBufferType(byteBuffer)
      } finally {
        (byteBuffer as Buffer).position(0)
      }
      if (type != ImageType.UNKNOWN) {
        return type
      }
    }
    return ImageType.UNKNOWN
  }

  /**
   * Always throws, so a call never returns normally even though the declared return type is Unit.
   * The key s is quoted in the message.
   */
  fun throwMissingSavedState(s: String) {
      throw IllegalArgumentException(
          "No valid saved state was found for the key '$s'. It may be missing, null, or not of the expected type. " +
                  "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
      )
  }

  /**
   * Only these three exception types count. A wrapping exception whose cause is one of them
   * returns false, because causes are not inspected.
   */
  fun isNetworkError(e: Throwable): Boolean {
      return e is UnknownHostException || e is SocketException || e is SocketTimeoutException
  }

  /**
   * Builds a new Registry wired with header parsers, decoders, encoders, model loaders, rewinders
   * and transcoders, all using the bitmap pool, array pool and context of the given Glide
   * instance. Entries reach the registry in the order the calls appear. Several entries depend on
   * the SDK level, on an experiment flag or on whether Build.FINGERPRINT equals "robolectric". The
   * list androidxParsers must be empty.
   */
  fun createGlideRegistry(
    glide: Glide,
    androidxParsers: ArrayList<Any?>
  ): Registry {
      val bitmapPool = glide.bitmapPool
      val arrayPool = glide.arrayPool
      val glideContext = glide.glideContext
      val applicationContext = glideContext.applicationContext
      val experiments = glideContext.experiments
      val registry = Registry()
      val defaultParser = DefaultHeaderParser()
      val parserRegistry = registry.parserRegistry
      // The add runs while holding the parserRegistry object's monitor, so it cannot interleave
      // with other code that synchronizes on that same object.
      synchronized(parserRegistry) {
          parserRegistry.parsers.add(defaultParser)
      }
      val sdk = Build.VERSION.SDK_INT
      // ExifHeaderParser is added only on API 27 and later, and it lands after the default parser
      // in the list.
      if (sdk >= 27) {
          val exifParser = ExifHeaderParser()
          val exifRegistry = registry.parserRegistry
          synchronized(exifRegistry) {
              exifRegistry.parsers.add(exifParser)
          }
      }
      val resources = applicationContext.resources
      // parserList is fetched once, after both parsers are added, and shared by the gif and
      // animated-image decoders. The Downsampler receives its own fetch of imageHeaderParsers.
      val parserList = registry.imageHeaderParsers()
      val gifDecoder = ByteBufferGifDecoder(applicationContext, parserList, bitmapPool, arrayPool)
      val videoDecoder = VideoDecoder(bitmapPool, SharedStrategy(23))
      val downsampler = Downsampler(registry.imageHeaderParsers(), resources.displayMetrics, bitmapPool, arrayPool)
      val bufferDecoder: ResourceDecoder
      val streamDecoder: ResourceDecoder
      // ImageDecoders replace the downsampler path only when the SDK is at least 28 and the
      // experiments map has the ImageDecoderExperiment class as a key. Otherwise both buffer and
      // stream decoding go through the one shared downsampler.
      if (sdk >= 28 && (experiments.flags as Map<*, *>).containsKey(ImageDecoderExperiment::class.java)) {
          streamDecoder = ImageDecoders(1)
          bufferDecoder = ImageDecoders(0)
      } else {
          bufferDecoder = DownsamplerDecoders(downsampler, 0)
          streamDecoder = WrappingDecoders(2, downsampler, arrayPool)
      }
      // Animated decoders from InputStream and ByteBuffer to Drawable are registered only on API
      // 28 and later. Each one gets its own AnimatedImageSource over the same parser list.
      if (sdk >= 28) {
          val streamSource = AnimatedImageSource(parserList, arrayPool)
          registry.appendDecoder("Animation", InputStream::class.java, Drawable::class.java, AnimatedImageDecoders(streamSource, 1))
          val bufferSource = AnimatedImageSource(parserList, arrayPool)
          registry.appendDecoder("Animation", ByteBuffer::class.java, Drawable::class.java, AnimatedImageDecoders(bufferSource, 0))
      }
      val uriDrawableDecoder = UriDrawableDecoder(applicationContext)
      val bitmapEncoder = BitmapEncoder(arrayPool)
      val bitmapBytesTranscoder = BitmapTranscoders(9)
      val gifBytesTranscoder = GifBytesTranscoder(15)
      val contentResolver = applicationContext.contentResolver
      registry.appendEncoder(ByteBuffer::class.java, BufferEncoders(9))
      registry.appendEncoder(InputStream::class.java, StreamEncoders(arrayPool))
      registry.appendDecoder("Bitmap", ByteBuffer::class.java, Bitmap::class.java, bufferDecoder)
      registry.appendDecoder("Bitmap", InputStream::class.java, Bitmap::class.java, streamDecoder)
      val fingerprint = Build.FINGERPRINT
      // The downsampler decoder for ParcelFileDescriptor is skipped when the fingerprint equals
      // "robolectric". The same check gates a rewinder further down.
      if ("robolectric" != fingerprint) {
          registry.appendDecoder("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, DownsamplerDecoders(downsampler, 1))
      }
      registry.appendDecoder("Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java, VideoDecoder(bitmapPool, BufferEncoders(23)))
      // This second ParcelFileDescriptor-to-Bitmap decoder, the shared videoDecoder, is registered
      // whatever the fingerprint.
      registry.appendDecoder("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, videoDecoder)
      val identityFactory = SharedStrategy.identityFactory
      registry.appendModelLoader(Bitmap::class.java, Bitmap::class.java, identityFactory)
      registry.appendDecoder("Bitmap", Bitmap::class.java, Bitmap::class.java, PassThroughDecoders(1))
      registry.appendResourceEncoder(Bitmap::class.java, bitmapEncoder)
      // The BitmapDrawable decoders wrap the same decoders chosen above together with resources.
      // Changing bufferDecoder, streamDecoder or videoDecoder therefore changes the Bitmap and
      // BitmapDrawable results alike.
      registry.appendDecoder("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, WrappingDecoders(resources, bufferDecoder))
      registry.appendDecoder("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, WrappingDecoders(resources, streamDecoder))
      registry.appendDecoder("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, WrappingDecoders(resources, videoDecoder))
      registry.appendResourceEncoder(BitmapDrawable::class.java, DrawableEncoder(17, bitmapPool, bitmapEncoder))
      registry.appendDecoder("Animation", InputStream::class.java, AnimatedGifDrawable::class.java, StreamGifDecoder(parserList, gifDecoder, arrayPool))
      registry.appendDecoder("Animation", ByteBuffer::class.java, AnimatedGifDrawable::class.java, gifDecoder)
      registry.appendResourceEncoder(AnimatedGifDrawable::class.java, BitmapTranscoders(15))
      registry.appendModelLoader(GifFrameSource::class.java, GifFrameSource::class.java, identityFactory)
      registry.appendDecoder("Bitmap", GifFrameSource::class.java, Bitmap::class.java, DownsamplerDecoders(bitmapPool, 2))
      registry.appendDecoder("legacy_append", Uri::class.java, Drawable::class.java, uriDrawableDecoder)
      registry.appendDecoder("legacy_append", Uri::class.java, Bitmap::class.java, WrappingDecoders(1, uriDrawableDecoder, bitmapPool))
      // Rewinders are registered alongside the loaders; the third one, added below, depends on the
      // same fingerprint check used for the downsampler decoder above.
      registry.registerRewinder(RewinderFactories(0))
      registry.appendModelLoader(File::class.java, ByteBuffer::class.java, FileLoaders(9))
      registry.appendModelLoader(File::class.java, InputStream::class.java, FileLoaderFactory(FileOpeners(14), 2))
      registry.appendDecoder("legacy_append", File::class.java, File::class.java, PassThroughDecoders(0))
      registry.appendModelLoader(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(FileDescriptorOpener(14), 2))
      registry.appendModelLoader(File::class.java, File::class.java, identityFactory)
      registry.registerRewinder(StreamRewinderFactory(arrayPool))
      if ("robolectric" != fingerprint) {
          registry.registerRewinder(RewinderFactories(2))
      }
      val resourceStreamLoader = ResourceStreamLoaderFactory(applicationContext)
      val uriDescriptorLoader = UriLoaderFactories(applicationContext, 2)
      val resourceDrawableLoader = ResourceLoaderFactories(applicationContext, 0)
      // The primitive int and java.lang.Integer are distinct Class objects, so each resource
      // loader is registered under both to cover either key.
      val intClass = Int::class.java
      val integerClass = Int::class.javaObjectType
      registry.appendModelLoader(intClass, InputStream::class.java, resourceStreamLoader)
      registry.appendModelLoader(integerClass, InputStream::class.java, resourceStreamLoader)
      registry.appendModelLoader(intClass, AssetFileDescriptor::class.java, uriDescriptorLoader)
      registry.appendModelLoader(integerClass, AssetFileDescriptor::class.java, uriDescriptorLoader)
      registry.appendModelLoader(intClass, Drawable::class.java, resourceDrawableLoader)
      registry.appendModelLoader(integerClass, Drawable::class.java, resourceDrawableLoader)
      registry.appendModelLoader(Uri::class.java, InputStream::class.java, UriLoaderFactories(applicationContext, 4))
      registry.appendModelLoader(Uri::class.java, AssetFileDescriptor::class.java, ContextLoaderFactories(applicationContext, 5))
      val resourceUriLoader = ResourceUriLoaders(resources, 9)
      val resourceBacked = ResourceBackedFactory(resources)
      val resourceStreams = ResourceStreamLoaders(resources, 9)
      registry.appendModelLoader(integerClass, Uri::class.java, resourceUriLoader)
      registry.appendModelLoader(intClass, Uri::class.java, resourceUriLoader)
      registry.appendModelLoader(integerClass, AssetFileDescriptor::class.java, resourceBacked)
      registry.appendModelLoader(intClass, AssetFileDescriptor::class.java, resourceBacked)
      registry.appendModelLoader(integerClass, InputStream::class.java, resourceStreams)
      registry.appendModelLoader(intClass, InputStream::class.java, resourceStreams)
      // Several loaders are appended for the same pair, such as String to InputStream and Uri to
      // InputStream, so one model type can end up with more than one candidate loader in the
      // registry.
      registry.appendModelLoader(String::class.java, InputStream::class.java, DataUrlLoaders(13))
      registry.appendModelLoader(Uri::class.java, InputStream::class.java, DataUrlLoaders(13))
      registry.appendModelLoader(String::class.java, InputStream::class.java, StringLoaders(21))
      registry.appendModelLoader(String::class.java, ParcelFileDescriptor::class.java, FileLoaders(21))
      registry.appendModelLoader(String::class.java, AssetFileDescriptor::class.java, BufferEncoders(21))
      registry.appendModelLoader(Uri::class.java, InputStream::class.java, AssetStreamLoaders(applicationContext.assets, 9))
      val assets = applicationContext.assets
      registry.appendModelLoader(Uri::class.java, AssetFileDescriptor::class.java, AssetLoaders(assets, 8))
      registry.appendModelLoader(Uri::class.java, InputStream::class.java, UriLoaderFactories(applicationContext, 3))
      registry.appendModelLoader(Uri::class.java, InputStream::class.java, ResourceLoaderFactories(applicationContext, 1))
      // MediaStore loaders for InputStream and ParcelFileDescriptor are added only on API 29 and
      // later.
      if (sdk >= 29) {
          registry.appendModelLoader(Uri::class.java, InputStream::class.java, MediaStoreLoaderFactory(applicationContext, InputStream::class.java))
          registry.appendModelLoader(Uri::class.java, ParcelFileDescriptor::class.java, MediaStoreLoaderFactory(applicationContext, ParcelFileDescriptor::class.java))
      }
      registry.appendModelLoader(Uri::class.java, InputStream::class.java, ResourceUriLoaders(contentResolver, 18))
      registry.appendModelLoader(Uri::class.java, ParcelFileDescriptor::class.java, ResourceStreamLoaders(contentResolver, 17))
      registry.appendModelLoader(Uri::class.java, AssetFileDescriptor::class.java, StreamEncoders(contentResolver))
      registry.appendModelLoader(Uri::class.java, InputStream::class.java, UrlUriLoaders(23))
      registry.appendModelLoader(URL::class.java, InputStream::class.java, FileOpeners(23))
      registry.appendModelLoader(Uri::class.java, File::class.java, ContextLoaderFactories(applicationContext, 3))
      registry.appendModelLoader(RemoteUrl::class.java, InputStream::class.java, AssetLoaders(26))
      val byteArrayClass = ByteArray::class.java
      registry.appendModelLoader(byteArrayClass, ByteBuffer::class.java, FileOpeners(9))
      registry.appendModelLoader(byteArrayClass, InputStream::class.java, ByteArrayLoaders(9))
      registry.appendModelLoader(Uri::class.java, Uri::class.java, identityFactory)
      registry.appendModelLoader(Drawable::class.java, Drawable::class.java, identityFactory)
      registry.appendDecoder("legacy_append", Drawable::class.java, Drawable::class.java, PassThroughDecoders(2))
      // Transcoders convert decoded results: Bitmap to BitmapDrawable, and Bitmap, Drawable and
      // AnimatedGifDrawable to bytes. The Drawable one reuses the Bitmap and gif byte transcoders
      // created earlier.
      registry.registerTranscoder(Bitmap::class.java, BitmapDrawable::class.java, ResourceBackedFactory(resources))
      registry.registerTranscoder(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
      registry.registerTranscoder(Drawable::class.java, byteArrayClass, DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder))
      registry.registerTranscoder(AnimatedGifDrawable::class.java, byteArrayClass, gifBytesTranscoder)
      val legacyVideoDecoder = VideoDecoder(bitmapPool, FileLoaders(23))
      registry.appendDecoder("legacy_append", ByteBuffer::class.java, Bitmap::class.java, legacyVideoDecoder)
      registry.appendDecoder("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, WrappingDecoders(resources, legacyVideoDecoder))
      // androidxParsers must be empty. Any element makes InternalHelpers.unexpectedElement build
      // an exception that is thrown, and then no registry is returned.
      val iterator = androidxParsers.iterator()
      if (iterator.hasNext()) {
          throw InternalHelpers.unexpectedElement(iterator)
      }
      return registry
  }

  /**
   * Appends one CallbackElement after the elements cl already holds.
   */
  fun withCallback(cl: Modifier): Modifier {
      return cl.then(CallbackElement(CallbackFunctions(14)))
  }

  /**
   * Returns null in four cases: this class is listed in CrashGuard.disabled, activity or its
   * window is null, or reading the views throws. An Exception is dropped silently, while any other
   * Throwable is first passed to CrashGuard.handle.
   */
  fun getRootView2(activity: Activity?): View? {
    if (CrashGuard.disabled.contains(FocusStateChecks::class.java)) {
      return null
    }

    try {
      val window = activity?.window ?: return null
      return window.decorView.rootView
    } catch (e: Exception) {
      return null
    } catch (th: Throwable) {
      CrashGuard.handle(FocusStateChecks::class.java, th)
      return null
    }
  }

  /**
   * Puts start in the high 32 bits and end in the low 32 bits. For example, start 3 and end 7 give
   * 0x0000000300000007. Negative inputs go to InlineChecks.throwIllegalArgument with both values
   * in the message.
   */
  fun packTextRange(start: Int, end: Int): Long {
      if (start < 0 || end < 0) {
          InlineChecks.throwIllegalArgument("start and end cannot be negative. [start: $start, end: $end]")
      }

      // Masking end with 0xFFFFFFFF keeps the sign extension done by toLong from writing into the
      // start bits.
      return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
  }

  /**
   * Clamps both packed ends into 0..selectionHigh and returns the original Long unchanged when
   * neither end moved. For example, with selectionHigh 5, the range (2, 9) becomes (2, 5), while
   * (1, 4) comes back as the very same value. If selectionHigh is negative, the clamped ends
   * become negative and packTextRange rejects them.
   */
  fun coerceRange(selectionHigh: Int, selectionRange: Long): Long {
    val lowerBound = (selectionRange shr 32).toInt().coerceAtLeast(0).coerceAtMost(selectionHigh)
    val upperBound = (selectionRange and 0xFFFFFFFFL).toInt().coerceAtLeast(0).coerceAtMost(selectionHigh)

    return if (lowerBound == (selectionRange shr 32).toInt() && upperBound == (selectionRange and 0xFFFFFFFFL).toInt()) {
        selectionRange
    } else {
        packTextRange(lowerBound, upperBound)
    }
  }

  /**
   * Formats string resource i with values as format arguments. Resources come from the composition
   * local AndroidLocals.resources, read through the composer.
   */
  fun getStringWithArgs(i: Int, values: Array<Any?>, qq: Composer): String {
      val res = (qq as Composer).consume(AndroidLocals.resources) as Resources
      return res.getString(i, *Arrays.copyOf(values, values.size))
  }

  /**
   * Returns true only when the coordinator exists and its layout node is both attached and placed.
   * A missing coordinator gives false.
   */
  fun hasPendingFocus(my: FocusTargetNode): Boolean {
    val g = my.coordinator?.layoutNode

    return g != null && g.isAttached() && my.coordinator?.layoutNode?.isPlaced() == true
  }

  /**
   * Returns the focus owner's active target only when that target is attached. The two casts throw
   * ClassCastException if the owner is not an AndroidOwner or its focus owner is not a
   * FocusOwnerImpl.
   */
  fun findFocusedNode(my: FocusTargetNode): FocusTargetNode? {
    val focused = ((NodeSupport.requireOwner(my) as AndroidOwner).focusOwner as FocusOwnerImpl).activeFocusTarget()
    if (focused != null && focused.isAttached) {
      return focused
    }
    return null
  }

  // Depth-first search below the node for the first attached focus target that is not Inactive.
  fun findActiveFocusNode(my: FocusTargetNode): FocusTargetNode? {
    // An unattached node is not searched, and the method returns null.
    val attached = my.node.isAttached
    if (attached) {
      if (!attached) { NodeChecks.throwIllegalState("visitChildren called on an unattached node") }

      // childQueue works as a stack: entries are removed from its end, so the most recently added
      // branch is searched first.
      val childQueue = NodeVector(arrayOfNulls<ModifierNode>(16))
      val root = my.node
      val firstChild = root.child
      // When the root has no child in its own chain, the search starts from the children of its
      // layout node.
      if (firstChild == null) {
          NodeSupport.addLayoutNodeChildren(childQueue, root)
      } else {
          childQueue.add(firstChild)
      }

      while (true) {
          var queueIndex = childQueue.size
          if (queueIndex == 0) {
              return null
          }
          queueIndex--
          val entry = childQueue.removeAt(queueIndex) as ModifierNode
          // When the 0x400 bit is clear in aggregateChildKindSet, this entry's chain is not
          // walked, and only its layout-node children are queued.
          if ((entry.aggregateChildKindSet and 0x400) == 0) {
              NodeSupport.addLayoutNodeChildren(childQueue, entry)
              continue
          }

          // Walks down the child chain to the first node whose kindSet has the 0x400 bit. Only
          // that node and its delegates are examined before the break.
          var current: ModifierNode? = entry
          while (current != null) {
              if ((current.kindSet and 0x400) != 0) {
                  var pending: NodeVector? = null
                  var node: ModifierNode? = current
                  while (node != null) {
                      if (node is FocusTargetNode) {
                          if (node.node.isAttached) {
                              // Active, ActiveParent and Captured each end the search with this
                              // node. An attached Inactive target is passed over, as is any
                              // unattached target.
                              when (node.focusState) {
                                  FocusStateValue.Active,
                                  FocusStateValue.ActiveParent,
                                  FocusStateValue.Captured -> return node
                                  FocusStateValue.Inactive -> {}
                              }
                          }
                      } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                          var delegate = node.delegate
                          var childCount = 0
                          while (delegate != null) {
                              if ((delegate.kindSet and 0x400) != 0) {
                                  // On the second match, the first match, still held in node, is
                                  // moved to pending as well, so no matched delegate is lost.
                                  if (++childCount == 1) {
                                      node = delegate
                                  } else {
                                      if (pending == null) {
                                          pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                      }
                                      if (node != null) {
                                          pending.add(node)
                                          node = null
                                      }
                                      pending.add(delegate)
                                  }
                              }
                              delegate = delegate.child
                          }
                          if (childCount == 1) {
                              continue
                          }
                      }
                      // Takes the next pending node. The inner loop ends once pop yields null.
                      node = NodeSupport.pop(pending)
                  }
                  break
              }
              current = current.child
          }
      }
    }
    return null
  }

  /**
   * Returns the node's focus rect in its coordinator's layout coordinates. It gives Rect.ZERO when
   * the node, its coordinator or those coordinates are not attached.
   */
  fun getFocusStateResult(my: FocusTargetNode): Rect {
      if (my.isAttached) {
          val coordinator = my.coordinator
          if (coordinator != null) {
              val coordinates = ComposeSupport.layoutCoordinatesOf(coordinator)
              if (coordinates.isAttached()) {
                  return my.focusRectIn(coordinates)
              }
          }
      }
      return Rect.ZERO
  }

  /**
   * Runs an ObserverBlock built from this function and d inside RuntimeSupport.runInScope. A
   * FlowAbort ends the call quietly, and any other exception propagates.
   */
  suspend fun Function0<*>.runSuspending(d: StateSource) {
      try {
          RuntimeSupport.runInScope(ObserverBlock(this, d, null, 1))
      } catch (e: FlowAbort) {
          // Ignored.
      }
  }

  /**
   * Sizes the list with room to grow: the capacity is n + 5 + n / 10. For example, 20 elements
   * give a capacity of 27. The sum is computed as a Long, and saturatedCast caps it at
   * Int.MAX_VALUE instead of letting it wrap.
   */
  fun <E> newArrayList(vararg os: E): ArrayList<E> {
      val length = os.size
      CollectPreconditions.checkNonnegative(length, "arraySize")
      val capacity = Ints.saturatedCast(length.toLong() + 5 + (length / 10))
      val arrayList = ArrayList<E>(capacity)
      Collections.addAll(arrayList, *os)
      return arrayList
  }

  /**
   * Reversing a ReversedList returns its forward list instead of wrapping it again, so reversing
   * twice gives back the original object. ImmutableSeq uses its own reversedView. Other lists are
   * wrapped, with a separate wrapper type when they implement RandomAccess.
   */
  fun reverseList(list: List<*>): List<*> {
      if (list is ImmutableSeq<*>) {
          return list.reversedView()
      }
      if (list is ReversedList<*>) {
          return list.forward
      }
      if (list is RandomAccess) {
          return RandomAccessReversedList(list)
      }
      return ReversedList(list)
  }

  /**
   * Returns null when data() is not a WrappedData, and also when its value is null.
   */
  fun getWrappedValue(id1: DataCarrier): Any? {
      return (id1.data() as? WrappedData)?.value
  }

  /**
   * Appends a TagElement holding s after the existing elements.
   */
  fun withTestTag(cl: Modifier, s: String): Modifier {
      return cl.then(TagElement(s))
  }

  /**
   * Appends a DragAnchorsElement built from the four arguments as they are given.
   */
  fun withDragAnchors(cl: Modifier, je1: AnchoredState, p: DragOrientation, z: Boolean, source: InteractionSourceRef): Modifier {
      return cl.then(DragAnchorsElement(je1, p, z, source))
  }

  /**
   * Like getStringWithArgs, but with no format arguments.
   */
  fun getResourceString(qq: Composer, i: Int): String {
      val res = (qq as Composer).consume(AndroidLocals.resources) as Resources
      return res.getString(i)
  }

  /**
   * Interpolates color, offset and blur radius with the same fraction f. The offset Long holds two
   * Float bit patterns, one in the high 32 bits and one in the low. Each half is unpacked with
   * Float.fromBits, interpolated on its own, and repacked the same way. For example, a half of
   * 2.0f is stored as its raw bits, 0x40000000.
   */
  fun lerp(k: TextShadow, k1: TextShadow, f: Float): TextShadow {
      val l = ColorMath.lerpColor(f, k.color, k1.color)
      val b = k.offset
      val b1 = k1.offset
      val f1 = FloatMath.lerp(
          Float.fromBits((b shr 32).toInt()),
          Float.fromBits((b1 shr 32).toInt()),
          f
      )
      val f2 = FloatMath.lerp(
          Float.fromBits((b and 0xFFFFFFFFL).toInt()),
          Float.fromBits((b1 and 0xFFFFFFFFL).toInt()),
          f
      )
      // Masking the low word keeps a negative Float bit pattern, which toLong sign-extends, from
      // overwriting the high word.
      val l1 = (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xFFFFFFFFL)
      val f3 = FloatMath.lerp(k.blurRadius, k1.blurRadius, f)
      // The arguments go to TextShadow in the order blur radius, color, offset.
      return TextShadow(f3, l, l1)
  }

  /**
   * Throws UninitializedPropertyAccessException until applicationContext has been assigned.
   */
  fun requireApplicationContext(): Context {
      return applicationContext
  }

  /**
   * Looks up the position for target and does nothing when that position is NaN. No animation runs
   * when the start already equals the target. The OffsetUpdater receives scope and previous, the
   * holder seeded with the start value.
   */
  suspend fun AnchoredState.animateToValue(
    velocity: Float,
    scope: DragScope,
    anchors: AnchorPositions,
    target: Any?,
    animationSpec: AnimationSpec
  ) {
    val targetValue = (anchors as AnchorPositionMap).positionOf(target)
    val previous = FloatHolder()
    // A NaN current offset is treated as 0.0f. currentOffset() may be read twice here.
    previous.value = if (currentOffset().isNaN()) 0.0f else currentOffset()
    if (!targetValue.isNaN()) {
      val initialValue = previous.value
      if (initialValue != targetValue) {
        Animations.animate(initialValue, targetValue, velocity, animationSpec, OffsetUpdater(1, scope, previous))
      }
    }
  }

  suspend fun AnchoredState.animateToState(
      state: Enum<*>,
      animationSpec: AnimationSpec,
  ) {
      // Starts anchoredDrag toward state with MutatePriority.Default. The block run during the
      // drag is built from this state and animationSpec.
      val endListener = AnimateToTargetBlock(this, animationSpec, null)
      anchoredDrag(state, MutatePriority.Default, endListener)
  }

  /**
   * Builds a FloatVector seeded with 0 and fills each slot from floatSpec.targetValue. Only index
   * 0 receives f and f1; the other slots get zeros. The result is the vector's value.
   */
  fun computeVector(na: DecaySpec, f: Float, f1: Float): Float {
    val floatSpec = na.floatSpec
    val vector = FloatVector(0.0f)
    val size = vector.size()
    for (i in 0 until size) {
      vector.set(i, floatSpec.targetValue(if (i == 0) f else 0.0f, if (i == 0) f1 else 0.0f))
    }
    return vector.value
  }

  // Loads the 4x4 values into the 3x3 matrix, then restores the first nine array entries.
  fun setTransposedMatrixValues(matrix: Matrix, matrixValues: FloatArray) {
    // Reads the source as a 4x4 array; the array needs at least 16 entries, since index 15 is
    // read. For example, a translation stored with 10 at index 12 and 20 at index 13 lands at
    // slots 2 and 5, Matrix's translate positions.
    val a = matrixValues[0]
    val b = matrixValues[1]
    val c = matrixValues[2]
    val d = matrixValues[3]
    val e = matrixValues[4]
    val f = matrixValues[5]
    val g = matrixValues[6]
    val h = matrixValues[7]
    val i = matrixValues[8]
    val j = matrixValues[12]
    val k = matrixValues[13]
    val l = matrixValues[15]

    // Before setValues, slots 0..8 hold the rows (a, e, j), (b, f, k) and (d, h, l). These are the
    // nine values Matrix.setValues takes in row order.
    matrixValues[0] = a
    matrixValues[1] = e
    matrixValues[2] = j
    matrixValues[3] = b
    matrixValues[4] = f
    matrixValues[5] = k
    matrixValues[6] = d
    matrixValues[7] = h
    matrixValues[8] = l
    matrix.setValues(matrixValues)

    // Restoring the nine slots means the caller's array still reads as the unchanged 4x4
    // afterwards. Entries 9..15 are never written.
    matrixValues[0] = a
    matrixValues[1] = b
    matrixValues[2] = c
    matrixValues[3] = d
    matrixValues[4] = e
    matrixValues[5] = f
    matrixValues[6] = g
    matrixValues[7] = h
    matrixValues[8] = i
  }

  // Expands the 3x3 matrix values into the 4x4 array layout.
  fun getMatrix4x4Values(matrix: Matrix, matrixValues: FloatArray) {
    // getValues fills slots 0..8, and all 16 slots are then rewritten, so the array must hold at
    // least 16 entries. For example, a Matrix translated by (10, 20) has 10 at slot 2 and 20 at
    // slot 5, which move to slots 12 and 13.
    matrix.getValues(matrixValues)
    val a = matrixValues[0]
    val b = matrixValues[1]
    val c = matrixValues[2]
    val d = matrixValues[3]
    val e = matrixValues[4]
    val f = matrixValues[5]
    val g = matrixValues[6]
    val h = matrixValues[7]
    val i = matrixValues[8]

    // Rows become columns. The added z row and column take the identity values 0 and 1, so index
    // 10 is 1 and the other new cells are 0.
    matrixValues[0] = a
    matrixValues[1] = d
    matrixValues[2] = 0f
    matrixValues[3] = g
    matrixValues[4] = b
    matrixValues[5] = e
    matrixValues[6] = 0f
    matrixValues[7] = h
    matrixValues[8] = 0f
    matrixValues[9] = 0f
    matrixValues[10] = 1f
    matrixValues[11] = 0f
    matrixValues[12] = c
    matrixValues[13] = f
    matrixValues[14] = 0f
    matrixValues[15] = i
  }

  /**
   * Strips NullableDescriptor layers recursively until a ContextAwareDescriptor yields its kClass.
   * Any other descriptor gives null.
   */
  fun unwrapDescriptor(descriptor: SerialDescriptor): KClassRef? {
      return when (descriptor) {
          is ContextAwareDescriptor -> descriptor.kClass
          is NullableDescriptor -> unwrapDescriptor(descriptor.original)
          else -> null
      }
  }

  /**
   * Emits a cluster node through the composer, and only when the current applier is a MapApplier.
   * Otherwise it reports an illegal state. The 2 and 4 bits of i1 mark config and state as
   * defaulted. A defaulted config becomes null, and a defaulted state is replaced by a remembered
   * ClusterState. Each start group is matched by an endGroup, and a restart block re-invokes the
   * function on recomposition.
   */
  fun PointAnnotationCluster(
    list: List<*>,
    config: ClusterConfig?,
    state: ClusterState?,
    qq: Composer,
    i: Int,
    i1: Int
  ) {
    val j = qq as Composer
    j.startRestartGroup(246307176)
    val applier = j.applier
    val configValue = if ((i1 and 2) != 0) null else config
    val stateDefault = i1 and 4
    val empty = ComposerSentinels.empty
    val clusterState: ClusterState?
    if (stateDefault != 0) {
      j.startReplaceableGroup(-492369756)
      var remembered = j.rememberedValue()
      if (remembered === empty) {
        remembered = ClusterState()
        j.updateRememberedValue(remembered)
      }
      j.endGroup(false)
      clusterState = remembered as ClusterState
    } else {
      clusterState = state
    }
    val isMapApplier = applier is MapApplier
    val mapApplier: MapApplier? = if (isMapApplier) applier as MapApplier else null
    // All node emission happens inside this branch. Without a MapApplier, control falls through to
    // Errors.illegalState at the end.
    if (mapApplier != null) {
      j.startReplaceableGroup(-492369756)
      // sourceState and groupState start as null states and are remembered across recompositions.
      // Both are handed to the factory below and read later in this call.
      var sourceRemembered = j.rememberedValue()
      if (sourceRemembered === empty) {
        sourceRemembered = androidx.compose.runtime.e.e(null)
        j.updateRememberedValue(sourceRemembered)
      }
      j.endGroup(false)
      val sourceState = sourceRemembered as MutableStateHandle
      j.startReplaceableGroup(-492369756)
      var groupRemembered = j.rememberedValue()
      if (groupRemembered === empty) {
        groupRemembered = androidx.compose.runtime.e.e(null)
        j.updateRememberedValue(groupRemembered)
      }
      j.endGroup(false)
      val groupState = groupRemembered as MutableStateHandle
      // clusterState was either remembered or passed in. A null state passed with the 4 bit clear
      // makes the !! throw NullPointerException.
      val controllerState = clusterState!!.controllerState
      val controllerState2 = clusterState.controllerState
      // When the controller's clustering state is true, every item is flagged clustered before
      // emission. When it is false, the items keep their current flag.
      if ((((controllerState as SnapshotStateImpl).value as ClusterController).clusteringState as SnapshotStateImpl).value as Boolean) {
        for (item in list) {
          (item as ClusterEntry).clustered = true
        }
      }
      j.startReplaceableGroup(773894976)
      j.startReplaceableGroup(-492369756)
      var scopeRemembered = j.rememberedValue()
      if (scopeRemembered === empty) {
        // The coroutine scope is created once and remembered inside a ScopeCanceller, so
        // recompositions reuse the same scope.
        val scope = ComposeSupport.createCompositionScope(EmptyContext.instance, j)
        scopeRemembered = ScopeCanceller(scope)
        j.updateRememberedValue(scopeRemembered)
      }
      j.endGroup(false)
      val coroutineScope = (scopeRemembered as ScopeCanceller).scope
      j.endGroup(false)
      val factory = ClusterNodeFactory(mapApplier, configValue, coroutineScope, sourceState, groupState)
      j.startReplaceableGroup(-548224868)
      if (!isMapApplier) {
        RuntimeSupport.invalidApplier()
      }
      j.startNode()
      // While inserting, the node is created from factory. On recomposition the existing node is
      // reused, and only the items are set again.
      if (j.inserting) {
        j.createNode(factory)
      } else {
        j.useNode()
      }
      UpdaterSupport.set(j, ClusterNodeUpdaters.items, list)
      j.startReplaceableGroup(-252123665)
      // This movable group is keyed on clusterState, so its content stays tied to that state
      // object.
      j.startMovableGroup(1160515122, clusterState)
      val source = sourceState.value as ClusterSourceHandle?
      if (source != null) {
        clusterState.content(source, j, 8)
      }
      j.endGroup(false)
      j.endGroup(false)
      j.endGroup(true)
      j.endGroup(false)
      // The key joins the controller, source and group, so a change in any of them gives this
      // content a new identity.
      j.startMovableGroup(
        -1979197540,
        j.joinKey(
          j.joinKey((controllerState2 as SnapshotStateImpl).value as ClusterController, sourceState.value as ClusterSourceHandle?),
          groupState.value as ClusterLayerGroup?
        )
      )
      // Layer members are updated only when both source and group are present.
      if (sourceState.value as ClusterSourceHandle? != null && groupState.value as ClusterLayerGroup? != null) {
        val source1 = sourceState.value as ClusterSourceHandle?
        if (source1 != null) {
          ((controllerState2 as SnapshotStateImpl).value as ClusterController).content(source1, j, 8)
        }
        val group = groupState.value as ClusterLayerGroup?
        if (group != null) {
          for (member in group.members) {
            (member as ClusterMember).clustered =
              (((controllerState2 as SnapshotStateImpl).value as ClusterController).clusteringState as SnapshotStateImpl).value as Boolean
          }
        }
      }
      j.endGroup(false)
      // With no restart scope there is nothing to schedule. Otherwise ClusterRestarter re-runs the
      // function with the resolved config and clusterState and the original i and i1.
      val restartScope = j.endRestartGroup() ?: return
      restartScope.block = ClusterRestarter(list, configValue, clusterState, i, i1)
      return
    }
    // Reached only when the applier is not a MapApplier.
    Errors.illegalState("Illegal use of PointAnnotationCluster inside unsupported composable function")
  }

  /**
   * Lays out size items through ContentLayouts.layoutItems, with each item's content coming from a
   * composable lambda built around ListItemContent. The 1 bit of i3 replaces cl with
   * EmptyModifier.instance. The bit fields of i2 are moved with shifts and masks into the flag
   * argument passed to layoutItems. For example, (i2 shl 6) and 0xe000 moves bits 7..9 of i2 to
   * bits 13..15.
   */
  fun ListContent(
    cl: Modifier?,
    i: Int,
    l: Long,
    list: ArrayList<*>,
    i1: Int,
    style: ItemStyle?,
    l1: Long,
    spacing: ContentSpacing?,
    callback: ContentCallback?,
    qq: Composer,
    i2: Int,
    i3: Int
  ) {
    val j = qq as Composer
    j.startRestartGroup(1995174674)
    val modifier = if ((i3 and 1) != 0) EmptyModifier.instance else cl
    val size = list.size
    val content = LambdaSupport.composableLambda(j, -620737693, ListItemContent(list, l1, style, i2))
    // shifted is i2 moved down 6 bits. It feeds the 0x70000 and 0x380000 fields of the flag
    // argument.
    val shifted = i2 shr 6
    ContentLayouts.layoutItems(
      modifier, i, size, i1, l, spacing, callback, content, j,
      (i2 and 0xe) or 0xc00000 or (i2 and 0x70) or ((i2 shr 3) and 0x1c00) or ((i2 shl 6) and 0xe000) or
        (0x70000 and shifted) or (shifted and 0x380000)
    )
    // When a restart scope exists, ListContentRestarter re-runs this function with the resolved
    // modifier and the original i2 and i3.
    val restartScope = j.endRestartGroup() ?: return
    restartScope.block = ListContentRestarter(modifier, i, l, list, i1, style, l1, spacing, callback, i2, i3)
  }
}

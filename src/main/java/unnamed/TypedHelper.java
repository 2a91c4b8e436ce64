/*
 * Multi-purpose helper; several interface methods pick their behaviour from the kind passed to the
 * constructor, and shared instances are exposed as constants. Static helpers build an analytics
 * event bundle from view paths, pass log calls on, and upload crash reports. Instance methods
 * supply thread settings, media data sources, a fetcher, token request names, a shared store
 * instance and a status-code parser.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.google.android.gms.internal.measurement.zzags;
import com.google.firebase.database.core.ThreadInitializer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import kotlin.collections.CollectionsKt;

public final class TypedHelper implements CoroutineContextKey, TokenRefreshRequest, FetcherFactory, BitmapWriter, ByteMarshaller, ThreadInitializer, MediaSourceInitializer, FlagSupplier, StringLookup {
   public static final KindedHandler HANDLER_23 = new KindedHandler(23);
   public static final TypedHelper INSTANCE_2 = new TypedHelper(2);
   public static final TypedHelper INSTANCE_3 = new TypedHelper(3);
   public static final TypedHelper INSTANCE_4 = new TypedHelper(4);
   public static final KindedTask TASK_24 = new KindedTask(24);
   public static final KindedTask TASK_25 = new KindedTask(25);
   public static final KindedTask TASK_26 = new KindedTask(26);
   public static final KindedTask TASK_27 = new KindedTask(27);
   public static final TypedHelper INSTANCE_6 = new TypedHelper(6);
   public static final TypedHelper INSTANCE_24 = new TypedHelper(24);
   public static final TypedHelper INSTANCE_25 = new TypedHelper(25);
   public static final TypedHelper INSTANCE_26 = new TypedHelper(26);
   public static final TypedHelper INSTANCE_27 = new TypedHelper(27);
   public static final TypedHelper INSTANCE_28 = new TypedHelper(28);
   public static final TypedHelper INSTANCE_29 = new TypedHelper(29);
   /**
    * Chooses the branch in zza (25 to 28, otherwise the default) and in createFetcher (9,
    * otherwise a descriptor fetcher). The other methods ignore it.
    */
   public final int kind;

   public TypedHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Builds a Bundle of event parameters from a binding; a null binding yields an empty bundle. A
    * parameter with a non-empty fixed value is stored as is. Otherwise its path is matched in the
    * view tree, and the first matched view with non-empty text supplies the value. Parameters with
    * neither are left out.
    */
   public static Bundle buildEventBundle(EventBinding binding, View rootView, View hostView) {
      Bundle bundle = new Bundle();
      if (binding != null) {
         List parameters = Collections.unmodifiableList(binding.parameters);
         parameters.getClass();
         Iterator parameterIterator = parameters.iterator();

         while(parameterIterator.hasNext()) {
            PathConfig parameter = (PathConfig)parameterIterator.next();
            String value = parameter.value;
            ArrayList path = parameter.path;
            String name = parameter.name;
            // A fixed value wins over a path even when both are set.
            if (value.length() > 0) {
               bundle.putString(name, parameter.value);
            } else if (path.size() > 0) {
               // Relative paths are resolved from the host view, the others from the root view
               Iterator matchIterator = (parameter.pathType.equals("relative")
                     ? ViewPathMatcher.findViewsByPath(hostView, path, 0, -1, hostView.getClass().getSimpleName())
                     : ViewPathMatcher.findViewsByPath(rootView, path, 0, -1, rootView.getClass().getSimpleName())).iterator();

               while(matchIterator.hasNext()) {
                  MatchedView match = (MatchedView)matchIterator.next();
                  // A match without a view is skipped rather than ending the search.
                  if (match.getView() == null) {
                     continue;
                  }

                  String text = ViewText.getTextOfView(match.getView());
                  if (text.length() > 0) {
                     bundle.putString(name, text);
                     // Stops at the first non-empty text, so later matches for the same parameter
                     // are ignored.
                     break;
                  }
               }
            }
         }
      }

      return bundle;
   }

   /**
    * Checks that behavior and tag are not null, then passes the message on to logInternal.
    */
   public static void logEvent(LoggingBehavior behavior, String tag, String message) {
      behavior.getClass();
      tag.getClass();
      logInternal(behavior, tag, message);
   }

   public static void logWithArgs(LoggingBehavior behavior, String tag, String format, Object... args) {
      behavior.getClass();
      tag.getClass();
      synchronized(SdkSettings.LOCK) {}
   }

   /**
    * Throws NullPointerException for a null behavior, tag or message.
    */
   public static void logInternal(LoggingBehavior behavior, String tag, String message) {
      behavior.getClass();
      tag.getClass();
      message.getClass();
      synchronized(SdkSettings.LOCK) {}
   }

   /**
    * Does nothing when Coroutines.shouldSkip is true. Otherwise it lists the files accepted by
    * ReportFileFilter(8) in the crash report directory, counting a missing directory or a failed
    * listing as no files. It loads each file, keeps the valid reports, sorts them with
    * ReportComparator(3) and sends a JSON array of them under crash_reports.
    */
   public static void uploadCrashReports() {
      if (!Coroutines.shouldSkip()) {
         File directory = AngleUtils.crashReportDir();
         File[] files;
         if (directory == null) {
            files = new File[0];
         } else {
            File[] listed = directory.listFiles(new ReportFileFilter(8));
            files = listed;
            if (listed == null) {
               files = new File[0];
            }
         }

         ArrayList reports = new ArrayList(files.length);
         int count = files.length;

         int index;
         for(index = 0; index < count; ++index) {
            reports.add(CardUtils.loadReport(files[index]));
         }

         ArrayList validReports = new ArrayList();
         Iterator reportIterator = reports.iterator();

         while(reportIterator.hasNext()) {
            Object report = reportIterator.next();
            if (((CrashReport)report).isValid()) {
               validReports.add(report);
            }
         }

         List sortedReports = CollectionsKt.sortedWith(validReports, new ReportComparator(3));
         JSONArray array = new JSONArray();
         // At most five reports are sent
         Iterator rangeIterator = ContentRenderer.until(0, Math.min(sortedReports.size(), 5)).iterator();

         // The loop ends only once the range is exhausted, and the send happens at that point.
         // With eight valid reports, the first five in sorted order are added.
         while(true) {
            IntRangeIterator range = (IntRangeIterator)rangeIterator;
            if (!range.hasMore) {
               // ReportUploadCallback receives the whole sorted list, not only the reports placed
               // in the array.
               AngleUtils.sendReports("crash_reports", array, new ReportUploadCallback(sortedReports, 1));
               return;
            }

            index = range.nextInt();
            array.put(sortedReports.get(index));
         }
      }
   }

   @Override
   public byte[] encode(Object value) {
      Integer code = (Integer)value;
      throw new UnsupportedOperationException();
   }

   @Override
   public void onComplete() {
   }

   @Override
   public String zza(String first, String second) {
      return null;
   }

   @Override
   public Object zza() {
      // Kinds 25 to 28 each read a different zzags value. Any other kind, including 29, falls
      // through to zzat. Kinds 25 and 28 and the default narrow the result to int.
      switch(this.kind) {
      case 25: {
         List values = ConstantsHolder.VALUES;
         return (int)zzags.zzas();
      }
      case 26: {
         List values = ConstantsHolder.VALUES;
         return zzags.zzS();
      }
      case 27: {
         List values = ConstantsHolder.VALUES;
         return zzags.zzar();
      }
      case 28: {
         List values = ConstantsHolder.VALUES;
         return (int)zzags.zzs();
      }
      default: {
         List values = ConstantsHolder.VALUES;
         return (int)zzags.zzat();
      }
      }
   }

   @Override
   public Fetcher createFetcher(SearchDataRegistry registry) {
      // Kind 9 yields SimpleFetcher(1). Every other kind builds a DescriptorFetcher over the
      // registry's Uri to ParcelFileDescriptor loader.
      switch(this.kind) {
      case 9:
         return new SimpleFetcher(1);
      default:
         return new DescriptorFetcher(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
      }
   }

   @Override
   public String getPath() {
      return "oauth/access_token";
   }

   @Override
   public String getTokenKey() {
      return "fb_extend_sso_token";
   }

   /**
    * Maps the token to the placeholder ACCESS_TOKEN_REMOVED in LogSanitizer.TOKEN_REPLACEMENTS. A
    * null token throws NullPointerException first.
    */
   public void removeAccessToken(String token) {
      synchronized(this) {
         token.getClass();
         SdkSettings.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
         synchronized(this) {
            LogSanitizer.TOKEN_REPLACEMENTS.put(token, "ACCESS_TOKEN_REMOVED");
         }
      }
   }

   @Override
   public void setDaemon(Thread thread, boolean daemon) {
      thread.setDaemon(daemon);
   }

   @Override
   public void setDataSource(MediaExtractor extractor, Object data) throws IOException {
      // data must be a ByteBuffer, or the cast throws ClassCastException. The buffer is wrapped as
      // the extractor's data source.
      ByteBuffer buffer = (ByteBuffer)data;
      extractor.setDataSource(new ByteBufferDataSource(buffer));
   }

   @Override
   public void setDataSource(MediaMetadataRetriever retriever, Object data) {
      // Same ByteBuffer requirement as the extractor overload, here for a metadata retriever.
      ByteBuffer buffer = (ByteBuffer)data;
      retriever.setDataSource(new ByteBufferDataSource(buffer));
   }

   @Override
   public void setName(Thread thread, String name) {
      thread.setName(name);
   }

   @Override
   public void setUncaughtExceptionHandler(Thread thread, Thread.UncaughtExceptionHandler handler) {
      thread.setUncaughtExceptionHandler(handler);
   }

   @Override
   public void write(BitmapTarget target, Bitmap bitmap) {
   }

   /**
    * Returns the SharedStore held in SharedStore.instance, creating and storing one first when it
    * is null. Every access to that static is skipped while SharedStore.class is in
    * DISABLED_CLASSES. A Throwable from an access is passed to AnalyticsReporter.handleThrowable.
    */
   public synchronized SharedStore getSharedInstance() {
      boolean disabled = AnalyticsReporter.DISABLED_CLASSES.contains(SharedStore.class);
      SharedStore result = null;
      SharedStore current;
      if (!disabled) {
         try {
            current = SharedStore.instance;
         } catch (Throwable e) {
            AnalyticsReporter.handleThrowable(SharedStore.class, e);
            current = null;
         }
      } else {
         current = null;
      }

      // A newly created store is read back from the static rather than returned directly.
      if (current == null) {
         SharedStore created = new SharedStore();
         if (!AnalyticsReporter.DISABLED_CLASSES.contains(SharedStore.class)) {
            try {
               SharedStore.instance = created;
            } catch (Throwable e) {
               AnalyticsReporter.handleThrowable(SharedStore.class, e);
            }
         }
      }

      if (!AnalyticsReporter.DISABLED_CLASSES.contains(SharedStore.class)) {
         try {
            result = SharedStore.instance;
         } catch (Throwable e) {
            AnalyticsReporter.handleThrowable(SharedStore.class, e);
         }
      }

      result.getClass();
      return result;
   }

   // Parses the three leading ASCII digits as a status code
   @Override
   public Object parseStatusCode(byte[] bytes) {
      // With fewer than three bytes, a NumberFormatException is thrown whose message holds the
      // bytes decoded with CharsetHolder.CHARSET. Bytes after the third are ignored.
      if (bytes.length < 3) {
         StringBuilder message = new StringBuilder("Malformed status code ");
         message.append(new String(bytes, CharsetHolder.CHARSET));
         throw new NumberFormatException(message.toString());
      } else {
         // Subtracting 48 turns each ASCII digit into its value, so the bytes of 404 give 4 × 100
         // + 0 × 10 + 4 = 404.
         int code = (bytes[0] - 48) * 100;
         code = (bytes[1] - 48) * 10 + code;
         return bytes[2] - 48 + code;
      }
   }
}

/*
 * Multi-purpose helper whose instances differ only by kind, which picks the behaviour in create,
 * toString and get; the other interface methods ignore kind. Static helpers bind a work record to
 * statement positions 1 to 34, open a GET connection, pack a float range into two longs, and
 * collect lowercase text tokens from a view and its siblings to match against candidates. Each
 * view helper returns null at once when AnalyticsReporter.disabled contains the class or the
 * instance, and reports any Throwable before returning null.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;

public final class MiscHelper2 implements Configurator, ResourceFactory, CoroutineContextKey, EquivalencePolicy, SupportFilter, WeightFunction, CipherProvider, ErrorMessageSource, PipelinePlugin, InstanceSupplier, ResourceReleaser, ValueSupplier, Mapper {
   /**
    * Shared instances, one per kind; the kind number alone decides what create, toString and get
    * do.
    */
   public static final MiscHelper2 primary = new MiscHelper2(0);
   public static final MiscHelper2 secondary = new MiscHelper2(1);
   public static final MiscHelper2 tertiary = new MiscHelper2(2);
   public static final MiscHelper2 quaternary = new MiscHelper2(3);
   public static final MiscHelper2 quinary = new MiscHelper2(4);
   public static final MiscHelper2 senary = new MiscHelper2(5);
   /**
    * Kind 6 is the only kind that toString reports by name.
    */
   public static final MiscHelper2 structuralEqualityPolicy = new MiscHelper2(6);
   public static final PolicyHolder equalityHelper = new PolicyHolder();
   /**
    * Kinds 25, 26, 27 and 29 are the ones that get distinguishes.
    */
   public static final MiscHelper2 kind25 = new MiscHelper2(25);
   public static final MiscHelper2 kind26 = new MiscHelper2(26);
   public static final MiscHelper2 kind27 = new MiscHelper2(27);
   public static final MiscHelper2 kind29 = new MiscHelper2(29);
   public final int kind;

   public MiscHelper2(int kind) {
      this.kind = kind;
   }

   /**
    * Binds the record's columns in a fixed order, 1 to 33, and then the id again at 34, so the
    * statement's placeholders must follow that same order.
    */
   public static void encodeWorkRequest(SqliteCursor cursor, Object value) {
      WorkRecord record = (WorkRecord)value;
      String id = record.id;
      // Starts at 1, which DROP_WORK_REQUEST keeps; RUN_AS_NON_EXPEDITED_WORK_REQUEST sets it to
      // 0.
      int quotaCode = 1;
      cursor.bindText(1, id);
      cursor.bindLong(2, AnimationLauncher.stateToInt(record.state));
      cursor.bindText(3, record.workerClassName);
      cursor.bindText(4, record.inputMergerClassName);
      InputData emptyData = InputData.EMPTY;
      // bindBlob takes the bytes first and the index second, the reverse of bindLong and bindText.
      cursor.bindBlob(Coroutines.dataToBytes(record.input), 5);
      cursor.bindBlob(Coroutines.dataToBytes(record.output), 6);
      cursor.bindLong(7, record.initialDelay);
      cursor.bindLong(8, record.intervalDuration);
      cursor.bindLong(9, record.flexDuration);
      cursor.bindLong(10, record.runAttemptCount);
      BackoffMode backoffPolicy = record.backoffPolicy;
      int backoffCode;
      // EXPONENTIAL becomes 0 and LINEAR becomes 1; any other value calls throwNoSuchElement and
      // returns before columns 11 onward are bound.
      switch(backoffPolicy) {
      case EXPONENTIAL:
         backoffCode = 0;
         break;
      case LINEAR:
         backoffCode = 1;
         break;
      default:
         SwitchingCallback.throwNoSuchElement();
         return;
      }

      cursor.bindLong(11, backoffCode);
      cursor.bindLong(12, record.backoffDelayDuration);
      cursor.bindLong(13, record.lastEnqueueTime);
      cursor.bindLong(14, record.minimumRetentionDuration);
      cursor.bindLong(15, record.scheduleRequestedAt);
      // Booleans are stored as 1 or 0.
      cursor.bindLong(16, (long)(record.expedited ? 1 : 0));
      QuotaPolicy outOfQuotaPolicy = record.outOfQuotaPolicy;
      switch(outOfQuotaPolicy) {
      case RUN_AS_NON_EXPEDITED_WORK_REQUEST:
         quotaCode = 0;
         break;
      case DROP_WORK_REQUEST:
         break;
      default:
         SwitchingCallback.throwNoSuchElement();
         return;
      }

      cursor.bindLong(17, quotaCode);
      cursor.bindLong(18, record.periodCount);
      cursor.bindLong(19, record.generation);
      cursor.bindLong(20, record.nextScheduleTimeOverride);
      cursor.bindLong(21, record.nextScheduleTimeOverrideGeneration);
      cursor.bindLong(22, record.stopReason);
      String traceTag = record.traceTag;
      // A null trace tag is bound as SQL NULL, not as an empty string.
      if(traceTag == null) {
         cursor.bindNull(23);
      } else {
         cursor.bindText(23, traceTag);
      }

      Boolean backoffOnInterrupt = record.backoffOnSystemInterrupts;
      Integer interruptFlag;
      // The nullable Boolean maps to 1, 0 or SQL NULL; for example TRUE binds 1 and null binds
      // NULL.
      if(backoffOnInterrupt != null) {
         interruptFlag = backoffOnInterrupt.booleanValue() ? 1 : 0;
      } else {
         interruptFlag = null;
      }

      if(interruptFlag == null) {
         cursor.bindNull(24);
      } else {
         cursor.bindLong(24, interruptFlag.intValue());
      }

      WorkConstraints constraints = record.constraints;
      cursor.bindLong(25, AnimationLauncher.networkTypeToInt(constraints.requiredNetworkType));
      cursor.bindBlob(AnimationLauncher.networkRequestToBytes(constraints.networkRequest), 26);
      cursor.bindLong(27, (long)(constraints.requiresCharging ? 1 : 0));
      cursor.bindLong(28, (long)(constraints.requiresDeviceIdle ? 1 : 0));
      cursor.bindLong(29, (long)(constraints.requiresBatteryNotLow ? 1 : 0));
      cursor.bindLong(30, (long)(constraints.requiresStorageNotLow ? 1 : 0));
      cursor.bindLong(31, constraints.contentTriggerUpdateDelay);
      cursor.bindLong(32, constraints.contentTriggerMaxDelay);
      cursor.bindBlob(AnimationLauncher.triggersToBytes(constraints.contentUriTriggers), 33);
      // The id is bound a second time as the last parameter, after every column value.
      cursor.bindText(34, id);
   }

   /**
    * A malformed address or a failed connect surfaces as IOException; on success the connected
    * request is wrapped for the caller.
    */
   public static ConnectionHandle openConnection2(String address) throws IOException {
      HttpURLConnection connection = (HttpURLConnection)new URL(address).openConnection();
      connection.setRequestMethod("GET");
      connection.connect();
      return new ConnectionHandle(connection);
   }

   /**
    * Collects text from every sibling under the view's parent, skipping the view itself, by using
    * the primary instance's collectTextFromView; with no parent the list is empty.
    */
   public static final ArrayList collectViewHints(View view) {
      if(AnalyticsReporter.disabled.contains(MiscHelper2.class)) {
         return null;
      }

      try {
         ArrayList hints = new ArrayList();
         ViewGroup parent = ViewHierarchy.parentGroup(view);
         if(parent != null) {
            for(View sibling : (ArrayList<View>)ViewHierarchy.childViews(parent)) {
               if(view != sibling) {
                  // If the sibling walk returns null, addAll throws, and the catch below reports
                  // it and returns null for the whole call.
                  hints.addAll(primary.collectTextFromView(sibling));
               }
            }
         }

         return hints;
      } catch (Throwable e) {
         AnalyticsReporter.report(MiscHelper2.class, e);
         return null;
      }
   }

   /**
    * Tokens come from the view's class name, its tag, its content description and the entry part
    * of its resource name; each is then filtered by length and lowercased.
    */
   public static final ArrayList collectViewTokens(View view) {
      if(AnalyticsReporter.disabled.contains(MiscHelper2.class)) {
         return null;
      }

      try {
         ArrayList tokens = new ArrayList();
         tokens.add(ViewHierarchy.viewClassName(view));
         Object tag = view.getTag();
         if(tag != null) {
            tokens.add(tag.toString());
         }

         CharSequence description = view.getContentDescription();
         if(description != null) {
            tokens.add(description.toString());
         }

         // A NotFoundException here drops only the resource-name token, and the other tokens are
         // kept.
         try {
            // -1 is View.NO_ID, so views without an id skip the resource lookup.
            if(view.getId() != -1) {
               String resourceName = view.getResources().getResourceName(view.getId());
               // Splits on "/" with no limit; for example "app:id/login_button" gives two
               // segments, and "login_button" is kept. A name with no slash, or with more than
               // one, adds nothing.
               Pattern pattern = Pattern.compile("/");
               StringSupport.requireNonNegativeLimit(0);
               Matcher matcher = pattern.matcher(resourceName);
               Collection parts;
               if(!matcher.find()) {
                  parts = EqualityUtil.singletonList(resourceName.toString());
               } else {
                  ArrayList pieces = new ArrayList(10);
                  int start = 0;
                  do {
                     pieces.add(resourceName.subSequence(start, matcher.start()).toString());
                     start = matcher.end();
                  } while(matcher.find());
                  pieces.add(resourceName.subSequence(start, resourceName.length()).toString());
                  parts = pieces;
               }

               String[] segments = (String[])parts.toArray(new String[0]);
               if(segments.length == 2) {
                  tokens.add(segments[1]);
               }
            }
         } catch (Resources.NotFoundException ignored) {
         }

         ArrayList filtered = new ArrayList();
         for(String token : (ArrayList<String>)tokens) {
            // Keeps tokens of 1 to 100 characters; empty and longer ones are dropped.
            if(token.length() > 0 && token.length() <= 100) {
               filtered.add(token.toLowerCase());
            }
         }

         return filtered;
      } catch (Throwable e) {
         AnalyticsReporter.report(MiscHelper2.class, e);
         return null;
      }
   }

   /**
    * Returns true as soon as any token contains any candidate, checked through containsText with
    * its flag set to false. It returns false when the class is disabled, when either list is
    * empty, or after an error in the outer loop.
    */
   public static final boolean anyTokenMatches(ArrayList tokens, ArrayList candidates) {
      if(!AnalyticsReporter.disabled.contains(MiscHelper2.class)) {
         try {
            for(String token : (ArrayList<String>)tokens) {
               MiscHelper2 helper = MiscHelper2.primary;
               // While the primary instance is disabled, every token is skipped. An error inside
               // the candidate loop is reported against that instance, and the scan moves on to
               // the next token.
               if(AnalyticsReporter.disabled.contains(helper)) {
                  continue;
               }

               try {
                  for(String candidate : (ArrayList<String>)candidates) {
                     if(StringSupport.containsText(token, candidate, false)) {
                        return true;
                     }
                  }
               } catch (Throwable e) {
                  AnalyticsReporter.report(helper, e);
               }
            }
         } catch (Throwable e) {
            AnalyticsReporter.report(MiscHelper2.class, e);
            return false;
         }
      }

      return false;
   }

   /**
    * Bit 2 of flags forces the start to 0 and bit 4 forces the end to positive infinity; for
    * example flags 6 gives the range 0 to infinity whatever min and max are.
    */
   public static PackedRange packFloatRange(List items, float min, float max, int flags) {
      float start = (flags & 2) != 0 ? 0.0F : min;
      float end = (flags & 4) != 0 ? Float.POSITIVE_INFINITY : max;
      // The upper 32 bits hold the raw bits of 0.0f, which are zero. The lower 32 bits hold the
      // bound's bits, masked so the sign extension of a negative float cannot overwrite the upper
      // half; for example 1.0f packs to 0x3F800000.
      long lower = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(start) & 4294967295L;
      long upper = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(end) & 4294967295L;
      return new PackedRange(items, lower, upper);
   }

   /**
    * Kind 14 returns a fresh ArrayList. Every other kind builds a one-thread scheduled executor
    * whose thread names follow the "grpc-timer-%d" pattern.
    */
   @Override
   public Object create() {
      switch(this.kind) {
      case 14:
         return new ArrayList();
      default:
         ScheduledExecutorService service = Executors.newScheduledThreadPool(1, ThreadNameFactory.named("grpc-timer-%d"));

         try {
            // The method is looked up by reflection; if it is missing the step is skipped. Runtime
            // exceptions are rethrown, and other checked exceptions go to ErrorLogger.propagate,
            // after which null is returned.
            service.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(service, Boolean.TRUE);
         } catch (NoSuchMethodException ignored) {
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            ErrorLogger.propagate(e);
            return null;
         }

         // The wrapper exposes only ScheduledExecutorService methods, so callers cannot
         // reconfigure the pool.
         return Executors.unconfigurableScheduledExecutorService(service);
      }
   }

   /**
    * Casts to the billing type, so any other argument fails with ClassCastException.
    */
   @Override
   public Object apply(Object value) {
      return ((zzkh)value).zzQ();
   }

   /**
    * Counterpart of create for the executor it builds: shutdown stops it from accepting new tasks.
    */
   @Override
   public void release(Object instance) {
      ((ScheduledExecutorService)instance).shutdown();
   }

   @Override
   public boolean equivalent(Object first, Object second) {
      return EqualityUtil.equal(first, second);
   }

   /**
    * Registers each encoder singleton for both a model class and its matching Value class, ten
    * pairs in all, so either type of a pair is encoded by the same encoder.
    */
   @Override
   public void configure(EncoderConfig config) {
      Class type = LogBatch.class;
      LogBatchEncoder batchEncoder = LogBatchEncoder.INSTANCE;
      config.registerEncoder(type, batchEncoder);
      config.registerEncoder(LogBatchValue.class, batchEncoder);
      type = LogRequestModel.class;
      LogRequestModelEncoder requestEncoder = LogRequestModelEncoder.INSTANCE;
      config.registerEncoder(type, requestEncoder);
      config.registerEncoder(LogRequestValue.class, requestEncoder);
      type = ClientDetails.class;
      ClientDetailsEncoder clientEncoder = ClientDetailsEncoder.INSTANCE;
      config.registerEncoder(type, clientEncoder);
      config.registerEncoder(ClientDetailsValue.class, clientEncoder);
      type = AndroidClientDetails.class;
      AndroidClientDetailsEncoder androidClientEncoder = AndroidClientDetailsEncoder.INSTANCE;
      config.registerEncoder(type, androidClientEncoder);
      config.registerEncoder(AndroidClientDetailsValue.class, androidClientEncoder);
      type = LogEntry.class;
      LogEntryEncoder entryEncoder = LogEntryEncoder.INSTANCE;
      config.registerEncoder(type, entryEncoder);
      config.registerEncoder(LogEntryValue.class, entryEncoder);
      type = ComplianceDetails.class;
      ComplianceDetailsEncoder complianceEncoder = ComplianceDetailsEncoder.INSTANCE;
      config.registerEncoder(type, complianceEncoder);
      config.registerEncoder(ComplianceDetailsValue.class, complianceEncoder);
      type = PrivacyContext.class;
      PrivacyContextEncoder privacyEncoder = PrivacyContextEncoder.INSTANCE;
      config.registerEncoder(type, privacyEncoder);
      config.registerEncoder(PrivacyContextValue.class, privacyEncoder);
      type = PrivacyRequestContext.class;
      PrivacyRequestContextEncoder privacyRequestEncoder = PrivacyRequestContextEncoder.INSTANCE;
      config.registerEncoder(type, privacyRequestEncoder);
      config.registerEncoder(PrivacyRequestContextValue.class, privacyRequestEncoder);
      type = NetworkDetails.class;
      NetworkDetailsEncoder networkEncoder = NetworkDetailsEncoder.INSTANCE;
      config.registerEncoder(type, networkEncoder);
      config.registerEncoder(NetworkDetailsValue.class, networkEncoder);
      type = ExperimentIdList.class;
      ExperimentIdListEncoder experimentEncoder = ExperimentIdListEncoder.INSTANCE;
      config.registerEncoder(type, experimentEncoder);
      config.registerEncoder(ExperimentIdListValue.class, experimentEncoder);
   }

   /**
    * The cast rejects anything but an ItemSpec with ClassCastException, and a null item fails on
    * getClass; every other item is supported.
    */
   @Override
   public boolean isSupported(Object item) {
      ((ItemSpec)item).getClass();
      return true;
   }

   /**
    * Returns the shared registry. When it is not yet set, it is created lazily under this
    * instance's lock, but only once SdkState.initialized is true; before that the method returns
    * null.
    */
   public SharedRegistry getInstance() {
      boolean disabled = AnalyticsReporter.disabled.contains(SharedRegistry.class);
      SharedRegistry created = null;
      SharedRegistry current;
      if(!disabled) {
         try {
            current = SharedRegistry.instance;
         } catch (Throwable e) {
            AnalyticsReporter.report(SharedRegistry.class, e);
            current = null;
         }
      } else {
         current = null;
      }

      if(current == null) {
         synchronized(this) {
            // The field is read again inside the lock so that two racing callers do not both
            // create a registry.
            if(SdkState.initialized.get()) {
               if(!AnalyticsReporter.disabled.contains(SharedRegistry.class)) {
                  try {
                     created = SharedRegistry.instance;
                  } catch (Throwable e) {
                     AnalyticsReporter.report(SharedRegistry.class, e);
                  }
               }

               if(created == null) {
                  created = new SharedRegistry(0);
                  // When the class is disabled, the new registry is returned but not stored, so
                  // each later call creates another one.
                  if(!AnalyticsReporter.disabled.contains(SharedRegistry.class)) {
                     try {
                        SharedRegistry.instance = created;
                     } catch (Throwable e) {
                        AnalyticsReporter.report(SharedRegistry.class, e);
                     }
                  }
               }

               return created;
            }
         }

         return null;
      }

      return current;
   }

   /**
    * Same ItemSpec check as isSupported; every item gets the fixed weight 5.
    */
   @Override
   public int weightOf(Object item) {
      ((ItemSpec)item).getClass();
      return 5;
   }

   /**
    * The separator is this object's hash code followed by ", ", and the other arguments pass
    * straight to joinToString.
    */
   public String joinHashes(Object... values) {
      return ArrayUtils2.joinToString(values, null, this.hashCode() + ", ", null, null, 61);
   }

   @Override
   public String errorMessage() {
      return "expected an Int value";
   }

   /**
    * Recursively gathers lowercased text from text views below the view. Edit texts contribute
    * nothing, and a text view whose text is empty or has 100 or more characters yields an empty
    * list.
    */
   public ArrayList collectTextFromView(View view) {
      if(AnalyticsReporter.disabled.contains(this)) {
         return null;
      }

      try {
         ArrayList texts = new ArrayList();
         // EditText is a TextView subclass, so it has to be checked first, or its content would be
         // collected by the TextView branch.
         if(view instanceof EditText) {
            return texts;
         }

         if(view instanceof TextView) {
            String text = ((TextView)view).getText().toString();
            if(text.length() > 0 && text.length() < 100) {
               texts.add(text.toLowerCase());
               return texts;
            }
         } else {
            // Views that are not text views recurse into their children. A null from a child,
            // because this instance is disabled or an error occurred, makes addAll throw, and the
            // whole call reports and returns null.
            for(View child : (ArrayList<View>)ViewHierarchy.childViews(view)) {
               texts.addAll(this.collectTextFromView(child));
            }
         }

         return texts;
      } catch (Throwable e) {
         AnalyticsReporter.report(this, e);
         return null;
      }
   }

   /**
    * Despite the interface name, this returns a SHA-512 message digest: from the given provider
    * when one is passed, otherwise from the default provider lookup.
    */
   @Override
   public Object createCipher(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
      return provider == null ? MessageDigest.getInstance("SHA-512") : MessageDigest.getInstance("SHA-512", provider);
   }

   @Override
   public String toString() {
      String text;
      switch(this.kind) {
      case 6:
         text = "StructuralEqualityPolicy";
         break;
      default:
         text = super.toString();
      }

      return text;
   }

   /**
    * Adds an "AfterState" phase directly after the state-init stage, then intercepts that phase
    * with the handler wrapped as a three-argument callback.
    */
   @Override
   public void install(PipelineClient client, SuspendHandler handler) {
      Function3 callback = (Function3)handler;
      PhaseToken phase = new PhaseToken("AfterState", 5);
      BaseEnum pipeline = client.pipeline;
      pipeline.insertAfter(StageKind.stateInit, phase);
      pipeline.intercept(phase, new ListenerCallback(callback, null, 4));
   }

   /**
    * Serves the ValueSupplier interface that FlagCache.resolve calls. Kinds 25, 26 and 27 each
    * return a different measurement value, and every other kind, 29 included, takes the default
    * branch.
    */
   @Override
   public Object get() {
      switch(this.kind) {
      case 25: {
         List flags = ConstantsHolder.registered;
         return zzahe.zza();
      }
      case 26: {
         List flags = ConstantsHolder.registered;
         return zzags.zzL();
      }
      case 27: {
         List flags = ConstantsHolder.registered;
         return zzags.zzA();
      }
      default: {
         List flags = ConstantsHolder.registered;
         return zzags.zzaa();
      }
      }
   }
}

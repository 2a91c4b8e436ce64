/*
 * Holds the state for uploading analytics events from a batch file: two channels for sends and
 * flushes, a flushing flag, a retry manager built from the HTTP retry settings, and a retry state
 * restored from device storage. handleUploadException decides from an upload failure whether to
 * drop the batch. It uses either legacy status-code rules or the configured rate-limit and backoff
 * behavior. serializeEvent turns an event into a JSON string. It leaves out a blank userId, and
 * traits equal to JsonDefaults.json, the same value FLUSH_EVENT is built with.
 */
package unnamed;

import com.segment.analytics.kotlin.core.ScreenEvent;
import com.segment.analytics.kotlin.core.retry.BackoffConfig;
import com.segment.analytics.kotlin.core.retry.RateLimitConfig;
import com.segment.analytics.kotlin.core.retry.RetryBehavior;
import com.segment.analytics.kotlin.core.retry.RetryConfig;
import com.segment.analytics.kotlin.core.retry.RetryState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class EventUploader {

    public final AnalyticsClient analytics;
    public final TypeSwitcher taskQueue;
    public final PendingResponse batchFile;
    public final List events;
    public String fileUrl;
    public final Channel sendChannel;
    public final Channel flushChannel;
    public boolean flushing;
    public Holder retryManager;
    public RetryState retryState;
    public static final EventUploaderCompanion Companion = new EventUploaderCompanion();
    /**
     * Shared marker event whose name, second argument and e field are all "#!flush".
     */
    public static final ScreenEvent FLUSH_EVENT;

    static {
        ScreenEvent event = new ScreenEvent("#!flush", "#!flush", JsonDefaults.json);
        event.e = "#!flush";
        FLUSH_EVENT = event;
    }

    public EventUploader(AnalyticsClient analytics, String file, List events, String fileUrl, HttpConfig httpConfig) {
        TypeSwitcher taskQueue = new TypeSwitcher(22);

        // A null events list throws NullPointerException before any field is assigned.
        events.getClass();

        this.analytics = analytics;
        this.events = events;
        this.fileUrl = fileUrl;
        this.taskQueue = taskQueue;
        PendingResponse pf = new PendingResponse(file, analytics.config.clientSetting);
        this.batchFile = pf;
        this.flushing = false;
        // Both channels are created with the same arguments, including a capacity of
        // Integer.MAX_VALUE.
        this.sendChannel = Await.createChannel(Integer.MAX_VALUE, 6, null);
        this.flushChannel = Await.createChannel(Integer.MAX_VALUE, 6, null);

        RetryConfig config;
        // Without an HTTP config, default rate-limit and backoff configs are used.
        if (httpConfig != null) {
            config = new RetryConfig(httpConfig.rateLimitConfig, httpConfig.backoffConfig);
        } else {
            RateLimitConfig rateLimitConfig = new RateLimitConfig();
            BackoffConfig backoffConfig = new BackoffConfig();
            config = new RetryConfig(rateLimitConfig, backoffConfig);
        }
        this.retryManager = new Holder(config, taskQueue);

        DeviceStorage storage = analytics.storage();
        Dispatchers2 dispatchers = RetryRunner.json;
        storage.getClass();

        RetryState state;
        // A missing or empty stored value, a SerializationError or any other Exception during read
        // or decode all fall back to a fresh RetryState, so bad stored data does not abort
        // construction.
        try {
            String content = storage.read(StorageKey.RetryState);
            if (content != null && content.length() != 0) {
                Json json = RetryRunner.json;
                json.getClass();
                state = (RetryState) json.decodeFromString(content, (KSerializer) RetryState.Companion.serializer());
            } else {
                state = new RetryState();
            }
        } catch (SerializationError unused) {
            state = new RetryState();
        } catch (Exception unused) {
            state = new RetryState();
        }

        this.retryState = state;
    }

    // Returns true when the batch should be dropped.
    public final boolean handleUploadException(Exception exception, String fileUrl) {
        boolean dropBatch;
        // HTTP failures go through the retry rules below. Any other exception is only logged with
        // the file URL, and false keeps the batch.
        if (exception instanceof HttpException) {
            String exceptionString = "Segment.io exception while uploading, " + exception.getMessage();
            AnalyticsClient analytics = this.analytics;
            MiscUtils.logDebug(analytics, exceptionString);

            Holder holder = this.retryManager;
            int statusCode = ((HttpException) exception).statusCode;
            RetryConfig config = (RetryConfig) holder.config;
            RateLimitConfig rateLimit = config.a;

            // Legacy mode drops only 4xx codes other than 429. For example, 400 and 404 drop the
            // batch, while 429 and 500 keep it.
            if (holder.isLegacyMode()) {
                dropBatch = statusCode >= 400 && statusCode < 500 && statusCode != 429;
            } else if (statusCode >= 200 && statusCode < 300) {
                dropBatch = true;
            } else if (statusCode == 429) {
                boolean shouldRetry = rateLimit.a;
                dropBatch = !shouldRetry;
            } else {
                // Other statuses use the per-status behavior. RETRY keeps the batch if rateLimit.a
                // or the backoff's a is true, DROP drops it, and any other behavior keeps it.
                RetryBehavior behavior = holder.behaviorFor(statusCode);
                boolean shouldRetry;
                if (behavior == RetryBehavior.RETRY) {
                    BackoffConfig backoff = config.b;
                    shouldRetry = rateLimit.a || backoff.a;
                    dropBatch = !shouldRetry;
                } else if (behavior == RetryBehavior.DROP) {
                    dropBatch = true;
                } else {
                    dropBatch = false;
                }
            }

            // A drop is logged as an error and also reported as an exception that carries the
            // status code. Returning true then tells the caller to remove the batch.
            if (dropBatch) {
                String message = "Payloads were rejected by server. Marked for removal.";

                AngleUtils.log(AnalyticsClient.Companion, message, LogLevel.ERROR);
                MapUtils.logException(analytics, new Exception(DescriptorUtil.appendNumber(statusCode, "Batch dropped due to non-retryable HTTP ")));
                return true;
            }

            String errorMsg = "Error while uploading payloads";

            // Returning false here keeps the batch on disk for a later attempt.
            AngleUtils.log(AnalyticsClient.Companion, errorMsg, LogLevel.ERROR);
            return false;
        } else {
            String msg = "\n                    | Error uploading events from batch file\n                    | fileUrl=\"" + fileUrl + "\"\n                    | msg=" + exception.getMessage() + "\n                ";
            String trimmed = TextFormatting.trimMargin(msg);

            AngleUtils.log(AnalyticsClient.Companion, trimmed, LogLevel.ERROR);
            return false;
        }
    }

    /**
     * Encodes the event to a JSON object and copies its entries into an insertion-ordered map,
     * skipping the excluded userId and traits. It then encodes that map to a string with
     * Json.DEFAULT, so the output keeps the original key order.
     */
    public static String serializeEvent(com.segment.analytics.kotlin.core.a event) {
        Json json = ContextMerger.json;
        json.getClass();
        KSerializer serializer = (KSerializer) com.segment.analytics.kotlin.core.a.Companion.serializer();
        JsonElement jsonElement = json.encodeToJsonElement(serializer, event);
        JsonObject jsonObject = JsonBuilder.asJsonObject(jsonElement);

        LinkedHashMap vals = new LinkedHashMap();

        Set<Map.Entry> entries = (Set<Map.Entry>) jsonObject.a.entrySet();
        for (Map.Entry entry : entries) {
            Object key = entry.getKey();
            Object value = entry.getValue();

            String keyStr = (String) key;
            JsonElement valueElement = (JsonElement) value;

            // A userId is dropped only when its primitive string content is blank, for example ""
            // or "  ".
            if (ObjectsUtil.areEqual(keyStr, "userId")) {
                JsonElement userId = (JsonElement) valueElement;
                String content = JsonBuilder.asJsonPrimitive(userId).a();
                if (StringsKt.isBlank(content)) {
                    continue;
                }
            }
            if (ObjectsUtil.areEqual(keyStr, "traits")) {
                JsonElement traits = (JsonElement) valueElement;
                if (ObjectsUtil.areEqual(traits, JsonDefaults.json)) {
                    continue;
                }
            }
            vals.put(entry.getKey(), entry.getValue());
        }

        Json serializerWrapJson = Json.DEFAULT;
        serializerWrapJson.getClass();
        EnumSerializerWrapper wrapperEnum = new EnumSerializerWrapper(SyncFailureSerializer.INSTANCE, ElementSerializer.INSTANCE, 1);
        return serializerWrapJson.encodeToString(wrapperEnum, vals);
    }}

/*
 * A coroutine body whose work is picked by caseIndex, using a receiver and three captured values.
 * Case 0 reads a JSON object from S3 and parses its version into a DeviceState. Case 1 launches
 * two coroutines against a repository. Case 2 merges optional telemetry and geofencing values over
 * the selected consent into a target. Any other index loads typefaces from assets into each font
 * entry. create copies the captures into a fresh instance bound to the new continuation, and
 * invoke runs that copy.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3ObjectInputStream;

import java.util.Collection;

import kotlinx.serialization.KSerializer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResourceLoadingLambda extends SuspendLambdaBase implements Function2 {
    public final int caseIndex;
    /**
     * Not final because case 1 assigns it after construction: create stores the incoming value
     * here as the launch scope.
     */
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResourceLoadingLambda(Object receiver, Object first, Object second, Object third, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Case 1 constructor; receiver stays null until create supplies it.
     */
    public ResourceLoadingLambda(Repository repository, PlaybackSink sink, ChannelState channelState, Continuation completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.first = repository;
        this.second = sink;
        this.third = channelState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Cases 0 and 2 and the default copy the captured receiver and ignore value; only case 1
        // takes value as its receiver. Any index other than 0, 1 and 2 becomes 3 in the copy.
        switch (caseIndex) {
            case 0:
                return new ResourceLoadingLambda(this.receiver, this.first, this.second, this.third, completion, 0);
            case 1: {
                ResourceLoadingLambda lambda = new ResourceLoadingLambda((Repository) this.first, (PlaybackSink) this.second, (ChannelState) this.third, completion);
                lambda.receiver = value;
                return lambda;
            }
            case 2:
                return new ResourceLoadingLambda(this.receiver, this.first, this.second, this.third, completion, 2);
            default:
                return new ResourceLoadingLambda(this.receiver, this.first, this.second, this.third, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (caseIndex) {
            case 0: {
                // Case 0 returns the parsed DeviceState produced by invokeSuspend. The other cases
                // discard that result and return Unit.
                return ((ResourceLoadingLambda) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ((ResourceLoadingLambda) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        ((ResourceLoadingLambda) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                // Fetches the latest published version for this request from storage.
                CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(result);
                SettingsRequest request = (SettingsRequest) this.receiver;
                HardwareVersion hardwareVersion = (HardwareVersion) this.first;
                DeviceState deviceState = (DeviceState) this.second;
                request.getClass();
                hardwareVersion.getClass();
                deviceState.getClass();
                // The object key is the firmware path for the request, device state and hardware
                // version, followed by latest.json.
                String key = FirmwarePaths.firmwarePath(request, deviceState, hardwareVersion).concat("latest.json");
                AmazonS3Client client = ((S3Holder) this.third).client;
                client.getClass();
                S3ObjectInputStream content = client.getObject(new GetObjectRequest("updates.example", key)).getObjectContent();
                ListItemMeasure measure = JsonHolder.measure;
                content.getClass();
                measure.getClass();
                KSerializer serializer = (KSerializer) ConfigPayload.Companion.serializer();
                serializer.getClass();
                ViewTarget viewTarget = new ViewTarget(content);
                Object decoded;
                // releaseBuffer runs in finally, so the reader buffer is released even when
                // decoding throws.
                try {
                    decoded = JsonStreams.decode(measure, serializer, viewTarget);
                } finally {
                    viewTarget.releaseBuffer();
                }
                ConfigPayload payload = (ConfigPayload) decoded;
                DeviceStateCompanion companion = DeviceState.Companion;
                String version = payload.version;
                companion.getClass();
                // Only the payload's version string is used; parse turns it into the DeviceState
                // returned as the coroutine result.
                DeviceState latest = DeviceStateCompanion.parse(version);
                latest.getClass();
                return latest;
            }
            case 2: {
                CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(result);
                // Case 2: if no consent is selected, the target is left unchanged.
                UserConsentState consent = (UserConsentState) ((SnapshotValueImpl) ((MapViewState2) this.receiver).selectedAnnotation).getValue();
                if (consent != null) {
                    ValueReadable telemetrySource = (ValueSettable) this.first;
                    ValueReadable geofencingSource = (ValueSettable) this.second;
                    ValueSettable target = (ValueSettable) this.third;
                    boolean telemetryEnabled = consent.telemetryEnabled;
                    boolean geofencingConsent = consent.geofencingConsent;
                    Boolean telemetryValue = (Boolean) telemetrySource.getValue();
                    // A non-null source value wins over the consent's own flag. For example, a
                    // null telemetry source with consent telemetry true yields true, while a
                    // source of false yields false.
                    boolean telemetry = telemetryValue != null ? telemetryValue.booleanValue() : telemetryEnabled;
                    Boolean geofencingValue = (Boolean) geofencingSource.getValue();
                    boolean geofencing = geofencingValue != null ? geofencingValue.booleanValue() : geofencingConsent;
                    target.setValue(new UserConsentState(telemetry, geofencing));
                }

                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(result);
                ComponentProvider4 scope = (ComponentProvider4) this.receiver;
                LaunchMode launchMode = LaunchMode.UNDISPATCHED;
                Repository repository = (Repository) this.first;
                // Both jobs are launched into the same scope in UNDISPATCHED mode. The first
                // receives the repository and sink; the second receives the repository and channel
                // state.
                Coroutines.launch(scope, null, launchMode, new RepositorySyncLambda(repository, (PlaybackSink) this.second, null, 0), 1);
                Coroutines.launch(scope, null, launchMode, new SuspendBlock(18, null, repository, (ChannelState) this.third), 1);
                return Unit.INSTANCE;
            }
        }
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);

        // Default case: for each font the asset path is second + fileName + third, loaded through
        // the context's assets.
        for (FontEntry font : (Collection<FontEntry>) ((Descriptor) this.receiver).fonts.values()) {
            Context context = (Context) this.first;
            font.getClass();
            String fileName = font.fileName;
            String assetPath = (String) this.second;
            String folder = (String) this.third;
            String styleName = font.styleName;
            String path = assetPath + fileName + folder;

            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception exception) {
                LottieLog.log.getClass();
                LogPriority priority = LogPriorities.DEFAULT;
                continue;
            }

            try {
                typeface.getClass();
                styleName.getClass();
                boolean italic = TextMatch.contains(styleName, "Italic", false);
                boolean bold = TextMatch.contains(styleName, "Bold", false);

                // Typeface.BOLD = 1, ITALIC = 2, BOLD_ITALIC = 3
                int style;
                // Style name substrings pick the style. For example, "Bold Italic" yields 3,
                // "Italic" yields 2 and "Regular" yields 0.
                if (italic && bold) {
                    style = 3;
                } else if (italic) {
                    style = 2;
                } else if (bold) {
                    style = 1;
                } else {
                    style = 0;
                }

                // A new typeface is derived only when the loaded one's style differs, so a file
                // already in the wanted style is used as is.
                if (typeface.getStyle() != style) {
                    typeface = Typeface.create(typeface, style);
                }

                font.typeface = typeface;
            } catch (Exception exception) {
                LottieLog.log.getClass();
                LogPriority priority = LogPriorities.DEFAULT;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Works out the upload state of report attachments and starts their uploads, on top of the
 * context, state handler and scope it gets from BaseCardHelper. State comes from the attachment's
 * reportReason: an attachment id means complete, a processing id or FINISHED_UPLOADING status
 * means processing, and STARTED_UPLOADING means uploading. Uploads are started either by posting a
 * task to the state handler's queue or by launching an UploadJob in the helper's scope. File
 * transfer goes through the FileUtilityTool.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class UploadStatusChecker extends BaseCardHelper {
    public final ReportStateTracker reportStateTracker;
    public final FileUtilityTool fileUtilityTool;
    public final MultiplePdfHelper multiplePdfHelper;

    public UploadStatusChecker(
            Context context,
            ReportStateTracker reportStateTracker,
            ReportStateHandler reportStateHandler,
            ReportUploadInteractor reportUploadInteractor,
            FileUtilityTool fileUtilityTool,
            MultiplePdfHelper multiplePdfHelper) {
        super(context, reportStateHandler, reportUploadInteractor, DispatcherProvider.DEFAULT);
        this.reportStateTracker = reportStateTracker;
        this.fileUtilityTool = fileUtilityTool;
        this.multiplePdfHelper = multiplePdfHelper;
    }

    @Override
    public final boolean canUpload(String s) {
        ReportSession session = (ReportSession) ((DefaultReportStateTracker) reportStateTracker).state.current;
        if ((session != null ? session.activeReport() : null) != null) {
            Boolean started = (Boolean) ((Map) ((ObservableValue) this.uploadFlags).getValue()).get(s);
            if (started != null ? !started.booleanValue() : true) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void startUpload(String s) {
        // The handler must be a QueuedStateHandler; the task is posted to its queue, not run here.
        QueuedStateHandler handler = (QueuedStateHandler) (ReportStateHandler) this.stateHandler;
        handler.queue.post(new PendingUploadTask(s, 7, handler));
    }

    @Override
    public final Exception uploadFailedError() {
        Object[] args = new Object[1];
        Context context = this.context;
        args[0] = context.getString(2132018373);
        String msg = context.getString(2132017505, args);
        return new Exception(msg);
    }

    @Override
    public final SwipeableCardAction statusOf(FNetAttachment field, boolean d1) {
        ReportUpload reportReason = field.reportReason;
        FNetListingAction status = null;
        if ((reportReason != null ? reportReason.attachmentId : null) != null) {
            return SwipeableCardAction.Complete;
        }
        if ((reportReason != null ? reportReason.processingId : null) != null) {
            return SwipeableCardAction.Processing;
        }
        UploadState state;
        FNetListingAction current;
        if (reportReason != null && (state = reportReason.status) != null) {
            current = state.status;
        } else {
            current = null;
        }
        if (current == FNetListingAction.STARTED_UPLOADING) {
            return SwipeableCardAction.Uploading;
        }
        if (reportReason != null) {
            UploadState latest = reportReason.status;
            if (latest != null) {
                status = latest.status;
            }
        }
        if (status == FNetListingAction.FINISHED_UPLOADING) {
            return SwipeableCardAction.Processing;
        }
        if (d1) {
            return SwipeableCardAction.Uploading;
        }
        return SwipeableCardAction.NotStarted;
    }

    @Override
    public final Exception errorFor(FNetAttachment field) {
        ReportUpload reportReason = field.reportReason;
        UploadState state;
        FNetListingAction status;
        if (reportReason != null && (state = reportReason.status) != null) {
            status = state.status;
        } else {
            status = null;
        }
        if (status == null) {
            return null;
        }
        switch (status) {
            case UPLOAD_FAILED:
                return uploadFailedError();
            case UPLOAD_FAILED_DUPLICATE: {
                Object[] args = new Object[1];
                Context context = this.context;
                args[0] = context.getString(2132018373);
                String msg = context.getString(2132017504, args);
                return new Exception(msg);
            }
            default:
                return null;
        }
    }

    @Override
    public final void launchUpload(String s) {
        ScopeLaunchers.launch((WorkScope) scope, null, new UploadJob(this, s, null));
    }

    @Override
    public final Object uploadFile(String s, UploadCallback callback) {
        return ((FileUploader) fileUtilityTool).upload(s, callback);
    }

    @Override
    public final boolean hasStarted(FNetAttachment field) {
        ReportUpload reportReason = field.reportReason;
        FNetListingAction status = null;
        if ((reportReason != null ? reportReason.attachmentId : null) == null && (reportReason != null ? reportReason.processingId : null) == null) {
            if (reportReason != null) {
                UploadState state = reportReason.status;
                if (state != null) {
                    status = state.status;
                }
            }
            if (status == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isPending(FNetAttachment field) {
        ReportUpload reportReason = field.reportReason;
        return (reportReason != null ? reportReason.attachmentId : null) == null && (reportReason != null ? reportReason.processingId : null) == null;
    }
}

/*
 * Collects stored ANR report files, keeps the valid ones, sorts them and uploads at most five in
 * one batch under the "anr_reports" key. The pass is skipped when this class is already flagged as
 * crashing or data processing is restricted. Any throwable is handed to AnalyticsReporter instead
 * of escaping.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReporter {
    public static final AtomicBoolean uploadInProgress = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        boolean crashing = AnalyticsReporter.crashingObjects.contains(AnrReporter.class);
        try {
            if (crashing || Coroutines.isDataProcessingRestricted()) {
                return;
            }
            // A missing reports directory, or a listing that returns null, becomes an empty array,
            // so the later steps still run and send an empty batch.
            File reportsDir = ReportFiles.getReportsDir();
            File[] files;
            if (reportsDir == null) {
                files = new File[0];
            } else {
                files = reportsDir.listFiles(new ReportFileFilter(9));
                if (files == null) {
                    files = new File[0];
                }
            }
            ArrayList loadedReports = new ArrayList<>(files.length);
            for (File report : files) {
                loadedReports.add(ReportLoader.load(report));
            }
            ArrayList validReports = new ArrayList<>();
            for (Object report : loadedReports) {
                if (((InstrumentReport) report).isValid()) {
                    validReports.add(report);
                }
            }
            // Only reports whose isValid is true are sorted. The callback below gets this whole
            // sorted list, not just the slice that is uploaded.
            List reports = ListUtils.sortedWith(new ReportComparator(0), validReports);

            // Configuring max ANR reports to upload at once
            final int maxReportsCount = 5;
            JSONArray reportsArray = new JSONArray();

            // The range bound is min(reports.size(), 5), so 8 valid reports give a bound of 5 and
            // 3 reports give 3.
            Iterator iterator = ContentRenderer.until(0, Math.min(reports.size(), maxReportsCount)).iterator();
            while (((IntRangeIterator) iterator).hasNext) {
                reportsArray.put(reports.get(((IntRangeIterator) iterator).nextInt()));
            }

            ReportFiles.sendReports("anr_reports", reportsArray, new ReportsSentCallback(reports, 0));
        } catch (Throwable t) {
            AnalyticsReporter.handleThrowable(AnrReporter.class, t);
        }
    }
}

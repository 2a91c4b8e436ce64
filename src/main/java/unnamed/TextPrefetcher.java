/*
 * Compose helper that starts a background text-prefetch task, but only when an executor is
 * provided through LocalExecutor and the text length is eligible. Eligibility needs API level 28
 * or higher, a length from 8 to 999, and at least four processors. The processor check is cached
 * in a static field after its first evaluation.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.runtime.Composer;

public abstract class TextPrefetcher {
    /**
     * Composition local for the executor that runs prefetch tasks; a null executor turns
     * prefetching off.
     */
    public static final ConfigHolder LocalExecutor;
    public static Boolean hasMultipleCores;

    public static final void prefetchText(Input input, TextStyle style, FontRepository fontRepository, List split, boolean z, Composer composer) {
        Composer commitText = (Composer) composer;
        Executor executor = (Executor) commitText.consume(LocalExecutor);
        // Both conditions must hold; otherwise the other group is taken and nothing is submitted.
        if (executor != null) {
            if (isTextLengthEligible(input.text.length())) {
                commitText.e0((int) 315439796);
                TextDirection layoutDirection = (TextDirection) commitText.consume(UiLocals.LocalTextDirection);
                FlowScope localDensity = (FlowScope) commitText.consume(UiLocals.LocalFlowScope);
                try {
                    // The task captures the style, text direction, input, flow scope and font
                    // repository read here, so it does not touch composition state later.
                    executor.execute(new TextPrefetchTask(style, layoutDirection, split, input, localDensity, fontRepository, z));
                } catch (RejectedExecutionException e) {
                    // a rejected task only means the prefetch is skipped
                }
                commitText.s(false);
                return;
            }
        }
        commitText.e0((int) 317137883);
        commitText.s(false);
    }

    /**
     * For example, length 7 gives false, and length 500 on an API 28 device with 8 processors
     * gives true.
     */
    public static final boolean isTextLengthEligible(int length) {
        if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
            Boolean it = hasMultipleCores;
            // The processor count is read on the first eligible call and kept for all later calls.
            if (it == null) {
                int processors = Runtime.getRuntime().availableProcessors();
                it = Boolean.valueOf(processors >= 4);
                hasMultipleCores = it;
            }
            return it;
        }
        return false;
    }

    static {
        LocalExecutor = new ConfigHolder(1, new DefaultValueLambda(5));
    }
}

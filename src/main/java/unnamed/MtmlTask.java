/*
 * Lists two tasks, each giving a lowercase key and an uppercase use-case string; the prediction
 * task is shortened to pred or PRED in both.
 */
package unnamed;

/**
 * The MTML Tasks that we support.
 */
public enum MtmlTask {
    MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION;

    public final String toKey() {
        switch (this) {
            case MTML_INTEGRITY_DETECT: return "integrity_detect";
            case MTML_APP_EVENT_PREDICTION: return "app_event_pred";
        }
        // Reached only if a constant has no case above.
        WhenBranches.noneMatched();
        return null;
    }

    public final String toUseCase() {
        switch (this) {
            case MTML_INTEGRITY_DETECT: return "MTML_INTEGRITY_DETECT";
            case MTML_APP_EVENT_PREDICTION: return "MTML_APP_EVENT_PRED";
        }
        WhenBranches.noneMatched();
        return null;
    }
}

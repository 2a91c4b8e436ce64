package unnamed;

/**
 * Exactly one of these callbacks is expected per request.
 */
public interface ResultCallback3 {
    /**
     * Called upon success.
     *
     * @param data the data returned
     */
    void onSuccess(Object data);

    /**
     * Called when the request has been canceled.
     */
    void onCancel();

    /**
     * Called on failure.
     *
     * @param throwable the error
     */
    void onError(ErrorReportingException throwable);
}

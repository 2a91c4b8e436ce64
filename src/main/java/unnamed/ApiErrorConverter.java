/*
 * Maps an HTTP status code and the decoded ErrorResponse body to an ApiError case. convert is the
 * only mapping path and is reached through the shared INSTANCE. The decoding-error handler is held
 * in a static slot that is read and written through instance accessors.
 */
package unnamed;

public final class ApiErrorConverter {
  public final ApiError convert(ErrorResponse error, int statusCode) {
    switch (statusCode) {
      case 400:
        // For 400, the field errors are scanned for the first one whose resource equals
        // "RefreshToken". A null list or no match yields BadRequest carrying the whole response.
        ErrorResponse.FieldError it = null;
        Iterable<ErrorResponse.FieldError> errors = error.getErrors();
        if (errors != null) {
          for (ErrorResponse.FieldError e : errors) {
            if (EqualityUtil.areEqual(e.getResource(), "RefreshToken")) {
              it = e;
              break;
            }
          }
        }
        if (it != null) {
          return ApiError.InvalidRefreshToken.INSTANCE;
        } else {
          return new ApiError.BadRequest(error);
        }
      case 401:
        return ApiError.Unauthorized.INSTANCE;
      case 403:
        return new ApiError.Forbidden(error);
      case 404:
        return new ApiError.NotFound(error);
    }
    return new ApiError.Generic(error);
  }

  private static DecodingErrorHandler onDecodingError;

  private ApiErrorConverter() {}

  public final DecodingErrorHandler getOnDecodingError() {
    return onDecodingError;
  }

  public final void setOnDecodingError(DecodingErrorHandler onDecodingError) {
    ApiErrorConverter.onDecodingError = onDecodingError;
  }

  public static final ApiErrorConverter INSTANCE = new ApiErrorConverter();
}

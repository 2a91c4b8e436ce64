/*
 * Holds shared header instances for gRPC over HTTP/2: two schemes, two methods, the gRPC content
 * type and te: trailers. Callers reuse these constants rather than building a header for each
 * request.
 */
package unnamed;

public abstract class Http2Headers {

    public static final Http2Header httpsScheme = new Http2Header(Http2Header.SCHEME_NAME, "https");
    public static final Http2Header httpScheme = new Http2Header(Http2Header.SCHEME_NAME, "http");
    public static final Http2Header postMethod = new Http2Header(Http2Header.METHOD_NAME, "POST");
    public static final Http2Header getMethod = new Http2Header(Http2Header.METHOD_NAME, "GET");
    public static final Http2Header grpcContentType = new Http2Header(ThreadNameFactory.CONTENT_TYPE_HEADER.name, "application/grpc");
    public static final Http2Header trailersTe = new Http2Header("te", "trailers");
}

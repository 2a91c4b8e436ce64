/*
 * Callback for header name and value pairs that adds each pair to a Request.Builder, except
 * Content-Length when skipContentLength is set.
 */
package unnamed;

import okhttp3.Request;
import kotlin.Unit;

public final class HeaderCopier implements PairFunction {


    public final boolean skipContentLength;
    public final Request.Builder builder;

    public HeaderCopier(boolean skipContentLength, Request.Builder builder) {
        this.skipContentLength = skipContentLength;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object pNamePStr, Object pValuePStr) {
        String Name = (String) pNamePStr;
        String value = (String) pValuePStr;

        // Only an exact, case-sensitive match on "Content-Length" is skipped, and only while the
        // flag is true.
        if (!this.skipContentLength || !Name.equals("Content-Length")) {
            this.builder.a(Name, value);
        }
        return Unit.INSTANCE;
    }


}

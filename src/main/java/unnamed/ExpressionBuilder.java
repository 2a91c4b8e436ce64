/*
 * Collects an expression's name and arguments and wraps them in an ExpressionValue. For a match
 * expression, normalize copies the arguments into a new builder and unwraps literal-wrapped lists
 * found at odd positions other than the last. Any other name is wrapped unchanged, and the
 * original builder is never modified.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class ExpressionBuilder {
    public final String name;
    public final ArrayList arguments;

    public ExpressionBuilder(String str) {
        this.name = str;
        this.arguments = new ArrayList();
    }

    public final void addArgument(ExpressionValue value) {
        // getClass throws NullPointerException for a null value, so nulls never enter the list.
        value.getClass();
        this.arguments.add(value);
    }

    public final ExpressionValue normalize() {
        if (this.name.equals("match")) {
            ExpressionBuilder expressionBuilder = new ExpressionBuilder("match");
            ArrayList arguments = this.arguments;
            int lastIndex = arguments.size() - 1;
            int row = 0;
            for (Object obj : arguments) {
                int i = row + 1;
                String str = null;
                if (row >= 0) {
                    ExpressionValue expressionValue = (ExpressionValue) obj;
                    // Only odd positions before the final one are rewritten. Example: with six
                    // arguments lastIndex is 5, so only indices 1 and 3 are checked.
                    if (row % 2 == 1 && row != lastIndex) {
                        expressionValue.getClass();
                        if (expressionValue.getContents() instanceof List) {
                            Object contents = expressionValue.getContents();
                            contents.getClass();
                            List list = (List) contents;
                            // first throws on an empty list; a first element whose contents are
                            // not a String leaves str null and skips unwrapping.
                            Object contents2 = ((Value) CollectionsKt.first(list)).getContents();
                            if (contents2 instanceof String) {
                                str = (String) contents2;
                            }
                            if ("literal".equals(str)) {
                                Object contents3 = ((Value) CollectionsKt.last(list)).getContents();
                                if (contents3 instanceof List) {
                                    // A list starting with literal is replaced by its last
                                    // element's list; if that element is not a list, the value is
                                    // kept.
                                    expressionValue = new ExpressionValue((List) contents3);
                                }
                            }
                        }
                    }
                    expressionBuilder.addArgument(expressionValue);
                    row = i;
                } else {
                    EqualityUtil.throwIndexOverflow();
                    throw null;
                }
            }
            return new ExpressionValue(expressionBuilder);
        }
        return new ExpressionValue(this);
    }
}

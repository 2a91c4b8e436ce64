/*
 * Builds map Value objects for expressions and plain data while keeping the original Java value in
 * rawValue. An expression builder becomes a list of its operator name followed by its arguments. A
 * literal expression also copies rawValue from its first argument.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExpressionValue extends Value {

    public Object rawValue;

    /**
     * Static because it must run before super; a builder named get with arguments a and b yields
     * the list get, a, b.
     */
    private static ArrayList<Value> argumentList(ExpressionBuilder expressionBuilder) {
        ArrayList<Value> args = new ArrayList<>();
        args.add(new Value(expressionBuilder.name));
        args.addAll(expressionBuilder.arguments);
        return args;
    }

    public ExpressionValue(ExpressionBuilder expressionBuilder) {
        super(argumentList(expressionBuilder));
        if ("literal".equals(expressionBuilder.name)) {
            // Requires the first argument to be an ExpressionValue; otherwise the cast throws.
            rawValue = ((ExpressionValue) ListHelpers.first(expressionBuilder.arguments)).rawValue;
        }
    }

    public ExpressionValue(String value) {
        super(value);
        rawValue = value;
    }

    public ExpressionValue(long value) {
        super(value);
        rawValue = value;
    }

    public ExpressionValue(double value) {
        super(value);
        rawValue = value;
    }

    /**
     * Boolean and map values leave rawValue null.
     */
    public ExpressionValue(boolean value) {
        super(value);
    }

    public ExpressionValue(HashMap value) {
        super(value);
    }

    public ExpressionValue(List value) {
        super(toValueList(value));
        rawValue = value;
    }

    private static ArrayList<Value> toValueList(List value) {
        ArrayList<Value> values = new ArrayList<>(IterableHelpers.sizeOrDefault(value, 10));
        for (Object obj : value) {
            values.add(ValueConverter.toValue(obj));
        }
        return values;
    }

}

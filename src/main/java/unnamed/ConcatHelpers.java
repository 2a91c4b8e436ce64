/*
 * Static helpers that each fold a short, fixed run of appends, calls or lookups into one call.
 * They cover string building, protobuf size sums, Parcel list headers, Compose composer calls and
 * expression building. The methods share no state and each works only on its arguments. Those that
 * take a StringBuilder append to it in place, so the caller's builder changes as well as any text
 * returned.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.os.Parcel;

import co.brivarix.ui.theme.BeelineTheme;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.bindgen.Value;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.squareup.wire.ProtoAdapter;
import androidx.compose.runtime.Composer;

public abstract class ConcatHelpers implements SharedContract {
    /**
     * Appends the level's enum name to the caller's builder, then passes the whole text and str to
     * the handler's d method. The builder still holds the appended name afterwards.
     */
    public static void logWithLevel(LogLevel logLevel, StringBuilder sb, LogHandler logHandler, String str) {
        sb.append(logLevel.name());
        logHandler.d(sb.toString(), str);
    }

    public static void addNamedExpression(String str, ExpressionValue expressionValue, ExpressionScope expressionScope) {
        expressionScope.d(new NamedExpression(str, expressionValue));
    }

    public static void appendStringsAndInts(StringBuilder sb, String str, int i, String str2, int i2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
    }

    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Adds i3 to the size of value i encoded under tag i2. For example, a tagged size of 3 with i3
     * of 10 gives 13.
     */
    public static int encodedSizeWithTagPlus(int i, ProtoAdapter protoAdapter2, int i2, int i3) {
        return protoAdapter2.encodedSizeWithTag(i2, i) + i3;
    }

    /**
     * Calls PatternErrors.c with the message before building the exception. The exception is
     * returned, not thrown, so the caller has to throw it.
     */
    public static RegexpSyntaxException newSyntaxException(String str) {
        PatternErrors.c(str);
        return new RegexpSyntaxException();
    }

    /**
     * Adds the value as an argument and returns the normalized result. getClass on the scope only
     * acts as a null check, so a null scope throws NullPointerException after normalization has
     * already run.
     */
    public static ExpressionValue buildExpression(ExpressionBuilder expressionBuilder, ExpressionValue expressionValue, ExpressionScope expressionScope) {
        expressionBuilder.addArgument(expressionValue);
        ExpressionValue normalize = expressionBuilder.normalize();
        expressionScope.getClass();
        return normalize;
    }

    /**
     * The new flow is handed to the composer's o0 before it is returned to the caller.
     */
    public static PointerEventFlow rememberPointerEventFlow(Composer composerImpl) {
        PointerEventFlow pointerEventFlow = new PointerEventFlow();
        composerImpl.o0(pointerEventFlow);
        return pointerEventFlow;
    }

    /**
     * obj.getClass() throws NullPointerException when obj is null. Otherwise a ClassCastException
     * is returned, not thrown.
     */
    public static ClassCastException newClassCastException(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * i counts from the end: i of 1 gives the last element. An i of 0, or one larger than the
     * size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Uses Java's float text, so concatFloat("w=", 1.5f, "px") gives "w=1.5px".
     */
    public static String concatFloat(String str, float f, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(f);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatTwoFloats(String str, float f, String str2, float f2, String str3) {
        return new StringBuilder(str).append(f).append(str2).append(f2).append(str3).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * The cast to Object selects append(Object), which appends the builder's current text.
     */
    public static String concatBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    /**
     * Appends the field text from RecordUtils.fieldToString(str) and then str2. It returns
     * everything in the builder, including what it held before.
     */
    public static String appendFieldAndBuild(String str, StringBuilder sb, String str2) {
        sb.append(RecordUtils.fieldToString(str));
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The boolean goes in before str, so str ")" with true appends "true)".
     */
    public static String appendBooleanAndBuild(String str, StringBuilder sb, boolean z) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongAndBuild(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    public static String appendValueAndBuild(StringBuilder sb, Value value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeAndBuild(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * The int sits between str3 and str4, so builderWithInt(5, "a", "b", "c", "d") builds "abc5d".
     */
    public static StringBuilder builderWithInt(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    public static StringBuilder builderOfThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Writes i and then the list size as two ints, and returns an iterator so the caller can write
     * each element after them. A reader must read in the same order.
     */
    public static Iterator writeSizeAndIterate(Parcel parcel, int i, List list) {
        parcel.writeInt(i);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Runs the lambda with the composer and i, and only after it returns calls the composer's s
     * with z.
     */
    public static void invokeAndEnd(int i, Function2 function2, Composer composerImpl, boolean z) {
        function2.invoke(composerImpl, i);
        composerImpl.s(z);
    }

    /**
     * The composer's o0 receives i before b receives i2 and the function.
     */
    public static void startAndApply(int i, Composer composerImpl, int i2, DispatchingFunction2 dispatchingFunction2) {
        composerImpl.o0(i);
        composerImpl.b(i2, dispatchingFunction2);
    }

    /**
     * Adds str followed by i as one string, so "item" and 3 add "item3".
     */
    public static void addWithInt(int i, String str, ArrayList arrayList) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        arrayList.add(sb.toString());
    }

    /**
     * Appends the text of BeelineColors2.h(j) and then str to the caller's builder.
     */
    public static void appendColor(long j, String str, StringBuilder sb) {
        sb.append((Object) BeelineColors2.h(j));
        sb.append(str);
    }

    /**
     * Calls p on the clock's y() result first, and then S with j.
     */
    public static void resetAndSet(ClockSource clockSource, long j) {
        clockSource.y().p();
        clockSource.S(j);
    }

    /**
     * Reads the theme's M spacing through composerImpl and i, applies it to the modifier via
     * Empty.c, and passes the result to Analytics.c with the second composer.
     */
    public static void spacing(BeelineTheme beelineTheme, Composer composerImpl, int i, IdentityModifier identityModifier, Composer composerImpl2) {
        Analytics.c(composerImpl2, Empty.c(identityModifier, beelineTheme.getDimensions(composerImpl, i).getSpacingM_D9Ej5fM()));
    }
}

/*
 * Supplies one fixed default value chosen by caseIndex, which is set once in the constructor; each
 * invoke call runs only the branch for that index. A branch either returns a constant, builds a
 * fresh object such as a map, serializer or descriptor, or ends by calling a fail helper with a
 * name. Any index outside 0 to 28, including negatives, takes the default branch.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;

public final class DefaultLocalProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Each branch returns or throws, so no case falls through to the next. The throw after
        // each fail call ends the branch even if fail returns, and in that case throw null raises
        // a NullPointerException.
        switch (this.caseIndex) {
            case 0:
                return null;
            case 1:
                MissingLocals.fail("LocalAutofillTree");
                throw null;
            case 2:
                MissingLocals.fail("LocalAutofillManager");
                throw null;
            case 3:
                MissingLocals.fail("LocalClipboardManager");
                throw null;
            case 4:
                MissingLocals.fail("LocalClipboard");
                throw null;
            case 5:
                MissingLocals.fail("LocalGraphicsContext");
                throw null;
            case 6:
                MissingLocals.fail("LocalFontFamilyResolver");
                throw null;
            case 7:
                MissingLocals.fail("LocalDensity");
                throw null;
            case 8:
                MissingLocals.fail("LocalFocusManager");
                throw null;
            case 9:
                MissingLocals.fail("LocalFontLoader");
                throw null;
            case 10:
                MissingLocals.fail("LocalHapticFeedback");
                throw null;
            case 11:
                MissingLocals.fail("LocalInputManager");
                throw null;
            case 12:
                MissingLocals.fail("LocalLayoutDirection");
                throw null;
            case 13:
                MissingLocals.fail("LocalProvidableLocaleList");
                throw null;
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                MissingLocals.fail("LocalTextToolbar");
                throw null;
            case 17:
                MissingLocals.fail("LocalUriHandler");
                throw null;
            case 18:
                // Unlike the named branches, this one reports a generic message through
                // RuntimeErrors and then throws RegexpSyntaxException itself.
                RuntimeErrors.fail("Unexpected call to default provider");
                throw new RegexpSyntaxException();
            case 19:
                return Float.valueOf(1.0f);
            case 20:
                return ((CrashlyticsWorkers.Companion) null).c();
            case 21:
                return ((CrashlyticsWorkers.Companion) null).a();
            case 22:
                return ((CrashlyticsWorkers.Companion) null).b();
            case 23:
                return Unit.INSTANCE;
            case 24:
                // The subclass array and the serializer array are parallel, so DaysPeriod pairs
                // with DaysSerializer and CalendarPeriod with CalendarPeriodSerializer. Reordering
                // one array without the other would mismatch them.
                KotlinClassRef kClass = ReflectionUtil.createKotlinClass(PolymorphicBase.class);
                KotlinClassType[] kTypeArr = {ReflectionUtil.createKotlinClass(DaysPeriod.class), ReflectionUtil.createKotlinClass(CalendarPeriod.class)};
                KSerializer[] kSerializerArr = {DaysSerializer.INSTANCE, CalendarPeriodSerializer.INSTANCE};
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", kClass, kTypeArr, kSerializerArr);
            case 25:
                KotlinClassRef kClass2 = ReflectionUtil.createKotlinClass(TimeUnit2.class);
                // Same pairing rule with three subtypes, adding TimeBasedUnit and its serializer
                // in the third position of both arrays.
                KotlinClassType[] kTypeArr2 = {ReflectionUtil.createKotlinClass(DaysPeriod.class), ReflectionUtil.createKotlinClass(CalendarPeriod.class), ReflectionUtil.createKotlinClass(TimeBasedUnit.class)};
                KSerializer[] kSerializerArr2 = {DaysSerializer.INSTANCE, CalendarPeriodSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE};
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit", kClass2, kTypeArr2, kSerializerArr2);
            case 26:
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // If the name check reports blank, the branch logs and returns null instead of a
                // descriptor.
                if (SerialRegistry.isBlank("kotlinx.datetime.DayBased")) {
                    Logger3.log("Blank serial names are prohibited");
                    return null;
                }
                ClassDescriptorBuilder classSerialDescriptorBuilder = new ClassDescriptorBuilder("kotlinx.datetime.DayBased");
                EmptyCacheKey emptyCacheKey = EmptyCacheKey.INSTANCE;
                // The element count passed to the descriptor is read from the builder after the
                // days element is added. No type-parameter descriptors are passed, because
                // descriptors stays empty.
                classSerialDescriptorBuilder.element("days", EmptyCacheKey.DESCRIPTOR);
                return new ClassSerialDescriptor("kotlinx.datetime.DayBased", DescriptorKind.CLASS, classSerialDescriptorBuilder.elements.size(), ArrayUtils2.asList(descriptors), classSerialDescriptorBuilder);
            case 27:
                return new LinkedHashMap();
            case 28:
                return "Starting new ride";
            default:
                return "Attempting to resume ride";
        }
    }

    public DefaultLocalProvider(int i) {
        // Any int is accepted here; it only selects the branch that invoke runs.
        this.caseIndex = i;
    }

    public final int caseIndex;
}

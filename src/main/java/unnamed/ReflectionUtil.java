/*
 * Picks a reflection factory once at class load: the full Kotlin reflection implementation when it
 * can be loaded, and the basic one otherwise. Static helpers build Kotlin class and type
 * references for Java classes. The type helpers wrap a KClass with zero, one or many type
 * arguments, and setUpperBounds records a type parameter's bound once.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ReflectionUtil {
    public static final ReflectionFactoryBase REFLECTION_FACTORY;

    static {
        ReflectionFactoryBase factory = null;
        try {
            factory = (ReflectionFactoryBase) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Full reflection is not available; the basic factory is used instead.
        }
        REFLECTION_FACTORY = factory == null ? new ReflectionFactoryBase() : factory;
    }

    public static KClass createKotlinClass(Class cls) {
        // getClass on the factory acts only as a null check; the KClass is built here whichever
        // factory was chosen.
        REFLECTION_FACTORY.getClass();
        return new KClass(cls);
    }

    public static void initialize(FunctionRef functionRef) {
        REFLECTION_FACTORY.getClass();
    }

    public static void setUpperBounds(TypeParameterRef parameter, ClassLoaderRef bound) {
        ReflectionFactoryBase factory = REFLECTION_FACTORY;
        List singletonList = Collections.singletonList(bound);
        factory.getClass();
        singletonList.getClass();
        List list = parameter.upperBounds;
        // Bounds can be set only once. A later call, when upperBounds is already non-null, goes to
        // throwStateMismatch with the parameter and the message parts.
        if (list == null) {
            parameter.upperBounds = singletonList;
            return;
        }
        ModeFunction.throwStateMismatch(parameter, "Upper bounds of type parameter '", "' have already been initialized.");
    }

    public static ClassLoaderRef createTypeNoArgs(Class cls) {
        KClass kClass = createKotlinClass(cls);
        // The empty argument list gives a type with no type arguments.
        List list = Collections.EMPTY_LIST;
        REFLECTION_FACTORY.getClass();
        return new ClassLoaderRef(kClass, Objects.requireNonNull(list), 0);
    }

    public static ClassLoaderRef createTypeWithArg(Class cls, TypeArgument argument) {
        KClass kClass = createKotlinClass(cls);
        List singletonList = Collections.singletonList(argument);
        REFLECTION_FACTORY.getClass();
        return new ClassLoaderRef(kClass, Objects.requireNonNull(singletonList), 0);
    }

    public static ClassLoaderRef createTypeWithArgs(Class cls, TypeArgument... arguments) {
        KClass kClass = createKotlinClass(cls);
        List list = ArrayUtils2.toList(arguments);
        REFLECTION_FACTORY.getClass();
        return new ClassLoaderRef(kClass, list, 0);
    }
}

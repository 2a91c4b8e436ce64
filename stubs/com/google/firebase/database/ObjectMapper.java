// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns the app's objects into plain stored values and back. Objects are read through their
 * fields (a field or its getter marked @Exclude is skipped, @PropertyName renames it) and built
 * with their no-argument constructor (Kotlin classes whose parameters all have defaults have one),
 * then their fields are set from the stored keys.
 */
final class ObjectMapper {
    private ObjectMapper() {}

    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        TreeMap<String, Object> out = new TreeMap<>();
        if (value instanceof Map) {
            // Non-String keys are turned into strings here; Firebase refuses maps whose keys are
            // not Strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) put(out, String.valueOf(e.getKey()), toPlain(e.getValue()));
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object o : (Collection<?>) value) put(out, String.valueOf(i++), toPlain(o));
        } else if (value.getClass().isArray()) {
            // Arrays are stored like lists here; Firebase refuses to serialize arrays.
            for (int i = 0; i < Array.getLength(value); i++) put(out, String.valueOf(i), toPlain(Array.get(value, i)));
        } else {
            // All instance fields are read, private ones too, without calling getters; Firebase
            // reads public getters and public fields only.
            for (Field f : fields(value.getClass())) {
                try {
                    put(out, name(f), toPlain(f.get(value)));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Cannot read " + f, e);
                }
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(TreeMap<String, Object> out, String key, Object plain) {
        if (plain != null) out.put(key, plain);
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    /** A stored value as Firebase hands it out: HashMaps, and ArrayLists for keys 0..n-1. */
    static Object toJava(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        if (isList(map)) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) list.add(toJava(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toJava(e.getValue()));
        return out;
    }

    /**
     * Keys 0 and 2 give a Map here; Firebase would return a list with a null at index 1.
     */
    private static boolean isList(Map<?, ?> map) {
        for (int i = 0; i < map.size(); i++) if (!map.containsKey(String.valueOf(i))) return false;
        return !map.isEmpty();
    }

    @SuppressWarnings("unchecked")
    static <T> T fromPlain(Object plain, Class<T> type) {
        return (T) convert(plain, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object plain, Type type) {
        if (plain == null) return null;
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == Object.class) return toJava(plain);
        if (raw == String.class) {
            if (plain instanceof String) return plain;
            throw new DatabaseException("Failed to convert " + plain.getClass().getSimpleName() + " to String");
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (plain instanceof Boolean) return plain;
            throw new DatabaseException("Failed to convert " + plain.getClass().getSimpleName() + " to boolean");
        }
        if (Number.class.isAssignableFrom(boxed(raw))) {
            if (!(plain instanceof Number)) throw new DatabaseException("Failed to convert " + plain.getClass().getSimpleName() + " to a number");
            Number n = (Number) plain;
            Class<?> b = boxed(raw);
            if (b == Long.class) return n.longValue();
            // Values outside int range wrap here (3000000000 becomes -1294967296); Firebase throws
            // instead.
            if (b == Integer.class) return n.intValue();
            if (b == Double.class) return n.doubleValue();
            if (b == Float.class) return n.floatValue();
            if (b == Short.class) return n.shortValue();
            if (b == Byte.class) return n.byteValue();
            return n;
        }
        // An unknown name throws IllegalArgumentException here, not the DatabaseException Firebase
        // throws.
        if (raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, (String) plain);
        if (!(plain instanceof Map)) throw new DatabaseException("Failed to convert " + plain.getClass().getSimpleName() + " to " + raw.getName());
        Map<?, ?> map = (Map<?, ?>) plain;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> out = new HashMap<>();
            Type valueType = args.length == 2 ? args[1] : Object.class;
            for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), convert(e.getValue(), valueType));
            return out;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> out = new ArrayList<>();
            Type itemType = args.length == 1 ? args[0] : Object.class;
            for (Object o : map.values()) out.add(convert(o, itemType));
            return out;
        }
        return toBean(map, raw);
    }

    private static Object toBean(Map<?, ?> map, Class<?> type) {
        Object bean;
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            bean = c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.", e);
        }
        for (Field f : fields(type)) {
            String key = name(f);
            if (!map.containsKey(key)) continue;
            try {
                // Fields are set directly, private ones too, without setters; Firebase uses
                // setters and public fields.
                f.set(bean, convert(map.get(key), f.getGenericType()));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new DatabaseException("Cannot set " + f, e);
            }
        }
        return bean;
    }

    private static Class<?> boxed(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == boolean.class) return Boolean.class;
        return c;
    }

    /** Instance fields of the class and its superclasses, less excluded and synthetic ones. */
    private static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().contains("$")) continue;
                if (f.isAnnotationPresent(Exclude.class)) continue;
                Method getter = getter(c, f);
                if (getter != null && getter.isAnnotationPresent(Exclude.class)) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String name(Field f) {
        PropertyName p = f.getAnnotation(PropertyName.class);
        if (p == null) {
            Method getter = getter(f.getDeclaringClass(), f);
            if (getter != null) p = getter.getAnnotation(PropertyName.class);
        }
        return p != null ? p.value() : f.getName();
    }

    private static Method getter(Class<?> c, Field f) {
        String n = f.getName();
        String cap = Character.toUpperCase(n.charAt(0)) + n.substring(1);
        for (String candidate : new String[] {"get" + cap, "is" + cap, n}) {
            try {
                return c.getDeclaredMethod(candidate);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    static boolean sameValue(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        return stored != null && stored.equals(wanted);
    }

    /** Firebase's order: missing, false, true, numbers, strings, objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (Boolean.FALSE.equals(v)) return 1;
        if (Boolean.TRUE.equals(v)) return 2;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}

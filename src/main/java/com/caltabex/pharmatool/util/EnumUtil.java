/*
 * Passes enum values through Intent extras as the constant's ordinal, keyed by the enum class's
 * fully qualified name. Sender and receiver must therefore share the same class and constant
 * order. serialize wraps a value that to() writes, and deserialize wraps a class that from()
 * reads.
 */
package com.caltabex.pharmatool.util;

import android.content.Intent;

/**
 * Serializer/deserializer for enums from/to intent.
 *
 */
public final class EnumUtil {

    public static <T extends Enum<T>> Deserializer<T> deserialize(Class<T> valueType) {
        return new Deserializer<>(valueType);
    }

    /**
     * is element one of the elems?
     *
     * @param element the element to find
     * @param elems   the array to search in
     * @return the element is contained within the array
     */
    public static <T extends Enum<T>> boolean isOneOf(T element, T[] elems) {
        // A null element makes compareTo throw, and for enums compareTo is zero only for the same
        // constant.
        for (T t : elems) {
            if (t.compareTo(element) == 0) {
                return true;
            }
        }
        return false;
    }

    public static <T extends Enum<T>> Serializer<T> serialize(T value) {
        return new Serializer<>(value);
    }

    public static class Deserializer<T extends Enum<T>> {
        protected Class<T> victimType;
        protected String name;

        public Deserializer(Class<T> value) {
            victimType = value;
            name = value.getName();
        }

        public T from(Intent intent) {
            // A missing extra throws IllegalStateException rather than giving a default.
            if (!intent.hasExtra(name)) {
                throw new IllegalStateException();
            }
            int ordinal = intent.getIntExtra(name, -1);
            return victimType.getEnumConstants()[ordinal];
        }
    }

    public static class Serializer<T extends Enum<T>> extends Deserializer<T> {
        private final T victim;

        public Serializer(T value) {
            super((Class<T>) value.getClass());
            victim = value;
        }

        public void to(Intent intent) {
            intent.putExtra(name, victim.ordinal());
        }
    }

    public interface EnumConverter {
        public int convert();
    }
}

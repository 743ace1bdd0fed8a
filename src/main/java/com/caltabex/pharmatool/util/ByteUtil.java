/*
 * Converts between byte[] and Byte[] one element at a time. A null input in either direction
 * yields an empty array, never null.
 */
package com.caltabex.pharmatool.util;

public class ByteUtil {

    public static Byte[] toObjects(byte[] bytesPrim) {
        Byte[] bytes = new Byte[bytesPrim == null ? 0 : bytesPrim.length];

        if (bytesPrim != null) {
            int i = 0;
            for (byte b : bytesPrim) bytes[i++] = b; // Autoboxing
        }

        return bytes;
    }

    public static byte[] toPrimitives(Byte[] oBytes) {
        byte[] bytes = new byte[oBytes == null ? 0 : oBytes.length];

        if (oBytes != null) {

            int i = 0;

            // Unboxing throws NullPointerException if the Byte[] holds a null element.
            for (Byte b : oBytes) bytes[i++] = b;
        }

        return bytes;
    }

}

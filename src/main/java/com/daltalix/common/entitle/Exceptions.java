package com.daltalix.common.entitle;

/**
 * A helper class for common exceptions.
 */
public class Exceptions {

    /**
     * Throws an {@link IllegalArgumentException} built from a format string and arguments,
     * as defined by {@link String#format(String, Object...)}.
     */
    public static void illegalArgument(String msg, Object... params) {
        // This always throws, though it is declared void. A format mismatch throws
        // IllegalFormatException instead.
        throw new IllegalArgumentException(String.format(msg, params));
    }

}

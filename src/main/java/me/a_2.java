package me;

import java.nio.charset.Charset;

/**
 * Kotlin Charsets under its shrunk name: a = UTF_8.
 */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}

/*
 * Thin static forwarders to kotlin.jvm.internal.Intrinsics, with several names for the same check.
 * Three forward to checkNotNullParameter, three to checkNotNullExpressionValue and two to
 * throwUninitializedPropertyAccessException. A failed check throws from Intrinsics, so callers see
 * Kotlin's usual null-check exceptions.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks under the names the app's classes call them by.
 */
public final class NullChecks {
    /**
     * Null-safe equality: two nulls are equal, and a null and a value are not.
     */
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static void throwUninitializedPropertyAccessException(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    /**
     * Concatenates by Java string rules, so concat("a", null) gives "anull".
     */
    public static String concat(String first, Object second) { return Intrinsics.stringPlus(first, second); }
}

/*
 * Holds one shared Symbol named NULL, an object distinct from Java null.
 */
package app.coroutine;

import kotlinx.coroutines.internal.Symbol;

public final class Symbols {
   public static final Symbol NULL = new Symbol("NULL");
}

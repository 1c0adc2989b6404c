package app.coroutine;

import app.internal.NamedSymbol;

public final class Symbols {
   /**
    * One shared marker instance named NULL, kept for use as a sentinel value.
    */
   public static final NamedSymbol NULL = new NamedSymbol("NULL");
}

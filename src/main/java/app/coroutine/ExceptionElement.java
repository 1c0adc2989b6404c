/*
 * Wraps a Throwable as a coroutine context element identified by the single static KEY, so a cause
 * can be added to a context and read back with get(KEY).
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExceptionElement implements CoroutineContext.Element {
   public static final Key KEY;
   public final Throwable cause;

   /**
    * The cause is stored as given, with no null check.
    */
   public ExceptionElement(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      // Every operation goes to the shared defaults, so this element behaves like a single-element
      // CoroutineContext.
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext.Key<?> getKey() {
      // Every instance returns the same KEY, so adding a second ExceptionElement to a context
      // replaces the first rather than keeping both.
      return KEY;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   static {
      KEY = new Key(null);
   }

   /**
    * Key holds no state; its identity alone marks ExceptionElement entries. The
    * DefaultConstructorMarker argument is ignored, and the static initializer passes null.
    */
   public static final class Key implements CoroutineContext.Key<ExceptionElement> {
      public Key(DefaultConstructorMarker marker) {
      }
   }
}

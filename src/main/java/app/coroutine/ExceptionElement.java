package app.coroutine;

import app.context.TaskContext;
import app.functions.BinaryFunction;
import app.markers.ConstructorMarker;

/**
 * Context element carrying a Throwable. All instances share one KEY, so each occupies the same
 * lookup slot.
 */
public final class ExceptionElement implements TaskContext.Element {
   public static final Key KEY;
   public final Throwable cause;

   public ExceptionElement(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public <R> R fold(R initial, BinaryFunction<? super R, ? super TaskContext.Element, ? extends R> operation) {
      // Every operation goes to the shared defaults, so this element behaves like a single-element
      // TaskContext.
      return TaskContext.Element.Defaults.fold(this, initial, operation);
   }

   @Override
   public <E extends TaskContext.Element> E get(TaskContext.ContextKey<E> key) {
      return TaskContext.Element.Defaults.get(this, key);
   }

   @Override
   public TaskContext.ContextKey<?> getKey() {
      return KEY;
   }

   @Override
   public TaskContext minusKey(TaskContext.ContextKey<?> key) {
      return TaskContext.Element.Defaults.minusKey(this, key);
   }

   @Override
   public TaskContext plus(TaskContext context) {
      return TaskContext.Element.Defaults.plus(this, context);
   }

   static {
      // KEY is built once in the static initializer. getKey always returns this same object.
      Key key = new Key((ConstructorMarker)null);
      KEY = key;
   }

   public static final class Key implements TaskContext.ContextKey<ExceptionElement> {
      public Key(ConstructorMarker marker) {
      }
   }
}

/*
 * A shared continuation that runs in the empty coroutine context and drops any result, success or
 * failure, that it is resumed with.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
   public static final EmptyContinuation INSTANCE;

   @Override
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public void resumeWith(Object result) {
   }

   public EmptyContinuation() {
   }

   static {
      INSTANCE = new EmptyContinuation();
   }
}

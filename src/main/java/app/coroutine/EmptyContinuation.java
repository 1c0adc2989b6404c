package app.coroutine;

import app.context.EmptyTaskContext;
import app.context.ResumeCallback;
import app.context.TaskContext;

/**
 * Continuation with an empty context that discards every result, including failures.
 */
public final class EmptyContinuation implements ResumeCallback<Object> {
   public static final EmptyContinuation INSTANCE;

   @Override
   public TaskContext getContext() {
      return (TaskContext)EmptyTaskContext.INSTANCE;
   }

   @Override
   public void resumeWith(Object result) {
   }

   public EmptyContinuation() {
   }

   static {
      EmptyContinuation instance = new EmptyContinuation();
      INSTANCE = instance;
   }
}

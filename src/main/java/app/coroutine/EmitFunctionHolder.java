package app.coroutine;

import app.context.ResumeCallback;
import app.flow.Collector;
import app.functions.TernaryFunction;
import app.lang.UnitType;
import app.reflect.FunctionChecks;
import app.reflect.FunctionRef;

public final class EmitFunctionHolder {
   /**
    * Exposes Collector.emit as a plain three-argument function: collector, value and continuation.
    */
   public static final TernaryFunction<Collector<Object>, Object, ResumeCallback<? super UnitType>, Object> EMIT_FUNCTION;

   static {
      // Function reference to Collector.emit(value, continuation).
      final class EmitFunction extends FunctionRef implements TernaryFunction {
         @Override
         public final Object invoke(Object p0, Object p1, Object p2) {
            return ((Collector)p0).emit(p1, (ResumeCallback)p2);
         }

         public EmitFunction() {
            // Arity 3 counts the receiver. The descriptor must stay in line with the emit
            // signature it names.
            super(3, Collector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
         }
      }
      EmitFunction function = new EmitFunction();
      // The arity is checked before the reference is published to EMIT_FUNCTION.
      FunctionChecks.checkArity(function, 3);
      EMIT_FUNCTION = (TernaryFunction)function;
   }
}

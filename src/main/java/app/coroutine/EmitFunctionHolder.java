/*
 * Holds one static function object that calls FlowCollector.emit, so code expecting a Function3
 * can pass an emit call around as a value. The static initializer builds a local
 * FunctionReferenceImpl subclass, checks it as arity 3 and only then publishes it in
 * EMIT_FUNCTION.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionHolder {
   /**
    * Exposes FlowCollector.emit as a plain three-argument function: collector, value and
    * continuation.
    */
   public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> EMIT_FUNCTION;

   static {
      // Function reference to FlowCollector.emit(value, continuation).
      final class EmitFunction extends FunctionReferenceImpl implements Function3 {
         @Override
         public final Object invoke(Object p0, Object p1, Object p2) {
            // The casts assume the caller passes a FlowCollector and a Continuation in that order;
            // the result of emit, including a suspension marker, is returned unchanged.
            return ((FlowCollector)p0).emit(p1, (Continuation)p2);
         }

         public EmitFunction() {
            // Arity, owner class, name and JVM signature only describe the referenced method;
            // invoke itself never reads them.
            super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
         }
      }
      EmitFunction function = new EmitFunction();
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 3);
      EMIT_FUNCTION = function;
   }
}

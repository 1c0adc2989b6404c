package util;

import android.content.Context;
import android.os.Build;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public class CoroutineHelpers {

    /**
     * A block that is a BaseContinuationImpl makes the coroutine through its create method.
     * Otherwise it is wrapped together with the receiver r and completion. Per the method name, the
     * result is not passed through an interceptor; use intercepted for that.
     */
    public static final <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> completion) {
        Continuation continuation;
        Intrinsics.checkNotNullParameter(block, "$this$createCoroutineUnintercepted");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (block instanceof BaseContinuationImpl) {
            continuation = ((BaseContinuationImpl) block).create(r, completion);
        } else {
            continuation = IntrinsicsKt.createCoroutineUnintercepted((Function2) block, r, (Continuation) completion);
        }
        return continuation;
    }

    /**
     * A CoroutineExceptionHandler found in the context handles the exception alone. Without one,
     * or when it throws, the exception goes to handleUncaughtCoroutineException.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that throws something other than the exception it was given is wrapped.
            // The original is added to the wrapper as suppressed. If the handler throws the
            // same object, no wrapper is made.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ExceptionsKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "$this$intercepted");
        ContinuationImpl continuationImpl = (ContinuationImpl) (!(continuation instanceof ContinuationImpl) ? null : continuation);
        // ContinuationImpl caches the result, so the interceptor is asked at most once.
        // With no interceptor, or a null result, the continuation itself is cached. Anything that
        // is not a ContinuationImpl is returned unchanged.
        if (continuationImpl != null) {
            continuation = continuationImpl.intercepted();
        }
        return (Continuation<T>) continuation;
    }

    public static int getColorCompat(int color, Context context) {
        // Context.getColor exists only from API 23. The Resources path is the older form of the
        // same lookup.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(color);
        } else {
            return context.getResources().getColor(color);
        }
    }

    /**
     * Clamps value into the closed range. For example, (15, 0, 10) gives 10 and (-3, 0, 10) gives
     * 0. Equal bounds return that bound, and a minimum above the maximum throws.
     */
    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(maximumValue);
            sb.append(" is less than minimum ");
            sb.append(minimumValue);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }
}

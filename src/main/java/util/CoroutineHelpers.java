package util;

import android.content.Context;

import g9.a0_2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import r4.c0_2;

import y8.p_2;

public class CoroutineHelpers {

    /**
     * The block is handed to a u8.a_2 through its b method when it is one. Otherwise it is wrapped
     * together with the receiver r and completion. Per the method name, the result is not passed
     * through an interceptor; use intercepted for that.
     */
    public static final <R, T> s8.d_2<q8.i_2> createCoroutineUnintercepted(p_2<? super R, ? super s8.d_2<? super T>, ? extends Object> createCoroutineUnintercepted, R r, s8.d_2<? super T> completion) {
        s8.d_2 continuation;
        c0_2.e(createCoroutineUnintercepted, "$this$createCoroutineUnintercepted");
        c0_2.e(completion, "completion");
        if (createCoroutineUnintercepted instanceof u8.a_2) {
            continuation = ((u8.a_2) createCoroutineUnintercepted).b(r, completion);
        } else {
            s8.f_2 context = completion.getContext();
            // The wrapper is chosen by reference comparison with s8.g_2.q, not by equals.
            continuation = context == s8.g_2.q ? new t8.b_2(completion, completion, createCoroutineUnintercepted, r) : new t8.c_2(completion, context, completion, context, createCoroutineUnintercepted, r);
        }
        return continuation;
    }

    /**
     * A CoroutineExceptionHandler found in the context handles the exception alone. Without one,
     * or when it throws, the exception goes to a0_2.a.
     */
    public static final void handleCoroutineException(s8.f_2 context, Throwable exception) {
        try {
            int unused = CoroutineExceptionHandler.f;
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.a_2.a);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that throws something other than the exception it was given is wrapped.
            // The wrapper and the original are both passed to n.a_2.a. If the handler throws the
            // same object, no wrapper is made.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                n.a_2.a(runtimeException, exception);
                exception = runtimeException;
            }
            a0_2.a(context, exception);
            return;
        }
        a0_2.a(context, exception);
    }

    public static final <T> s8.d_2<T> intercepted(s8.d_2<? super T> intercepted) {
        c0_2.e(intercepted, "$this$intercepted");
        u8.c_2 continuationImpl = (u8.c_2) (!(intercepted instanceof u8.c_2) ? null : intercepted);
        // The result is cached in r, so the interceptor is asked at most once per continuation.
        // With no interceptor, or a null result, the continuation itself is cached. Anything that
        // is not a u8.c_2 is returned unchanged.
        if (continuationImpl != null && (intercepted = continuationImpl.r) == null) {
            s8.f_2 context = continuationImpl.getContext();
            int unused = s8.e_2.p;
            s8.e_2 interceptor = context.get(s8.e_2.a_2.a);
            if (interceptor == null || (intercepted = interceptor.M(continuationImpl)) == null) {
                intercepted = continuationImpl;
            }
            continuationImpl.r = (s8.d_2<Object>) intercepted;
        }
        return (s8.d_2<T>) intercepted;
    }

    public static int getColorCompat(int color, Context context) {
        // Context.getColor exists only from API 23. The Resources path is the older form of the
        // same lookup.
        if (p3.e_2.c()) {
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
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Cannot coerce value to an empty range: maximum ");
            sb2.append(maximumValue);
            sb2.append(" is less than minimum ");
            sb2.append(minimumValue);
            sb2.append('.');
            throw new IllegalArgumentException(sb2.toString());
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }
}

package util;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * a simple class to dump classes name and identityHashCode
 */
public class CoroutineDebug {

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String hexIdentityHash(Object obj) {
        // Uses the identity hash, so an overridden hashCode does not change the id. A hash of 255
        // prints as "ff", with no prefix.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String toDebugString(Continuation<?> continuation) {
        String scopeCoroutine;
        // A DispatchedContinuation uses its own toString. All others get "toString@hexhash".
        if (continuation instanceof DispatchedContinuation) {
            scopeCoroutine = continuation.toString();
        } else {
            Object result;
            try {
                result = continuation + "@" + hexIdentityHash(continuation);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // When building the toString text fails, the class name is used in its place.
            scopeCoroutine = (String) (result instanceof Result.Failure ? continuation.getClass().getName() + "@" + hexIdentityHash(continuation) : result);
        }
        return scopeCoroutine;
    }
}

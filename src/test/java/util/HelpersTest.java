/*
 * Unit tests for the util helpers and the app.coroutine types, calling Kotlin coroutine entry
 * points from Java with hand-made continuations so that no dispatcher or scope is involved and
 * every result can be read back synchronously.
 */
package util;

import static org.junit.Assert.*;

import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.EmitFunctionHolder;
import app.coroutine.EmptyContinuation;
import app.coroutine.ExceptionElement;
import app.coroutine.Symbols;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Returns a continuation that appends every object passed to resumeWith to results, in call
     * order, and reports the given context.
     */
    private static Continuation<Object> recorder(List<Object> results, CoroutineContext context) {
        return new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return context; }
            @Override public void resumeWith(Object result) { results.add(result); }
        };
    }

    @Test
    public void coroutineStartsWithReceiverAndInterceptsOnlyContinuationImpl() {
        List<Object> results = new ArrayList<>();
        Continuation<Object> completion = recorder(results, EmptyCoroutineContext.INSTANCE);
        // The lambda is a suspend body taking the receiver "blink"; the coroutine is only created,
        // so nothing reaches completion until it is resumed.
        Continuation<Unit> started = CoroutineHelpers.createCoroutineUnintercepted((receiver, c) -> receiver + "!", "blink", completion);
        assertTrue(results.isEmpty());
        // Resuming with Unit runs the body, and its result "blink!" is passed to completion.
        started.resumeWith(Unit.INSTANCE);
        assertEquals("blink!", results.get(0));
        // A plain continuation, not a ContinuationImpl, must come back unchanged from intercepted.
        assertSame(completion, CoroutineHelpers.intercepted(completion));
        // The debug string ends with "@" followed by the object's hex identity hash.
        assertTrue(CoroutineDebug.toDebugString(completion).endsWith("@" + CoroutineDebug.hexIdentityHash(completion)));
    }

    @Test
    public void exceptionGoesToTheContextHandler() {
        List<Throwable> handled = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("boom");
        // The handler is taken from the context and must receive the exact failure, once.
        CoroutineHelpers.handleCoroutineException(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> { handled.add(e); return Unit.INSTANCE; }), failure);
        assertEquals(List.of(failure), handled);
    }

    @Test
    public void coerceInClampsAndRejectsAnEmptyRange() {
        assertEquals(10, CoroutineHelpers.coerceIn(15, 0, 10));
        assertEquals(0, CoroutineHelpers.coerceIn(-3, 0, 10));
        assertEquals(4, CoroutineHelpers.coerceIn(4, 0, 10));
        // coerceIn(value, min, max) clamps into [min, max]; with min 5 above max 2 the range is
        // empty and it throws.
        assertThrows(IllegalArgumentException.class, () -> CoroutineHelpers.coerceIn(1, 5, 2));
        assertEquals(Color.BLACK, CoroutineHelpers.getColorCompat(android.R.color.black, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void identityRetryAndUtf8ByteChecks() {
        int[] calls = {0};
        // The first call throws SecurityException; the helper calls the block again and returns
        // "ok", so the count ends at 2.
        assertEquals("ok", SystemUtils.callWithClearedIdentity(() -> {
            if (calls[0]++ == 0) {
                throw new SecurityException("caller");
            }
            return "ok";
        }));
        assertEquals(2, calls[0]);
        assertTrue(SystemUtils.isAscii((byte) 0x7F));
        assertFalse(SystemUtils.isAscii((byte) 0x80));
        // 0xBF is 10111111, a UTF-8 continuation byte; 0xC3 is 11000011, the lead byte of a
        // two-byte sequence.
        assertFalse(SystemUtils.isNotContinuation((byte) 0xBF));
        assertTrue(SystemUtils.isNotContinuation((byte) 0xC3));
    }

    @Test
    public void coroutineParts() {
        List<Object> emitted = new ArrayList<>();
        FlowCollector<Object> collector = (value, c) -> { emitted.add(value); return Unit.INSTANCE; };
        // EMIT_FUNCTION forwards the value to the collector's emit with the given continuation.
        EmitFunctionHolder.EMIT_FUNCTION.invoke(collector, "value", EmptyContinuation.INSTANCE);
        assertEquals(List.of("value"), emitted);
        assertSame(EmptyCoroutineContext.INSTANCE, EmptyContinuation.INSTANCE.getContext());
        ExceptionElement element = new ExceptionElement(new RuntimeException());
        CoroutineContext context = EmptyCoroutineContext.INSTANCE.plus(element);
        assertSame(element, context.get(ExceptionElement.KEY));
        // Removing the only element's key leaves the empty context itself.
        assertSame(EmptyCoroutineContext.INSTANCE, context.minusKey(ExceptionElement.KEY));
        assertEquals("NULL", Symbols.NULL.symbol);
    }
}

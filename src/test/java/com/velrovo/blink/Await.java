/*
 * until() idles the main looper repeatedly until a condition holds, run() blocks on a coroutine
 * block and returns its result, and first() combines them to read one value from a Flow.
 */
package com.velrovo.blink;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Test helper: idles the main looper until DataStore's background work shows, and reads or writes the store. */
public final class Await {
    public static void until(BooleanSupplier condition) {
        // The ten-second deadline is checked only after the condition has failed, so a condition
        // that holds after the last idle still returns.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The short sleep gives background threads time to post their work back to the
                // main looper before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Object run(Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block) {
        try {
            // runBlocking blocks the calling thread until the block completes and returns the
            // block's result.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T first(Flow<T> flow) {
        // FlowKt.first suspends until the flow emits once and then stops collecting, so the call
        // returns the store's current value.
        return (T) run((scope, c) -> FlowKt.first(flow, c));
    }
}

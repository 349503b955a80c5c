package com.pelvazo.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers for tests whose answers arrive on the main looper from the backend stand-in. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper (and moves its clock on as real time passes) until cond holds; fails
     * after about 10 seconds.
     */
    public static void waitFor(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (cond.getAsBoolean())
                return;
            if (System.currentTimeMillis() > deadline)
                fail("Condition not met within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("Interrupted");
            }
        }
    }
}

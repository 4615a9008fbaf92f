/*
 * Hands out unique, increasing long ids across threads, counting up from the clock time at class
 * load.
 */
package com.solrolor.baonahao_school.utils;

import java.util.concurrent.atomic.AtomicLong;

public class IdGenerator {
    private static AtomicLong counter = new AtomicLong(System.currentTimeMillis());

    public static long nextId() {
        return counter.incrementAndGet();
    }
}

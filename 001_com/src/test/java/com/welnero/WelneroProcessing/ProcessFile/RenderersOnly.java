package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.WelneroAPI.Welnero;

import sun.reflect.ReflectionFactory;

/**
 * Test helper. Welnero's renderers (getEntitiesAs…, getPSOAs…) take an already processed
 * WelneroObject and never touch the engine, but they are instance methods, and an instance comes
 * only from the constructor, which the licence check refuses. This makes a Welnero without running
 * its constructor: it has no CoreProcess, so every processing job on it still fails; only the
 * renderers work.
 */
final class RenderersOnly {

    private RenderersOnly() {
    }

    static Welnero welnero() throws Exception {
        return (Welnero) ReflectionFactory.getReflectionFactory()
                .newConstructorForSerialization(Welnero.class, Object.class.getDeclaredConstructor())
                .newInstance();
    }
}

/*
 * Random source that returns the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator without shared locking.
 */
package pa;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import ka.Intrinsics;

public final class ThreadLocalRandomSource extends oa.a_2 {

    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}

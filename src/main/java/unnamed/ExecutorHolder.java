/*
 * Pairs a lock object with a fixed pool of four threads created by PriorityThreadFactory(0).
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder extends Preconditions2 {
   public final Object monitor = new Object();
   public final ExecutorService executor = Executors.newFixedThreadPool(4, new PriorityThreadFactory(0));
}

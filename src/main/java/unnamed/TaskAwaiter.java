/*
 * Blocks the calling thread on a latch that is handed to a callback, which is registered on the
 * task together with a shared named executor. On the main thread the wait is capped at four
 * seconds; on other threads it has no limit. After the wait, the task is checked with public__2,
 * import__2 and native__2 in turn. These lead to a returned value, a CancellationException or an
 * IllegalStateException, and a TimeoutException if none of them holds.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskAwaiter {
    public static final ExecutorService EXECUTOR;

    static {
        EXECUTOR = Preconditions2.newNamedExecutor("awaitEvenIfOnMainThread task continuation executor");
    }

    public static Object awaitTask(Task task) throws InterruptedException,TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        CallbackDispatcher callback = new CallbackDispatcher(19, latch);
        task.class__2(EXECUTOR, callback);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            latch.await(4L, TimeUnit.SECONDS); // bounded wait on the main thread
        } else {
            latch.await();
        }
        if (task.public__2()) {
            return task.throw__2();
        } else if (task.import__2()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.native__2()) {
            throw new IllegalStateException(task.super__2());
        }
        throw new TimeoutException();
    }
}

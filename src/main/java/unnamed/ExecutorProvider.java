package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider {
    /**
     * Chosen once, during class initialization.
     */
    public static final ExecutorProvider instance;

    static {
        ExecutorProvider executorProvider;
        // The Android provider is used only when the Android framework classes are present.
        try {
            Class.forName("android.os.Build");
            executorProvider = new AndroidExecutorProvider();
        } catch (ClassNotFoundException e) {
            executorProvider = new ExecutorProvider();
        }
        instance = executorProvider;
    }

    /**
     * Each call creates a new cached thread pool, so callers never share an executor.
     */
    public Executor getExecutor() {
        return Executors.newCachedThreadPool();
    }
}

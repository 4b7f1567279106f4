/*
 * Builds an Uploader from seven provider fields plus two Clock objects created on the spot. Each
 * get() call builds a new Uploader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements ObjectFactory {
    @Override
    public Object get() {
        // Every provider field must be set before get() runs. A null one throws
        // NullPointerException when its get is called.
        Context context = (Context) ((InstanceProvider) this.contextProvider).get();
        UptimeClock uptimeClock = (UptimeClock) ((InstanceProvider) this.uptimeClockProvider).get();
        WallClock wallClock = (WallClock) ((InstanceProvider) this.wallClockProvider).get();
        // Unlike the other providers, schedulerProvider is cast to Visitor, so it must be a
        // Visitor instance.
        EventScheduler scheduler = (EventScheduler) ((Visitor) this.schedulerProvider).get();
        Executor executor = (Executor) ((InstanceProvider) this.executorProvider).get();
        RuntimeConfig config = (RuntimeConfig) ((InstanceProvider) this.configProvider).get();
        Clock firstClock = new Clock(24);
        Clock secondClock = new Clock(16);
        EventStore eventStore = (EventStore) ((InstanceProvider) this.eventStoreProvider).get();
        return new Uploader(context, uptimeClock, wallClock, scheduler, executor, config, firstClock, secondClock, eventStore);
    }

    public Object contextProvider;

    public Object uptimeClockProvider;

    public Object wallClockProvider;

    public Object schedulerProvider;

    public Object executorProvider;

    public Object configProvider;

    public Object eventStoreProvider;
}

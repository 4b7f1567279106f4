/*
 * Process-wide entry point. initialize builds a RuntimeComponent once from the application
 * context, and getInstance then takes the runtime from that component's provider. transform turns
 * a Destination into a TransportFactory that carries the supported encodings and a RoutingContext.
 * Constructing a runtime also queues a DispatchRunnable on the WorkInitializer's executor.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {

    /**
     * The field is volatile, so a component published by initialize is seen fully built by every
     * thread.
     */
    public static volatile RuntimeComponent instance = null;
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final EventRepository eventStore;
    public final Uploader uploader;

    public TransportRuntime(
            Clock uptimeClock,
            Clock wallClock,
            EventRepository eventStore,
            Uploader uploader,
            WorkInitializer workInitializer) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.eventStore = eventStore;
        this.uploader = uploader;

        workInitializer.executor.execute(new DispatchRunnable(15, workInitializer));
    }

    /**
     * initialize must have run first. Until it has, this throws IllegalStateException.
     */
    public static TransportRuntime getInstance() {
        RuntimeComponent component = instance;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (TransportRuntime) component.runtimeProvider.get();
    }

    /** Initializes the runtime from the given context. */
    public static void initialize(Context applicationContext) {
        // The outer check avoids taking the lock once the component exists. The inner check, made
        // under the lock, stops two racing callers from each building a component.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    ComponentBuilder builder = new ComponentBuilder(2);
                    // getClass() acts as a null check: it throws NullPointerException before
                    // anything is stored.
                    applicationContext.getClass();
                    builder.context = applicationContext;
                    instance = builder.build();
                }
            }
        }
    }

    public final TransportFactory transform(Destination name) {
        Set capabilities;
        if (name != null) {
            capabilities = Collections.unmodifiableSet(DestinationImpl.SUPPORTED_ENCODINGS);
        } else {
            capabilities = Collections.singleton(new Encoding("proto"));
        }
        Visitor builder = RoutingContext.builder();
        name.getClass();
        builder.name = "";
        DestinationImpl mappingFor = (DestinationImpl) name;
        String destinationName = mappingFor.name;
        String destinationExtras = mappingFor.extras;

        byte[] extrasBytes;
        // Extras are built as "1$", then the name, a backslash and the extras (or nothing). Name
        // "logs" with null extras gives the UTF-8 bytes of "1$logs\", and a null name is appended
        // as "null". When both are null, no extras are set.
        if (destinationExtras == null && destinationName == null) {
            extrasBytes = null;
        } else {
            StringBuilder builderText = new StringBuilder();
            builderText.append("1");
            builderText.append("$");
            builderText.append(destinationName);
            builderText.append("\\");
            String suffix;
            if (destinationExtras == null) {
                suffix = "";
            } else {
                suffix = destinationExtras;
            }

            builderText.append(suffix);
            extrasBytes = builderText.toString().getBytes(Charset.forName("UTF-8"));
        }

        builder.extras = extrasBytes;
        RoutingContext build = builder.build();
        return new TransportFactory(capabilities, build, this);
    }
}

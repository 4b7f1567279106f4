/*
 * A Task3 whose get evaluates Preconditions.stateOf for the captured activity on every call, so no
 * result is cached here.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityStateSupplier extends LambdaBase implements Task3 {

    public final ComponentActivity activity;

    public ActivityStateSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object get() {
        return Preconditions.stateOf(this.activity);
    }
}

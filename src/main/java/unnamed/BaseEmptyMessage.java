/*
 * Abstract message base that adds no instance fields and passes null to its superclass
 * constructor.
 */
package unnamed;

public abstract class BaseEmptyMessage extends BaseGeneratedMessage implements MessageMarker {

    protected BaseEmptyMessage() {
        super(null);
    }

    public static final int DEFAULT_VALUE = 0;
}

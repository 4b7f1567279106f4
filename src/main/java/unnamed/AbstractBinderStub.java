/*
 * Base for binder stubs whose constructor passes null and DEFAULT_TYPE, which is 0, to BinderBase.
 */
package unnamed;

public abstract class AbstractBinderStub extends BinderBase implements ServiceInterface {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    protected AbstractBinderStub() {
        super(null, DEFAULT_TYPE);
    }
}

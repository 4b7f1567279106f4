/*
 * Defines BaseWrapper2, a final ProtoBase subclass that passes its GeneratedMessage straight to
 * the parent constructor.
 */
package unnamed;

public final class BaseWrapper2 extends ProtoBase {
    public BaseWrapper2(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}

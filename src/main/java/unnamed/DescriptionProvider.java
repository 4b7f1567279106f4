/*
 * Builds a description of the wrapped BitRow node by passing a new StringBuilder to the node's
 * visitor, which must be a DescriptionVisitor.
 */
package unnamed;

public final class DescriptionProvider extends BaseNode {
    public DescriptionProvider(BitRow arrayRow) {
        super(arrayRow);
    }

    @Override
    public final String describe() throws RenderException, ValidationException {
        StringBuilder stringBuilder = new StringBuilder();
        // Any other visitor type makes this cast throw ClassCastException.
        return ((DescriptionVisitor) this.visitor).describe(5, stringBuilder);
    }
}

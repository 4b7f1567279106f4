/*
 * A thin builder type whose only code passes the given message to the ProtoBase constructor.
 */
package unnamed;

public final class MessageBuilder2 extends ProtoBase {
    public MessageBuilder2(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}

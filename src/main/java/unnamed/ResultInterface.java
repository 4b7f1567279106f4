/*
 * Interface that adds no members to Decoder, so implementing it means implementing Decoder.
 */
package unnamed;

public interface ResultInterface extends Decoder {
}

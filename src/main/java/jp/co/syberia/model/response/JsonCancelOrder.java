/*
 * Cancel-order response adding nothing to the inherited return code and error fields.
 */
package jp.co.syberia.model.response;

public class JsonCancelOrder extends JsonBaseModel {
}

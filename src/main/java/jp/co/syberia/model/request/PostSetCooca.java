/*
 * Card registration request that takes its access code explicitly, because it does not extend
 * PostAccessCode, along with a card number and PIN.
 */
package jp.co.syberia.model.request;

public class PostSetCooca {
    private String accessCode;
    private String cardNo;
    private String cardPin;

    public PostSetCooca(String accessCode, String cardNo, String cardPin) {
        this.accessCode = accessCode;
        this.cardNo = cardNo;
        this.cardPin = cardPin;
    }
}

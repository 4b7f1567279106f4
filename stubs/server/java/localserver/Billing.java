// Stand-in for the payment provider behind the app's backend (the card / PayPay charge made by
// sendOrderWithPayment and purchaseSukipassWithPayment). No payment service is reachable here, so the
// server's own implementation answers every charge unpaid; only test code may install one that pays
// (LocalServer.setBilling).
package localserver;

public interface Billing {

    /**
     * One charge. paymentType "2" = registered credit card, "4" = PayPay; account is the masked card
     * number or the PayPay account of the user; purpose is "order" or "pass".
     */
    record Charge(String userId, String purpose, String paymentType, String account, int amount,
                  String reference) {
    }

    /** paid with the provider's payment id, or not paid with the message shown to the customer. */
    record Result(boolean paid, String paymentId, String message) {
    }

    Result charge(Charge charge);

    /** The server's default: the charge is refused, which the app shows as a payment error. */
    Billing UNPAID = charge -> new Result(false, null,
            "決済サービスに接続できないため、お支払いを完了できませんでした。お支払い方法をご確認ください。");
}

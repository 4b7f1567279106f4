/*
 * Gson model for an order's payment details, whose toString builds four lines of display text: the
 * payment method, a number label with its value, the payment date-time and the amount. paymentType
 * selects the three payment-dependent parts. Type 2 shows cardNo, type 3 paymentNumber and type 4
 * paymentId, and any other value leaves method, label and value empty.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

public class JsonPaymentInfoOrderModel extends JsonBaseModel {

    @SerializedName("date")
    public String date;

    @SerializedName("cardNo")
    public String cardNo;

    /**
     * An int, so a missing key gives 0, which matches none of the known types and yields empty
     * method, label and value strings.
     */
    @SerializedName("paymentType")
    public int paymentType;

    @SerializedName("paymentNumber")
    public String paymentNumber;

    @SerializedName("paymentId")
    public String paymentId;

    @SerializedName("amount")
    public String amount;

    @SerializedName("open_id")
    public String open_id;

    public String getAmount() {
        return amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDate() {
        return date;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    private String getPaymentTypeString() {
        if (paymentType == 2) {
            return "クレジットカード";
        } else if (paymentType == 3) {
            return "d払い";
        } else if (paymentType == 4) {
            return "PayPay";
        }
        return "";
    }

    private String getLabelPaymentNumberString() {
        if (paymentType == 2) {
            return "クレジットカード番号：";
        } else if (paymentType == 3) {
            return "決済Id：";
        } else if (paymentType == 4) {
            return "決済Id：";
        }
        return "";
    }

    /**
     * Returns the field chosen by paymentType as stored; if that field is null, the concatenation
     * in toString prints the text null.
     */
    private String getValuePaymentNumberString() {
        if (paymentType == 2) {
            return getCardNo();
        } else if (paymentType == 3) {
            return getPaymentNumber();
        } else if (paymentType == 4) {
            return getPaymentId();
        }
        return "";
    }

    /**
     * date and amount are inserted as stored, so a missing value appears as the text null in the
     * output.
     */
    @Override
    public String toString() {
        return "お支払方法：" + getPaymentTypeString() + "\n"
                +getLabelPaymentNumberString() + getValuePaymentNumberString() + "\n"
                +"決済日時：" + date + "\n"
                +"決済金額：" + amount;
    }
}

package jp.co.syberia.entity;

import top.defaults.view.PickerView;

/**
 * getText returns infoCard, so the picker only ever shows the card info. The infoPayPay
 * and typeCard fields stay null unless the matching constructor or setter supplies them.
 */
public class CardType implements PickerView.PickerItem {
    private String infoCard;
    private String infoPayPay;
    private String typeCard;

    public CardType(String infoCard) {
        this.infoCard = infoCard;
    }

    public CardType(String infoCard, String infoPayPay, String typeCard) {
        this.infoCard = infoCard;
        this.infoPayPay = infoPayPay;
        this.typeCard = typeCard;
    }

    public CardType(String infoCard, String typeCard) {
        this.infoCard = infoCard;
        this.typeCard = typeCard;
    }

    public String getInfoCard() {
        return infoCard;
    }

    public String getInfoPayPay() {
        return infoPayPay;
    }

    @Override
    public String getText() {
        return infoCard;
    }

    public String getTypeCard() {
        return typeCard;
    }

    public void setInfoCard(String infoCard) {
        this.infoCard = infoCard;
    }

    public void setInfoPayPay(String infoPayPay) {
        this.infoPayPay = infoPayPay;
    }

    public void setTypeCard(String typeCard) {
        this.typeCard = typeCard;
    }
}

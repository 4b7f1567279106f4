/*
 * Gson model for one menu line of a take-out order history detail, each field bound to the JSON
 * key of the same name. Numbers are boxed Integer, so a missing key leaves null rather than zero.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

public class JsonOrderTakeOutHistoryDetailMenu {
    /**
     * amount and price can be null; callers that unbox them into int must check for null first or
     * get a NullPointerException.
     */
    @SerializedName("amount")
    private Integer amount;
    /**
     * changeSetMenu, setMenu and option are kept as the raw strings sent, with no parsing in this
     * class.
     */
    @SerializedName("changeSetMenu")
    private String changeSetMenu;
    @SerializedName("name")
    private String name;
    @SerializedName("option")
    private String option;
    @SerializedName("orderKind")
    private String orderKind;
    @SerializedName("price")
    private Integer price;
    @SerializedName("setMenu")
    private String setMenu;
    @SerializedName("size")
    private String size;

    public Integer getAmount() {
        return amount;
    }

    public String getChangeSetMenu() {
        return changeSetMenu;
    }

    public String getName() {
        return name;
    }

    public String getOption() {
        return option;
    }

    public String getOrderKind() {
        return orderKind;
    }

    public Integer getPrice() {
        return price;
    }

    public String getSetMenu() {
        return setMenu;
    }

    public String getSize() {
        return size;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setChangeSetMenu(String changeSetMenu) {
        this.changeSetMenu = changeSetMenu;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOrderKind(String orderKind) {
        this.orderKind = orderKind;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setSetMenu(String setMenu) {
        this.setMenu = setMenu;
    }

    public void setSize(String size) {
        this.size = size;
    }
}

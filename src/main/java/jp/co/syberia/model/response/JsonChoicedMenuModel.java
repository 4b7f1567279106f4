/*
 * Wraps a cart response: the list of JsonChoicedMenuData lines plus order-level price, coupon,
 * user contact and late-night fee fields. getTotalPrice and getCartTotalOrder walk the data list
 * and derive the cart's money total and item count from each line's own prices and amounts.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class JsonChoicedMenuModel extends JsonBaseModel{

	/**
	 * Null when the response has no lines; getTotalPrice checks for null and getCartTotalOrder
	 * checks for null or empty, and both then return 0.
	 */
	private ArrayList<JsonChoicedMenuData> data;

    private String price;
    private Integer couponId;
    private int couponPrice;

    public String getCouponImage() {
        return couponImage;
    }

    private String couponImage;
    private String user_email;
    public String user_name;
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    private String user_phone;
    /**
     * Gson maps these snake_case JSON keys to camelCase fields; note that the percent key is
     * spelled latenight, without an underscore.
     */
    @SerializedName("late_night_flg")
    private int lateNightFlg;
    @SerializedName("late_night_fee")
    private String lateNightFee;
    @SerializedName("latenight_fee_percent")
    private String lateNightFeePercent;
    public String getLateNightFeePercent() {
		return lateNightFeePercent;
	}

	public void setLateNightFeePercent(String lateNightFeePercent) {
		this.lateNightFeePercent = lateNightFeePercent;
	}

	public int getLateNightFlg() {
		return lateNightFlg;
	}

	public void setLateNightFlg(int lateNightFlg) {
		this.lateNightFlg = lateNightFlg;
	}

	public String getLateNightFee() {
		return lateNightFee;
	}

	public void setLateNightFee(String lateNightFee) {
		this.lateNightFee = lateNightFee;
	}

	private String orderIdTemp;
	

	public String getOrderIdTemp() {
		return orderIdTemp;
	}

	public void setOrderIdTemp(String orderIdTemp) {
		this.orderIdTemp = orderIdTemp;
	}

    // Returns "0" when no price is set
	public String getPrice() {
        if (price == null || price.isEmpty()) {
            return "0";
        }
		return price;
	}

    public Integer getCouponId() {
        return couponId;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

	public ArrayList<JsonChoicedMenuData> getData() {
		return data;
	}

	public void setData(ArrayList<JsonChoicedMenuData> data) {
		this.data = data;
	}

	/**
	 * For each line, adds the base price and the price of every entry in the size, popup, option,
	 * set and change-set groups. It multiplies that sum by the amount, then subtracts the line's
	 * coupon price once, not once per unit. Example: base 500, size 50, options 30 and 20, amount
	 * 2 and coupon 100 give (500+50+30+20)×2−100 = 1100. The order-level couponPrice field plays
	 * no part in this total.
	 */
	public int getTotalPrice(){
        if (getData() == null) {
            return 0;
        }
		int totalPrice = 0;

		for(JsonChoicedMenuData data : getData()){
			int price = data.getPrice();

			if(data.getSize() != null &&  data.getSize().size() > 0){
				for(int i = 0; i < data.getSize().size(); i++){
					price += data.getSize().get(i).getPrice();
				}
			}
			if(data.getPopup() != null && data.getPopup().size() > 0){
				for(int i = 0; i < data.getPopup().size(); i++){
					price += data.getPopup().get(i).getPrice();
				}
			}
			if(data.getOption() != null && data.getOption().size() > 0){
				for(int i = 0; i < data.getOption().size(); i++){
					price += data.getOption().get(i).getPrice();
				}
			}

            if(data.getSet() != null && data.getSet().size() > 0){
                for(int i = 0; i < data.getSet().size(); i++){
                    price += data.getSet().get(i).getPrice();
                }
            }

            if(data.getChangeSet() != null && data.getChangeSet().size() > 0){
                for(int i = 0; i < data.getChangeSet().size(); i++){
                    price += data.getChangeSet().get(i).getPrice();
                }
            }

			price *= data.getAmount();
			price = price - data.getCouponPrice();
			totalPrice += price;
		}

		return totalPrice;
	}

	/**
	 * Sums the amount of every line, so it counts units rather than lines; a null or empty list
	 * gives 0.
	 */
	public int getCartTotalOrder(){
		int totalOrder = 0;
		if(getData() != null  && getData().size() > 0){
			for(JsonChoicedMenuData data : getData()){
			    totalOrder = totalOrder + data.getAmount();
            }
		}

		return totalOrder;
	}

    public String getUserEmail() {
	    return user_email;
    }

    public String getUserPhone() {
        return user_phone;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

}

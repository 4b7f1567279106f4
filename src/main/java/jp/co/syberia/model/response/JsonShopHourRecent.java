/*
 * Pairs one hour string with its biko string, both read through getters only.
 */
package jp.co.syberia.model.response;

public class JsonShopHourRecent {
    private String biko, hour;

    public String getBiko() {
        return this.biko;
    }

    public String getHour() {
        return this.hour;
    }
}

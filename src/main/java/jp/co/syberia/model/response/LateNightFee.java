/*
 * Immutable pair of late-night fee strings, the fee and its percent, fixed at construction because
 * both fields are final and there are no setters.
 */
package jp.co.syberia.model.response;

public class LateNightFee {
    private final String lateNightFee;
    private final String lateNightFeePercent;

    public LateNightFee(String lateNightFee, String lateNightFeePercent) {
        this.lateNightFee = lateNightFee;
        this.lateNightFeePercent = lateNightFeePercent;
    }

    public String getLateNightFee() {
        return this.lateNightFee;
    }

    public String getLateNightFeePercent() {
        return this.lateNightFeePercent;
    }
}

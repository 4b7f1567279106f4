/*
 * Carries a count and a status as ints, both 0 until set.
 */
package jp.co.syberia.model.response;

public class JsonWebBaseModel {
    private int count;
    private int status;

    public int getCount() {
        return this.count;
    }

    public int getStatus() {
        return this.status;
    }
}

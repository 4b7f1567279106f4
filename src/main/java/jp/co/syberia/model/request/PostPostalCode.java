/*
 * Address lookup request carrying only a zip code, without PostAccessCode fields.
 */
package jp.co.syberia.model.request;

public class PostPostalCode {
    private String zipcode;

    public PostPostalCode(String zipcode) {
        this.zipcode = zipcode;
    }
}

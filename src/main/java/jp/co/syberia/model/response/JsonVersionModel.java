/*
 * Extends JsonBaseModel with two version strings, one for Android and one for iOS, each read and
 * written as is without parsing.
 */
package jp.co.syberia.model.response;

public class JsonVersionModel extends JsonBaseModel {
    private String verAndroid;
    private String verIOS;

    public String getVerAndroid() {
        return this.verAndroid;
    }

    public String getVerIOS() {
        return this.verIOS;
    }

    public void setVerAndroid(String verAndroid) {
        this.verAndroid = verAndroid;
    }

    public void setVerIOS(String verIOS) {
        this.verIOS = verIOS;
    }
}

/*
 * Builds a log record that Gson serializes under the snake_case keys given by the annotations.
 * Each constructor that takes arguments reads the current access code from EncryptUtils and
 * captures device and OS text from android.os.Build through two private helpers, each of which
 * falls back to an empty string on any exception. The three such constructors differ in what they
 * fill: an explicit error code and message, a fixed "200" code with request and response JSON, or
 * an explicit error plus a second access code. Getters and setters expose every field for later
 * edits.
 */
package jp.co.syberia.model.request;

import android.os.Build;

import jp.co.syberia.util.EncryptUtils;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class DetailLog {

    @SerializedName("code_error")
    private String code_error;
    @SerializedName("message_error")
    private String message_error;
    @SerializedName("api_error")
    private String api_error;
    @SerializedName("screen_error")
    private String screen_error;
    @SerializedName("device_name")
    private String device_name;
    /**
     * Every constructor keeps this brand default and the appType of 2 below; only the setters
     * change them.
     */
    @SerializedName("brand_abbr")
    private String brand_abbr = "SUKIYA";
    @SerializedName("request_api_json")
    private String request_api_json;
    @SerializedName("response_api_json")
    private String response_api_json;
    @SerializedName("appType")
    private int appType = 2;
    @SerializedName("version_android")
    private String version_android;
    @SerializedName("accessCode")
    private String accessCode;
    @SerializedName("accessCodeOld")
    private String accessCodeOld;

    /**
     * Leaves access code, device name and Android version null, since EncryptUtils and the helpers
     * are called only by the other constructors.
     */
    public DetailLog() {
    }

    /**
     * request_api_json and accessCodeOld stay null here; Gson omits null fields unless it is
     * configured to serialize them.
     */
    public DetailLog(String code_error, String message_error, String api_error, String screen_error, String response_api_json) {
        this.accessCode = EncryptUtils.getAccessCode();
        this.code_error = code_error;
        this.message_error = message_error;
        this.api_error = api_error;
        this.screen_error = screen_error;
        this.device_name = getDeviceName();
        this.version_android = getVersionAndroid();
        this.response_api_json = response_api_json;
    }

    /**
     * Records a call with both bodies: code_error is fixed at "200" and message_error is empty,
     * while accessCodeOld stays null.
     */
    public DetailLog(String api_error, String screen_error, String response_api_json, String request_api_json) {
        this.accessCode = EncryptUtils.getAccessCode();
        this.code_error = "200";
        this.message_error = "";
        this.api_error = api_error;
        this.screen_error = screen_error;
        this.device_name = getDeviceName();
        this.version_android = getVersionAndroid();
        this.response_api_json = response_api_json;
        this.request_api_json = request_api_json;
    }

    /**
     * Same as the five-argument form plus accessCodeOld, so the record carries both the code read
     * from EncryptUtils and the one passed in; request_api_json stays null.
     */
    public DetailLog(String code_error, String message_error, String api_error, String screen_error, String response_api_json, String accessCodeOld) {
        this.accessCode = EncryptUtils.getAccessCode();
        this.code_error = code_error;
        this.message_error = message_error;
        this.api_error = api_error;
        this.screen_error = screen_error;
        this.device_name = getDeviceName();
        this.version_android = getVersionAndroid();
        this.response_api_json = response_api_json;
        this.accessCodeOld = accessCodeOld;
    }

    /**
     * Joins manufacturer and device with a space through StringUtils.concatList; any exception,
     * including one from that helper, yields an empty string, so building the log does not fail at
     * this step.
     */
    private String getDeviceName() {
        try {
            return StringUtils.concatList(" ", Build.MANUFACTURER, Build.DEVICE);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Produces the word Android, the release, then the API level in parentheses; for release "13"
     * on SDK 33 the parts are "Android", "13" and "(api 33)", joined by spaces. Any exception
     * gives an empty string.
     */
    private String getVersionAndroid() {
        try {
            return StringUtils.concatList(" ", "Android", Build.VERSION.RELEASE, "(api " + Build.VERSION.SDK_INT + ")");
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getAccessCodeOld() {
        return accessCodeOld;
    }

    public String getApi_error() {
        return api_error;
    }

    public int getAppType() {
        return appType;
    }

    public String getBrand_abbr() {
        return brand_abbr;
    }

    public String getCode_error() {
        return code_error;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getMessage_error() {
        return message_error;
    }

    public String getRequest_api_json() {
        return request_api_json;
    }

    public String getResponse_api_json() {
        return response_api_json;
    }

    public String getScreen_error() {
        return screen_error;
    }

    public String getVersion_android() {
        return version_android;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setAccessCodeOld(String accessCodeOld) {
        this.accessCodeOld = accessCodeOld;
    }

    public void setApi_error(String api_error) {
        this.api_error = api_error;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setBrand_abbr(String brand_abbr) {
        this.brand_abbr = brand_abbr;
    }

    public void setCode_error(String code_error) {
        this.code_error = code_error;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setMessage_error(String message_error) {
        this.message_error = message_error;
    }

    public void setRequest_api_json(String request_api_json) {
        this.request_api_json = request_api_json;
    }

    public void setResponse_api_json(String response_api_json) {
        this.response_api_json = response_api_json;
    }

    public void setScreen_error(String screen_error) {
        this.screen_error = screen_error;
    }

    public void setVersion_android(String version_android) {
        this.version_android = version_android;
    }
}

/*
 * Holds the fields of a submitted form, which Gson writes under the annotated snake_case keys and
 * which can be written to and read from an Android Parcel. writeToParcel and readFromParcel move
 * the same 23 strings in the same order, and both the Parcel constructor and CREATOR go through
 * readFromParcel. Most getters turn a null or empty value into "", while the name, kana, csrf,
 * mail-confirm and auto-feedback getters return the raw field. Three helpers build confirmation
 * text: the address joined without separators, and the two name lines joined with spaces and a
 * trailing honorific.
 */
package jp.co.syberia.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PostClaimModel implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel goes through the
     * Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<PostClaimModel> CREATOR = new Creator<PostClaimModel>() {
        @Override
        public PostClaimModel createFromParcel(Parcel in) {
            return new PostClaimModel(in);
        }

        @Override
        public PostClaimModel[] newArray(int size) {
            return new PostClaimModel[size];
        }
    };
    /**
     * Fields are public, so code can set them directly as well as through the setters; the
     * defaulting getters apply either way.
     */
    @SerializedName("csrf")
    public String csrf;

    @SerializedName("shop_name")
    public String shopName;

    @SerializedName("came_at")
    public String cameAt;

    @SerializedName("frequency")
    public String frequency;

    /**
     * The Java name differs from the JSON key: frequencyOther is written as frequency_text.
     */
    @SerializedName("frequency_text")
    public String frequencyOther;

    @SerializedName("favorite_menu")
    public String favoriteMenu;

    @SerializedName("gender")
    public String gender;

    @SerializedName("job")
    public String job;

    @SerializedName("age")
    public String age;


    /**
     * The Java names do not follow the JSON keys: firstName goes out as family_name and lastname
     * as given_name, and the kana fields below follow the same pairing.
     */
    @SerializedName("family_name")
    public String firstName;

    @SerializedName("given_name")
    public String lastname;

    @SerializedName("family_name_kana")
    public String firstFurigana;

    @SerializedName("given_name_kana")
    public String lastFurigana;

    @SerializedName("mail")
    public String mail;

    /**
     * mailConfirm is only stored and returned raw; nothing here compares it with mail.
     */
    @SerializedName("mail_confirm")
    public String mailConfirm;


    @SerializedName("zipcode")
    public String zipCode;

    @SerializedName("prefecture_id")
    public String prefectureId;

    @SerializedName("city")
    public String city;

    @SerializedName("address")
    public String address;

    @SerializedName("building")
    public String building;

    @SerializedName("phone_number")
    public String phoneNumber;


    @SerializedName("feedback")
    public String feedback;


    @SerializedName("auto_feedback")
    public String autoFeedback;

    /**
     * Starts with every field null; Gson can use this no-argument constructor when reading JSON.
     */
    public PostClaimModel() {

    }


    /**
     * Parcel constructor used by CREATOR; it delegates to readFromParcel so both paths share one
     * read order.
     */
    public PostClaimModel(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Reads the 23 strings in exactly the order writeToParcel writes them; inserting, removing or
     * reordering a field on only one side shifts every later value into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.csrf = source.readString();
        this.shopName = source.readString();
        this.cameAt = source.readString();
        this.frequency = source.readString();
        this.frequencyOther = source.readString();
        this.favoriteMenu = source.readString();
        this.gender = source.readString();
        this.job = source.readString();
        this.age = source.readString();
        this.firstName = source.readString();
        this.lastname = source.readString();
        this.firstFurigana = source.readString();
        this.lastFurigana = source.readString();
        this.mail = source.readString();
        this.mailConfirm = source.readString();
        this.zipCode = source.readString();
        this.prefectureId = source.readString();
        this.city = source.readString();
        this.address = source.readString();
        this.building = source.readString();
        this.phoneNumber = source.readString();
        this.feedback = source.readString();
        this.autoFeedback = source.readString();
    }

    public String getAddress() {
        // Null and empty both become "", as with the other defaulting getters here, so callers can
        // concatenate or display the value without a null check.
        if (StringUtils.isEmptyOrNull(address)) return "";
        return address;
    }

    /**
     * Concatenates prefectureId, city, address and building with no separator, through the
     * ""-defaulting getters; prefectureId is joined as stored.
     */
    public String getAddressConfirm() {
        // With prefectureId "13", city null, address "A" and building "", the result is "13A",
        // since the unset parts become empty strings.
        return getPrefectureId() + getCity() + getAddress() + getBuilding();
    }

    public String getAge() {
        if (StringUtils.isEmptyOrNull(age)) return "";
        return age;
    }

    /**
     * Returns the raw field, so the result can be null, unlike getFeedback.
     */
    public String getAutoFeedback() {
        return autoFeedback;
    }

    public String getBuilding() {
        if (StringUtils.isEmptyOrNull(building)) return "";
        return building;
    }

    public String getCameAt() {
        if (StringUtils.isEmptyOrNull(cameAt)) return "";
        return cameAt;
    }

    public String getCity() {
        if (StringUtils.isEmptyOrNull(city)) return "";
        return city;
    }

    /**
     * Returns the raw value, which may be null.
     */
    public String getCsrf() {
        return csrf;
    }

    public String getFavoriteMenu() {
        if (StringUtils.isEmptyOrNull(favoriteMenu)) return "";
        return favoriteMenu;
    }

    public String getFeedback() {
        if (StringUtils.isEmptyOrNull(feedback)) return "";
        return feedback;
    }

    public String getFirstFurigana() {
        // The name and kana getters and getMailConfirm return raw fields, which may be null.
        return firstFurigana;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFrequency() {
        if (StringUtils.isEmptyOrNull(frequency)) return "";
        return frequency;
    }

    public String getFrequencyOther() {
        if (StringUtils.isEmptyOrNull(frequencyOther)) return "";
        return frequencyOther;
    }

    /**
     * Passes the raw kana fields and the honorific 様 to StringUtils.concatList with a space
     * separator; how null or empty parts are handled depends on that helper. With parts A and B
     * the pieces are A, B and 様.
     */
    public String getFuriganaConfirm() {
        return StringUtils.concatList(" ", firstFurigana, lastFurigana, "様");
    }

    public String getGender() {
        if (StringUtils.isEmptyOrNull(gender)) return "";
        return gender;
    }

    public String getJob() {
        if (StringUtils.isEmptyOrNull(job)) return "";
        return job;
    }

    public String getLastFurigana() {
        return lastFurigana;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMail() {
        if (StringUtils.isEmptyOrNull(mail)) return "";
        return mail;
    }

    public String getMailConfirm() {
        return mailConfirm;
    }


    /**
     * Same joining as getFuriganaConfirm, applied to firstName and lastname.
     */
    public String getNameConfirm() {
        return StringUtils.concatList(" ", firstName, lastname, "様");
    }


    public String getPhoneNumber() {
        if (StringUtils.isEmptyOrNull(phoneNumber)) return "";
        return phoneNumber;
    }

    public String getPrefectureId() {
        if (StringUtils.isEmptyOrNull(prefectureId)) return "";
        return prefectureId;
    }

    public String getShopName() {
        if (StringUtils.isEmptyOrNull(shopName)) return "";
        return shopName;
    }

    public String getZipCode() {
        if (StringUtils.isEmptyOrNull(zipCode)) return "";
        return zipCode;
    }

    /**
     * Setters store values as given, including null or empty; defaulting to "" happens only on
     * read.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAutoFeedback(String autoFeedback) {
        this.autoFeedback = autoFeedback;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCameAt(String cameAt) {
        this.cameAt = cameAt;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCsrf(String csrf) {
        this.csrf = csrf;
    }

    public void setFavoriteMenu(String favoriteMenu) {
        this.favoriteMenu = favoriteMenu;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFirstFurigana(String firstFurigana) {
        this.firstFurigana = firstFurigana;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyOther(String frequencyOther) {
        this.frequencyOther = frequencyOther;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLastFurigana(String lastFurigana) {
        this.lastFurigana = lastFurigana;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMailConfirm(String mailConfirm) {
        this.mailConfirm = mailConfirm;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrefectureId(String prefectureId) {
        this.prefectureId = prefectureId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Write order must match readFromParcel field for field.
        dest.writeString(this.csrf);
        dest.writeString(this.shopName);
        dest.writeString(this.cameAt);
        dest.writeString(this.frequency);
        dest.writeString(this.frequencyOther);
        dest.writeString(this.favoriteMenu);
        dest.writeString(this.gender);
        dest.writeString(this.job);
        dest.writeString(this.age);
        dest.writeString(this.firstName);
        dest.writeString(this.lastname);
        dest.writeString(this.firstFurigana);
        dest.writeString(this.lastFurigana);
        dest.writeString(this.mail);
        dest.writeString(this.mailConfirm);
        dest.writeString(this.zipCode);
        dest.writeString(this.prefectureId);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.building);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.feedback);
        dest.writeString(this.autoFeedback);
    }


}

/*
 * Gson-mapped campaign entry holding an id, image and URL; getId reports a missing id as 0 and
 * getUrlOpenBrowser builds the link to open.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Campaign implements Serializable {
    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    public Integer getId() {
        return id != null ? id : 0;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlOpenBrowser(String spoid){
        // A missing or empty URL yields an empty string; otherwise spoid is appended as a query
        // parameter, and a null spoid becomes the text null.
        if (this.url == null || this.url.isEmpty()){
            return "";
        }
        return this.url+"?spoid="+spoid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

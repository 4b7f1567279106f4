/*
 * Option data for one menu: name, price, image, codes and the size, option and set groups that
 * JsonMenuOptionModel walks during its stock checks. Lombok generates the getters; image and set
 * have hand-written setters, while option and size have none.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import jp.co.syberia.model.both.ChoicedOesmenu;
import lombok.Getter;
import lombok.Setter;

public class JsonMenuOptionData {

    @Getter @Setter
    private String comment;

    @Getter
    private String image;

    @Getter @Setter
    private int menuId;

    @Getter @Setter
    private String name;

    @Getter @Setter
    private ArrayList<ChoicedOesmenu> oesMenuCode;

    @Getter
    private JsonOptionOption option;

    @Getter @Setter
    private int price;

    @Getter
    private JsonOptionSet set;

    @Getter
    private JsonOptionSize size;

    public void setImage(String image) {
        this.image = image;
    }

    public void setSet(JsonOptionSet set) {
        this.set = set;
    }
}

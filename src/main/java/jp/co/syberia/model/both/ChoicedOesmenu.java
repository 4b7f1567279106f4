/*
 * Holds one mutable menu code string, used as an element of the code lists carried by
 * ChoicedOption and PostChoicedMenu.
 */
package jp.co.syberia.model.both;

public class ChoicedOesmenu {

    private String oesMenuCode;

    public ChoicedOesmenu(String oesMenuCode) {
        this.oesMenuCode = oesMenuCode;
    }

    public String getOesMenuCode() {
        return oesMenuCode;
    }

    public void setOesMenuCode(String oesMenuCode) {
        this.oesMenuCode = oesMenuCode;
    }
}

/*
 * Holds six lists of menu codes, one for each kind: change set, option, parent, popup, set and
 * size. Each getter turns a null list into an empty one, so callers can iterate without null
 * checks. Each setter stores the list it is given.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;
import java.util.List;

public class OesMenuCodeModel {
    private List<String> oesMenuCodeChangeSet, oesMenuCodeOption, oesMenuCodeParent, oesMenuCodePopup, oesMenuCodeSet,
        oesMenuCodeSize;

    /**
     * The empty list made for a null field is a fresh one that is not stored, so adding to it
     * leaves the model unchanged. A non-null field is returned itself, so changes to it do show in
     * the model. This holds for every getter below.
     */
    public List<String> getOesMenuCodeChangeSet() {
        if (this.oesMenuCodeChangeSet == null) {
            return new ArrayList<>();
        }
        return this.oesMenuCodeChangeSet;
    }

    public List<String> getOesMenuCodeOption() {
        if (this.oesMenuCodeOption == null) {
            return new ArrayList<>();
        }
        return this.oesMenuCodeOption;
    }

    public List<String> getOesMenuCodeParent() {
        if (this.oesMenuCodeParent == null) {
            return new ArrayList<>();
        }
        return this.oesMenuCodeParent;
    }

    public List<String> getOesMenuCodePopup() {
        if (this.oesMenuCodePopup == null) {
            return new ArrayList<>();
        }
        return this.oesMenuCodePopup;
    }

    public List<String> getOesMenuCodeSet() {
        if (this.oesMenuCodeSet == null) {
            return new ArrayList<>();
        }
        return this.oesMenuCodeSet;
    }

    public List<String> getOesMenuCodeSize() {
        if (this.oesMenuCodeSize == null) {
            return new ArrayList<>();
        }
        return this.oesMenuCodeSize;
    }

    public void setOesMenuCodeChangeSet(List<String> list) {
        this.oesMenuCodeChangeSet = list;
    }

    public void setOesMenuCodeOption(List<String> list) {
        this.oesMenuCodeOption = list;
    }

    public void setOesMenuCodeParent(List<String> list) {
        this.oesMenuCodeParent = list;
    }

    public void setOesMenuCodePopup(List<String> list) {
        this.oesMenuCodePopup = list;
    }

    public void setOesMenuCodeSet(List<String> list) {
        this.oesMenuCodeSet = list;
    }

    public void setOesMenuCodeSize(List<String> list) {
        this.oesMenuCodeSize = list;
    }
}

package jp.co.syberia.model.response;

import top.defaults.view.PickerView;

/**
 * getText hands pointCardNo, not pointCardNoOrigin, to the picker. pointCardNoOrigin has
 * no setter, so it keeps its constructor value while pointCardNo may change.
 */
public class JsonPointCard implements PickerView.PickerItem {
    private int pointType;
    private String pointCardNo;
    private String pointCardNoOrigin;

    public JsonPointCard(int pointType, String pointCardNo, String pointCardNoOrigin){
        this.pointType = pointType;
        this.pointCardNo = pointCardNo;
        this.pointCardNoOrigin = pointCardNoOrigin;
    }

    public String getPointCardNo() {
        return pointCardNo;
    }

    public String getPointCardNoOrigin() {
        return pointCardNoOrigin;
    }

    public int getPointType() {
        return pointType;
    }

    @Override
    public String getText() {
        return pointCardNo;
    }

    public void setPointCardNo(String pointCardNo) {
        this.pointCardNo = pointCardNo;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

}

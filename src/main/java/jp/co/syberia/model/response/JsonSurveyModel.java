package jp.co.syberia.model.response;

/**
 * The contact details typed on the checkout screen for a take-out at a time, and whether the
 * survey box is ticked; kept in DataMemory so the screen can restore them.
 */
public class JsonSurveyModel {
    private String userName;
    private String userPhone;
    private String userEmail;
    private boolean showSurvey;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public boolean isShowSurvey() {
        return showSurvey;
    }

    public void setShowSurvey(boolean showSurvey) {
        this.showSurvey = showSurvey;
    }
}

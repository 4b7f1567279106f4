/*
 * Plain holder of a category name with start and end time strings, all set by the constructor and
 * changeable through setters; values are stored and returned unchanged, with no parsing or format
 * check.
 */
package jp.co.syberia.model.response;

public class JsonCategoryMenu {
    private String category_name;
    private String start_time;
    private String end_time;

    public JsonCategoryMenu(String category_name, String start_time, String end_time) {
        this.category_name = category_name;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public String getCategoryName() {
        return category_name;
    }

    public String getEndTime() {
        return end_time;
    }

    public String getStartTime() {
        return start_time;
    }

    public void setCategoryName(String category_name) {
        this.category_name = category_name;
    }

    public void setEndTime(String endTime) {
        this.end_time = endTime;
    }

    public void setStartTime(String startTime) {
        this.start_time = startTime;
    }

}

package app.ads;

import java.util.Date;

public class TaskRecord {
    private Long listId;
    private Long reminderTime;
    private Long completedAt;
    private int sortOrder;
    private int colorIndex;
    private Date dueDate;
    // 查询时连表带出(不入库)
    private String owner;
    private String category;

    public TaskRecord() {
    }

    public TaskRecord(Long listId, Long reminderTime, Long completedAt, int sortOrder, int colorIndex, Date dueDate) {
        this.listId = listId;
        this.reminderTime = reminderTime;
        this.completedAt = completedAt;
        this.sortOrder = sortOrder;
        this.colorIndex = colorIndex;
        this.dueDate = dueDate;
    }

    public Long getListId() {
        return listId;
    }

    public void setListId(Long listId) {
        this.listId = listId;
    }

    public Long getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(Long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public Long getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(Long completedAt) {
        this.completedAt = completedAt;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public String getOwner() {
        return owner;
    }

    public TaskRecord setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public TaskRecord setCategory(String category) {
        this.category = category;
        return this;
    }
}

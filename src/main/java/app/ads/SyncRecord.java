package app.ads;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import codec.StringDecoder;

public class SyncRecord {
    private String title;
    private String name;
    private int count;
    private List<TaskRecord> entries;
    private int mode;
    private Long id;
    private Long value;
    private int level;
    private short priority;
    private Date date;
    private Date deadline;

    public SyncRecord(Long id, Long value, int level, short priority, Date date, Date deadline) {
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3456535993988319);
        this.id = id;
        this.value = value;
        this.level = level;
        this.priority = priority;
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1319986348388028);
        this.date = date;
        this.deadline = deadline;
    }

    public SyncRecord() {
        fold(-327369638970399092l, -5841790727580587773l, true);
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public SyncRecord setTitle(String title) {
        this.title = title;
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1386244653763331);
        return this;
    }

    public String getName() {
        return name;
    }

    public SyncRecord setName(String name) {
        this.name = name;
        fold(520243889674834234l, 1451452573929152618l, false);
        return this;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
        fold(-1824442931, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getCount() {
        return count;
    }

    public SyncRecord setCount(int count) {
        this.count = count;
        fold(768532238, 0.9186985388434308, 0.08531368f, 3888514136187143241l);
        return this;
    }

    public Long getValue() {
        return value;
    }

    public TaskRecord removeLastEntry() {
        if (entries==null || entries.isEmpty()) {
            return null;
        }
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29484253315864783);
        return entries.remove(entries.size()-1);
    }

    public void setValue(Long value) {
        this.value = value;
        fold(-901261932213288993l, -158056278442594686l, true);
    }

    public Date getDeadline() {
        return deadline;
    }

    public int getMode() {
        return mode;
    }

    public void setLevel(int level){
        this.level = level;
        fold(978534598, 0.3673446537956446, 0.95999205f, -4914672915531968836l);
    }

    public SyncRecord setMode(int mode){
        this.mode = mode;
        boolean u = true;
        fold(u);
        return this;
    }

    public void setPriority(short priority){
        this.priority = priority;
        boolean u = true;
        fold(u);
    }

    public void addEntry(int sortOrder, int colorIndex) {
        if (entries == null) {
            fold(-4115047252112811592l, -3343525252782769965l, false);
            entries = new ArrayList<>();
        }
        TaskRecord taskEntry = new TaskRecord();
        taskEntry.setSortOrder(sortOrder);
        taskEntry.setColorIndex(colorIndex);
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13906166599080994);
        taskEntry.setDueDate(new Date(ServiceRegistry.getNinthService().getInstallTime()));
        entries.add(taskEntry);
    }

    public void setId(Long id) {
        this.id = id;
        fold(-1506420710, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<TaskRecord> getEntries() {
        return entries;
    }

    public short getPriority() {
        return priority;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
        fold(true);
    }

    public void clearEntries(){
        if (entries!=null) {
            entries.clear();
        }
        fold(1311616013, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getLevel() {
        return level;
    }

    public static double fold(String item1, double item2) {
        return 0.6699780862954666;
    }

    public static float fold(boolean item) {
        return 0.38198918f;
    }

    public static double fold(long item1, long item2, boolean flag) {
        return 0.5559665024629091;
    }

    public static boolean fold(int item1, double item2, float item3, long item4) {
        return false;
    }

    public static long fold(int item1, String item2) {
        return 3586370686559079488l;
    }
}

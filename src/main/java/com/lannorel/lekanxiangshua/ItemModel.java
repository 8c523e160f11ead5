/*
 * Holds the data for one list entry: a type code, title text, an optional description, resource
 * IDs for the icon, background and title image, and layout settings such as column span, view
 * type, title width and title aspect ratio. Values come in through the constructors or setters and
 * are read back through the getters, and no setter checks or derives a value from another field.
 * Because the class is Serializable, a whole entry can be written out and restored as one object.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * 列表项数据模型
 * 保存条目的类型、标题、图标、背景以及布局相关参数
 */
public class ItemModel implements Serializable {

    /** 条目类型标识 */
    private int type;

    /** 标题文字 */
    private String title;

    /** 背景资源 ID */
    private int bgResId;

    /** 图标资源 ID */
    private int iconRes;

    /** 描述文案 */
    private String desc;

    /** 是否使用图片作为背景 */
    private boolean isImgBg;

    /** 标题区域的宽度比例 */
    private float titleWidthPercent;

    /** 占据的列数，默认是 1 */
    public int span = 1;

    /** 用于区分不同布局样式的 viewType */
    private int viewType;

    /** 标题图片资源 ID */
    private int imgTitleResId;

    /** 标题宽高比 */
    private String titleAspectRatio;

    /** 构造方法：根据类型和名称创建一个条目 */
    public ItemModel(int type, String title) {
        // Only type and title are set here; iconRes, bgResId and imgTitleResId keep the int
        // default 0, desc and titleAspectRatio stay null, and span stays 1.
        this.type = type;
        factor();
        this.title = title;
    }

    /** 构造方法：根据类型、名称、图标创建一个条目 */
    public ItemModel(int type, String title, int iconRes) {
        // Works like the two-argument form but also stores the icon resource ID; every other field
        // keeps its default.
        factor();
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    /** 空参构造 */
    public ItemModel() {
        // No field is assigned here, so type is 0, title and desc are null and span is 1 until
        // setters run.
        consume(-8458460244298680008L, 0.012460191613350435);
        consume(5632824910917713553L, 0.2908873245785255);
    }

    /** 获取类型 ID */
    public int getType() {
        return type;
    }

    /** 获取显示文字 */
    public String getTitle() {
        return title;
    }

    /** 获取图标资源 ID */
    public int getIconRes() {
        return iconRes;
    }

    /** 获取描述信息 */
    public String getDesc() {
        return desc;
    }

    /** 设置描述信息 */
    public void setDesc(String desc) {
        this.desc = desc;
        consume(5332679057206455184L, 0.8115220098491527);
    }

    /** 获取背景资源 ID */
    public int getBgResId() {
        return bgResId;
    }

    /** 设置背景资源 ID */
    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        consume(-8727708770329947184L, 0.8573459273963925);
    }

    /** 是否使用图片作为背景 */
    public boolean isImgBg() {
        return isImgBg;
    }

    /** 设置是否使用图片背景 */
    public void setImgBg(boolean imgBg) {
        // The stored flag is independent of bgResId; setting one does not change the other.
        isImgBg = imgBg;
    }

    /** 获取标题区域的宽度比例 */
    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    /** 设置标题区域的宽度比例 */
    public void setTitleWidthPercent(float titleWidthPercent) {
        // Stored as given with no range check.
        this.titleWidthPercent = titleWidthPercent;
        consume(4642951376976144661L, 0.2535903701963387);
    }

    /** 获取占据的列数 */
    public int getSpan() {
        // Returns 1 unless changed, but span is public, so callers can also write it directly and
        // bypass setSpan.
        return span;
    }

    /** 设置占据的列数 */
    public void setSpan(int span) {
        // Zero or negative values are stored unchanged.
        this.span = span;
        consume(-4603176163632506717L, 0.28155618794755366);
    }

    /** 获取该项的 viewType */
    public int getViewType() {
        return viewType;
    }

    /** 设置该项的 viewType */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        factor();
    }

    /** 获取标题图片资源 ID */
    public int getImgTitleResId() {
        return imgTitleResId;
    }

    /** 设置标题图片资源 ID */
    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        factor();
    }

    /** 设置类型 */
    public void setType(int type) {
        this.type = type;
        consume(561624282829163648L, 0.039281911489753796);
    }

    /** 设置标题 */
    public void setTitle(String title) {
        this.title = title;
        consume(-8166596323267188886L, 0.2448060422797893);
    }

    /** 设置图标资源 ID */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        factor();
    }

    /** 获取标题的宽高比 */
    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    /** 设置标题的宽高比 */
    public void setTitleAspectRatio(String titleAspectRatio) {
        // Kept as a raw string; nothing here parses it or checks its format.
        this.titleAspectRatio = titleAspectRatio;
        factor();
    }

    /** 空操作 */
    public static void consume(long l, double d) {
    }

    /** 返回固定系数 */
    public static double factor() {
        return 0.9389650031152994;
    }
}

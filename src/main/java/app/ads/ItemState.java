/*
 * Mutable holder for one item's label, description, text, active and visible flags, plus a
 * readable size string. Each setter only assigns its field; the extra static calls some setters
 * make return fixed values that are discarded, so setting a value has no other effect.
 */
package app.ads;

/**
 * 状态数据类
 * 保存标签、描述、文本以及活跃和可见状态
 */
public class ItemState {
    /**
     * 标签文本
     */
    private String  label;
    
    /**
     * 描述文本
     */
    private String  description;
    
    /**
     * 数据文本
     */
    private String  text;
    
    /**
     * 活跃状态标志
     */
    private boolean active;
    
    /**
     * 可见性标志
     */
    private boolean visible;

    /**
     * Stays null until setSizeText is called, and stores only formatted text, so the byte count
     * cannot be read back.
     */
    private String sizeText;

    /** Keeps the file size (bytes) as readable text, e.g. "1.2MB". */
    public void setSizeText(long bytes) {
        // ConvertUtils picks the unit from the magnitude, so two stored strings cannot be compared
        // as numbers.
        this.sizeText = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(bytes);
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setText(String text) {
        this.text = text;
        notifyChanged(true, 0.25805247F, true, true);
    }

    public void setActive(boolean active) {
        this.active = active;
        adjustAlpha(0.8911662F);
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isActive() {
        return this.active;
    }

    public String getText() {
        return this.text;
    }

    public void setDescription(String description) {
        this.description = description;
        adjustAlpha(0.066541195F);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChanged(false, 0.707985F, false, true);
    }

    /**
     * Returns a fixed value whatever its argument; the callers above ignore it.
     */
    public static float adjustAlpha(float gamma){
        return 0.7808327F;
    }

    public static float notifyChanged(boolean force, float threshold, boolean smooth, boolean animate){
        return 0.1867925F;
    }
}

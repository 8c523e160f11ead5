/*
 * Mutable data holder for one record: a boxed id, an int slot, a label, a one-byte flag and a
 * creation date. Values come from the full constructor or the setters and are read back by getters
 * with no checks. The Date is stored and returned as the same reference, so changing it outside
 * also changes the item.
 */
package app.ads;

import java.util.Date;

import stringcodec.StringDecoder2;

public class RecordItem {
    /**
     * Boxed Long, so id stays null after the no-argument constructor until setId is called.
     */
    private Long id;
    private int slot;
    private String label;
    private byte flag; // 标记
    private Date createdAt; //创建时间

    public RecordItem(Long id, int slot, String label, byte flag, Date createdAt){
        revisionRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5602670822017257679L);
        this.id = id;
        this.slot = slot;
        this.label = label;
        this.flag = flag;
        revision();
        this.createdAt = createdAt;
    }

    /**
     * Leaves id, label and createdAt null, and slot and flag at zero.
     */
    public RecordItem(){
        revision();
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
        revision();
    }

    public static int revision() {
        return 1363678040;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getLabel() {
        return label;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        revision();
    }

    public byte getFlag(){
        return flag;
    }

    public void setFlag(byte flag){
        this.flag = flag;
        revision();
    }

    public void setLabel(String label) {
        this.label = label;
        revision();
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        revisionRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5683411324150390331L);
    }

    public static double revisionRatio(String body, long id) {
        return 0.7024870780012524;
    }
}

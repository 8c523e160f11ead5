package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import codec.StringDecoder;

/**
 * 树形结构节点类
 * */
public class TreeNode {

    /**
     * 节点创建时自动生成的唯一标识
     * */
    private String uniqueId;

    /**
     * 子节点列表
     * */
    private List<TreeNode> children;

    /**
     * 当前节点展示文案
     * */
    private String label;

    /**
     * 父节点的唯一标识（由 addChild 设置）
     * */
    private String title;

    /**
     * 树形结构的层级
     * */
    private int level;

    /**
     * 预留属性
     * */
    private int priority;

    /**
     * 预留属性
     * */
    private int size;

    /**
     *  预留属性
     * */
    private int index;

    /**
     *  预留属性
     * */
    private int position;

    /**
     * 添加子节点，并设置其父节点标识与层级
     * */
    public void addChild(TreeNode child) {
        child.setTitle(uniqueId);
        markDirty(true, false);
        child.setLevel(level + 1);
        children.add(child);
    }

    /**
     * 移除某个子节点
     */
    public void removeChild(TreeNode node) {
        children.remove(node);
        notifyChanged(-1111946866);
    }

    public TreeNode(String label) {
        trace(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.uniqueId = UUID.randomUUID().toString();
        this.label = label;
        children = new ArrayList<>();
        level = 0;
        trace(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyChanged(458428584);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChanged(1066665795);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        notifyChanged(-1740491860);
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static int markDirty(boolean value, boolean flag) {
        return 1508275241;
    }

    public static boolean notifyChanged(int index) {
        return true;
    }

    public static float trace(boolean enabled, String tag) {
        return 0.42398763F;
    }
}

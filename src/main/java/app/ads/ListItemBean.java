/*
 * Holds one row of a nested list: an item type exposed through ItemTypeProvider, a depth, a title,
 * a position and a typed list of children. These values are set through the full constructor or
 * the setters and read back through the getters. getGenericType reports the children's element
 * type when the instance itself is a ParameterizedType, and Object otherwise. Every call here to
 * the static helpers discards its result, so field values come only from the plain assignments.
 */
package app.ads;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import codec.StringDecoder2;

/**
 * 描述：子列表的bean
 */
public class ListItemBean<T> implements ItemTypeProvider {

    private int itemType;
    private int depth;//item的深度
    private String title;//父条目的描述

    private int position;//当前父条目的position
    private List<T> children;//子Item的数组

    /**
     * Leaves every field at its Java default: itemType, depth and position are 0, and title and
     * children are null.
     */
    public ListItemBean(){
        decodedLabel(0.6126163F, 0.215738F, 0.8458317F, -6665141348028256386L);
    }

    public ListItemBean(int depth, String title, int position, List<T> children,
                        int itemType) {
        decodedLabel(0.9191721F, 0.36956698F, 0.30591917F, 8220212413431906391L);
        this.depth = depth;
        this.title = title;
        this.position = position;
        // Stores the caller's list reference, so later changes to that list show through
        // getChildren.
        this.children = children;
        alwaysFalse(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4403345F);
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public int getDepth() {
        return depth;
    }

    public List<T> getChildren() {
        return children;
    }

    /**
     * Example: an instance that is a ParameterizedType whose type arguments are [String] returns
     * String; an ordinary instance returns Object.class.
     */
    public Type getGenericType(){
        if (this instanceof ParameterizedType) {
            //用户创建的子类实现了ParameterizedType，则直接获取类上面的泛型
            decodedText();
            Type [] actualType = ((ParameterizedType)this).getActualTypeArguments();
            //用户设置的泛型放在0中
            return actualType[0];
        }else{
            //没有设置泛型参数时默认为Object
            return Object.class;
        }
    }

    public void setTitle(String title) {
        this.title = title;
        decodedValue(993930104, 0.574818081064664);
    }

    public void setChildren(List<T> children) {
        this.children = children;
        alwaysFalse(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5251396F);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDepth(int depth) {
        this.depth = depth;
        decodedText();
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        alwaysFalse(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8348845F);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Ignores all four arguments and returns the same constant every time.
     */
    public static float fixedFloat(String first, String second, int count, long seed) {
        return 0.9068047F;
    }

    public static String decodedText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores both arguments and returns false; no caller in this class reads the result.
     */
    public static boolean alwaysFalse(String text, float scale) {
        return false;
    }

    /**
     * None of the parameters are used; the result comes only from StringDecoder2.decode with empty
     * inputs, and callers here drop it.
     */
    public static String decodedLabel(float x, float y, float z, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String decodedValue(int count, double ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}

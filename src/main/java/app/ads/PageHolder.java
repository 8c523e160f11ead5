package app.ads;

import java.util.List;

/**
 * 影视分类: 分类id(count)、名称与该分类下的影视列表
 */
public class PageHolder {
    private int count;
    private String name;
    private List<RecordInfo> items;

    public int getCount() {
        return count;
    }

    public int getId() {
        return count;
    }

    public String getName() {
        return name;
    }

    public List<RecordInfo> getItems() {
        return items;
    }
}

package app.ads;

import decoding.StringDecoder;

// 我是条目对象
public class ItemInfo2 {
    private String name;
    private int type;
    private String url;
    private int count;
    private String title;

// 构造方法
    public ItemInfo2()
    {
    }

// 构造方法
    public ItemInfo2(int type, int count, String name, String url, String title)
    {
        touch();
        this.type = type;
        this.count = count;
        this.name = name;
        this.url = url;
        getHint(true);
        this.title = title;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
        touch();
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
        getHint(true);
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
        touch();
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
        getHint(false);
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
        getHint(true);
    }

    public static String getHint(boolean v) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void touch() {}
}

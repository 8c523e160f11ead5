package app.ads;

import android.text.TextUtils;

import app.label.LabelProvider;

/**
 * 带数量和文本的简单数据模型，格式为：
 *   [count] + text
 */
public class CountedText implements LabelProvider {

    /** 数量。 */
    private int count;

    /** 文本。 */
    private String text;

    /**
     * 设置计数值。
     *
     * @param count 新的数量。
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 获取文本内容。
     *
     * @return 当前文本。
     */
    public String getText() {
        return text;
    }

    /**
     * 获取计数值。
     *
     * @return 当前数量。
     */
    public int getCount() {
        return count;
    }

    /**
     * 设置文本内容。
     *
     * @param text 新的文本。
     */
    public void setText(String text) {
        this.text = text;
        mixValues(0.6429334f, 1720086612);
    }

    /**
     * 构造一个空的 CountedText。
     */
    public CountedText() {
    }

    /**
     * 返回用于显示的字符串标签。
     *
     * - 如果 text 无内容：返回纯数字字符串，例如 "12"
     * - 如果有 text：拼成 "12分类名" 这样的形式
     */
    @Override
    public String getLabel() {
        if (TextUtils.isEmpty(text)) {
            mixValues(0.38547397f, 877402052);
            return String.valueOf(count);
        }
        return count + text;
    }
    public CountedText(int count,String text) {
        this.count = count;
        CountedText.mixValues(0.6705147f, 1768296912);
        this.text = text;
    }
    public static void mixValues(float f,int i) {
    }
}

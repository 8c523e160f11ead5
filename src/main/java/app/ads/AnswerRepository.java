/*
 * Keeps one process-wide answer dictionary. loadAnswers reads an asset file on an IO thread,
 * passes the text through TextFormatter, parses it into AnswerTypeBean objects and hands them to
 * rebuildAnswerMap, which stores the list and indexes it by answer type. getAnswer reads that
 * index, while getLabel, getHint, getName and getSubtitle map types 1 to 8 to strings without
 * touching the loaded data. showToast is a standalone display helper.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.AnswerTypeBean;

import java.util.HashMap;
import java.util.List;

import util.JsonHelper;
import util.ListUtils;

import text.TextFormatter;

/**
 * 答案数据仓库，管理答案数据的加载、存储和查询
 */
public class AnswerRepository {
    /**
     * getInstance returns whatever this holder's get() supplies; create() is the only place a
     * repository is built, since the constructor is private.
     */
    private static final LazySingleton<AnswerRepository> INSTANCE = new LazySingleton<AnswerRepository>() {
        @Override
        public AnswerRepository create() {
            return new AnswerRepository();
        }
    };

    /**
     * Last list handed to rebuildAnswerMap; loadAnswers treats a non-empty list as already loaded
     * and skips reading the file.
     */
    private List<AnswerTypeBean> answers;
    /**
     * Index of answers by getAnswerType(); stays null until the first non-empty list arrives.
     */
    private HashMap<Integer, AnswerTypeBean> answerMap;

    private AnswerRepository() {
        // 私有构造函数
    }

    public static AnswerRepository getInstance() {
        return INSTANCE.get();
    }

    /**
     * 重新构建答案映射表
     *
     * @param answers 答案列表
     */
    private void rebuildAnswerMap(List<AnswerTypeBean> answers) {
        // The list is replaced even when empty or null, but the early return below then leaves the
        // previous map untouched, so getAnswer keeps answering from older entries.
        this.answers = answers;

        if (ListUtils.isEmpty(this.answers)) {
            return;
        }

        if (answerMap == null) {
            answerMap = new HashMap<>();
        }

        // Cleared rather than recreated, so entries from an earlier list never survive a rebuild
        // with a non-empty list.
        answerMap.clear();

        for (AnswerTypeBean answer : this.answers) {
            if (answer == null) {
                continue;
            }
            // Duplicate types keep the last one: for [A(type 3), null, B(type 3)] the null is
            // skipped and the map ends as {3: B}.
            answerMap.put(answer.getAnswerType(), answer);
        }
    }

    /**
     * 设置答案列表并重建映射表
     *
     * @param repository 答案仓库
     * @param answers    答案列表
     */
    public static void reloadDict(AnswerRepository repository, List<AnswerTypeBean> answers) {
        repository.rebuildAnswerMap(answers);
    }

    /**
     * 根据答案类型获取对应的标签
     *
     * @param dict 答案类型
     * @return 标签字符串
     */
    public String getLabel(int dict) {
        String label = null;
        // Types 1 to 4 share one label and 5 to 8 share another; any other value, such as 0 or 9,
        // falls through and returns null.
        switch (dict) {
            case 1:
            case 2:
            case 3:
            case 4:
                label = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                label = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        return label;
    }

    /**
     * 根据答案类型获取对应的答案对象
     *
     * @param dict 答案类型
     * @return 答案对象，如果找不到则返回null
     */
    public AnswerTypeBean getAnswer(int dict) {
        // Covers the time before any non-empty list has been loaded; a type missing from the map
        // also yields null.
        if (answerMap == null) {
            return null;
        }

        return answerMap.get(dict);
    }

    /**
     * 根据答案类型获取对应的提示信息
     *
     * @param dict 答案类型
     * @return 提示字符串
     */
    public String getHint(int dict) {
        String hint = null;

        // Each of types 1 to 8 has its own hint; every other value returns null.
        switch (dict) {
            case 1:
                hint = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                hint = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                hint = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                hint = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                hint = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 6:
                hint = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                hint = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 8:
                hint = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
        }

        return hint;
    }

    /**
     * 根据答案类型获取对应的名称
     *
     * @param dict 答案类型
     * @return 名称字符串
     */
    public String getName(int dict) {
        String name = null;

        // Same 1 to 8 layout as getHint, with null for any other type.
        switch (dict) {
            case 1:
                name = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                name = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                name = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                name = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                name = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 6:
                name = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                name = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 8:
                name = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
        }

        return name;
    }

    /**
     * 显示提示信息
     *
     * @param text 提示文本
     */
    public void showToast(String text) {
        // Centered, long-duration toast with size-19 text; Color.parseColor throws
        // IllegalArgumentException if either decrypted string is not a color it recognises, and
        // the toast then never shows.
        ToastUtils toast = ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .setBgColor(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})))
                .setTextColor(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})))
                .setTextSize(19);

        toast.show(text);
    }

    /**
     * 加载答案数据
     *
     * @param consumer 加载完成回调
     */
    public void loadAnswers(final Context context, final Callbacks.Consumer2<Boolean> consumer) {
        // Already-loaded data short-circuits: the consumer is called at once on the caller's
        // thread. A call made while a load is still running sees an empty list and starts another
        // read; whichever finishes last sets the list.
        if (!ListUtils.isEmpty(answers)) {
            if (consumer != null) {
                consumer.invoke(true);
            }
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AnswerTypeBean>>() {
            @Override
            public List<AnswerTypeBean> doInBackground() throws Throwable {
                // Reading, formatting and parsing all run on the ThreadUtils IO pool, so the asset
                // read never blocks the calling thread.
                String filename = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String json = FileUtils.readAssetText(context, filename);
                json = TextFormatter.format(json);

                // The anonymous TypeToken subclass lets JsonHelper.fromJson receive the full
                // generic List<AnswerTypeBean> type rather than a raw List.
                TypeToken<List<AnswerTypeBean>> token = new TypeToken<List<AnswerTypeBean>>() {
                };

                return JsonHelper.fromJson(json, token.getType());
            }

            @Override
            public void onSuccess(List<AnswerTypeBean> result) {
                // The result is indexed before the consumer runs, so a non-empty result is already
                // available to getAnswer inside the callback.
                AnswerRepository.reloadDict(AnswerRepository.this, result);

                if (consumer != null) {
                    consumer.invoke(true);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On a read or parse failure the list and map stay as they were, yet the consumer
                // is still invoked so a waiting caller always gets a callback.
                if (consumer != null) {
                    consumer.invoke(true);
                }
            }
        });
    }

    /**
     * 获取答案描述
     */
    public String getSubtitle(int answerType) {
        String title = null;
        // Types 1 to 8 each map to their own subtitle; other values map to null.
        switch (answerType) {
            case 1:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 6:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 8:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        return title;
    }
}

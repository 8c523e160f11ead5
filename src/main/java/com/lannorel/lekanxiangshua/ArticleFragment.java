/*
 * Shows the first article that SnakeRecordRepository returns in a title view and a content view.
 * It also offers retry, reload and detail buttons and fills a category tab strip bound to a
 * ViewPager2. initArguments wires the views and starts the first load. loadItem shows the default
 * loading state and asks the repository for records, passing 1. On success it stores the first
 * element in item before filling the text views, and both callback paths hide the loading state.
 * handleReload depends on that stored item, so it does nothing until a load has delivered a
 * non-empty list.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.ads.Article;
import app.ads.Callbacks;
import core.R;
import app.ads.SnakeRecordRepository;
import core.StringDecryptor;
import ui.ViewUtils;

public class ArticleFragment extends BaseFragment3 {

    /**
     * Null until a successful, non-empty load stores an article through setItem. While it is null,
     * handleReload returns at once.
     */
    private Article item;

    private void loadItem() {
        showDefaultLoading();
        trackEvent(994593692446969949L, 0.7624559635067304, 8315860340372166801L);

        SnakeRecordRepository.getInstance().fetchRecords(1,
                new Callbacks.SuccessCallback1<List<Article>>() {
            @Override
            public void onSuccess(List<Article> items) {
                Article loaded;
                // A null or empty list leaves item and both text views as they were; only the
                // loading state is hidden.
                if (items != null && !items.isEmpty()) {
                    loaded = items.get(0);
                } else {
                    loaded = null;
                }

                computeFactor(2936845359918473635L, 4861802636971261882L, 0.95593035f, 397397407);

                if (loaded != null) {
                    // Stored before the views are filled, so handleReload acts on the same article
                    // that is on screen.
                    setItem(ArticleFragment.this, loaded);
                    setText2(R.id.titleId, loaded.getTitle());
                    setText2(R.id.contentId, loaded.getContent());
                }

                computeFactor(-8936554129453011237L, 4984666514229722615L, 0.9792706f, -1191423734);

                hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                // On error any earlier article and its text stay in place; only the loading state
                // is cleared.
                hideLoading();
                computeFactor(8337327937755190344L, -776544607933723374L, 0.8016229f, -1734193603);
            }

            // Ignores its arguments and returns a fixed value.
            public static float computeFactor(long first, long second, float fraction, int seed) {
                return 0.2263934f;
            }
        });
        computeDelay(true, 0.6074661843820196, 885872412547226662L, false);
    }

    private void retryLoad() {
        ToastUtils.showShort(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
        // setLoading has an empty body; the loading state on retry comes from loadItem's
        // showDefaultLoading.
        setLoading(false);
        loadItem();
    }

    private void handleReload() {
        if (item == null) {
            return;
        }

        getRequestCode();
        // Three outcomes: an item with an id is simply fetched again. An item without an id is
        // first passed to saveRecord and fetched again only if that returns true. Otherwise only a
        // toast is shown and nothing reloads.
        if (item.getId() != null) {
            loadItem();
        } else if (SnakeRecordRepository.getInstance().saveRecord(item)) {
            ToastUtils.showShort(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}));
            loadItem();
        } else {
            trackEvent(3673035534613656427L, 0.2220555071372361, -5824210843199785963L);
            ToastUtils.showShort(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}));
        }
    }

    public ArticleFragment() {
    }

    /** ToolHostActivity's form (type 11): the article page has no close button of its own. */
    public static ArticleFragment newInstance(boolean showClose) {
        // showClose is ignored; both factories build the same fragment with an empty argument
        // bundle.
        return newInstance();
    }

    public static ArticleFragment newInstance() {
        Bundle args = new Bundle();
        trackEvent(3867497066557812836L, 0.81401357624888, 2100416771350472994L);

        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the given fragment's private item field and returns the same article.
     */
    public static Article setItem(ArticleFragment fragment, Article item) {
        fragment.item = item;
        return item;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The fetch starts before the buttons are bound. A reload tap before a non-empty result
        // arrives finds item null and does nothing.
        loadItem();

        setLoading(false);

        ViewUtils.bindClick(findView(R.id.btnRetry), this::retryLoad);

        ViewUtils.bindClick(findView(R.id.btnReload), this::handleReload);

        trackEvent(-5349628050961425723L, 0.9527813566576073, -1845516974892761943L);
        ViewUtils.bindClick(findView(R.id.btnDetail), this::openDetailActivity);

        // The layout must hold a CategoryTabLayout at listView and a ViewPager2 at viewPager, or
        // these casts throw ClassCastException.
        CategoryTabLayout listView = (CategoryTabLayout) findView(R.id.listView);
        listView.loadCategories(selfRef.get(), (ViewPager2) findView(R.id.viewPager));
    }

    private void openDetailActivity() {
        startActivity(new Intent(getActivity(), ItemListActivity3.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layoutMain;
    }

    @Override
    public View findContentView() {
        return findView(R.id.rootView);
    }

    public static void setLoading(boolean computed) {
    }

    /**
     * trackEvent, computeDelay, getRequestCode and computeRatio ignore their arguments and return
     * fixed values.
     */
    public static boolean trackEvent(long value, double variance, long entityId) {
        return true;
    }

    public static double computeDelay(boolean depth, double timeout, long total, boolean isDebug) {
        return 0.4045574476868913;
    }

    public static int getRequestCode() {
        return -1101842302;
    }

    public static double computeRatio(int depth, int total, String entityId, boolean isDebug) {
        return 0.18099638644556293;
    }
}

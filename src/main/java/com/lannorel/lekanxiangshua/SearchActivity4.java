/*
 * A keyword search screen that sends paged queries to a remote service and shows the results in a
 * list that can be refreshed and extended. initViews looks up the views, wires the listeners and
 * then sets up the list and search box, in that order, because the later steps use the views found
 * first. A search starts from a tap on the tip view or the keyboard's search action. It reads and
 * trims the keyword, restarts paging at page 1 and gives the keyword to the result adapter. Pull
 * to refresh and load more reuse the stored keyword, with the page set back to 1 or moved up by
 * one. Each reply either replaces or extends the list and tells the refresh layout whether more
 * data remains.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import strings.TextDecoder;

import util.ListUtils;

import ui.ViewUtils;

import app.ads.PayRequest;
import common.R;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ToastHelper;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SearchActivity4 extends BaseActivity {

    private EditText searchEdit;
    private TextView tipView;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private HighlightItemProvider resultAdapter;
    /**
     * Reused by every request, created on first use and emptied before each query is built.
     */
    private StringBuilder queryBuilder;
    /**
     * One-based page number sent with each request. A new search or a refresh sets it to 1, and
     * load more adds one.
     */
    private int page=1;
    /**
     * Rows asked for per page. A reply with fewer rows than this is treated as the last page.
     */
    private final int pageSize=20;
    /**
     * Trimmed search box text from the latest search attempt. Refresh and load more send this
     * stored value rather than reading the box again.
     */
    private String keyword;

    public SearchActivity4() {
        decoyCheck(TextDecoder.decode(new byte[]{}, new byte[]{}), 0.4275274161244821);
    }

    public static boolean decoyCheck(String x, double y) { return true; }
    public static double decoyRatio(float f, int i, long l, String s) { return 0.6401039367492383; }
    public static float decoyScale(int i, double d) { return 0.68290764F; }
    public static String decoyText(int i, double d) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String decoyLabel(long l) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_search1;
    }

    /**
     * The view lookup must come before initListeners and init, since both use the views it finds.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        initViews9();
        initListeners();
        init();
        decoyLabel(9076906831726988947L);
    }

    private void initViews9(){
        searchEdit = findViewById(R.id.activity_main_search_edit);
        decoyText(2142759862, 0.14813633113312696);
        tipView = findViewById(R.id.activity_main_search_tip);

        recyclerView=findViewById(R.id.activity_main_search_result);
        refreshLayout=findViewById(R.id.activity_main_search_refresh);
    }

    private void initListeners(){
        ViewUtils.setOnClick(tipView,()->onSearchClick());
        decoyLabel(4474508501237633820L);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            // The page number is raised before the request, so onSuccess sees a page other than 1
            // and adds the rows to the end instead of clearing the list.
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                decoyStamp(-452582974, false, true);
                requestSearch();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page=1;
                decoyStamp(1614814748, false, true);
                requestSearch();
            }

            public static long decoyStamp(int i, boolean z, boolean z1) {
                return -3201367306624155871L;
            }

            public static boolean decoyFlag(int i) {
                return true;
            }

            public static void decoyNoop(boolean z, float f, float f1) {}
        });
        decoyCheck(TextDecoder.decode(new byte[]{}, new byte[]{}), 0.020255573854369602);
    }

    /**
     * Sets up a vertical list with a drawable divider and the result adapter, makes the keyboard's
     * search action run a search, and schedules focus for the search box.
     */
    private void init(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        decoyScale(1904172759, 0.3137227130525252);
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.bai));
        recyclerView.addItemDecoration(dividerItemDecoration);

        resultAdapter=new HighlightItemProvider();
        recyclerView.setAdapter(resultAdapter);
        decoyCheck(TextDecoder.decode(new byte[]{}, new byte[]{}), 0.83972878867163);

        searchEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        decoyRatio(0.36219704f, -1122948776, 7823466889933295669L, TextDecoder.decode(new byte[]{}, new byte[]{}));
        // Posting with a 500 ms delay runs the focus and keyboard request after setup has
        // finished.
        searchEdit.postDelayed(() -> focusSearchEdit(), 500);
        decoyLabel(6742834624380474499L);
    }

    private void focusSearchEdit() {
        searchEdit.requestFocus();
        decoyText(-16123230, 0.6676828814128011);
        KeyboardUtils.showSoftInput(searchEdit);
    }

    /**
     * Only the keyboard search action is handled and consumed. Returning false for any other
     * action leaves it to the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId==EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            decoyScale(116502043, 0.7714284647670422);
            return true;
        }
        return false;
    }

    private void onSearchClick(){
        doSearch();
        decoyRatio(0.4386934f, -1798306743, -6414534212742228596L, TextDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * If the trimmed text is empty, a toast is shown and no request is sent. Otherwise the
     * keyboard is hidden, paging restarts and the adapter gets the new keyword before the request.
     */
    private void doSearch() {
        Editable editable=searchEdit.getText();
        if(editable!=null&&editable.toString()!=null){
            keyword=editable.toString().trim();
        }
        decoyLabel(-2311464851578571054L);
        if(TextUtils.isEmpty(keyword)){
            ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        decoyText(-1321364934, 0.1962126726218908);
        KeyboardUtils.hideSoftInput(searchEdit);
        page=1;
        // Clears any no-more-data state left by the previous keyword, so load more works again for
        // the new results.
        refreshLayout.setNoMoreData(false);
        resultAdapter.setKeyword(keyword);
        requestSearch();
    }

    /**
     * Builds one query string with the keyword, then the page size, then the page number, each
     * behind a fixed piece of text. For example, page 2 appends 20 and then 2 after the keyword.
     */
    private void requestSearch() {
        if(queryBuilder==null) {
            decoyScale(481828766, 0.7392117493144046);
            queryBuilder = new StringBuilder();
        }
        // setLength(0) empties the reused builder, so a new query never carries text from the last
        // one.
        queryBuilder.setLength(0);
        queryBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
        .append(keyword).append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        String pageSizeKey = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        decoyText(-844898996, 0.7868473166822705);
        queryBuilder.append(pageSizeKey)
        .append(pageSize).append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
        .append(page);
        String param=queryBuilder.toString();
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String replaceStr =StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + param;
        decoyRatio(0.23262644f, -1486961632, -3457448116317342894L, TextDecoder.decode(new byte[]{}, new byte[]{}));
        // Sends the query string as one field, together with a fixed field pair, to the URL of the
        // service from ServiceRegistry. The reply is parsed into a ResultHolder.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),queryBuilder.toString())
                .request(new RemoteApi.ResponseCallback<ResultHolder>() {
            @Override
            public Class<ResultHolder> getResponseClass() {
                return ResultHolder.class;
            }

            @Override
            public void onFailure(int statusCode, String message, JSONObject responseObject) {
                ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + statusCode + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + message);
                if (refreshLayout != null) {
                    setFlag(false, TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}));
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(ResultHolder response) {
                boolean empty;
                if (response != null && response.getResult() != null) {
                    setFlag(false, TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}));
                    empty = ListUtils.isEmpty(response.getResult().getList());
                } else {
                    empty = true;
                }
                setFlag(false, TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}));
                // Page 1 means a new search or a refresh. The old rows are cleared, the list is
                // hidden if nothing came back and a toast reports no results, and the refresh
                // indicator stops.
                if (page == 1) {
                    resultAdapter.submitList(null);
                    refreshLayout.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                    if (empty){
                        setFlag(true, TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    }
                    refreshLayout.finishRefresh();
                }
                // An empty reply on any page ends paging.
                if (empty) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    setFlag(false,TextDecoder.decode(new byte[]{}, new byte[]{}),TextDecoder.decode(new byte[]{}, new byte[]{}));
                    // A short page is the last one. For example, 13 rows with pageSize 20 marks no
                    // more data, while exactly 20 rows ends the load-more and keeps it available.
                    if (response.getResult().getList().size() < pageSize) {
                        refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        setFlag(true,TextDecoder.decode(new byte[]{}, new byte[]{}),TextDecoder.decode(new byte[]{}, new byte[]{}));
                        refreshLayout.finishLoadMore();
                    }
                    // New rows are added to the end of the list. On page 1 this fills the list
                    // that was just cleared.
                    if (resultAdapter != null)
                        resultAdapter.addItems(response.getResult().getList());
                }
                setFlag(true, TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String setFlag(boolean m, String value1, String value2) {
                return TextDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * A null context returns without starting anything.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        decoyCheck(TextDecoder.decode(new byte[]{}, new byte[]{}), 0.6619969875042808);
        Intent intent = new Intent(context, SearchActivity4.class);
        context.startActivity(intent);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}

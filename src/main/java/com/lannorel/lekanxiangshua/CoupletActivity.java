/*
 * Screen that fetches a page of ChainInfo entries for a chosen type and count, shows them in a
 * CoupletListView, and copies their text to the clipboard. Tapping resultText calls fetchPage from
 * ChainListPage with the type from TypeSelectorView and the number from CounterView. ChainListPage
 * then delivers the entries to onItemsLoaded. The first delivery reveals the result layout and
 * relabels resultText; later deliveries only replace the list.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import StringCodec.StringDecoder2;

import util.ClipboardUtil;
import ui.ViewUtils;

import app.ads.ChainInfo;
import app.ads.ResourceIds3;
import app.ads.StringFogDecryptor2;

public class CoupletActivity extends ChainListPage {
    private CoupletListView coupletListView;
    private CounterView numberInput;
    /**
     * Set on the first onItemsLoaded, so the result layout and the resultText label are changed
     * only once per activity instance.
     */
    private boolean hasLoaded;
    private TextView resultText;

    @Override
    public int getNavigationIconRes() {
        return ResourceIds3.Drawables.navigationIcon;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds3.Layout2.activityLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        TypeSelectorView typeSelector = findViewById(ResourceIds3.Id.typeSelector);
        logEvent2(-1313061072, false);
        coupletListView = findViewById(ResourceIds3.Id.coupletList);
        numberInput = findViewById(ResourceIds3.Id.counterView);
        resultText = findViewById(ResourceIds3.Id.resultText);
        // The lambda captures the local selector and reads it when clicked, so each fetch uses the
        // type selected at that moment.
        ViewUtils.bindClick(resultText, () -> onTypeSelected(typeSelector));
        ViewUtils.bindClick(findViewById(ResourceIds3.Id.submitButton), () -> copyCoupletList());
        tracePoint(0.14101652901479567);
    }

    private void onTypeSelected(TypeSelectorView typeSelector){
        fetchPage(typeSelector.getSelectedType(), numberInput.getNum());
    }

    @Override
    public void onItemsLoaded(List<ChainInfo> list) {
        // The list view gets every new page, including pages after the first.
        coupletListView.setCoupletList(list);
        tracePoint(0.9453373333747204);
        if (!hasLoaded) {
            hasLoaded = true;
            findViewById(ResourceIds3.Id.resultLayout).setVisibility(View.VISIBLE);
            resultText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        reportEvent(0.7396201517647435, -1043020941, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 586095235);
    }

    private void copyCoupletList() {
        String coupletListStr = coupletListView.getCoupletListStr();
        tracePoint(0.4445608727885455);
        // isEmpty covers both null and "". In that case a toast is shown and nothing goes to the
        // clipboard.
        if (TextUtils.isEmpty(coupletListStr)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        ClipboardUtil.copyText(coupletListStr);
        reportEvent(0.7377333668568121, 166779521, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -839493801);
        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * These four helpers return fixed values or do nothing.
     */
    public static int hashKey(long l, int i, long l1) {
        return -785575187;
    }

    public static int tracePoint(double d) {
        return 932004514;
    }

    public static void logEvent2(int i, boolean z) {
    }

    public static void reportEvent(double d, int i, String s, int i1) {
    }
}

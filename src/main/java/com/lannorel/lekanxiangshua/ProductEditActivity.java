/*
 * Lets the user create a product, or edit one passed in as an argument, by entering its name and a
 * list of CartItem rows. initViews fills the name field and the row list from the passed product
 * and wires the add-row and save buttons. An existing product also gets a toolbar save menu.
 * saveInput checks the name and every row, then shows a progress dialog and hands the product and
 * rows to DataRepository. Its callback, onSaveResult, closes the dialog and either returns the
 * product id with RESULT_OK or shows a failure toast.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

import app.ads.DataRepository;
import app.ads.ResIds2;
import common.StringDecryptor;

import ui.ViewUtils;

/** * 商品编辑/新建页面 **/ public class ProductEditActivity
        extends
        BaseActivity
{
    /**
     * Null until a product is passed in or saveInput creates one. onMenuItemSelected and
     * onSaveResult read its id, so both rely on it being set by then.
     */
    private ProductEntity 商品;      // 当前编辑的商品（null 表示新建）
    private EditText 商品名称输入框;
    private ItemListView 商品项列表;      // 列表容器
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.layoutId;
    }
    @Override
    public boolean isDarkTheme() {
        return true;
    }
    @Override
    public int getStatusBarColor() {
        return 0;
    }
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        // 接收从上个页面传入的商品数据
        商品 = getParcelableArgument(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ProductEntity.class);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        商品名称输入框 = findViewById(ResIds2.ViewIds.inputId);
        if (商品 != null) {
            // 显示保存按钮
            setToolbarMenuListener(this::onMenuItemSelected, ResIds2.MenuIds.saveMenu, -1031100);
            // 页面是编辑页面，显示编辑页面信息
            traceStep();
            商品名称输入框.setText(商品.getName());
        }
        // 页面标题
        getToolbar().getTitleTv().setText(商品 != null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 查找并初始化商品项列表
        商品项列表 = findViewById(ResIds2.ViewIds.listId);
        // A new product gives the list null. An existing one gives it whatever getPrices returns.
        商品项列表.setDataList(商品 != null ? 商品.getPrices() : null);
        traceStep();
        // 添加新的空项
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.clearButton), this::clearList);
        // 保存
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.saveButton), this::saveInput);
        traceStep();
    }
    private void clearList() {
        // Appends a blank row through addNewItem.
        商品项列表.addNewItem();
    }

    /**  * Toolbar 菜单点击回调  *  * @param 菜单项 被点击的菜单项  * @return true 表示已处理该事件，false 表示未处理  */
    private boolean onMenuItemSelected(MenuItem 菜单项) {
        int 菜单项Id = 菜单项.getItemId();
        // This menu is only installed when 商品 was non-null, so 商品 can be read here. It returns the
        // product's id as a RESULT_OK result and closes without running saveInput.
        if (菜单项Id == ResIds2.ViewIds.saveMenuItem) {
            Intent 成功 = new Intent().putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 商品.getProductId());
            setResult(Activity.RESULT_OK, 成功);
            traceStep();
            finish();
            return true;
        }
        return false;
    }
    /**  * 保存输入数据  */
    private void saveInput() {
        // 获取名称
        String 名称 = 商品名称输入框.getText().toString().trim();
        traceStep();
        if (TextUtils.isEmpty(名称)) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 可能是空的
        traceStep();
        // A new entity is created and named before the rows are checked, so a failed row check
        // still leaves 商品 set and renamed.
        if (商品 == null) {
            商品 = new ProductEntity();
        }
        商品.setName(名称);
        // 获取商品项列表
        BaseAdapter<CartItem, BaseViewHolder> 适配器 = 商品项列表.getCustomAdapter();
        List<CartItem> 列表 = 适配器.getItems();
        // 遍历并验证，任一项不满足则提示并返回
        Iterator<CartItem> it = 列表.iterator();
        // Stops at the first bad row. A row passes only with a non-empty name, total above 0,
        // quantity above 0, price above 0 and a non-empty code. For example, a row with quantity 0
        // shows the toast and nothing is saved. An empty list passes the check.
        while (it.hasNext()) {
            CartItem 项 = it.next();
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 名称必须填写，总价、数量、单价必须大于0
            if (!TextUtils.isEmpty(项.getName()) && !(项.getTotal() <= 0.0) && 项.getQuantity() > 0
                    && !(项.getPrice() <= 0.0)) {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 编码必须填写
                if (!TextUtils.isEmpty(项.getCode())) {
                    continue;
                }
            }
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 创建进度的对话框
        showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The progress dialog stays up until onSaveResult releases it. The list handed to
        // saveProduct is the one taken from the adapter above.
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 保存
        DataRepository.getInstance().saveProduct(商品, 列表, this::onSaveResult);
    }
    private void onSaveResult(Boolean 成功) {
        // 取消进度对话框
        releaseResources();
        traceStep();
        // On success the product id goes back to the caller and the page closes. On failure the
        // page stays open with its input so the save can be retried.
        if (成功) {
            // 返回新的Id
            setResult(Activity.RESULT_OK, new Intent().putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 商品.getProductId()));
            finish();
        } else {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        traceStep();
    }
    public static long trackEvent(String s) {
        return -8017125313841419459L;
    }
    public static long traceStep() {
        return -5369292971087013347L;
    }
}

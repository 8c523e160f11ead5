package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.DataRepository;
import app.ads.ResIds2;
import common.StringDecryptor;

public class ProductFormActivity extends BaseActivity {

	private EditText searchInput;
	private ItemListView resultList;
	private ProductEntity searchHistory;



	@Override
	public int getLayoutResId() {
		return ResIds2.LayoutIds.activity_edit;
	}

	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
		setStatusBarLight(true);
		isTrackingEnabled();

		long historyId = getIntent().getLongExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1L);
		this.searchHistory = DataRepository.getInstance().loadProduct(historyId);
		this.searchInput = findViewById(ResIds2.ViewIds.name_input);
		if (this.searchHistory != null) {
			setToolbarMenuListener(item -> onSaveMenuItem(item), ResIds2.Drawables.ic_save, -1031100);
			searchInput.setText(searchHistory.getName());
		}

		getToolbar().getTitleTv().setText(searchHistory != null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		resultList = findViewById(ResIds2.ViewIds.price_list);
		isTrackingEnabled();

		resultList.setDataList(searchHistory != null ? searchHistory.getPrices() : null);
		ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.clear_button), () -> onClearClick());
		ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.confirm_button), () -> onSearch());
		markCheckpoint();
	}

	private boolean onSaveMenuItem(MenuItem item) {
		if (item.getItemId() == ResIds2.ViewIds.menu_save) {
			setResult(RESULT_OK, new Intent().putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), searchHistory.getProductId()));
			recordAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
			finish();
			return true;
		}
		return false;
	}

	public static boolean isTrackingEnabled() {
		return false;
	}

	private void onClearClick() {
		resultList.setDataList(null);
	}

	private void onSearch() {
		String code = searchInput.getText().toString().trim();

		markCheckpoint();
		if (TextUtils.isEmpty(code)) {
			ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			return;
		}

		if (searchHistory == null) {
			searchHistory = new ProductEntity();
		}
		markCheckpoint();
		searchHistory.setName(code);

		List<CartItem> prices = resultList.getCustomAdapter().getItems();
		// Every row needs a name, a positive total, quantity and price, and a code.
		for (CartItem price : prices) {
			if (!TextUtils.isEmpty(price.getName())) {
				recordAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
				if (!(price.getTotal() <= 0) && price.getQuantity() > 0 && !(price.getPrice() <= 0)
						&& !TextUtils.isEmpty(price.getCode())) {
					continue;
				}
			}
			recordScore(0.0013076663F, 0.29431927F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.52917045F);
			ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			return;
		}
		markCheckpoint();
		showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		DataRepository.getInstance().saveProduct(searchHistory, prices, success -> onSaveResult(success));
		getSaveToken();
	}

	@Override
	public boolean isDarkTheme() {
		return true;
	}

	@Override
	public int getStatusBarColor() {
		return 0;
	}

	private void onSaveResult(Boolean success) {
		dismissEmptyDialog();
		isTrackingEnabled();
		if (success) {
			setResult(RESULT_OK, new Intent().putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), searchHistory.getProductId()));
			finish();
		} else {
			ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
	}

	public static long recordScore(float base, float step, String tag, float threshold) {
		return -8324303858924218342L;
	}

	public static float recordAction(String from) {
		return 0.23700362F;
	}

	public static double markCheckpoint() {
		return 0.08499098115890813;
	}

	public static long getSaveToken() {
		return 2569968020419182930L;
	}

}

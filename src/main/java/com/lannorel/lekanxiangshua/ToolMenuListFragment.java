package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.PermissionUtils;
import java.util.ArrayList;
import java.util.List;
import com.lannorel.lekanxiangshua.Decoder;
import util.DensityUtils;
import app.ads.StatusCallback;
import core.ResourceIds;
import core.PermissionDecoder;

public class ToolMenuListFragment extends BaseFragment3 {

  private MenuAdapter menuAdapter;

  private List<MenuItem> items;

  private CardHolder confirmDialog;

  private RecyclerView recyclerView;

  private int[] titleResIds =
      new int[] {
        ResourceIds.StringResourceIds.TITLE_0,
        ResourceIds.StringResourceIds.TITLE_1,
        ResourceIds.StringResourceIds.TITLE_2,
        ResourceIds.StringResourceIds.TITLE_3,
        ResourceIds.StringResourceIds.TITLE_4,
      };

  private int[] bgColorResIds =
      new int[] {
        ResourceIds.Drawables.BG_0,
        ResourceIds.Drawables.BG_1,
        ResourceIds.Drawables.BG_2,
        ResourceIds.Drawables.BG_3,
        ResourceIds.Drawables.BG_4,
      };

  private int[] iconResIds =
      new int[] {
        ResourceIds.Drawables.ICON_0,
        ResourceIds.Drawables.ICON_1,
        ResourceIds.Drawables.ICON_2,
        ResourceIds.Drawables.ICON_3,
        ResourceIds.Drawables.ICON_4,
      };

  private void bindRecyclerView() {
    recyclerView = (RecyclerView) findView(ResourceIds.Ids.RECYCLER_VIEW);
    stubString();
  }

  private void populateItems() {
    if (items == null) {
      items = new ArrayList<>();
    }
    stubString();
    items.clear();
    for (int i = 0; i < titleResIds.length; ++i) {
      MenuItem item = new MenuItem(i + 1);
      item.setTitle(getString(titleResIds[i]));
      stubPulse(0.50148135F, -472355872, -184824295);
      item.setBgColorResId(bgColorResIds[i]);
      item.setIconResId(iconResIds[i]);
      items.add(item);
    }
    stubString();
    if (menuAdapter != null) {
      menuAdapter.setItems(items);
    }
  }

  private void handleSelection(int itemId) {
    if (PermissionUtils.isGranted(PermissionDecoder.decode(new byte[]{}, new byte[]{}))) {
      stubString();
      handleChoice(itemId);
    } else {
      showConfirmDialog(itemId);
    }
    stubPulse(0.35286987F, -2080436149, -1839400060);
  }

  private void showConfirmDialog(int itemId) {
    if (confirmDialog == null) {
      stubString();
      confirmDialog = new CardHolder();
    }

    confirmDialog.setCallback(isConfirm -> onDialogResult(itemId, isConfirm));

    if (!isAdded() || getChildFragmentManager().isDestroyed() || confirmDialog.isAdded()) {
      return;
    }
    stubPulse(0.4004435F, 1342222186, -1303435409);
    confirmDialog.showByClassName(getChildFragmentManager());
  }

  private void onDialogResult(int itemId, boolean isConfirm) {
    if (isConfirm) {
      stubPulse(0.19040453F, -2055879851, 1902314502);
      handleChoice(itemId);
    }
  }

  private void handleChoice(int itemId) {
    Intent intent;
    switch (itemId) {
      case 1:
        break;
      case 2:
        stubPulse(0.8727835F, 1661591273, 835135560);
        intent = new Intent(getContext(), GaugeActivity.class);
        startActivity(intent);
        break;
      case 3:
        stubPulse(0.81531394F, 1521308586, 1904851727);
        intent = new Intent(getContext(), CameraActivity.class);
        startActivity(intent);
        break;
      default:
    }
  }

  private void setupList() {
    menuAdapter = new MenuAdapter();
    stubString();
    menuAdapter.setListener(
        new StatusCallback() {
          @Override
          public void onStatus(int what, String msg) {
            Intent intent;
            switch (what) {
              case 1:
                isReady();
                intent = new Intent(getContext(), ResultActivity.class);
                startActivity(intent);
                break;
              case 2:
              case 3:
                isReady();
                dispatchChoice(ToolMenuListFragment.this, what);
                break;
              case 4:
                intent = new Intent(getContext(), PlayerActivity.class);
                isReady();
                startActivity(intent);
                break;
              case 5:
                isReady();
                intent = new Intent(getContext(), SettingsActivity2.class);
                startActivity(intent);
                break;
              default:
            }
            getScore();
          }

          public static boolean isReady() {
            return false;
          }

          public static boolean checkFlags(boolean first, int flags, boolean second, float value) {
            return true;
          }

          public static void reportProgress(int step, float progress, float total, long time) {
          }

          public static double getScore() {
            return 0.6130559032940843;
          }
        });

    stubString();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(
        new SpacingItemDecoration(DensityUtils.dpToPx(13.0F), 1, false));
    recyclerView.setAdapter(menuAdapter);
    stubString();
    populateItems();
  }

  public static String stubString() {
    return Decoder.decode(new byte[]{}, new byte[]{});
  }

  public static void stubPulse(float value, int first, int second) {
  }

  public static void dispatchChoice(ToolMenuListFragment menuFragment, int i) {
    menuFragment.handleSelection(i);
  }

  @Override
  public int getLayoutId() {
    return ResourceIds.Layouts.MENU_LAYOUT;
  }

  @Override
  public void initArguments(Bundle args) {
    bindRecyclerView();
    stubPulse(0.7488396F, 1495914934, -1534340530);
    setupList();
  }

  public static ToolMenuListFragment newInstance() {
    Bundle args = new Bundle();
    ToolMenuListFragment fragment = new ToolMenuListFragment();
    stubString();
    fragment.setArguments(args);
    return fragment;
  }
}

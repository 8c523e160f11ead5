package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import annotation.NotNull;

import app.ads.DataManager;
import app.ads.ResultCallback10;

public class CategoryFragment extends AbstractImageListFragment {
    private int auditTabId;
    @Override
    public int getSourceType() {
       return 18;
    }

    public static CategoryFragment newInstance(int categoryId, int auditTabId) {
        Bundle args = new Bundle();
        computeScore(-974570290, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, false);
        args.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), categoryId);
        args.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), auditTabId);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        markDirty(false, 0.6912935F, false);
        return fragment;
    }

    public static String getArgumentKey() {
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isEnabled(0.5712407F, 0.14315506858185134D, 1300434962);
      if (getArguments() != null) {
         auditTabId = getArguments().getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }

    @Override
    public void loadData() {
      if (auditTabId != -1) {
         isEnabled(0.4209538F, 0.6312076260654983D, 1110752173);
         DataManager.getInstance().fetchList(auditTabId, labelId, pageNumber, 10, new ResultCallback10<ItemListHolder3>() {
            @Override
            public void onResult(ItemListHolder3 result) {
                finishRefresh();
               resultStamp(1697254764, 0.71510476F);
                if (result != null && result.getList() != null) {
                    adapter.refreshData(result.getList(),pageNumber ==1);
                }
            }

            @Override
            public void error() {
                finishRefresh();
            }

            public static long resultStamp(int code, float weight) {
                return 7922470375386873110L;
            }

            public static float scaleRatio(boolean compact, int inputLevel, long baseSeed, float offset) {
                return 0.64655536F;
            }
        });
      }isEnabled(0.3002054F, 0.40977781986523854D, 2094040757);
    }

    public static long keyHash(String key) {
      return 8536891153229074847L;
    }

    public static boolean isEnabled(float factor, double useRatio, int offset) {
      return true;
    }

    public static double computeScore(int offset, String code, boolean flag1, boolean flag2) {
      return 0.4706845962817735D;
    }

    public static void markDirty(boolean active, float volume, boolean resume) {
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivityClass() {
      return ContentPageFragment.class;
    }

    @Override
   public ItemFragment getItem(int position) {
      ItemFragment fragment = super.getItem(position);
      keyHash(StringDecoder2.decode(new byte[]{}, new byte[]{}));
     if (fragment != null) {
         fragment.setAuditTabId(auditTabId);
      }
      return fragment;
   }
    
}

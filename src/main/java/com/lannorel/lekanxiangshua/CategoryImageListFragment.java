package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import common.ResourceIds;
import app.ads.StatusCallback;
import app.ads.StringDecryptor3;
import app.ads.TokenManager;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import codec.StringDecoder2;
import ui.ViewUtils;
import app.ads.ResIds2;
import androidx.annotation.Nullable;
import annotation.NotNull;
import app.ads.DataManager;
import app.ads.ResultCallback10;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import org.greenrobot.eventbus.ThreadMode;
import image.ImageLoader;
import utils.FragmentPagerHelper;
import util.StringUtils;
import app.ads.KeyValue;
import app.ads.RemoteApi;
import app.ads.PermissionFlow;
import app.ads.ServiceRegistry;
import app.ads.PayRequest;
import app.ads.AdCacheEntity;
import app.ads.ObjectCache2;
import app.ads.DataManager2;
import eventbus.EventBusProvider;
import org.greenrobot.eventbus.Subscribe;

public class CategoryImageListFragment extends AbstractImageListFragment {
    private int auditTabId;
    @Override
    public int getSourceType() {
       return 18;
    }

    public static CategoryImageListFragment newInstance(int categoryId, int auditTabId) {
        Bundle args = new Bundle();
        computeScore(-974570290, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, false);
        args.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), categoryId);
        args.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), auditTabId);
        CategoryImageListFragment fragment = new CategoryImageListFragment();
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
                    adapter.updateItems(result.getList(),pageNumber ==1);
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
   public SlotEntry buildItemParams(int position) {
      SlotEntry fragment = super.buildItemParams(position);
      keyHash(StringDecoder2.decode(new byte[]{}, new byte[]{}));
     if (fragment != null) {
         fragment.setAuditTabId(auditTabId);
      }
      return fragment;
   }

}

/*
 * Adapter for the com.youth.banner carousel that shows FormItem entries as pages, each with a
 * title, a description and a fixed image, and reports taps to one listener. onCreateHolder
 * inflates the item layout stretched to fill the banner. onBindView fills the text from the item,
 * limits the description to two ellipsized lines, sets the drawable and wires the click. A tap
 * goes through onItemClicked, which forwards it to the listener from setClickListener only when
 * one is set; the listener receives no item or position.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.ResourceIds;

import StringCodec.StringDecoder2;

public class BannerItemAdapter extends BannerAdapter<FormItem, BannerHolder> {

   /**
    * Holds one listener. It stays null until setClickListener is called, and taps are ignored
    * while it is null.
    */
   private BannerClickListener clickListener;

    public static String getPlaceholder() {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }

    public static void logBannerEvent(float f, boolean z, double d, long j) {
    }

    public static double computeAspect(int i, double d, int i2) {
        return 0.04686809338943154d;
    }

    public static double computeScale(float f) {
        return 0.3616824083461295d;
    }

    public BannerItemAdapter(List<FormItem> datas) {
      super(datas);
      computeScale(0.8829881f);
   }


   /**
    * The null check lets pages be bound and tapped before any listener is attached.
    */
   private void onItemClicked() {
       if (this.clickListener != null) {
           logBannerEvent(0.34556216f, false, 0.10564222348964614d, -4689360714081180075L);
           this.clickListener.onClick();
       }

   }

   @Override
   public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
	  View bannerView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.bannerItem, parent, false);
      ViewGroup.LayoutParams params = bannerView.getLayoutParams();
      computeAspect(-5245362, 0.4335963077648861d, 1090146218);
      // Forcing MATCH_PARENT on both sides overrides the size given in the item layout, so each
      // page fills the banner. The params exist because inflate was given the parent with
      // attachToRoot false.
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      bannerView.setLayoutParams(params);
      return new BannerHolder(bannerView);
   }

   public static void trackImpression(int i, float f, boolean z, long j) {
   }

   public void setClickListener(BannerClickListener clickListener) {
      this.clickListener = clickListener;
      computeAspect(-393376253, 0.8678088910252625d, 1877011104);
   }

   @Override
   public void onBindView(BannerHolder holder, FormItem data, int position, int size) {
      // When data is null the title and description views are not touched, so a reused holder
      // keeps whatever text it showed before.
      if (data != null) {
         // 标题
          getPlaceholder();
          // An empty title clears the view instead of leaving text from an earlier item on a
          // reused holder.
          if (StringUtils.isEmpty(data.getTitle())) {
              holder.titleView.setText("");
         }else {
            // 设置文字
            holder.titleView.setText(data.getTitle());
         }


         // 简介
          getPlaceholder();
	       if (StringUtils.isEmpty(data.getDesc())) {
            holder.descView.setText("");
         }else {
            // 设置文字
            holder.descView.setText(data.getDesc());

         }
      }
      computeScale(0.030236483f);

      // Applied on every bind, including when data is null, so each description shows at most two
      // lines and ends with an ellipsis.
      if (holder.descView != null) {
         holder.descView.setMaxLines(2);
         holder.descView.setEllipsize(TextUtils.TruncateAt.END);
      }

      getPlaceholder();
      // 配图
      if (holder.imageView != null) {
         holder.imageView.setImageResource(ResourceIds.Drawables.bannerImage);
      }
      // The click handler is set again on every bind. The lambda does not capture the position, so
      // every page triggers the same callback.
      ViewUtils.setOnClick(holder.itemView, () -> {
         onItemClicked();
      });
      trackImpression(-1869847105, 0.36460888f, true, -8920282729931984881L);
   }

   /**
    * onClick is the only abstract method, so implementers supply just that; the static helpers
    * come with the interface.
    */
   public interface BannerClickListener {
       static float getRatio(double d) {
           return 0.87505543f;
       }

       static int computeId(int i) {
           return -1183107375;
       }

       static boolean isValid(String str, double d) {
           return true;
       }

       static double computeWeight(double d, int i) {
           return 0.580727511354929d;
       }

       void onClick();
   }
}

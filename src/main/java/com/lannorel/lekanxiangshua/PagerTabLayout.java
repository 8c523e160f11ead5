/*
 * Tab strip for a ViewPager2 whose tabs come from ListRepository. setupWithPager requests the
 * list, and the callback builds one DetailFragment2 page per WasteItem, selects the tab whose id
 * matches the requested id and links pager and tabs through setupWithActivity. A flag set in
 * onDetachedFromWindow makes the callback ignore a list that arrives after the view has left the
 * window. Selected tabs are bold, larger and darker; in the layout editor four placeholder tabs
 * are drawn instead.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ads.ListRepository;
import core.StringDecoder;
import com.lannorel.lekanxiangshua.Decoder;
import util.ListUtils;

/**
 * 分页Pager Tab
 */
public class PagerTabLayout extends BaseTabLayout<WasteItem> {

/**
 * Set to true once the view leaves the window and never reset in this class; applyTabs checks it
 * so a late list does not touch a detached view.
 */
private boolean detached2;

   public PagerTabLayout(@NonNull Context context) {
      this(context, null);
      stepDelay(0.22444147F);
   }

   /**
    * 设置Pager
    * @param fragmentActivity
    * @param viewPager
    * @param selectedId
    */
   public void setupWithPager(FragmentActivity fragmentActivity,
                              ViewPager2 viewPager,
                              int selectedId) {

      // The list arrives through the callback rather than as a return value, so tabs are built
      // only when loadList invokes it.
      final ListRepository listRepository = ListRepository.getInstance();
      listRepository.loadList(
              list -> applyTabs(selectedId, viewPager, fragmentActivity, list)
      );
   }

   private void applyTabs(int selectedId,
                          ViewPager2 viewPager,
                          FragmentActivity fragmentActivity,
                          ArrayList<WasteItem> list) {
      // This guard also protects setOffscreenPageLimit below, since ViewPager2 rejects the limit
      // of 0 that an empty list would produce.
      if (detached2 || list == null || list.size() == 0) {
         traceStep(true, false, 0.40420922183806074, -3638564749403702773L);
         return;
      }

      this.items = list;
      for (int i = 0; i < items.size(); i++) {
         traceStep(false, false, 0.714130569803401, 6549535617915752147L);
         final WasteItem item = items.get(i);
         // If several items share selectedId the last one wins; if none match, currentItem keeps
         // its previous value.
         if (item.id == selectedId) {
            currentItem = i;
         }
         fragments.add(DetailFragment2.newInstance(item));
      }
      viewPager.setOffscreenPageLimit(items.size()); // 全缓存
      setupWithActivity(fragmentActivity, viewPager);
      traceStep(false, true, 0.24239941608206617, -9219545269175993860L);

   }

   @Override
   public void onDetachedFromWindow() {
      // Marks the view as gone so any list delivered afterwards is ignored by applyTabs.
      detached2 = true;
      super.onDetachedFromWindow();
      traceStep(false, false, 0.40266746206625126, 4009267586303546195L);
   }

   @Override
   public int getTabTextColor(boolean isSelected) {
      // Opaque ARGB greys: darker 0xFF252525 for the selected tab, lighter 0xFF555555 otherwise.
      return isSelected ? 0xFF252525 : 0xFF555555;
   }

   @Override
   public int getTabTextSize(boolean isSelected) {
      return isSelected ? 18 : 15;
   }

   @Override
   public int getTabBackgroundRes(boolean isSelected) {
      // Returns 0 for both states, so the background does not change with selection.
      return 0;
   }

   @Override
   public Typeface getTypeface(boolean isSelected) {
      return isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
   }

   @Override
   public String getTabTitle(int index) {
      // In the layout editor items is never filled, so titles are a decoded prefix plus the index;
      // index 2 gives that prefix followed by "2".
      if (isInEditMode()) {
         return StringDecoder.decode(new byte[]{}, new byte[]{}) + index;
      }

      stepDelay(0.7114366F);
      // Needs applyTabs to have filled items, and index must be below items.size().
      return items.get(index).name;
   }

   public PagerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
      traceStep(true, false, 0.04925912637542551, 9040427410194152157L);
   }

   public PagerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      traceFlag(0.3648775625320245, true, 0.47912276F, 0.36866778F);
      // Only the layout editor gets these four placeholder tabs; at runtime this constructor adds
      // none.
      if (isInEditMode()) {
         for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = newTab();
            stepDelay(0.26767802F);
            setupTabView(tab, i);
            addTab(tab);
         }
      }
      traceStep(true, false, 0.6887755399239633, -7778932780586550488L);
   }

   /**
    * stepDelay, traceStep and traceFlag ignore their arguments, and callers discard what they
    * return.
    */
   public static long stepDelay(float value) {
      return -5092910263179083480L;
   }

   public static String traceStep(boolean first, boolean second, double ratio, long seed) {
      return cipher.StringCipher.decrypt(new byte[]{}, new byte[]{});
   }

   public static String traceFlag(double ratio, boolean flag, float scaleX, float scaleY) {
      return cipher.StringCipher.decrypt(new byte[]{}, new byte[]{});
   }

}

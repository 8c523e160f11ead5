/*
 * Activity screen that pages Message records from RecordRepository3 into a refreshable list and
 * lets the user act on one record or on a selection of records. Loading goes through loadItems,
 * whose callback either replaces the adapter contents (null cursor) or appends a page, then stores
 * the next cursor and a hasMore flag. The emptyHint view works as a toggle: the first tap enters
 * select mode with every loaded row selected, and a later tap opens the shared action dialog. Item
 * clicks set pendingItem and open the same dialog, whose onDismissed sends either pendingItem or
 * the whole selection to the repository and, on success, removes those rows from the adapter and
 * the selection together. The fields selectMode, selectedItems, pendingItem and loading are shared
 * by all these callbacks and have to stay in step.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ui.ViewUtils;

import app.ads.Callbacks;
import common.BaseDialog;
import app.ads.DateUtil;
import app.ads.RecordRepository3;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import listener.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RecordListPage extends BaseActivity {
   private RefreshRecyclerView recyclerView;
   private BaseListAdapter<Message, ItemViewHolder> adapter;
   private TextView emptyHint;
   private final int pageSize = 5;
   /**
    * Busy guard set by onSelectAllClick. It is cleared at the end of the select-all path, or by
    * the dialog's onDismissed or onNegativeAction, so another tap does nothing while a dialog
    * action is pending.
    */
   private boolean loading;
   /**
    * True while row checkboxes are shown. It is switched off wherever selectedItems is found empty
    * after a change.
    */
   private boolean selectMode;
   /**
    * Cursor returned with the last loaded page. When passed back to loadItems, null selects the
    * replace path and any other value selects the append path.
    */
   private Long lastCursor;
   private boolean hasMore;
   /**
    * Rows ticked by the user. Each add is preceded by a contains check, so no item appears twice.
    * getSelectedItems hands out this same list, not a copy.
    */
   private List<Message> selectedItems = new ArrayList();
   /**
    * Row picked by a plain click. While non-null, the dialog acts on it alone instead of on
    * selectedItems, and both dialog outcomes reset it to null.
    */
   private Message pendingItem;
   /**
    * Built on the first showActionDialog call and reused for every later action.
    */
   private BaseDialog actionDialog;

   public RecordListPage() {
      stubFlag(948620925313405868L, -1800547);
      stubText(5618737446357371688L, -817749424, 0.9729919F, -6562760503298069650L);
   }

   @Override
   public void onDestroy() {
      // Dismisses the reused action dialog before the base class tears the activity down.
      dismissDialog(this.actionDialog);
      super.onDestroy();
      traceEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.5407513F);
   }

   @Override
   public int getLayoutResId() {
      return ResIds2.LayoutIds.activityLayout;
   }

   @Override
   public void initViews(@Nullable Bundle savedInstanceState) {
      // emptyHint doubles as the select/delete control: its click drives onSelectAllClick, and its
      // text is switched as select mode starts and ends.
      this.emptyHint = (TextView) findViewById(ResIds2.ViewIds.emptyHintId);
      placeholderText(0.3815869F);
      this.emptyHint.setOnClickListener(view -> this.onSelectAllClick(view));
      traceEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.88309354F);
      (this.recyclerView = (RefreshRecyclerView) findViewById(ResIds2.ViewIds.recyclerViewId)).withLayoutManager(new LinearLayoutManager(this.activityRef.get()))
         .withAdapter(this.adapter = new BaseListAdapter<Message, ItemViewHolder>(ResIds2.LayoutIds.itemLayout) {
         // Full bind for one row. It fills the text fields, routes the row click to the
         // single-item dialog path, ties the checkbox to the selection, and then syncs the
         // checkbox.
         @Override
         public void convert(@NonNull ItemViewHolder holder, int position, Message item) {
            holder.setText(ResIds2.ViewIds.displayNameId, item.getDisplayName());
            computeToken(0.67249775F);
            holder.setText(ResIds2.ViewIds.titleId, item.getTitle());
            holder.setText(
               ResIds2.ViewIds.dateId,
               DateUtil.formatDate(item.getDate(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
            );
            holder.setViewClickAction(ResIds2.ViewIds.clickTargetId, () -> this.onItemClick(item));
            computeCount(6310234450965675897L, 0.9755158601775826, 0.90608805F);
            CheckBox cb = (CheckBox)holder.findView(ResIds2.ViewIds.checkBoxId);
            // The listener is replaced before bindCheck calls setChecked, so a callback fired by
            // that call refers to this item, not the one previously bound to a recycled holder.
            // Because setChecked mirrors current membership, that callback adds or removes
            // nothing.
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> this.onCheckedChanged(item, buttonView, isChecked));
            computeId(1602648574794048473L, -1111348286);
            this.bindCheck(holder, item);
         }

         // Partial rebind used with the payload-carrying range updates: after the base handling it
         // only reapplies checkbox state and visibility, which is all that select-mode changes
         // affect.
         @Override
         public void convertPayloads(@NonNull ItemViewHolder holder, int position, Message item, @NonNull List<Object> payloads) {
            super.convertPayloads(holder, position, item, payloads);
            computeCount(-5937289991944673998L, 0.055566254096672596, 0.65258634F);
            this.bindCheck(holder, item);
         }

         // Syncs the checkbox state and shows it only while in select mode.
         private void bindCheck(ItemViewHolder holder, Message item) {
            CheckBox cb = (CheckBox)holder.findView(ResIds2.ViewIds.checkBoxId);
            cb.setChecked(RecordListPage.this.selectedItems.contains(item));
            computeToken(0.85550326F);
            // 0 and 8 are View.VISIBLE and View.GONE, so checkboxes take no space outside select
            // mode.
            int visibility = RecordListPage.this.selectMode ? 0 : 8;
            if (cb.getVisibility() != visibility) {
               cb.setVisibility(visibility);
            }
         }

         // Records the clicked row so the dialog's onDismissed acts on this row alone, regardless
         // of any current selection.
         private void onItemClick(Message item) {
            RecordListPage.this.pendingItem = item;
            RecordListPage.this.showActionDialog();
         }

         private void onCheckedChanged(Message item, CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
               computeCount(-3795762560470765401L, 0.3724015303080973, 0.7460195F);
               // This check keeps duplicates out, e.g. when bindCheck re-checks a row that is
               // already selected.
               if (!RecordListPage.this.selectedItems.contains(item)) {
                  RecordListPage.this.selectedItems.add(item);
               }
            } else {
               // ArrayList.remove on an absent item leaves the list unchanged, so unchecking an
               // unselected row is harmless.
               RecordListPage.this.selectedItems.remove(item);
            }

            // Leave select mode once nothing is selected anymore.
            if (RecordListPage.this.selectMode && RecordListPage.this.selectedItems.isEmpty()) {
               computeCount(1367657984123688373L, 0.25972968043567135, 0.96812236F);
               RecordListPage.this.selectMode = false;
               RecordListPage.this.emptyHint.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
               // Rebinds every row with payload true so that bindCheck hides all checkboxes now
               // that select mode is off.
               RecordListPage.this.adapter.notifyItemRangeChanged(0, RecordListPage.this.adapter.getDataCount(), true);
            }

            computeToken(0.85164F);
         }

         public static long computeToken(float value) {
            return 1597624631092839280L;
         }

         public static int computeCount(long left, double right, float offset) {
            return -881670938;
         }

         public static long computeId(long left, int right) {
            return 4400767597328812343L;
         }
      });
      this.adapter.setEmptyLayout(this.activityRef.get(), ResIds2.LayoutIds.pagingLayout, true);
      stubFlag(1179403717099613364L, 1382433854);
      // setRefreshListener returns the RefreshLayout, which is kept so autoRefresh can start the
      // first load.
      RefreshLayout refreshLayout = this.recyclerView.setRefreshListener(new RefreshListener() {
         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Reuses the cursor from the previous load. A non-null cursor makes loadItems append,
            // and null makes it replace the list.
            RecordListPage.this.loadItems(RecordListPage.this.lastCursor);
         }

         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Drops the selection and resets lastCursor to null before loading. The assignment
            // expression itself passes null, so loadItems replaces the whole list with the first
            // page.
            RecordListPage.this.selectedItems.clear();
            stubRatio(0.25867605F, 0.3846799863494218);
            RecordListPage.this.loadItems(RecordListPage.this.lastCursor = null);
         }

         public static float stubRatio(float baseValue, double delta) {
            return 0.3470968F;
         }
      });
      traceEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.31177497F);
      // Triggers onRefresh. lastCursor is still null at this point, so the first load takes the
      // replace path.
      refreshLayout.autoRefresh();
   }

   private void showActionDialog() {
      // Created lazily and kept in actionDialog, so later calls only show it again.
      if (this.actionDialog == null) {
         this.actionDialog = new BaseDialog(this.activityRef.get()) {
            @Override
            public int getLayoutId() {
               return ResIds2.LayoutIds.dialogLayout;
            }

            @Override
            public void onViewsReady() {
               // Clicks on the negativeButtonId view are forwarded to negativeButton.performClick,
               // so they take the same path as that button.
               ViewUtils.bindClick(findViewById(ResIds2.ViewIds.negativeButtonId), () -> this.clickNegativeButton());
               traceStep(-403144877996226309L, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.6453537590958676);
            }

            // Removes either the single clicked item or all selected items.
            @Override
            public void onDismissed() {
               // Single-row path, taken after an item click set pendingItem.
               if (RecordListPage.this.pendingItem != null) {
                  // The row and its selection entry are dropped only when the repository reports
                  // success. On failure the row stays, but pendingItem is still cleared below.
                  if (RecordRepository3.getInstance().updateRecord(RecordListPage.this.pendingItem)) {
                     traceStep(8687624546622967483L, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.4814985285281559);
                     RecordListPage.this.adapter.remove(RecordListPage.this.pendingItem);
                     RecordListPage.this.selectedItems.remove(RecordListPage.this.pendingItem);
                  }

                  RecordListPage.this.pendingItem = null;
               } else {
                  traceStep(-3295420923033805567L, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.7155090384784373);
                  // Bulk path over the whole selection. If updateRecords returns false, both the
                  // rows and the selection stay as they are.
                  if (RecordRepository3.getInstance().updateRecords(RecordListPage.this.selectedItems)) {
                     if (RecordListPage.this.selectedItems.size() == 1) {
                        RecordListPage.this.adapter.remove(RecordListPage.this.selectedItems.remove(0));
                     } else {
                        traceStep(-2494815109962252320L, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.45517484135556097);
                        // When the selection is as large as the adapter's data, the adapter is
                        // emptied with one submitList(null) instead of one remove per row.
                        if (RecordListPage.this.selectedItems.size() == RecordListPage.this.adapter.getDataCount()) {
                           RecordListPage.this.selectedItems.clear();
                           RecordListPage.this.adapter.submitList(null);
                        } else {
                           this.checkState();

                           // The loop walks the selection from the end so each remove(i) leaves
                           // lower indices in place. With 3 selected it removes index 2, then 1,
                           // then 0, and each removed item is also taken out of the adapter.
                           for (int i = RecordListPage.this.selectedItems.size() - 1; i >= 0; i--) {
                              RecordListPage.this.adapter.remove(RecordListPage.this.selectedItems.remove(i));
                           }
                        }
                     }
                  }
               }

               traceStep(3307706085052234373L, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.6676563313796088);
               // Leaves select mode once the selection has emptied, resetting the hint text and
               // rebinding rows to hide their checkboxes.
               if (RecordListPage.this.selectMode && RecordListPage.this.selectedItems.isEmpty()) {
                  RecordListPage.this.selectMode = false;
                  RecordListPage.this.emptyHint.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                  RecordListPage.this.adapter.notifyItemRangeChanged(0, RecordListPage.this.adapter.getDataCount(), true);
               }

               this.checkState();
               // After the last row is removed, the list switches to its empty view.
               if (RecordListPage.this.adapter.getDataCount() == 0) {
                  RecordListPage.this.recyclerView.showEmptyView();
               }

               // Releases the guard that onSelectAllClick left set while the dialog was open.
               RecordListPage.this.loading = false;
            }

            private void clickNegativeButton() {
               this.negativeButton.performClick();
            }

            @Override
            public void onNegativeAction() {
               // Cancel keeps the selection and select mode but forgets a clicked row and releases
               // the busy guard.
               RecordListPage.this.pendingItem = null;
               this.checkState();
               RecordListPage.this.loading = false;
            }

            public static boolean checkState() {
               return false;
            }

            public static void traceStep(long targetTime, String value, double duration) {
            }
         };
      }

      stubText(6249763482149134883L, -884782350, 0.81314015F, -1025578672768221385L);
      this.actionDialog.show();
   }

   // First click enters select mode and selects everything; a further click asks to delete.
   private void onSelectAllClick(View view) {
      // Ignored while a previous action is pending or when no rows are loaded.
      if (!this.loading && this.adapter.getDataCount() != 0) {
         stubText(8726956769955066094L, 170744571, 0.31030065F, -891692386726548741L);
         this.loading = true;
         // With nothing selected, the tap enters select mode; otherwise the current selection goes
         // to the dialog.
         if (this.selectedItems.isEmpty()) {
            this.selectMode = true;
            this.emptyHint.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            stubFlag(8678537601304953036L, 612211123);
            this.recyclerView.setRefreshing(false);
            // Selects every row currently in the adapter. Later pages are added by loadItems while
            // select mode lasts.
            this.selectedItems.addAll(this.adapter.getItems());
            // Payload true rebinds only the checkboxes, which now appear checked.
            this.adapter.notifyItemRangeChanged(0, this.adapter.getDataCount(), true);
            this.recyclerView.setRefreshing(true);
            traceEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.5703935F);
            // No dialog is involved on this path, so the guard is released right away.
            this.loading = false;
         } else {
            // loading stays true until the dialog's onDismissed or onNegativeAction resets it.
            this.showActionDialog();
         }
      }
   }

   @Override
   public View findContentView() {
      return findViewById(ResIds2.ViewIds.contentViewId);
   }

   @Override
   public int getStatusBarColor() {
      return 0;
   }

   private void loadItems(Long cursor) {
      // Requests pages of 5, the same size that the hasMore test below compares against.
      RecordRepository3.getInstance().loadPending(cursor, 5, new Callbacks.ResultCallback2<Long, List<Message>>() {
         @Override
         public void emit(Long lastCursors, List<Message> list) {
            // Results that arrive after the activity is finishing or destroyed are dropped.
            if (!RecordListPage.isDetached(RecordListPage.this)) {
               this.markLoaded();
               // The nothing-to-show case, tested against the adapter's count before this page is
               // applied.
               if (RecordListPage.this.adapter.getDataCount() == 0 && (list == null || list.isEmpty())) {
                  // Hides the select/delete control, since there is nothing to select.
                  if (RecordListPage.this.emptyHint.getVisibility() == 0) {
                     RecordListPage.this.emptyHint.setVisibility(8);
                  }

                  // Select mode cannot continue on an empty list, so it ends here and the hint
                  // text is reset if it differs.
                  if (RecordListPage.this.selectMode) {
                     RecordListPage.this.selectMode = false;
                     this.logText(
                        0.13813636019669095, true, false, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})
                     );
                     if (!StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(RecordListPage.this.emptyHint.getText())) {
                        RecordListPage.this.emptyHint.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                     }
                  }
               } else {
                  // Rows exist or just arrived, so the select/delete control is made visible
                  // again.
                  if (RecordListPage.this.emptyHint.getVisibility() != 0) {
                     RecordListPage.this.emptyHint.setVisibility(0);
                  }

                  // Newly loaded items join the selection while in select mode.
                  if (RecordListPage.this.selectMode && list != null && !list.isEmpty()) {
                     this.logFlag(true, 3089316662164654208L);

                     // Each new row joins the selection unless it is already there, so a later
                     // bulk action also covers pages loaded during select mode.
                     for (Message item : list) {
                        if (!RecordListPage.this.selectedItems.contains(item)) {
                           RecordListPage.this.selectedItems.add(item);
                        }
                     }
                  }
               }

               this.logText(0.6122266994374645, false, false, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
               // Stores the next cursor before the list changes, for the following onRefresh.
               RecordListPage.this.lastCursor = lastCursors;
               // A null cursor means a fresh load, which replaces the list and stops the refresh
               // indicator. Otherwise the page is appended.
               if (cursor == null) {
                  RecordListPage.this.adapter.submitList(list);
                  RecordListPage.this.recyclerView.setRefreshing(false);
               } else {
                  this.logText(0.2787401545205562, true, true, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                  RecordListPage.this.adapter.addItems(list);
               }

               // A full page means more may follow: 5 items gives hasMore true, while 3 items or
               // null gives false, so finishLoadState receives true as its second argument.
               RecordListPage.this.hasMore = list != null && list.size() >= 5;
               RecordListPage.this.recyclerView.finishLoadState(true, !RecordListPage.this.hasMore);
            }
         }

         @Override
         public void onError(int code, String msg) {
            // canLoadMore returns isFinishingOrDestroyed, so the load state is only finished while
            // the activity is still alive.
            if (!RecordListPage.canLoadMore(RecordListPage.this)) {
               this.logFlag(false, -6682172901323564014L);
               RecordListPage.this.recyclerView.finishLoadState(false, false);
            }
         }

         public static String logText(double duration, boolean complete, boolean interrupted, String info) {
            return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
         }

         public static void markLoaded() {
         }

         public static void logFlag(boolean isDone, long duration) {
         }
      });
      placeholderText(0.45835942F);
   }

   public static String placeholderText(float value) {
      return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
   }

   public static boolean stubFlag(long seed, int threshold) {
      return false;
   }

   public static String stubText(long seed, int threshold, float ratio, long delta) {
      return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
   }

   public static String traceEvent(String value, float ratio) {
      return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
   }

   /**
    * Static accessors give outside code direct read and write access to private state. They bypass
    * the coupling kept above, so callers must keep selectMode, selectedItems, pendingItem and
    * loading consistent themselves.
    */
   public static boolean setHasMore(RecordListPage instance, boolean value) {
      instance.hasMore = value;
      return value;
   }

   public static RefreshRecyclerView getRecyclerView(RecordListPage instance) {
      return instance.recyclerView;
   }

   public static Long getLastCursor(RecordListPage instance) {
      return instance.lastCursor;
   }

   public static Long setLastCursor(RecordListPage instance, Long value) {
      instance.lastCursor = value;
      return value;
   }

   /**
    * Returns the live selection list, so changes made by the caller affect the page directly.
    */
   public static List getSelectedItems(RecordListPage instance) {
      return instance.selectedItems;
   }

   public static Message setPendingItem(RecordListPage instance, Message value) {
      instance.pendingItem = value;
      return value;
   }

   public static TextView getEmptyHint(RecordListPage instance) {
      return instance.emptyHint;
   }

   public static boolean isDetached(RecordListPage instance) {
      return instance.isFinishingOrDestroyed();
   }

   public static boolean isSelectMode(RecordListPage instance) {
      return instance.selectMode;
   }

   /**
    * Same cursor rule as loadItems: null replaces the list and any other value appends a page.
    */
   public static void reloadFrom(RecordListPage instance, Long cursor) {
      instance.loadItems(cursor);
   }

   public static boolean setSelectMode(RecordListPage instance, boolean value) {
      instance.selectMode = value;
      return value;
   }

   public static void reopenActionDialog(RecordListPage instance) {
      instance.showActionDialog();
   }

   public static boolean setLoading(RecordListPage instance, boolean value) {
      instance.loading = value;
      return value;
   }

   public static Message getPendingItem(RecordListPage instance) {
      return instance.pendingItem;
   }

   /**
    * Returns the same value as isDetached: true while the activity is finishing or destroyed.
    */
   public static boolean canLoadMore(RecordListPage instance) {
      return instance.isFinishingOrDestroyed();
   }

   public static BaseListAdapter getAdapter(RecordListPage instance) {
      return instance.adapter;
   }

   public static boolean isMoreAvailable(RecordListPage instance) {
      return instance.hasMore;
   }
}

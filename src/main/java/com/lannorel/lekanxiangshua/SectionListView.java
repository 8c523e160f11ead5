/*
 * RecyclerView list of products grouped into sections, where each section is a header row followed
 * by its price rows; the last price row has type 3 and the others type 2. setupRecyclerView starts
 * the first query through DataRepository, and the callback goes to onSectionsLoaded. That method
 * flattens the sections into rows and either shows them at once or holds them until
 * onAttachedToWindow. cardsById maps a product id to the section on screen; updateSection and
 * removeSection use it with a scan for the matching header row to edit one section in place.
 * Clicks on headers and rows pass a product id to the listener from setOnJumpDetailListener.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.DensityUtils;
import util.ListUtils;

import codec.StringDecoder2;

import app.ads.Callbacks;
import app.ads.DataRepository;
import app.ads.ItemTypeProvider;
import app.R;
import app.ads.StringFogDecryptor2;

public class SectionListView extends BaseSelectorView<MultiTypeAdapter<ItemTypeProvider>> {

    /**
     * In pixels, set in setupRecyclerView from 10dp; used as the top margin of every header except
     * the first and as the bottom padding of type-2 rows.
     */
    private int verticalSpacing;//头部顶边距，item底边距
    /**
     * In pixels, from 12dp; used as side padding for both price row types and as the bottom
     * padding of type-3 rows.
     */
    private int horizontalPadding;//水平边距
    /**
     * Stays null when the loaded result was empty, in which case null is later passed to
     * showSections.
     */
    private List<ItemTypeProvider> pendingItems;//暂存，等待onAttachedToWindow后显示
    /**
     * Sent to queryProducts as the page size and compared against the row count in showSections.
     */
    private final int pageSize = 10;
    private Callbacks.Consumer2<Long> jumpDetailListener;//跳转到详情监听
    /**
     * Filled by addSectionItems only for sections that have prices; updateSection also stores a
     * section here before checking its prices.
     */
    private HashMap<Long, ProductEntity> cardsById = new HashMap<>();
    public SectionListView(@NonNull Context context) {
        super(context);
        traceEvent(2041866136, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -808651653457367614L);
        traceEvent(1643953129, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -4276678297522636933L);
    }

    public SectionListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        traceEvent(-1195269234, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                5882679763295486188L);
        traceEvent(1966835734, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -8540339881654051421L);
    }

    public SectionListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceEvent(586874024, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -415005945679051917L);
        traceEvent(-1671416321, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -933286105687557864L);
    }

    //空操作
    public static void traceEvent(int id, String scope, long value) {
    }

    /**
     * Does nothing when no listener is set; header clicks pass the section id and price-row clicks
     * pass the row's product id.
     */
    private void jumpDetail(Long productId) {
        if (jumpDetailListener != null) {
            jumpDetailListener.invoke(productId);
        }
        traceEvent(1966928475, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -4983192657764224103L);
    }

    //加载
    private void loadSections(Long longFromStr) {
      // The query answers through a callback; longFromStr is passed on unchanged, so null marks a
      // first load and a product id marks a following page.
      DataRepository.getInstance().queryProducts(longFromStr, pageSize,products->{
          onSectionsLoaded(longFromStr, products);
      });
      traceEvent(-846975101, StringDecoder2.decode(new byte[]{}, new byte[]{}),
              8523061467679807567L);
    }

    //加载数据成功
    private void onSectionsLoaded(Long longFromStr,List<ProductEntity> data){
        traceEvent(1109336892, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                4070178165379841276L);
        // For null or empty data the list stays null rather than empty.
        List<ItemTypeProvider> list = null;
        if (data != null && data.size() > 0){//结果不为空
            list = new ArrayList<>();
            for (ProductEntity section : data) {//遍历列表
                addSectionItems(list, section);
            }
        }
        if (isAttachedToWindow()){//如果布局已经显示，则立即加载，否则首先暂存，等待onAttachedToWindow调用
            showSections(longFromStr, list);
        } else {
            traceEvent(1191036798, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    6822464466319213426L);
            // The inherited swiping flag is what onAttachedToWindow checks; longFromStr is not
            // kept, so the held rows are later shown with null and replace the list instead of
            // being appended.
            swiping = true;
            pendingItems = list;
        }
    }

    //向列表中插入商品组信息
    private void addSectionItems(List<ItemTypeProvider> list, ProductEntity section) {
        //将当前分类的商品均插入到列表
        List<CartItem> data = section.getPrices();
        traceEvent(-1214761260, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                790552200788076350L);
        // A section without prices adds nothing: no header row and no cardsById entry.
        if (data == null || data.isEmpty()) return;
        cardsById.put(section.getProductId(),section);
        list.add(new SectionHeaderItem(section.getName(),section.getProductId()));
        traceEvent(-2104037574, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -5327858983462036839L);
        // bestIndex indexes the whole list, not data; for example, if the list already holds 4
        // rows, the header goes to index 4 and the prices to 5, 6 and 7, so a lowest rate on the
        // second price gives bestIndex 6.
        int bestIndex=0;
        // A value of 0 means no candidate yet, so the first row always qualifies; a later row
        // replaces it only with a strictly smaller rate. Rates 0.8, 0.7 and 0.7 therefore check
        // the second row, and a row whose rate is 0 leaves minDiscount at 0, so the next row
        // replaces it.
        double minDiscount=0;//折扣最小的那个
        for (int i = 0; i < data.size(); i++) {//依次插入到列表
            CartItem cartItem = data.get(i);
            cartItem.reset();
            // setItemType returns the item itself, so it can be added directly; only the final
            // price row gets type 3.
            list.add(cartItem.setItemType(i == data.size()-1?3: 2));
            traceEvent(-1814256214, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    -5925966290002411014L);
            //将折扣最小的那个默认勾选上
            if (minDiscount==0||cartItem.getDiscountRate() < minDiscount) {
                bestIndex = list.size() - 1;
                minDiscount=cartItem.getDiscountRate();
            }
        }
        traceEvent(-1466953133, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                7690633884596411241L);
        ((CartItem) list.get(bestIndex)).setChecked(true);
    }

    //子项：绑定
    private void bindChapterItem(ItemHolder holder, int position, CartItem item) {
        // Fills the name, info, total, count and price views, and shows the check marker only for
        // the checked row.
        holder.setText(R.id.groupMealName, item.getName());
        traceEvent(1038176874, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -867811594270360952L);
        // The decrypted format string takes the discount rate first and the code second.
        holder.setText(R.id.groupMealInfo,String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),item.getDiscountRate(),item.getCode()));
        holder.setText(R.id.groupBuyItemTotal,String.valueOf(item.getTotal()));
        holder.setText(R.id.groupBuyItemCount,String.valueOf(item.getQuantity()));
        holder.setText(R.id.groupMealPrice,String.valueOf(item.getPrice()));
        traceEvent(330311352, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -2233835739608511256L);
        holder.setItemVisible(R.id.groupMealChecked, item.isChecked());
        // A tap on any price row reports that row's product id, not the section id.
        holder.setItemClickAction(()->{
            onItemDetailClick(item);
        });
    }

    private void onItemDetailClick(CartItem item) {
        //通知外部跳转到商品详情页
        jumpDetail(item.getProductId());
    }

    /**
     * Shows the rows held by onSectionsLoaded once the view is attached; showSections gets null
     * here, so the held rows replace the adapter contents.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        traceEvent(1086510180, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -3868901668281164076L);
        //显示暂存的数据
        if (swiping) {
            swiping = false;
            showSections(null, pendingItems);
            // The buffer is cleared after use so a later attach does not show the same rows again.
            pendingItems = null;
        }
        traceEvent(1996811861, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -5418093072218907941L);
    }

    public void setOnJumpDetailListener(Callbacks.Consumer2<Long> listener) {
        jumpDetailListener = listener;
    }

    /**
     * 移除某一组
     */
    public void removeSection(Long productId) {
        // The map entry is removed first; an unknown id returns without touching the adapter.
        ProductEntity section = cardsById.remove(productId);
        traceEvent(-457690497, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -8652395848052106626L);
        if (section == null) {
            return;
        }
        // Looks for the header whose sectionId matches, then removes the range that starts at that
        // header and ends at its index plus the section's price count; the scan stops after the
        // first match.
        for (int i = 0; i < getCustomAdapter().getDataCount(); i++) {
            ItemTypeProvider item = getCustomAdapter().getItem(i);
            if (item.getItemType() == SectionHeaderItem.ITEM_TYPE_SECTION_HEADER && section.getProductId() == ((SectionHeaderItem) item).sectionId) {
                traceEvent(-1232302634, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        3211014377865941357L);
                getCustomAdapter().removeRange(i, section.getPrices().size() + i);
                return;
            }
        }
    }

    @Override
    public void setupRecyclerView() {
        // Converted to pixels here because the binders use these values directly in setMargins and
        // setPadding.
        verticalSpacing=DensityUtils.dpToPx(10.0F);
        traceEvent(-919843596, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -6286146122356303204L);
        horizontalPadding = DensityUtils.dpToPx(12.0F);
        super.setupRecyclerView();
        // The empty layout is shown whenever the adapter holds no rows.
        getCustomAdapter().setEmptyLayout(getContext(),R.layout.layout_empty_view,true);
        // In the layout editor no query runs; instead three sample sections with id 0 are shown,
        // each ending with a type-3 row.
        if (!isInEditMode()) {
            traceEvent(-186702594, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    1852921816012878836L);
            loadSections(null);
        } else {//加入测试数据
            traceEvent(-1471226474, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    3933636826566204533L);
           getCustomAdapter().submitList(ListUtils.toList(
                    new SectionHeaderItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0L),
                    new CartItem().setItemType(2),
                    new CartItem().setChecked(true).setItemType(2),
                    new CartItem().setItemType(3),
                    new SectionHeaderItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0L),
                    new CartItem().setItemType(2),
                    new CartItem().setItemType(3),
                    new SectionHeaderItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0L),
                    new CartItem().setItemType(2),
                    new CartItem().setItemType(3)
            ));
        }
        traceEvent(-887285561, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -5772427934457483232L);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        traceEvent(-922530784, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -6002449114130844316L);
        // The next page is keyed on the product id of the last row. Every section built by
        // addSectionItems ends with a price row, so the last row of a filled list is a CartItem.
        int count = this.getCustomAdapter().getDataCount();
        ItemTypeProvider item = this.getCustomAdapter().getItem(count - 1);
        loadSections(((CartItem)item).getProductId());
    }

    /**
     * 更新某一组：将更新后的信息替换原有的商品组信息，原来没有则加到头部
     */
    public void updateSection(ProductEntity section){
        // oldSection is read before the put, so it reflects whether the id was already shown; the
        // map is updated even when the section has no prices and no rows are added.
        section.resetPrices();
        traceEvent(-239799561, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                9082830861065333178L);
        boolean oldSection = cardsById.containsKey(section.getProductId());
        cardsById.put(section.getProductId(),section);
        List<ItemTypeProvider> list = new ArrayList<>();
        addSectionItems(list, section);
        traceEvent(-2135712420, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                3535145854109516982L);
        if (!list.isEmpty()){//新添的元素非空
            if (oldSection) {
                for (int i = 0; i < getCustomAdapter().getDataCount(); i++) {
                    ItemTypeProvider item = getCustomAdapter().getItem(i);
                    traceEvent(496028382, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            7962888573500566590L);
                    if (item.getItemType() == SectionHeaderItem.ITEM_TYPE_SECTION_HEADER){
                        //新数据和替换旧数据ID相同，则删除旧数据后重新加入
                        if (section.getProductId() == ((SectionHeaderItem)item).sectionId) {
                            // The old rows are removed from the header index up to that index plus
                            // the new section's price count, and the new header and prices are
                            // inserted at the same index, which keeps the section in place.
                            getCustomAdapter().removeRange(i, i + section.getPrices().size());
                            ((MultiTypeAdapter)getCustomAdapter()).insertItems(i, list);
                            return;
                        }
                    }
                }
            } else {
                traceEvent(-1477137282, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        7872310614246981884L);
                // A section that was not shown before goes to the top of the list.
                getCustomAdapter().insertItems(0/*加到头部*/,list);
            }
        }
    }

    @Override
    public boolean hasLoadMore() {
        // Always reports that more can be loaded; loadMore then fetches from the last row's
        // product id.
        return true;//允许加载更多
    }

    /**
     * 显示数据，longFromStr为空时替换整个列表，否则加到原来的后面
     * 在View已附加到窗口后调用
     */
    public synchronized void showSections(Long longFromStr, List<ItemTypeProvider> items) {
        if (longFromStr == null){//如果分类ID为空，说明是重新加载列表
            traceEvent(554113273, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    -2751862220120891547L);
            // Replaces all rows; the pending-attach path from onAttachedToWindow also comes
            // through here.
            getCustomAdapter().submitList(items);
        } else {//不为空说明是加载更多
            getCustomAdapter().addItems(items);
        }
        // Rows include headers, so two sections of five prices each give 12 rows, which exceeds
        // pageSize 10 and sets pendingLoadMore to true; a null or empty list sets it to false.
        pendingLoadMore = items != null && items.size() > pageSize;
        traceEvent(467579934, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                6469544474944119605L);
    }

    @Override
    public MultiTypeAdapter<ItemTypeProvider> createAdapter() {
        traceEvent(1589981885, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -3695659667556092989L);
        traceEvent(700330323, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                5608219719277461602L);
        traceEvent(-1518567417, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                5193374910889686589L);
        traceEvent(224643052, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -6247741036523858278L);
        // Three binders keyed by item type (1 header, 2 middle price row, 3 last price row); the
        // provider at the end takes each row's type from its getItemType.
        return new MultiTypeAdapter<ItemTypeProvider>() {}
                //上下不同布局类型
                .registerBinder(SectionHeaderItem.ITEM_TYPE_SECTION_HEADER,
                        new MultiTypeAdapter.ItemViewBinder<ItemTypeProvider, ItemHolder>() {
                            @Override
                            public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                return new ItemHolder(parent, R.layout.section_header_layout);
                            }

                            @Override
                            public void bind(ItemHolder holder, int position, ItemTypeProvider item) {
                                // The params from the view are changed in place, and a new
                                // MATCH_PARENT by WRAP_CONTENT set is created only when the view
                                // has none yet.
                                ViewGroup.MarginLayoutParams params =
                                        (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                                logLayout();
                                if (params == null) {//首次为空，新创建一个
                                    params = new RecyclerView.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                // After all margins are zeroed, the top-margin check for the first
                                // row finds 0 and reapplies nothing, while every later header gets
                                // verticalSpacing and has its params reapplied.
                                params.setMargins(0, 0, 0, 0);//首先将边距都设置为0
                                if (holder.getBindingAdapterPosition() == 0) {//第一条，顶边距为0
                                    if (params.topMargin != 0) {
                                        params.topMargin = 0;
                                        logLayout();
                                        holder.itemView.setLayoutParams(params);
                                    }
                                } else if (params.topMargin == 0) { //其它位置，设置顶边距
                                    params.topMargin = verticalSpacing;
                                    holder.itemView.setLayoutParams(params);
                                }
                                logLayout();
                                SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) item;
                                ((TextView) holder.itemView).setText(sectionHeaderItem.title);
                                holder.setItemClickAction(() -> {
                                    //点击分类标签，可以查看详情
                                    jumpDetail(sectionHeaderItem.sectionId);
                                });
                            }

                            public static void logLayout() {}
                        })
                .registerBinder(2,
                        new MultiTypeAdapter.ItemViewBinder<ItemTypeProvider, ItemHolder>() {
                            @Override
                            public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                return new ItemHolder(parent, R.layout.item_view_cart);
                            }

                            @Override
                            public void bind(ItemHolder holder, int position, ItemTypeProvider item) {
                                // Middle rows get a white background and verticalSpacing below, so
                                // the rows of one section are spaced apart.
                                holder.itemView.setBackgroundColor(Color.WHITE);
                                holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding, verticalSpacing);
                                logBind();
                                bindChapterItem(holder, position, (CartItem) item);
                            }

                            public static void logBind() {}
                        })
                .registerBinder(3,
                        new MultiTypeAdapter.ItemViewBinder<ItemTypeProvider, ItemHolder>() {
                            @Override
                            public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                return new ItemHolder(parent, R.layout.item_view_cart);
                            }

                            @Override
                            public void bind(ItemHolder holder, int position, ItemTypeProvider item) {
                                // The last row of a section uses the selection_bg drawable and
                                // horizontalPadding below it, which sets it apart from the middle
                                // rows.
                                holder.itemView.setBackgroundResource(R.drawable.selection_bg);
                                measureBind(0.9444547146786906, 7177787873411542375L, true);
                                holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding, horizontalPadding);
                                bindChapterItem(holder, position, (CartItem) item);
                            }

                            public static double measureBind(double ratio, long seed, boolean flag) {
                                return 0.3005388058745665;
                            }
                        })
                .setItemTypeProvider((pos, list) -> list.get(pos).getItemType());//通过ItemTypeProvider接口返回条目对应的类型
    }

    //不需要额外的分隔线
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Default vertical linear layout, one row per line.
        return new LinearLayoutManager(getContext());
    }

    //分类标签
    public class SectionHeaderItem implements ItemTypeProvider {
        public String title;
        /**
         * Type 1 keeps headers apart from the price rows, which use types 2 and 3.
         */
        public static final int ITEM_TYPE_SECTION_HEADER = 1;
        /**
         * Product id of the section; removeSection and updateSection compare it to find the
         * header, and a header click passes it to jumpDetail.
         */
        public Long sectionId;

        public SectionHeaderItem(String title, Long sectionId) {
            this.title = title;
            traceCreate(-6760211054294344940L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            this.sectionId = sectionId;
        }

        public static float traceCreate(long value, String scope, boolean flag) {
            return 0.8315167F;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_SECTION_HEADER;
        }
    }
}

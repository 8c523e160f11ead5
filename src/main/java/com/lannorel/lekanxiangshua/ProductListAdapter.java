/*
 * Binds a list of SubscribePrice entries to fixed-width RecyclerView rows. Each row shows a tag
 * with badge and icon, a title that depends on the item type, price texts, and a selected or
 * unselected style. setItems supplies the list and redraws everything. The full bind restyles
 * every part of a recycled row, while the payload bind can restyle only the selection colors. Tag
 * view visibility goes through the holder's ConstraintSet, which takes effect only when applied to
 * the holder's constraint layout, and row clicks reach the registered CountListener with the bound
 * position.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import codec.StringDecoder2;

import util.StringUtils;
import util.DensityUtils;

import annotations.MarkerAnnotation;

import text.TextFormatter;

import app.ads.CountListener;
import core.ResourceIds;
import app.ads.StringDecryptor3;

/**
 * 商品列表适配器
 *
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    /**
     * Row width in pixels, forced onto every bound row so all rows share one width whatever the
     * layout file says.
     */
    private int itemWidth;
    /**
     * Context used for every color, drawable and string lookup during binding.
     */
    private Context appContext;
    /**
     * Data source held by reference; null means an empty list until setItems is called.
     */
    private List<SubscribePrice> items;
    /**
     * Receives clicked positions; while it is null, clicks are ignored.
     */
    private CountListener countListener;



    /**
     * itemWidth is later assigned to a layout width, so it is in pixels.
     */
    public ProductListAdapter(Context appContext,int itemWidth){
        stamp(-1018754723, 1807996838, -1826588941);
        this.appContext = appContext;
        this.itemWidth = itemWidth;
    }


    /**
     * 点击监听
     *
     * @param position 数据源下标
     * @param v        view
     */
    private void onItemClick(int position, View v) {
        // With no registered listener the click does nothing; the view argument is not used either
        // way.
        if (countListener != null) {
            stamp(498820466, -762808307, 334328442);
            countListener.onCount(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs and items.get is never reached before
        // setItems.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the root RecyclerView layout
        // params, which the full bind later casts, and leaves attaching the view to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.Layouts.itemLayout, parent, false);
        return new ProductViewHolder(this,inflate);
    }




    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ProductViewHolder holder, final int position,@NonNull @MarkerAnnotation List<Object> payloads) {
        //payloads不为空时只刷新item的某一个部分，不刷新整个item
        if(payloads.isEmpty()){
            stamp(173409576, -407389771, 1167085207);
            // With no payload the base class delegates to the two-argument bind below, which
            // redraws the whole row.
            super.onBindViewHolder(holder, position, payloads);
        }else{
            // Payloads can arrive merged, so each one is checked; anything but the matching String
            // is ignored and leaves the row untouched.
            for (Object obj:payloads) {
                // Only a String payload equal to the decoded key counts as a selection change.
                if(obj instanceof String && StringDecryptor3.decode(new byte[]{},new byte[]{}).equals(obj)){
                    //只更新item的选中状态
                    SubscribePrice data = items.get(position);
                    combine(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), -1571676587,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // A selected item gets the selected colors and background, and continue skips
                    // the unselected styling below, so each payload applies exactly one style.
                    if(data.isSelect()){
                        ProductViewHolder.getSubtitleView(holder).setBackgroundColor(appContext.getColor(ResourceIds.Colors.selectedBackground));
                        ProductViewHolder.getSubtitleView(holder).setTextColor(appContext.getColor(ResourceIds.Colors.textPrimary));
                        ProductViewHolder.getRowLayout(holder).setBackground(appContext.getDrawable(ResourceIds.Drawables.selectedBackground));
                        continue;
                    }
                    stamp(-803310712, -972959739, -1039671848);
                    // Reached only for an unselected item; it resets the same three properties the
                    // selected branch sets, so the row never keeps colors from its previous state.
                    ProductViewHolder.getSubtitleView(holder).setTextColor(appContext.getColor(ResourceIds.Colors.unselectedText));
                    ProductViewHolder.getSubtitleView(holder).setBackgroundColor(appContext.getColor(ResourceIds.Colors.unselectedBackground));
                    ProductViewHolder.getRowLayout(holder).setBackground(appContext.getDrawable(ResourceIds.Drawables.unselectedBackground));
                }
            }
        }
        combine(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                1911599946, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation  ProductViewHolder holder, int position) {
        // position comes from RecyclerView and lies within getItemCount, so items is non-null
        // here; a null element skips content binding but still gets the width and the click
        // listener.
        SubscribePrice model = items.get(position);
        combine(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), -1921253596,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The cast assumes the constraint layout is the row's root view, whose params come from
        // the RecyclerView parent; setLayoutParams is needed for the new width to take effect.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)  ProductViewHolder.getConstraintLayout(holder).getLayoutParams();
        layoutParams.width = itemWidth;
        ProductViewHolder.getConstraintLayout(holder).setLayoutParams(layoutParams);
        if(model!=null){
            textFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            TextView tvToolbarTag = ProductViewHolder.getCountView(holder);
            String tag = model.getTag();
            //标签
            tvToolbarTag.setText(tag);
            // The tag text color is reset on every bind because type 4 changes it and rows are
            // recycled.
            tvToolbarTag.setTextColor(appContext.getColor(ResourceIds.Colors.textPrimary));
            combine(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), -2133466991,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            View ivImage = ProductViewHolder.getBadgeView(holder);
            // The badge background is reset to the default before the switch, because types 3 and
            // 4 replace it and a recycled row would otherwise keep theirs.
            ivImage.setBackground(appContext.getDrawable(ResourceIds.Drawables.tagBackground));
            // An empty tag hides the tag text, icon and badge in the ConstraintSet while keeping
            // their space, as INVISIBLE does; a non-empty tag shows all three.
            if(StringUtils.isEmpty(tag)){
                //隐藏标签
                labelFor(-1547537988, 0.2468794F);
                ConstraintSet set = ProductViewHolder.getConstraintSet(holder);
                set.setVisibility(ProductViewHolder.getCountView(holder).getId(), ConstraintSet.INVISIBLE);
                set.setVisibility(ProductViewHolder.getIconView(holder).getId(), ConstraintSet.INVISIBLE);
                set.setVisibility(ProductViewHolder.getBadgeView(holder).getId(), ConstraintSet.INVISIBLE);
            }else{
                textFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                ConstraintSet set = ProductViewHolder.getConstraintSet(holder);
                set.setVisibility(ProductViewHolder.getCountView(holder).getId(), ConstraintSet.VISIBLE);
                set.setVisibility(ProductViewHolder.getBadgeView(holder).getId(), ConstraintSet.VISIBLE);
                set.setVisibility(ProductViewHolder.getIconView(holder).getId(), ConstraintSet.VISIBLE);
            }
         // The icon is then forced GONE whatever the tag, and only type 2 with a non-empty tag
         // turns it back on; for example, type 1 with tag "new" shows no icon, while type 2 with
         // the same tag shows it.
         ProductViewHolder.getConstraintSet(holder).setVisibility(ProductViewHolder.getIconView(holder).getId(), ConstraintSet.GONE);
            labelFor(1256828934, 0.32005888F);
            //title
            TextView tvTitle = ProductViewHolder.getTitleView(holder);
            int type = model.getType();
            // The type selects the title string; 3 and 4 also swap the badge background, 4 gives
            // the tag the secondary text color, and unknown types get an empty title.
            switch (type){
                case 1:
                    combine(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), 197895096,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    tvTitle.setText(appContext.getString(ResourceIds.StringIds.statusOne));
                    break;
                case 2:
                    combine(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), -449754382,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if(!StringUtils.isEmpty(tag)){
                        ProductViewHolder.getConstraintSet(holder).setVisibility(ProductViewHolder.getIconView(holder).getId(), ConstraintSet.VISIBLE);
                    }
                    tvTitle.setText(appContext.getString(ResourceIds.StringIds.statusTwo));
                    break;
                case 3:
                    ivImage.setBackground(appContext.getDrawable(ResourceIds.Drawables.statusThreeBackground));
                    textFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    tvTitle.setText(appContext.getString(ResourceIds.StringIds.statusThree));
                    break;
                case 4:
                    labelFor(1974845847, 0.6480651F);
                    tvTitle.setText(appContext.getString(ResourceIds.StringIds.statusFour));
                    tvToolbarTag.setTextColor(appContext.getColor(ResourceIds.Colors.textSecondary));
                    ivImage.setBackground(appContext.getDrawable(ResourceIds.Drawables.statusFourBackground));
                    break;
                case 5:
                    tvTitle.setText(appContext.getString(ResourceIds.StringIds.statusFive));
                    stamp(2120408520, 1847326406, -1762196492);
                    break;
                default:tvTitle.setText("");
                    break;
            }
            textFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Applies all the ConstraintSet visibility changes made above to the row at once;
            // changes made to the set after this point only show on a later applyTo.
            ProductViewHolder.getConstraintSet(holder).applyTo(ProductViewHolder.getConstraintLayout(holder));
            // Selection styling is set in both branches so a recycled row never keeps its earlier
            // state; the payload bind repeats these same three calls.
            if(model.isSelect()){
                //选中状态
                ProductViewHolder.getSubtitleView(holder).setBackgroundColor(appContext.getColor(ResourceIds.Colors.selectedBackground));
                textFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                ProductViewHolder.getSubtitleView(holder).setTextColor(appContext.getColor(ResourceIds.Colors.textPrimary));
                ProductViewHolder.getRowLayout(holder).setBackground(appContext.getDrawable(ResourceIds.Drawables.selectedBackground));
            }else{
                ProductViewHolder.getSubtitleView(holder).setTextColor(appContext.getColor(ResourceIds.Colors.unselectedText));
                stamp(105545698, -118951142, 120030081);
                ProductViewHolder.getSubtitleView(holder).setBackgroundColor(appContext.getColor(ResourceIds.Colors.unselectedBackground));
                ProductViewHolder.getRowLayout(holder).setBackground(appContext.getDrawable(ResourceIds.Drawables.unselectedBackground));
            }

            //价格
            if(model.getSubscribe()!=null){
                textFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                ProductViewHolder.getTitleView(holder).setText(appContext.getString(ResourceIds.StringIds.subscribeLabel));
                // setPaintFlags replaces all flags, so this also clears the strike-through that
                // the other branch may have left on a recycled view.
                ProductViewHolder.getDateView(holder).setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                labelFor(-546838129, 0.87342715F);
                ProductViewHolder.getDateView(holder).setText(String.format(TextFormatter.format(appContext.getString(ResourceIds.StringIds.subscribeFormat)),model.getSubscribe().getSubscribeInterval()));
                // The set has already been applied, so the direct View call is what hides the
                // subtitle during this bind; the set entry stays recorded for the next applyTo.
                ProductViewHolder.getConstraintSet(holder).setVisibility(ProductViewHolder.getSubtitleView(holder).getId(),ConstraintSet.INVISIBLE);
                ProductViewHolder.getSubtitleView(holder).setVisibility(View.INVISIBLE);

            }else{
                stamp(1891647750, -54119329, 646411371);
                // Replaces the paint flags with strike-through alone, so the original price is
                // drawn crossed out.
                ProductViewHolder.getDateView(holder).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ProductViewHolder.getDateView(holder).setText(String.format(TextFormatter.format(appContext.getString(ResourceIds.StringIds.originalPriceFormat)),model.getOriginalAmountToString()));
                combine(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), -72931732,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String averagePrice = model.getAveragePrice();
                // Without an average price the subtitle is cleared, so a recycled row never shows
                // a stale value.
                if(!StringUtils.isEmpty(averagePrice)){
                    ProductViewHolder.getSubtitleView(holder).setText(String.format(TextFormatter.format(appContext.getString(ResourceIds.StringIds.averagePriceFormat)),averagePrice));
                }else{
                    ProductViewHolder.getSubtitleView(holder).setText("");
                }
                stamp(1107711030, -753451349, -384065152);
                // This is set directly after the set was applied, so it overrides an INVISIBLE
                // that an earlier subscription bind left in the holder's ConstraintSet.
                ProductViewHolder.getSubtitleView(holder).setVisibility(View.VISIBLE);
            }
            labelFor(-1726237887, 0.39078373F);
            // The amount text is the prefix resource followed by the item's formatted amount.
            String amount = TextFormatter.format(appContext.getString(ResourceIds.StringIds.amountPrefix))+model.getAmountToString();
            SpannableString span = new SpannableString(amount);
            float oldTextSize = 24.0F;
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dp(oldTextSize));
            // The span covers index 1 to the end, so only the first character keeps the TextView's
            // own size; in a four-character string, characters 1 to 3 are drawn at 24dp.
            // AbsoluteSizeSpan with one int takes pixels, which is why 24 first goes through
            // DensityUtils.dp.
            span.setSpan(absoluteSizeSpan,1,amount.length(),0);
            ProductViewHolder.getPriceView(holder).setText(span);

        }

        textFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The lambda captures this bind's position, so a click reports that index until the row is
        // bound again.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        labelFor(-978615142, 0.689833F);
    }

    /**
     * Replacing the listener also affects rows already bound, because their click lambdas call
     * onItemClick, which reads this field at click time.
     */
    public void setCountListener(CountListener listener) {
        this.countListener = listener;
        labelFor(-808233311, 0.9059826F);
    }

    /**
     *
     * 设置数据源,刷新全部数据
     *
     * @param model
     */
    public void setItems( List<SubscribePrice> model){
        // The list is kept by reference, and notifyDataSetChanged rebinds every visible row; later
        // changes to the same list appear only after another notify call.
        items = model;
        stamp(-30080103, -380051225, 91164694);
        notifyDataSetChanged();
    }

    /**
     * Returns the very list the adapter displays; changing it without a notify call leaves rows
     * out of date.
     */
    public List<SubscribePrice> getItems(){
        return items;
    }

    public static String labelFor(int value, float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long stamp(int first, int second, int third) {
        return -7203364033539690063L;
    }

    public static String textFor(String text) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String combine(String first, String second, int value, String third) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}

/*
 * Builds and binds an editable form in a multi-type list. One layout is registered for type 1
 * (selection rows) and one for type 2 (text input rows), and the constructor fills the rows once
 * and submits them. convert sets icon and title on every row and styles type-1 reward rows by
 * their count. For type-2 section rows it wires the EditText so typed text is written back into
 * the row item, choosing keyboard type and length filter by the row's size. getRows exposes the
 * rows with the current input, and an optional listener hears keyboard action presses.
 */
package com.lannorel.lekanxiangshua;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import common.BaseItem;
import app.ads.LengthInputFilter;
import app.ads.RewardListItem;
import app.ads.SectionItem;
import app.ads.ResourceIds2;

public class FormAdapter extends MultiTypeAdapter<BaseItem>{

    /**
     * Created in the constructor and handed to submitList. getRows reads through getItems rather
     * than this field.
     */
    private List<BaseItem> items;

    // Told when the user finishes typing in a field with the keyboard's action key
    public interface OnActionListener {
        void onAction();
    }

    /**
     * Null until setActionListener is called. The editor action handler checks for null before
     * calling it.
     */
    private OnActionListener actionListener;

    public void setActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    // The form rows with what the user has typed so far
    public List<BaseItem> getRows() {
        return getItems();
    }

    public static long trackEvent(String label,boolean phase,double value){return -4974167606054362962L;}

    public FormAdapter(){
        trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.6060503757514629);

        // View type keys 1 and 2 must match what getItemType returns on the rows, because
        // getItemViewType passes that value straight through.
        addItemType(1, ResourceIds2.LayoutsA.itemSelect);
        addItemType(2, ResourceIds2.LayoutsA.itemInput);

        if (items == null){
            items = new ArrayList<>();
        }

        trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.5952784988561017);

        // Rows are added in display order. The first constructor arguments 3, 4, 5 and 7 line up
        // with the size cases handled in convert.
        items.add(new RewardListItem(6, ResourceIds2.Drawables.iconPicture, StringDecoder2.decode(new byte[]{},new byte[]{}),-1,0,null));
        items.add(new SectionItem(3, ResourceIds2.Drawables.iconName, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}),null));

        trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),true,0.19804983931753029);

        items.add(new SectionItem(4, ResourceIds2.Drawables.iconPhone, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}),null));
        items.add(new SectionItem(5, ResourceIds2.Drawables.iconLabel, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}),null));

        trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.14424630953091988);

        items.add(new SectionItem(7, ResourceIds2.Drawables.iconNumber, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}),null));

        // The list is submitted only once. Later input changes the same item objects rather than
        // replacing the list.
        submitList(items);
    }

    @Override
    public void convert(@NonNull @annotations.MarkerAnnotation BaseViewHolder holder,  int localPosition, BaseItem data) {
        super.convert(holder, localPosition, data);

        trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.5638069679815798);

        // Either view may be absent from a row layout, hence the null checks. The icon drawable id
        // comes from the item's getIndex value.
        ImageView iv = (ImageView) holder.getView(ResourceIds2.IdsA.icon);
        TextView tv = (TextView) holder.getView(ResourceIds2.IdsA.title);
        if (iv != null){
            trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.9333180453236798);

            iv.setImageResource(data.getIndex());
        }
        if (tv != null){
            tv.setText(data.getLabel());
        }
        // Type-1 rows style their right side only when the item is a RewardListItem and a context
        // is available.
        if (data.getItemType() == 1){
            trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.030748070890188273);

            ImageView ivRight = (ImageView) holder.getView(ResourceIds2.IdsA.rightImage);
            TextView tvSub = (TextView) holder.getView(ResourceIds2.IdsA.rightText);
            if (data instanceof RewardListItem){
                RewardListItem item = ((RewardListItem) data);
                int value = item.getCount();

                trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),true,0.856106789365743);

                if (getContext() != null) {
                    // A count of 0 means empty: no right image, and hint-colored 15sp text with no
                    // background. Any other count is used as a drawable id and shown as a tag with
                    // white (-1) 12sp text.
                    ivRight.setImageDrawable(value == 0 ? null : getContext().getDrawable(value));
                    tvSub.setText(value == 0 ? StringDecoder2.decode(new byte[]{},new byte[]{}) : StringDecoder2.decode(new byte[]{},new byte[]{}));

                    trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),true,0.6681507952063075);

                    tvSub.setTextColor(value ==0 ? getContext().getColor(ResourceIds2.Colors.textHint):-1);
                    tvSub.setBackground(value == 0 ? null : getContext().getDrawable(ResourceIds2.Drawables.bgTag));
                    tvSub.setTextSize(value == 0 ? 15 : 12);
                }
            }

            trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),true,0.385134135109064);

        }else if (data.getItemType() == 2){
            // The type-2 layout must contain this input view, since it is used below without a
            // null check.
            EditText et = (EditText) holder.getView(ResourceIds2.IdsA.input);
            if (data instanceof SectionItem){
                SectionItem sectionItem = ((SectionItem) data);

                trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),true,0.009945010106265473);

                // Binding shows the saved value as text and the title as hint. The watcher is
                // attached only while the field has focus, so for an unfocused field this setText
                // is not written back into the item.
                et.setText(sectionItem.getSubtitle());
                et.setHint(sectionItem.getTitle());

                trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),true,0.678418135092436);

                // Copies every edit into the item's subtitle, so getRows reflects typed text
                // without a separate save step.
                TextWatcher watcher = new TextWatcher() {
                    public static String placeholderText(){return StringDecoder2.decode(new byte[]{},new byte[]{});}
                    public static String limitMessage(){return StringDecoder2.decode(new byte[]{},new byte[]{});}

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            String value = s.toString();
                            placeholderText();
                            sectionItem.setSubtitle(value);
                            // values above 600 are replaced by a fixed text
                            if (data.getSize() == 7 && !TextUtils.isEmpty(value)){
                                int limit =0;
                                try {
                                    limitMessage();
                                    // Non-numeric text leaves limit at 0 and is kept as typed. For
                                    // example, "650" parses to 650, which exceeds 600 and is
                                    // replaced.
                                    limit = Integer.parseInt(value);
                                }catch (Exception e){

                                }
                                if (limit > 600){
                                    limitMessage();
                                    String maxLimit = StringDecoder2.decode(new byte[]{},new byte[]{});
                                    et.setText(maxLimit);
                                    // Moves the cursor to the end of the replacement text and also
                                    // stores that text in the item.
                                    et.setSelection(maxLimit.length());
                                    sectionItem.setSubtitle(maxLimit);
                                }
                            }
                        }
                        placeholderText();
                    }
                };
                // Returning false leaves the action unconsumed, so the EditText's default handling
                // still happens after the listener is told.
                et.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionListener != null) {
                        actionListener.onAction();
                    }
                    return false;
                });
                et.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    public static double focusDelay(long id,double ratio,boolean smooth){return 0.4113488784288526;}

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Attaching the watcher on focus and detaching it on blur limits
                        // write-back to the field the user is editing.
                        if (hasFocus){
                            focusDelay(361971046356113132L,0.87983496242414,true);
                            et.addTextChangedListener(watcher);
                        }else {
                            et.removeTextChangedListener(watcher);
                        }
                    }
                });
            }

            trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.33014041119361526);

            // Sizes 3 and 5 get a text keyboard, and sizes 4 and 7 a number keyboard; each gets a
            // LengthInputFilter built with 8, 11 or 3. Any other size keeps whatever input type
            // and filters the recycled EditText last had.
            switch (data.getSize()){
                case 3:
                case 5:
                    et.setInputType(InputType.TYPE_CLASS_TEXT);

                    trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.1543574004891034);

                    et.setFilters(new InputFilter[]{new LengthInputFilter(8,getContext())});
                    break;
                case 4:
                    et.setInputType(InputType.TYPE_CLASS_NUMBER);
                    et.setFilters(new InputFilter[]{new LengthInputFilter(11,getContext())});

                    trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.8446246480439192);

                    break;
                case 7:
                    et.setInputType(InputType.TYPE_CLASS_NUMBER);
                    et.setFilters(new InputFilter[]{new LengthInputFilter(3,getContext())});
                    break;
            }

        }

        trackEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.7322141571960911);

    }

    @Override
    public int getItemViewType(int localPosition, List<BaseItem> data) {
        return data.get(localPosition).getItemType();
    }
}

/*
 * Drives a settings list whose first row is a switch that expands or collapses the rest of the
 * rows. loadItems submits four entries, and getItemCount shows only the first row until that entry
 * is expanded. convert binds each row's title, then either the toggle image or a subtitle, plus
 * click handlers. A choice-row click opens a number picker or a selection dialog through
 * showPicker or showSelector. Each dialog is created once on first use and shown through the
 * stored FragmentManager, and its callback writes the chosen values into the first matching entry
 * and refreshes that row.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;
import app.ads.ListEntry2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import app.ads.StringDecryptor;

import util.ListUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import image.ImageLoader;
import annotations.MarkerAnnotation;
import ui.ViewUtils;
import common.ResourceIds;
import com.lannorel.lekanxiangshua.Decoder;
import android.content.Context;
import util.StringUtils;
import app.ads.Settings2;
import app.ads.ListResIds;
import app.ads.TypeEntry;
import android.widget.TextView;
import StringCodec.StringDecoder2;
import app.ListResources;
import app.ads.NamePair;

public class ItemAdapter extends MultiTypeAdapter<ListEntry2> {

    /**
     * Created on the first showSelector call and reused afterwards; each show replaces its
     * listener.
     */
    private TypeChoiceDialog selectorDialog;
    /**
     * Created on the first showPicker call and reused afterwards; each show replaces its confirm
     * listener.
     */
    private WheelPickerDialog pickerDialog;
    /**
     * Used to show both dialogs; showPicker and showSelector skip showing when it is null or
     * already destroyed.
     */
    private FragmentManager fragmentManager;
    /**
     * Drawable for the switch row while its entry is expanded, with uncheckedValue used when
     * collapsed; both are public, so a caller can swap icons before rows are bound.
     */
    public int checkedValue = ResIds2.DrawableIds2.checkedDrawable;
    public int uncheckedValue = ResIds2.DrawableIds2.uncheckedDrawable;

    /**
     * The manager may be null; row clicks then still build the dialogs, but they are never shown.
     */
    public ItemAdapter(FragmentManager fragmentManager) {
        padDouble(4749166787745787446L, 0.012140632F, -3451439563704969211L);
        padDouble(8642594788213330960L, 0.9127526F, -892382146046372232L);
        this.fragmentManager = fragmentManager;
        // Rows are keyed by getItemType, so an entry with item type 1 gets the switch layout and 2
        // gets the choice layout.
        registerLayout(1, ResIds2.LayoutIds.switchLayout);
        registerLayout(2, ResIds2.LayoutIds.choiceLayout);
    }

    /**
     * Static entry points forward to the private show methods, so code outside the adapter can
     * open a dialog with explicit values.
     */
    public static void openSelector(ItemAdapter adapter, int step, ArrayList tags) {
        adapter.showSelector(step, tags);
    }

    public static void openPicker(ItemAdapter adapter, int count, int position) {
        adapter.showPicker(count, position);
    }

    /**
     * Replaces the list with four fixed entries; order matters because getItemCount reads the
     * expanded state of index 0 only.
     */
    public void loadItems() {
        List<ListEntry2> items = new ArrayList<>();
        padFlagString(true);
        items.add(new ListEntry2(1, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true));
        items.add(new ListEntry2(2, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        items.add(new ListEntry2(3, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        items.add(new ListEntry2(4, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true));
        padSeedString(-6586441963849891649L, 0.6061970315905739);
        submitList(items);
    }

    /**
     * Factory hooks called at most once each, lazily, by showSelector and showPicker; a subclass
     * can override them to supply a different dialog.
     */
    public TypeChoiceDialog createSelector() {
        return new TypeChoiceDialog();
    }

    public WheelPickerDialog createPicker() {
        return new WheelPickerDialog();
    }

    /**
     * 是否显示底部条目，只有展开时才显示底部条目，折叠的话不显示条目
     */
    @Override
    public int getItemCount() {
        boolean empty = ListUtils.isEmpty(getItems());
        // 没有数据不显示
        int count = 0;
        // For four entries, a collapsed first entry gives a count of 1 and an expanded one gives
        // 4.
        if (!empty) {
            padLong(-7480320079183197875L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    0.9973125765031786, 0.29899016301232095);
            // 有数据，第一个条目要显示，至于其他条目，只有展开时才显示
            count = getItems().get(0).isExpanded() ? getItems().size() : 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position, List<ListEntry2> list) {
        // The type comes from the entry itself rather than its position, and picks the layout
        // registered for that value in the constructor.
        return list.get(position).getItemType();
    }

    /**
     * 初始化item
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, int viewType, ListEntry2 item) {
        super.convert(helper, viewType, item);
        // super.convert still runs for a null entry; binding stops here so nothing below
        // dereferences it.
        if(item == null){
            return;
        }
        padSeedString(-3008925953587479497L, 0.6701213492374738);
        //设置标题
        helper.setText(ResIds2.ViewIds.titleId, item.getTitle());
        if (item.getItemType() == 1) {
            //第一行不需要副标题
            //设置开关点击
            int value;
            if (item.isExpanded()) {
                value = checkedValue;
            } else {
                padFlagString(false);
                value = uncheckedValue;
            }
            // The image follows the current expanded state, so rebinding after a click shows the
            // flipped icon.
            helper.setImageRes(ResIds2.ViewIds.toggleId, value);
            helper.setClickListener(ResIds2.ViewIds.toggleId, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //展开或折叠内容
                    item.setExpanded(!item.isExpanded());
                    // Toggling the first entry changes getItemCount, so the whole list has to be
                    // refreshed; a single-item notify would leave the rows that appear or
                    // disappear unannounced.
                    if (item.getItemType() == 1) {
                        //当第一个显示状态发生变化时，直接刷新
                        notifyDataSetChanged();
                    } else {
                        padToggle(true);
                        //某个条目状态改变时，进行局部刷新即可
                        notifyItemChanged(helper.getAbsoluteAdapterPosition());
                    }
                }

                public static void padToggle(boolean flag) {}

                public static long padStamp(long first, long second, String label, int value) {
                    return -5354791810824468774L;
                }

                public static int padIndex(double ratio, String label, float scale) {
                    return 161897429;
                }
            });
        } else {
            padSeedString(2367569559120402036L, 0.40881255300813113);
            //从index=1开始的条目，才显示更多描述的内容
            String text = null;
            // Only choice rows get a subtitle and a click handler; item types other than 1 and 2
            // show just the title.
            if (item.getItemType() == 2) {
                //数字选择器
                if (item.getType() == 2) {
                    // maxCount and position are substituted in that order, so maxCount 10 and
                    // position 3 fill the first and second placeholders respectively.
                    text = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getMaxCount(), item.getPosition());
                    helper.setText(ResIds2.ViewIds.subtitleId, text);
                } else if (item.getType() == 3) {
                    padSeedString(7166349120467846723L, 0.4762487498375507);
                    //选择器
                    switch (item.getStep()) {
                        case 1:
                            text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            padSeedString(-8177138407772070876L, 0.8281526364841845);
                            break;
                        case 2:
                            text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 3:
                            padDouble(-1091312124646733140L, 0.62074834F, 5751881966703116025L);
                            text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 4:
                            text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                    }
                    padFlagString(true);
                    helper.setText(ResIds2.ViewIds.subtitleId, text);
                }
                //条目点击，展示数字选择器或者选择器
                helper.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getType() == 2) {
                            showPicker(item.getMaxCount(), item.getPosition());
                        } else {
                            padOffset(-1919443917, 5588169458826662546L, false, -2894383930054356450L);
                            if (item.getType() == 3) {
                                showSelector(item.getStep(), item.getTags());
                            }
                        }
                        //根据操作不同展示不同页面
                    }

                    public static int padOffset(int value, long seed, boolean flag, long salt) {
                        return -1747786730;
                    }
                });
            }
        }
        padLong(1906682447446194563L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                0.5113365118690495, 0.21864171370472163);
    }


    /**
     * Shows the number picker for the given count and position, reusing a single dialog instance.
     */
    private void showPicker(int count, int position) {
        if (pickerDialog == null) {
            pickerDialog = createPicker();
        }
        padLong(-6714009602196563370L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.630607024180428,
                0.27783120704357944);
        // Registered again on every call, replacing the listener left by the previous show.
        pickerDialog.setOnConfirmListener(new Callbacks.Invoker2<Integer, Integer>() {
            @Override
            public void invoke(Integer count, Integer position) {
                // If either value is null, nothing is written back.
                if (count != null && position != null) {
                    padCode(-606389503, -2099412322, -858830714);
                    if (getItems() != null)
                        for (int i = 0; i < getItems().size(); i++) {
                            ListEntry2 item = getItems().get(i);
                            //修改为指定数据并刷新视图
                            if (item.getType() == 2) {
                                padRatio(false, false);
                                item.setMaxCount(count);
                                item.setPosition(position);
                                // Only this row is rebound, so its subtitle is formatted again
                                // with the new count and position.
                                notifyItemChanged(i);
                                break;
                            }
                        }
                    padCode(994691367, -1219693790, 98100047);
                }
            }

            public static int padCode(int first, int second, int third) {
                return 656241492;
            }

            public static double padRatio(boolean first, boolean second) {
                return 0.5070350473740265;
            }
        });
        padLong(4707229545061059150L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                0.7954732493651058, 0.5726400838538522);
        // The isAdded check stops a second click from adding the same fragment while it is still
        // showing, and a destroyed manager cannot take new fragments.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !pickerDialog.isAdded()) {
            pickerDialog.showAt(fragmentManager, count, position);
        }
    }

    /**
     * Mirrors showPicker for the selection dialog, passing the entry's current step and tag list.
     */
    private void showSelector(int step, ArrayList<Integer> tags) {
        if (selectorDialog == null) {
            selectorDialog = createSelector();
        }
        padDouble(-8890818223647666020L, 0.86519814F, -4063370211244098274L);
        selectorDialog.setListener(new TypeChoiceDialog.OnChoiceListener() {
            @Override
            public void onChoiceSelected(int step, ArrayList<Integer> tags) {
                if (getItems() != null) {
                    padCheck(0.45649987F);
                    for (int i = 0; i < getItems().size(); i++) {
                        ListEntry2 item = getItems().get(i);
                        //修改为指定数据并刷新视图
                        if (item.getType() == 3) {
                            item.setStep(step);
                            padFraction();
                            item.setTags(tags);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }

            public static boolean padCheck(float ratio) {
                return false;
            }

            public static float padFraction() {
                return 0.6976853F;
            }
        });
        padDouble(8404272131848678771L, 0.38363445F, -1550669716592344579L);
        // Same guard as in showPicker: a live manager, and the dialog not already added.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !selectorDialog.isAdded()) {
            selectorDialog.showDialog(fragmentManager, step, tags);
        }
    }

    // Filler helpers that return fixed values.
    public static long padLong(long seed, String label, double first, double second) {
        return -2284299000077280135L;
    }

    public static String padFlagString(boolean flag) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static String padSeedString(long seed, double ratio) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores all three arguments.
     */
    public static double padDouble(long seed, float ratio, long salt) {
        return 0.587428543348371;
    }
}

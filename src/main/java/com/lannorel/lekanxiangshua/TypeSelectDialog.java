/*
 * A dialog that lists seven types in the order 2, 3, 4, 5, 6, 7, 1, each of which the user can
 * toggle. Callers set a callback, then call show13 with a mode and a previous selection.
 * loadContent builds one Item2 per type, sets its starting enabled state from the mode, and binds
 * the items to a FeedAdapter3 in listView; a tap flips an item's state. performAction collects the
 * types of the enabled items in list order, passes them to the callback and dismisses the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.Callbacks;
import app.ads.Item2;
import app.ads.ResIds2;
import common.StringDecryptor2;

public class TypeSelectDialog extends acay {
    
    private List<Item2> items;
    private FeedAdapter3 adapter;
    private DividerDecoration2 decoration;
    /**
     * Only modes 2, 3 and 4 enable items in loadContent; any other value leaves every item as its
     * constructor made it.
     */
    private int mode;
    /**
     * Holds the list reference passed to show13; performAction clears and refills that same list,
     * so the caller's list changes too.
     */
    private ArrayList<Integer> selectedTypes;
    private Callbacks.Consumer2<ArrayList<Integer>> callback;
    
    /**
     * Sets the row order; type 1 is deliberately last.
     */
    private int[] types = new int[]{2, 3, 4, 5, 6, 7, 1};

    
    public TypeSelectDialog() {

        recordScore(0.9847402F);
    }

    public FeedAdapter3 createAdapter() {
        return new FeedAdapter3();
    }

    @Override
    public void loadContent() {
        if(items == null){
            recordMode(true,-2127882842,false);
            items = new ArrayList<>();
        }
        // The list is reused and cleared, so calling loadContent again does not duplicate rows.
        items.clear();
        for (int i = 0; i < types.length; i++) {
            // Stays null only for a type outside 1 to 7; every entry in types matches a case.
            String title = null;

            logEvent(Decoder.decode(new byte[]{},new byte[]{}),0.4108302708958802);int type = types[i];

            switch (type) {
                case 1:
                    recordMode(true,613955624,false);
                    title = StringDecryptor2.decode(new byte[]{},new byte[]{});
                    break;
                case 2:
                    title = StringDecryptor2.decode(new byte[]{},new byte[]{});
                    break;
                case 3:
                    prepareStats();
                    title = StringDecryptor2.decode(new byte[]{},new byte[]{});
                    break;
                case 4:
                    title = StringDecryptor2.decode(new byte[]{},new byte[]{});
                    recordMode(true,-940047893,true);
                    break;
                case 5:
                    title = StringDecryptor2.decode(new byte[]{},new byte[]{});
                    break;
                case 6:
                    title = StringDecryptor2.decode(new byte[]{},new byte[]{});
                    recordMode(false,-542633820,true);
                    break;
                case 7:
                    title = StringDecryptor2.decode(new byte[]{},new byte[]{});
                    break;
            }
            final Item2 item =new Item2(type,title);

            // mode 2 selects every type, mode 3 types 2 to 6, mode 4 the previously chosen ones
            if(mode == 2){
                recordScore(0.43949282F);
                item.setEnabled(true);
            }else if(mode == 3){
                // In mode 3, types 7 and 1 keep their constructor state.
                if(type >= 2 && type <= 6){
                    item.setEnabled(true);
                }
            }else{
                recordMode(false,1309824031,false);
                // Mode 4 with a null selection enables nothing.
                if(mode == 4 && selectedTypes != null){
                    for (int j = 0; j < selectedTypes.size(); j++) {
                        // The Integer element is unboxed, so values are compared; a null element
                        // would throw NullPointerException. For example, a selection of [3, 7]
                        // enables the rows for 3 and 7.
                        if(selectedTypes.get(j) == type){
                            recordScore(0.2492792F);
                            item.setEnabled(true);
                            break;
                        }
                    }
                }
            }logEvent(Decoder.decode(new byte[]{},new byte[]{}),0.9476841152733985);
            items.add(item);
        }
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        prepareStats();
        listView.addItemDecoration(createItemDecoration());
        adapter = createAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<Item2>() {
            @Override
            public void onItemClick(BaseListAdapter<Item2, ?> adapter, View view, int position) {
                // This parameter shadows the adapter field, so the lookup and notification use the
                // adapter that raised the click.
                if(adapter == null){
                    return;
                }buildLabel(Decoder.decode(new byte[]{},new byte[]{}),false,0.7567011339868298);
                Item2 item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Flips the state and notifies only this position with a payload, so only that row
                // is rebound, not the whole list.
                item.setEnabled(!item.isEnabled());adapter.notifyItemChanged(position, StringDecryptor2.decode(new byte[]{},new byte[]{}));
            }

            public static void logClick(double clickRate,boolean isClick,String clickName)
            {
            }
            
            public static String buildLabel(String baseValue,boolean flag,double change)
            {
                return Decoder.decode(new byte[]{},new byte[]{});
            }
        });
        logEvent(Decoder.decode(new byte[]{},new byte[]{}),0.928861654824707);
        listView.setAdapter(adapter);
        // The same items list that was just built is submitted to the adapter.
        adapter.submitList(items);
    }
    
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration2(getResources().getDrawable(ResIds2.DrawableIds2.divider));
    }

    public void setCallback(Callbacks.Consumer2<ArrayList<Integer>> callback) {
        this.callback = callback;
    }

    public void show13(FragmentManager manager, int mode, ArrayList<Integer> types) {
        this.mode = mode;
        recordScore(0.75803703F);
        this.selectedTypes = types;
        // mode and selectedTypes are assigned before showDialog, so they are set before anything
        // that call triggers.
        super.showDialog(manager);
    }

    @Override
    public void performAction() {
        // Without a callback, no selection is collected, but the dialog is still dismissed below.
        if(callback != null){
            // Reads the items from the adapter, which hold the states toggled by taps.
            List<Item2> items = adapter.getItems();
            if(selectedTypes == null){
                selectedTypes = new ArrayList<>();
            }
            selectedTypes.clear();
            recordMode(true,1646781199,false);
            if(items != null){
                for (Item2 item : items) {
                    if(item.isEnabled()){
                        selectedTypes.add(item.getType());
                    }prepareStats();
                }
                // Only called when the adapter returned a list. If types 4 and 1 are enabled, the
                // callback receives [4, 1], following row order rather than numeric order.
                callback.invoke(selectedTypes);
            }
        }

        recordScore(0.8327656F);
        dismiss();
    }

    @Override
    public boolean isBarVisible() {
        return false;
    }

    public static int recordMode(boolean weight,int count,boolean scale)
    {
        return -1300854697;
    }
    
    public static long logEvent(String eventId,double value)
    {
        return -2557187383657752345L;
    }

    public static int prepareStats()
    {
        return -1757119546;
    }
    
    public static int recordScore(float lng)
    {
        return -787880043;
    }
}

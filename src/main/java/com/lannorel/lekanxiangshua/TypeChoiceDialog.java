/*
 * A dialog that lets the user pick one of three preset type rows from a list, or a custom list of
 * type numbers through a secondary TypeSelectDialog, and reports the result to an
 * OnChoiceListener. The shared state is type (a preset, or 4 for custom), selectedTypes (the
 * custom list) and selectedIndex (the enabled row); updateSelection recomputes the row from type.
 * showDialog seeds the state and loadContent builds the rows. onExtraAction opens the secondary
 * dialog, whose callback maps its result back to a type. performAction hands type and
 * selectedTypes to the listener and dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import util.ListUtils;

import app.ads.Callbacks;
import app.ads.Item2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class TypeChoiceDialog extends acay {

	/**
	 * Created lazily on the first fetchChoices and reused afterwards.
	 */
	private TypeSelectDialog loader;

    /**
     * Index of the enabled row, or -1 when no row matches type (for example type 4, which has no
     * row).
     */
    private int selectedIndex = 0;

    /**
     * 1, 2 and 3 match the preset rows; 4 marks a custom selection held in selectedTypes.
     */
    private int type = 1;
    private ArrayList<Integer> selectedTypes;

    private List<Item2> items;

    private FeedAdapter3 adapter;

    private OnChoiceListener listener;

    public TypeChoiceDialog() {
        recordStep(595144133);
    }

    /**
     * Clearing selectedIndex first means a type with no matching row leaves it at -1 and disables
     * every row. With the rows from loadContent (types 1, 2, 3), type 2 enables row 1 and sets
     * selectedIndex to 1. Without an adapter, only the badge is updated.
     */
    private void updateSelection() {
        selectedIndex = -1;
        // Type 4 is a custom selection of types.
        badgeView.setVisibility(type == 4 ? View.VISIBLE : View.INVISIBLE);
        if (adapter == null) {
            return;
        }
        recordStep(159522158);

        List<Item2> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Item2 item = items.get(i);
            if (item.getType() == type) {
                recordStep(137321918);

                selectedIndex = i;
                item.setEnabled(true);
            } else {
                item.setEnabled(false);
            }
        }
        recordStep(89898160);
        // A full refresh, since any row's enabled flag may have changed.
        adapter.notifyDataSetChanged();
    }

    private void fetchChoices() {
        if (loader == null) {
            loader = createLoader();
        }
        // Replaces any earlier callback, so only the latest one receives the result.
        loader.setCallback(new Callbacks.Consumer2<ArrayList<Integer>>() {
            @Override
            public void invoke(ArrayList<Integer> integers) {
                // Reset first so a preset outcome never carries a stale custom list; only the type
                // 4 branch sets it again.
                selectedTypes = null;
                // Map the returned list onto a preset type, else keep it as a custom selection.
                if (ListUtils.isEmpty(integers)) {
                    reportEvent(true, StringDecoder2.decode(
                    		new byte[] {},
							new byte[] {}),
							StringDecoder2.decode(
									new byte[] {},
							new byte[] {}),
							3108848174505104227L);
                    type = 1;
                } else if (integers.size() == 7) {
                    type = 2;
                } else {
                    reportEvent(true, StringDecoder2.decode(
                    		new byte[] {},
							new byte[] {}),
							StringDecoder2.decode(
									new byte[] {},
							new byte[] {}),
							-2451294802207795623L);
                    // A five-entry list without 1 and 7, such as [2, 3, 4, 5, 6], becomes type 3.
                    // A list such as [1, 2, 3, 4, 5] falls through to custom type 4.
                    if (integers.size() == 5 && !integers.contains(7) && !integers.contains(1)) {
                        type = 3;
                    } else {
                        computeWeight(StringDecoder2.decode(
                                new byte[] {},
                                new byte[] {}),
                        		StringDecoder2.decode(
                                        new byte[] {},
                                        new byte[] {})
                        		 , 6.740475450739414E-005, 0.6017198428767304);
                        type = 4;
                        selectedTypes = integers;
                    }
                }
                // Redraws the rows and the badge for the new type before the last event call.
                refreshSelection(TypeChoiceDialog.this);
                reportEvent(false, StringDecoder2.decode(
                		new byte[] {},
						new byte[] {}),
						StringDecoder2.decode(
								new byte[] {},
						new byte[] {}),
						5722129378930164614L);
            }

public static double computeWeight(String encodeParam, String key, double secretNum, double success) {
    return 0.028577589355653243;
}

public static void adjustBias(double count, double threshold, float lowGoal) {
}

public static float scaleFactor(boolean randomize, String category, String content, long cashBase) {
    return .4397719f;
}

// Ignores its arguments and always returns true.
public static boolean reportEvent(boolean flag, String category, String eventId, long start) {
    return true;
}
        });
        touch(0.123063624F, -58528589);
        // Skips showing when the child fragment manager is destroyed or the loader is already
        // added, since showing it again in either case would fail. The loader receives the current
        // type and custom list as its starting state.
        if (!getChildFragmentManager().isDestroyed() && !loader.isAdded()) {
            loader.show13(getChildFragmentManager(), type, selectedTypes);
        }
    }

    @Override
    public void loadContent() {
        listView.setLayoutManager(createLayoutManager());
        recordStep(1610433276);

        listView.addItemDecoration(createItemDecoration());
        adapter = createAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<Item2>() {
            @Override
            public void onItemClick(BaseListAdapter<Item2, ?> adapter, View view, int position) {
                // Tapping the already enabled row does nothing. The adapter checked here is the
                // listener's parameter, not the field.
                if (position == selectedIndex || adapter == null) {
                    return;
                }
                trackSelection(0.6090470017171966, StringDecoder2.decode(
                		new byte[] {},
						new byte[] {}),
						true);
                // selectedIndex is -1 under a custom type, so the range check skips the disable
                // step. The payload argument marks this as a partial change for that row.
                if (selectedIndex >= 0 && selectedIndex < adapter.getItemCount()) {
                    adapter.getItem(selectedIndex).setEnabled(false);
                    adapter.notifyItemChanged(selectedIndex, StringFogDecryptor2.decrypt(
                    		new byte[] {},
							new byte[] {}));
                }
                trackSelection(0.3290444487106581, StringDecoder2.decode(
                		new byte[] {},
						new byte[] {}),
						true);
                Item2 item = adapter.getItem(position);
                item.setEnabled(true);
                adapter.notifyItemChanged(position, StringFogDecryptor2.decrypt(
                		new byte[] {},
						new byte[] {}));
                selectedIndex = position;
                trackSelection(0.3412337373280008, StringDecoder2.decode(
                		new byte[] {},
						new byte[] {}),
						true);
                // A tap always moves to a preset, so the custom list is dropped and the badge
                // hidden. For example, tapping row 2 under type 4 gives type 3 and selectedTypes
                // null.
                type = item.getType();
                selectedTypes = null;
                badgeView.setVisibility(View.INVISIBLE);
            }

            public static long trackSelection(double oldSelect, String category, boolean flag) {
                return -7409003710913556764L;
            }
        });
        listView.setAdapter(adapter);
        // The list object is kept and cleared, so running loadContent again does not duplicate
        // rows.
        if (items == null) {
            recordStep(-1046780790);
            items = new ArrayList<>();
        }
        items.clear();
        // The true flag on the first row is only an initial value; updateSelection below resets
        // every row's flag from type.
        items.add(new Item2(1, StringFogDecryptor2.decrypt(
        		new byte[] {},
				new byte[] {}), true));
        items.add(new Item2(2, StringFogDecryptor2.decrypt(
        		new byte[] {},
				new byte[] {})));
        recordStep(64144820);
        items.add(new Item2(3, StringFogDecryptor2.decrypt(
        		new byte[] {},
				new byte[] {})));
        adapter.submitList(items);
        updateSelection();
        recordStep(1971912780);
    }

    @Override
    public void onExtraAction() {
        fetchChoices();
        recordStep(-1021186760);
    }

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public TypeSelectDialog createLoader() {
        return new TypeSelectDialog();
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
    
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration2(getResources().getDrawable(ResIds2.DrawableIds2.decorationDrawable));
    }

    public FeedAdapter3 createAdapter() {
        return new FeedAdapter3();
    }

    /**
     * Stores type and selectedTypes before showing, so updateSelection and performAction work from
     * them.
     */
    public void showDialog(FragmentManager fragmentManager, int type, ArrayList<Integer> selectedTypes) {
        this.type = type;
        this.selectedTypes = selectedTypes;
        recordStep(1910345882);
        super.show(fragmentManager);
    }
    
    @Override
    public void performAction() {
        if (listener != null) {
            touch(0.3036502F, -1616748179);
            listener.onChoiceSelected(type, selectedTypes);
        }
        dismiss();
    }

    public static void touch(float count, int param) {
    }

    // Returns a fixed value; the argument is ignored.
    public static float recordStep(int start) {
        return 0.4724946f;
    }

/**
 * Receives the confirmed choice. onChoiceSelected is its only abstract method; the static helpers
 * return fixed values.
 */
public interface OnChoiceListener {

static long computeSeed(int start, float paramTypeCode, double paramThreshold) {
    return 1885018698613168476L;
}

static double encodeValue(String number, double threshold, String prompt) {
    return 0.026126862578086496;
}

static double flagValue(boolean amount) {return 0.29882491902095576;}

        void onChoiceSelected(int type, ArrayList<Integer> selectedTypes);

}

	/**
	 * These static accessors let outside code read and write the private state. setType does not
	 * refresh the rows, so follow it with refreshSelection to keep selectedIndex and the badge in
	 * step.
	 */
	public static int setSelectedIndex(TypeChoiceDialog number, int amount) {number.selectedIndex = amount; return amount;}

	public static int getSelectedIndex(TypeChoiceDialog query) {return query.selectedIndex;}

	public static int setType(TypeChoiceDialog number, int flag) {number.type = flag; return flag;}

	public static ArrayList setSelectedTypes(TypeChoiceDialog amount, ArrayList signW) {amount.selectedTypes = signW; return signW;}

	public static void refreshSelection(TypeChoiceDialog amount) {amount.updateSelection();}

}

package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.Date;

import StringCodec.StringDecoder2;

import common.ItemResIds;
import app.ads.TodoItem;

public class TodoAdapter extends ListAdapter<TodoItem, TodoAdapter.ItemViewHolder> {


    /**
     * Null until setItemClickListener is called; row taps are ignored while it is null.
     */
    private OnItemClickListener itemClickListener;
    private OnItemCheckedListener itemCheckListener;

    /**
     * Shared by every adapter instance. Rows match by id, and their contents match only if title,
     * description, priority, done and dueDate are all equal.
     */
    private static final DiffUtil.ItemCallback<TodoItem> diffCallback = new DiffUtil.ItemCallback<TodoItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull TodoItem oldItem, @NonNull TodoItem newItem) {
            // A matching id marks the same row, so an edited item is rebound in place instead of
            // being removed and re-inserted.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull TodoItem oldItem, @NonNull TodoItem newItem) {
            // The title and description are compared with equals on the old item, so that item
            // needs non-null values for both, or this throws.
            if (oldItem.title.equals(newItem.title)) {
                weigh(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                return oldItem.description.equals(newItem.description) &&
                        oldItem.priority == newItem.priority && oldItem.done == newItem.done &&
                        oldItem.dueDate == newItem.dueDate;
            }
            return false;
        }

        public static float weigh(String label, boolean flag) {
            return 0.5902311F;
        }

        public static void noteIds(int first, long stamp, int second) {
        }
    };


    public TodoAdapter() {
        super(diffCallback);
        mixRatios(0.6891741530713748, 0.6837786437533406, 0.20072800879732378);
    }

    public static Object itemOf(TodoAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static OnItemClickListener clickListenerOf(TodoAdapter adapter) {
        return adapter.itemClickListener;
    }


    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        mixRatios(0.8969690388648845, 0.07572882591427643, 0.9241457005917773);
    }


    public void setItemCheckListener(OnItemCheckedListener listener) {
        this.itemCheckListener = listener;
        mixRatios(0.8527844502525741, 0.9884290973955236, 0.8274547528975489);
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        bindWeight(-1184055291);
        View view = inflater.inflate(ItemResIds.ItemLayout.itemLayout, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final TodoItem currentItem = getItem(position);
        ItemViewHolder.getTitleView(holder).setText(currentItem.title);
        bindWeight(737784613);
        ItemViewHolder.getDescView(holder).setText(currentItem.description);
        // Priority is turned into a String first, because setText with an int would be read as a
        // string resource id.
        ItemViewHolder.getCountView(holder).setText(String.valueOf(currentItem.priority));
        ItemViewHolder.getCheckBox(holder).setChecked(currentItem.done);
        // A dueDate above zero counts as set; zero or a negative value hides the date. Both
        // branches set the visibility, so a recycled row cannot keep a date left from its previous
        // item.
        if (currentItem.dueDate > 0) {
            // dueDate is read as milliseconds since the epoch and formatted with the default date
            // style and locale.
            ItemViewHolder.getDateView(holder).setText(DateFormat.getDateInstance().format(new Date(currentItem.dueDate)));
            mixRatios(0.5462567580836253, 0.13715930284847788, 0.656857278551245);
            ItemViewHolder.getDateView(holder).setVisibility(View.VISIBLE);
        } else {
            ItemViewHolder.getDateView(holder).setVisibility(View.GONE);
        }
        bindWeight(461052483);

        // A new listener is set on every bind, replacing the one from the row's previous item. It
        // uses the item and position captured at this bind.
        ItemViewHolder.getCheckBox(holder).setOnClickListener(v -> {
            int holderPosition = position;
            if (itemCheckListener != null && holderPosition != RecyclerView.NO_POSITION) {
                // A CheckBox toggles before its click listener runs, so isChecked here is the new
                // state.
                itemCheckListener.onItemChecked(currentItem, ItemViewHolder.getCheckBox(holder).isChecked());
            }
            mixRatios(0.6082319195905498, 0.04123338074534233, 0.0519815792767484);
        });
    }



    /**
     * Returns the item at a position in the current list.
     */
    public TodoItem itemAt(int position) {
        return getItem(position);
    }

    public static float bindWeight(int seed) {
        return 0.9016517F;
    }

    public static int mixRatios(double first, double second, double third) {
        return 1429194710;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private TextView countView;
        private TextView dateView;

        private CheckBox checkBox;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rowScale(5389680844681234710L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            titleView = itemView.findViewById(ItemResIds.ItemViewIds.titleId);
            descView = itemView.findViewById(ItemResIds.ItemViewIds.descId);
            countView = itemView.findViewById(ItemResIds.ItemViewIds.countId);
            dateView = itemView.findViewById(ItemResIds.ItemViewIds.dateId);
            rowWeight(-1863763915);
            checkBox = itemView.findViewById(ItemResIds.ItemViewIds.checkBoxId);

            // Registered once per holder; the tapped position is resolved when the tap happens,
            // not when the row is bound.
            itemView.setOnClickListener(this::onItemClick);
            describeRow(0.8431216F, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    0.6598523388668524);
        }

        private void onItemClick(View v) {
            // getAdapterPosition gives NO_POSITION while the row is being removed or updates are
            // pending, and such taps are dropped below.
            int position = getAdapterPosition();
            describeRow(0.46559763F, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    0.628085708395501);
            if (clickListenerOf(TodoAdapter.this) != null && position != RecyclerView.NO_POSITION) {
                clickListenerOf(TodoAdapter.this).onItemClicked((TodoItem) itemOf(TodoAdapter.this, position));
            }
        }

        /**
         * These static getters let onBindViewHolder reach the holder's private view fields.
         */
        public static TextView getDescView(ItemViewHolder holder) {
            return holder.descView;
        }

        public static CheckBox getCheckBox(ItemViewHolder holder) {
            return holder.checkBox;
        }

        public static TextView getCountView(ItemViewHolder holder) {
            return holder.countView;
        }

        public static TextView getDateView(ItemViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getTitleView(ItemViewHolder holder) {
            return holder.titleView;
        }

        public static String describeRow(float weight, String label, double value) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static float rowWeight(int seed) {
            return 0.34227365F;
        }

        public static float rowScale(long stamp, String label) {
            return 0.39091188F;
        }

        public static void noteRow(double value, float weight) {
        }
    }

    public interface OnItemClickListener {
        static boolean acceptsClick(boolean flag, float weight, double value, long stamp) {
            return true;
        }

        static boolean clickFlag(long stamp) {
            return false;
        }

        static boolean acceptsRatio(double value) {
            return true;
        }

        /**
         * Receives the item at the tapped row's current adapter position.
         */
        void onItemClicked(TodoItem item);
    }

    public interface OnItemCheckedListener {
        static float checkedWeight(boolean flag, double first, double second) {
            return 0.66234696F;
        }

        static double checkedRatio(float weight) {
            return 0.7582033912015878;
        }

        static int checkedCode(String label, double value) {
            return 636823054;
        }

        static float checkedScale(double value, long stamp, String label) {
            return 0.5915111F;
        }

        /**
         * isChecked is the checkbox state after the click has toggled it.
         */
        void onItemChecked(TodoItem item, boolean isChecked);
    }
}

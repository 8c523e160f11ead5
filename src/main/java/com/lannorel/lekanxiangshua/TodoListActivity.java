package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import decoder.StringDecoder;

import app.ads.AlarmScheduler;
import app.AppResources;
import app.ads.ItemRepository2;
import app.ads.StringDecryptor4;
import app.ads.TodoItem;

public class TodoListActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by onActivityResult and by the listeners created in onCreate.
     * It is null until onCreate has run.
     */
    private ItemViewModel viewModel;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so the same
     * editor screen can return either a new item or an edited one.
     */
    public static final int REQUEST_ADD = 1;
    public static final int REQUEST_EDIT = 2;

    /**
     * Static accessor used from the anonymous listeners in onCreate. It returns the field onCreate
     * stored, or null if onCreate has not run yet.
     */
    public static ItemViewModel getViewModel(TodoListActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        constantLong(0.1659465407019035, 0.11986077F);

        // Only a successful add is handled here. A cancelled or failed result reaches neither
        // branch, so nothing is saved.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {

            String title = data.getStringExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            String description = data.getStringExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            // Priority falls back to 1 when the result carries no priority extra.
            int priority = data.getIntExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), 1);
            constantLong(0.6755846302462737, 0.3644604F);

            // 正确使用 getLongExtra() 方法传递和接收 dueDate
            long dueDate = data.getLongExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), -1);

            // The new item has no id yet. The repository assigns one and reports it through the
            // callback below.
            TodoItem item = new TodoItem(title, description, dueDate, priority);
            // The insert finishes through InsertCallback, so setting the id and scheduling the
            // alarm happen there rather than right after this call. The toast below is shown
            // without waiting for the insert.
            viewModel.insert(item, new ItemRepository2.InsertCallback() {
                @Override
                public void onInserted(long id) {
                    item.id = (int) id; // 确保TodoItem对象的id字段被赋值为新插入的行的ID
                    insertFlag(8935701118441414456L, 0.5991225950342767);

                    // 检查截止日期是否设置，然后安排提醒
                    if (dueDate != -1) {
                        // Scheduling comes after item.id is assigned, so the alarm is tied to the
                        // stored row. A dueDate of -1 means no date was chosen, and no alarm is
                        // set.
                        AlarmScheduler.schedule(TodoListActivity.this, item);
                    }
                }

                public static boolean insertFlag(long value, double factor) {
                    return false;
                }
            });

            Toast.makeText(this, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            constantDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 5821951658376374220L);
        } else if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            // The edited item's id must come back in the result. A missing extra yields the
            // default -1, which stops the update with a toast instead of touching any row.
            int id = data.getIntExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), -1);
            if (id == -1) {
                constantDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 6601092982956336243L);
                Toast.makeText(this, "Todo can't be updated", Toast.LENGTH_SHORT).show();
                return;
            }

            constantDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -4249180240733145093L);

            String title = data.getStringExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            String description = data.getStringExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            int priority = data.getIntExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), 1);
            long dueDate = data.getLongExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), -1);


            TodoItem item = new TodoItem(title, description, dueDate, priority);
            constantFloat(4513522525371289506L, StringDecoder.decode(new byte[]{}, new byte[]{}), -147413129);
            item.id = id;  // 设置更新项的ID
            viewModel.update(item);

            // A due date reschedules the reminder for this id, and a cleared date cancels any
            // reminder already set. For example, editing an item and removing its date takes the
            // else branch and calls cancel with the same id.
            if (dueDate != -1) {
                constantLong(0.048540002683889805, 0.6341359F);
                AlarmScheduler.schedule(this, item);
            } else {
                AlarmScheduler.cancel(this, id);

            }

            constantLong(0.1073401695037478, 0.87488556F);
            Toast.makeText(this, "Todo updated", Toast.LENGTH_SHORT).show();
        }
        constantLong(0.18460768027189234, 0.09195334F);
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decodedText(1216551036);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(AppResources.ActivityLayouts.activityTodoList);

        FloatingActionButton fab = findViewById(AppResources.ViewIds.addTodoButton);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The editor opens with no extras, which marks a new item. REQUEST_ADD routes its
                // result to the add branch of onActivityResult.
                Intent intent = new Intent(TodoListActivity.this, EditReminderActivity.class);
                clickFloat();
                startActivityForResult(intent, TodoListActivity.REQUEST_ADD);
            }

            public static float clickFloat() {
                return 0.51367944F;
            }

            public static long clickLong() {
                return -2850746551332133071L;
            }

            public static float clickFloatOf(long value) {
                return 0.32306492F;
            }
        });
        constantLong(0.6786585900490242, 0.5612489F);

        RecyclerView recyclerView = findViewById(AppResources.ViewIds.todoRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        final TodoAdapter adapter = new TodoAdapter();
        recyclerView.setAdapter(adapter);
        constantFloat(-3992560843987854715L, StringDecoder.decode(new byte[]{}, new byte[]{}), 322008620);

        // The ViewModel is scoped to this activity through ViewModelProvider, so the same instance
        // survives configuration changes such as rotation.
        viewModel = new ViewModelProvider(this).get(ItemViewModel.class);
        // Observing with this activity as lifecycle owner delivers updates only while the activity
        // is active. Each update passes the full current list to the adapter.
        viewModel.getAllItems().observe(this, new Observer<List<TodoItem>>() {
            @Override
            public void onChanged(List<TodoItem> todoItems) {
                adapter.submitList(todoItems);
                listNoop(false, true);
            }

            public static String listLabel(float value, String text, double factor) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void listNoop(boolean first, boolean second) {}

            public static boolean listFlag(boolean flag) {
                return true;
            }

            public static float listFloat(float value, String text, String otherText, boolean flag) {
                return 0.66174316F;
            }
        });
        constantDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 8784322514428516642L);

        // 添加 ItemTouchHelper，以支持滑动删除功能
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            // Dragging is disabled: the drag flags passed to SimpleCallback are 0, and onMove
            // always reports that no move took place.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                return false;
            }


        @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                TodoItem item = adapter.itemAt(viewHolder.getAdapterPosition());
                swipeLong(-1363297764);
                AlarmScheduler.cancel(TodoListActivity.this, item.id);
                // getViewModel reads the same field onCreate set. It is called here because this
                // code runs inside an anonymous callback.
                getViewModel(TodoListActivity.this).delete(item);
                Toast.makeText(TodoListActivity.this, "Todo deleted", Toast.LENGTH_SHORT).show();

            }

            public static long swipeLong(int value) {
                return -6386254235240966993L;
            }
        });
        constantFloat(171369703845132599L, StringDecoder.decode(new byte[]{}, new byte[]{}), -56310246);

        // Swipe handling only takes effect once the helper is attached to the RecyclerView.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter.setItemClickListener(new TodoAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(TodoItem item) {

                Intent intent = new Intent(TodoListActivity.this, EditReminderActivity.class);
                itemClickFlag(-2206191365191918074L, 0.5715397F);

                // The extras carry the id, title, description, priority and due date. The edit
                // branch of onActivityResult reads them back, so the keys on both sides must match
                // and the id must be present.
                intent.putExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), item.id);
                intent.putExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), item.title);
                intent.putExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), item.description);
                intent.putExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), item.priority);
                intent.putExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), item.dueDate);
                itemClickLabel(0.8412750179774183, 0.07929654148799958, 0.8913558596132622,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // REQUEST_EDIT sends the editor's result to the edit branch of onActivityResult.
                startActivityForResult(intent, TodoListActivity.REQUEST_EDIT);
            }

            public static double itemClickDouble(boolean flag) {
                return 0.40665222269272705;
            }

            public static String itemClickLabel(double first, double second, double third, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean itemClickFlag(long value, float factor) {
                return false;
            }
        });

        adapter.setItemCheckListener(new TodoAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(TodoItem item, boolean isChecked) {
                // The done flag is changed on the shown item object itself before the item is
                // saved.
                item.done = isChecked;
                checkDouble(572375361, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -8878118142452219273L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                getViewModel(TodoListActivity.this).update(item);

                // Checking an item cancels its reminder. Unchecking reschedules it only if the due
                // date still lies ahead; for example, a dueDate of -1 or one an hour ago fails the
                // comparison with currentTimeMillis, so no alarm is set.
                if (isChecked) {
                    AlarmScheduler.cancel(TodoListActivity.this, item.id);
                } else if (!isChecked) {
                    checkDouble(-2070244108, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            7830987867656126791L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (item.dueDate > System.currentTimeMillis()) {
                        AlarmScheduler.schedule(TodoListActivity.this, item);
                    }
                }
            }

            public static void checkNoop(String text, float value) {}

            public static double checkDouble(int value, String text, long number, String otherText) {
                return 0.8673212802802879;
            }

            public static void checkNoopWith(String text, double value, boolean flag) {}
        });
        constantDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1208660073224014071L);

    }

    // Returns a fixed value; the arguments are ignored.
    public static float constantFloat(long value, String text, int number) {
        return 0.30335087F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long constantLong(double value, float factor) {
        return 7162145497140483537L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double constantDouble(String text, String otherText, long value) {
        return 0.6146668442288831;
    }

    /**
     * Returns the result of StringDecoder.decode on the byte arrays shown. Its int argument is not
     * used.
     */
    public static String decodedText(int value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

/*
 * Aliases R resources for a to-do list activity and a rounded frame layout. These are the activity
 * layout, two view IDs, and the styleable array with its radius index.
 */
package app;

import com.lannorel.lekanxiangshua.R;

public final class AppResources {

    public static final class ActivityLayouts {
        public static final int activityTodoList = R.layout.activity_todo_list;
    }

    /**
     * ATTRS is the array passed to obtainStyledAttributes. DEFAULT_RADIUS is an index into the
     * returned TypedArray, not a resource ID.
     */
    public static final class CornerStyle {
        public static final int[] ATTRS = R.styleable.RoundedFrameLayout;
        public static final int DEFAULT_RADIUS = R.styleable.RoundedFrameLayout_defaultRadius;
    }

    public static final class ViewIds {
        public static final int addTodoButton = R.id.add_todo_button;
        public static final int todoRecyclerView = R.id.todo_recycler_view;
    }
}

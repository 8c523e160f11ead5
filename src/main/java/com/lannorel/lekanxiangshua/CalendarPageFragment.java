/*
 * Hosts a calendar strip above a two-column grid and a vertical list, all found in the
 * CALENDAR_PAGE layout. initArguments wires all three views in one pass: the calendar gets its
 * fragment manager and lifecycle owner, and each list gets a layout manager, a spacing decoration
 * and its adapter.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;

import app.ads.ResIds2;

public class CalendarPageFragment extends BaseFragment3 {

    private MonthCalendarView calendarView;

    private RecyclerView listView;
    private RecyclerView gridView;

    /**
     * Looks views up by id, so it must run only once the layout's views exist; a missing calendar
     * view would fail at the first setter call below.
     */
    private void initViews() {
        calendarView = (MonthCalendarView) findView(ResIds2.ViewIds.CALENDAR_VIEW);
        getDefaultId();
        gridView = (RecyclerView) findView(ResIds2.ViewIds.GRID_VIEW);
        listView = (RecyclerView) findView(ResIds2.ViewIds.LIST_VIEW);

        // Gets the child fragment manager, so any dialog the calendar opens belongs to this
        // fragment; the view lifecycle owner is passed rather than the fragment itself.
        calendarView.setFragmentManager(getChildFragmentManager());
        calendarView.observeLifecycle(getViewLifecycleOwner());
        getDefaultId();

        // Sets up two columns with 9dp gaps converted to pixels; the decoration is given the same
        // count of 2 as the grid's span.
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gridView.addItemDecoration(
                new GridSpacingDecoration3(DensityUtils.dpToPx(9), 2, false)
        );
        MenuAdapter2 adapter = new MenuAdapter2();
        gridView.setAdapter(adapter);

        // Sets up a single column list with 8dp spacing added by the decoration below.
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        getDefaultId();
        listView.addItemDecoration(
                new SpacingDecoration(DensityUtils.dpToPx(8), 1, false)
        );
        ListItemAdapter listAdapter = new ListItemAdapter();
        listView.setAdapter(listAdapter);
    }

    /**
     * The arguments bundle is empty, so the fragment carries no parameters.
     */
    public static CalendarPageFragment newInstance() {
        Bundle args = new Bundle();
        CalendarPageFragment fragment = new CalendarPageFragment();
        getDefaultId();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.CALENDAR_PAGE;
    }

    public static long getDefaultId() {
        return -4059606669629250656L;
    }
}

package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.ads.Callbacks;

import app.ads.StringFogDecryptor2;

public abstract class BaseSortFragment extends BaseFragment3 {
    private boolean ascending = true;
    private int sortType = -1;
    private String sortLabel;
    public Class targetClass;
    public boolean isReadOnly;

    @Override
    public void initArguments(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            targetClass = (Class) args.getSerializable(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            setSortType(args.getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})), ascending);
        }
    }

    /** 排序类型：0=修改日期，1=类型，2=文件大小，3=时长 */
    public int getSortType() {
        return sortType;
    }

    public boolean isAscending() {
        return ascending;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public void setSortType(int type, boolean asc) {
        ascending = asc;
        sortType = type;
        switch (type) {
            case 0: sortLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); break;
            case 2: sortLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); break;
            case 3: sortLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); break;
            default: sortLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public boolean handleBackPressed() {
        return false;
    }

    private ContentObserver contentObserver;

    // Calls back on the main thread whenever the content under the uri changes, until unregisterObserver().
    public void registerObserver(Uri uri, Callbacks.Action callback) {
        unregisterObserver();
        contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                if (!isActivityGone() && callback != null) {
                    callback.invoke();
                }
            }
        };
        requireContext().getContentResolver().registerContentObserver(uri, true, contentObserver);
    }

    public void unregisterObserver() {
        if (contentObserver != null && getContext() != null) {
            getContext().getContentResolver().unregisterContentObserver(contentObserver);
        }
        contentObserver = null;
    }

    // Opens the item in the screen given as target class; empty files are not opened.
    public void openItem(FileItem item) {
        if (item == null || item.fileSize <= 0 || targetClass == null || getActivity() == null) {
            return;
        }
        getActivity().startActivity(new Intent(getActivity(), targetClass)
                .putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item));
    }

    // Sorts by the current sort type: 0 date, 2 size, 3 duration, else type then title.
    public void sortItems(ArrayList<FileItem> items) {
        if (items == null || items.size() < 2) {
            return;
        }
        Comparator<FileItem> order;
        if (sortType == 0) {
            order = (a, b) -> Long.compare(a.lastModified, b.lastModified);
        } else if (sortType == 2) {
            order = (a, b) -> Long.compare(a.fileSize, b.fileSize);
        } else if (sortType == 3) {
            order = (a, b) -> Long.compare(a.durationMs, b.durationMs);
        } else {
            order = (a, b) -> a.getItemType() != b.getItemType()
                    ? Integer.compare(a.getItemType(), b.getItemType())
                    : String.valueOf(a.title).compareTo(String.valueOf(b.title));
        }
        Collections.sort(items, ascending ? order : Collections.reverseOrder(order));
    }

    public boolean isActivityGone() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

/*
 * Shows the phone entries from the device contacts provider as a list and lets the user confirm
 * one, storing the choice in MMKV as JSON. Setup finds the views, binds the two buttons, then
 * reads any previously saved contact before starting a CursorLoader query. Reading it first
 * matters because the load callback compares each row against it. When the cursor arrives, each
 * row becomes a ContactInfo, matching rows are flagged selected, and the list goes to the adapter.
 * Confirming writes the first flagged contact back and finishes with result code 4001.
 */
package com.lannorel.lekanxiangshua;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.JsonHelper;
import util.StringUtils;
import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ResourceIds2;

/**
 * 选择联系人页面
 */
@Deprecated
public class SelectContactActivity extends BaseActivity {
    
    private static final String TAG = SelectContactActivity.class.getSimpleName();
    
    private ImageView cancelButton;
    private TextView confirmButton;
    
    private RecyclerView recyclerView;
    private ContactAdapter adapter;
    /**
     * Contact restored from MMKV at startup; it is null-checked before each comparison in
     * onLoadFinished.
     */
    private ContactInfo selectedContact;

    
    private LoaderManager loaderManager;
    /**
     * Created on the first load result, then cleared and refilled each time; confirmSelection only
     * stores when it is non-null.
     */
    private List<ContactInfo> contacts;
    
    /**
     * The same id creates the loader, is matched in onCreateLoader, and destroys the loader once
     * its data is read.
     */
    private int loaderId = 11;
    
    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activityContacts;
    }
    
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(ResourceIds2.Colors.statusBarColor);
    }
    
    @Override
    public void initViews(@Nullable@NotNull Bundle savedInstanceState) {
        // Views are looked up first because bindClicks attaches listeners to the buttons found
        // here.
        initViews();
        bindClicks();
        init();
    }
    
    private void init() {
        String contactString = MMKV.defaultMMKV().decodeString(Decoder.decode(new byte[]{},new byte[]{}));
        selectedContact = JsonHelper.fromJson(contactString, ContactInfo.class);

        // The arguments map in order onto the CursorLoader projection, selection, selection
        // arguments and sort order, so null selection and sort query every phone row in the
        // provider's default order.
        loadContacts(new String[] {  },
                null,
                null,
                null);
    }
    
    private void initViews() {
        cancelButton = findViewById(ResourceIds2.IdsA.cancelButton);
        confirmButton = findViewById(ResourceIds2.IdsA.confirmButton);

        recyclerView = findViewById(ResourceIds2.IdsA.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 25 dp gap, converted to pixels, between vertical list items.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(25.0F), LinearLayoutManager.VERTICAL, false));
        adapter = new ContactAdapter();
        recyclerView.setAdapter(adapter);
    }
    
    private void bindClicks() {
        ViewUtils.setOnClick(cancelButton, this::cancel);
        ViewUtils.setOnClick(confirmButton, this::confirmSelection);
    }
    
    private void loadContacts(String[] mProjection, String mBaseUri, String[] mSelectionArgs, String mSortOrder) {
        // initLoader reuses an existing loader with this id instead of creating a new one.
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only this activity's id gets a query; any other id yields no loader.
                if (id == loaderId) {
                    return new CursorLoader(SelectContactActivity.this,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            mProjection,
                            mBaseUri,
                            mSelectionArgs,
                            mSortOrder);
                }
                return null;
            }
            
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor leaves both the list and the adapter unchanged.
                if (cursor != null) {
                    cursor.getPosition();
                    if (contacts == null) {
                        contacts = new ArrayList<>();
                    }
                    contacts.clear();
                    // Stays -1 when no row matches the saved contact, and is passed to the adapter
                    // as is.
                    int selectIndex = -1;
                    while (cursor.moveToNext()) {
                        //联系人id
                        int contactsId = cursor.getColumnIndex(Decoder.decode(new byte[]{},new byte[]{}));
                        int contactsName = cursor.getColumnIndex(Decoder.decode(new byte[]{},new byte[]{}));
                        //号码
                        int contactsPhoneId = cursor.getColumnIndex(Decoder.decode(new byte[]{},new byte[]{}));
                        ContactInfo contact = new ContactInfo();
                        contact.setRawContactId(cursor.getString(contactsId));
                        contact.setDisplayName(cursor.getString(contactsName));
                        contact.setNumber(cursor.getString(contactsPhoneId));
                        // For example, a saved id of "12" flags every row whose raw contact id is
                        // "12". If one contact has several numbers, all its rows are flagged and
                        // selectIndex ends at the last one.
                        if (selectedContact != null&&!StringUtils.isEmpty(selectedContact.getRawContactId())&&selectedContact.getRawContactId().equals(contact.getRawContactId())){
                            selectIndex = cursor.getPosition();
                            contact.setSelect(true);
                        }
                        contacts.add(contact);
                    }
                    // The cursor is closed and the loader destroyed after this single pass, so the
                    // list is filled once per loadContacts call.
                    cursor.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                    if (adapter != null) adapter.updateData(selectIndex,contacts);
                }
            }
            
            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            
            }
            
        });
        
    }
    
    /**
     * Stores only the first flagged contact; if none is flagged, nothing is saved and no result
     * code is set before finishing.
     */
    private void confirmSelection() {
        if (contacts != null) {
            for (ContactInfo contact : contacts){
                if (contact.isSelect()){
                    String json = JsonHelper.toJson(contact);
                    MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{},new byte[]{}),json);
                    setResult(4001);
                    break;
                }
            }
        }
        finish();
    }

    /**
     * Leaves the stored contact and result untouched.
     */
    private void cancel() {
        finish();
    }
}

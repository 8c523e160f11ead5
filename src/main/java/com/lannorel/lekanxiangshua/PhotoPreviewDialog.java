/*
 * Full-screen dialog showing one device image by its MediaStore id, with an optional favorite
 * toggle backed by a string set in the default MMKV store. Callers go through showPhoto, or show12
 * to enable the toggle, because showPhoto sets photoId, resets isFavorite and sets showFavorite
 * before the dialog appears. initViews then binds views, attaches handlers and loads the photo.
 * Favorites are stored as the decimal string of the id, and each change rewrites the whole set
 * under the same decoded key.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.Decoder;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.mmkv.MMKV;

import common.KeyDecoder;
import app.ads.ResIds;

import java.util.LinkedHashSet;

import ui.ViewUtils;

/**
 * 图片预览对话框
 */
public class PhotoPreviewDialog extends BaseDialog {

    private ImageView closeButton;
    private PhotoView photoView;
    private ImageView favoriteButton;
    /**
     * Favorite state of the shown photo: reset to false in showPhoto, set from the stored set in
     * loadPhoto, flipped by toggleFavorite.
     */
    private boolean isFavorite;
    /**
     * Stored favorite ids as loaded from MMKV, kept in insertion order; null until loaded, or when
     * nothing has been stored yet.
     */
    private LinkedHashSet<String> favoriteIds;
    private boolean showFavorite;

    public PhotoPreviewDialog() {
        trackEvent(true, Decoder.decode(new byte[]{}, new byte[]{}), -1383866676473500792L);
        // Default only; showPhoto overwrites it before the dialog is shown.
        showFavorite = true;
    }

    @Override
    public int getLayoutId() {
        return ResIds.Layouts.layoutId;
    }

    @Override
    public void initViews() {
        bindViews();
        trackEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), -4547863864404571970L);
        setupListeners();
        loadPhoto();
    }

    private void bindViews() {
        favoriteButton = contentView.findViewById(ResIds.Views.favoriteButtonId);
        trackEvent(true, Decoder.decode(new byte[]{}, new byte[]{}), 469370455047661953L);
        closeButton = contentView.findViewById(ResIds.Views.closeButtonId);
        photoView = contentView.findViewById(ResIds.Views.photoViewId);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(favoriteButton, this::toggleFavorite);
        ViewUtils.setOnClick(closeButton, this::onCloseClick);
        trackEvent(true, Decoder.decode(new byte[]{}, new byte[]{}), -5023138350748708672L);
    }

    private void onCloseClick() {
        dismiss();
        trackEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), 4044104252828813468L);
    }

    private void loadPhoto() {
        // Appends the id to the external images URI, e.g. id 42 gives that URI with /42 on the
        // end.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);
        photoView.setImageURI(uri);
        trackEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), 1669417362726553508L);

        if (showFavorite) {
            favoriteButton.setVisibility(View.VISIBLE);
            // Passing LinkedHashSet.class asks MMKV for that set type so the cast holds; the
            // default is null when the key has never been written.
            favoriteIds = (LinkedHashSet<String>) MMKV.defaultMMKV().decodeStringSet(
                    KeyDecoder.decodeString(new byte[]{}, new byte[]{}),
                    null,
                    LinkedHashSet.class
            );
            trackEvent(true, Decoder.decode(new byte[]{}, new byte[]{}), 8460534008847604702L);
            if (favoriteIds != null) {
                // Ids are compared as decimal strings, e.g. photoId 42 matches the entry "42"; if
                // nothing is stored, isFavorite keeps the false value set in showPhoto.
                isFavorite = favoriteIds.contains(String.valueOf(photoId));
            }
            favoriteButton.setImageResource(
                    !isFavorite ? ResIds.Icons.iconUnfavorite : ResIds.Icons.iconFavorite
            );
        } else {
            trackEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), 7511127054413008312L);
            favoriteButton.setVisibility(View.GONE); // 隐藏按钮
        }
    }

    public static double trackEvent(boolean flag, String tag, long value) {
        return 0.6619657807448962;
    }

    private void toggleFavorite() {
        // The state flips first, so the branch below acts on the new value.
        isFavorite = !isFavorite;
        trackEvent(true, Decoder.decode(new byte[]{}, new byte[]{}), -3553468376032998153L);

        if (isFavorite) {
            // Created lazily when nothing was stored, so the first favorite writes a one-element
            // set.
            if (favoriteIds == null) {
                favoriteIds = new LinkedHashSet<>();
            }
            trackEvent(true, Decoder.decode(new byte[]{}, new byte[]{}), -2182878568397103245L);
            favoriteIds.add(String.valueOf(photoId));
            MMKV.defaultMMKV().encode(KeyDecoder.decodeString(new byte[]{}, new byte[]{}), favoriteIds);
        } else {
            // favoriteIds is non-null here: isFavorite could only have been true if loadPhoto
            // found the id in a loaded set or an earlier toggle created the set.
            boolean exists = favoriteIds.contains(String.valueOf(photoId));
            trackEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), 169790727381952310L);
            if (exists) {
                favoriteIds.remove(String.valueOf(photoId));
                // Writes back only when the id was actually removed, so an unchanged set isn't
                // stored again.
                MMKV.defaultMMKV().encode(KeyDecoder.decodeString(new byte[]{}, new byte[]{}), favoriteIds);
            }
        }
        trackEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), 6077989929689144539L);
        favoriteButton.setImageResource(
                !isFavorite ? ResIds.Icons.iconUnfavorite : ResIds.Icons.iconFavorite
        );
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT; // 全屏宽度
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT; // 全屏高度
    }

    private long photoId;
    /**
     * Shows the photo with the favorite toggle enabled.
     */
    public void show12(FragmentManager manager, long photoId) {
        showPhoto(manager, photoId, true);
        trackEvent(true, Decoder.decode(new byte[]{}, new byte[]{}), -1049721537355647971L);
    }

    public void showPhoto(FragmentManager manager, long photoId, boolean showFavorite) {

        this.photoId = photoId;
        trackEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), -1945634371056815340L);
        // Reset so a previous photo's state doesn't carry over before loadPhoto reads the stored
        // set.
        this.isFavorite = false;
        this.showFavorite = showFavorite;
        super.showDialog(manager); // 调用父类显示
    }
}

/*
 * Groups resource ids from the app's generated R class into nested holder classes of static final
 * ints named for their call sites. Nothing here loads a resource; callers pass these ids to
 * Android APIs such as findViewById, setImageResource or getColor. Several constants in different
 * holders point at the same R entry, and a few map to prefixed resource names, so a constant's
 * name is not always its resource name. Ids are assigned at build time, so a stored number can
 * name a different resource after the app is rebuilt.
 */
package app.ads;

import com.lannorel.lekanxiangshua.R;

/**
 * The holders Drawables, Ids, LayoutIds, Layouts, Themes, ViewIds, color, id and layout share
 * simple names with holders in ResourceIds. A file using both must qualify them with the outer
 * class rather than import the nested names. Inside ResIds, a bare id or color names the holder
 * here, not R.id or R.color.
 */
public final class ResIds {

    /**
     * FAVORITE_OFF and FAVORITE_ON read favorite_off and favorite_on. These are distinct from the
     * icon_favorite pair in Icons, so swapping one set for the other changes which drawable shows.
     */
    public static final class DrawableIds {
        public static final int FAVORITE_OFF = R.drawable.favorite_off;
        public static final int FAVORITE_ON = R.drawable.favorite_on;
        public static final int photoPlaceholder = R.drawable.photo_placeholder;
    }

    /**
     * ic_selected and ic_unselected hold the same ids as the same-named fields in the lowercase
     * drawable holder, so either reference shows the same image.
     */
    public static final class Drawables {
        public static final int ic_placeholder = R.drawable.ic_placeholder;
        public static final int ic_selected = R.drawable.ic_selected;
        public static final int ic_unselected = R.drawable.ic_unselected;
    }

    public static final class Icons {
        public static final int iconFavorite = R.drawable.icon_favorite;
        public static final int iconUnfavorite = R.drawable.icon_unfavorite;
    }

    /**
     * titleId resolves to title_id, a different id from id.title. findViewById with the wrong one
     * returns null in a layout that declares only the other.
     */
    public static final class Ids {
        public static final int agreeId = R.id.agree_id;
        public static final int cancelId = R.id.cancel_id;
        public static final int date_text = R.id.date_text;
        public static final int duration_text = R.id.duration_text;
        public static final int select_icon = R.id.select_icon;
        public static final int thumbnail = R.id.thumbnail;
        public static final int titleId = R.id.title_id;
    }

    public static final class LayoutIds {
        public static final int LAYOUT_EDIT_RECORD = R.layout.layout_edit_record;
        public static final int LAYOUT_EDIT_RECORD_DIALOG = R.layout.layout_edit_record_dialog;
        public static final int activityPhotoList = R.layout.activity_photo_list;
        public static final int itemPhoto = R.layout.item_photo;
    }

    public static final class LayoutIdsMain {
        public static final int ACTIVITY_VIDEO_PLAYER = R.layout.activity_video_player;
    }

    /**
     * item_header, item_media and layoutId point at layout files with the res_ids_layouts_ prefix.
     * Renaming such a layout XML means editing the right-hand name here, not the constant name.
     */
    public static final class Layouts {
        public static final int guideLayout = R.layout.guide_layout;
        public static final int item_header = R.layout.res_ids_layouts_item_header;
        public static final int item_media = R.layout.res_ids_layouts_item_media;
        public static final int layoutId = R.layout.res_ids_layouts_layout_id;
    }

    /**
     * BaseDialogStyle is a style id. It is usable where a theme resource is expected, such as a
     * Dialog constructor's theme argument, not as a layout or view id.
     */
    public static final class Themes {
        public static final int BaseDialogStyle = R.style.base_dialog_style;
    }

    /**
     * ivBack holds the same id as iv_back in the id holder below, so either finds the same view.
     */
    public static final class ViewIds {
        public static final int ivBack = R.id.iv_back;
        public static final int ivDelete = R.id.iv_delete;
        public static final int ivPhoto = R.id.iv_photo;
        public static final int rvPhotos = R.id.rv_photos;
        public static final int tvEmpty = R.id.tv_empty;
    }

    /**
     * CLOSE_BUTTON reads close_button, while Views.closeButtonId reads close_button_id, so they
     * are different ids. ROOT_LAYOUT equals rootLayout and root_layout in the id holder.
     */
    public static final class ViewIdsMain {
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int FAVORITE_ICON = R.id.favorite_icon;
        public static final int ROOT_LAYOUT = R.id.root_layout;
        public static final int SURFACE_VIEW = R.id.surface_view;
    }

    public static final class Views {
        public static final int closeButtonId = R.id.close_button_id;
        public static final int favoriteButtonId = R.id.favorite_button_id;
        public static final int photoViewId = R.id.photo_view_id;
    }

    /**
     * The ten missionColor constants are separate fields, not an array, so choosing one by number
     * takes an explicit mapping. They are color resource ids and must go through getColor or
     * ContextCompat.getColor before being used as an ARGB value.
     */
    public static final class color {
        public static final int colorDark = R.color.color_dark;
        public static final int colorLight = R.color.color_light;
        public static final int missionColor1 = R.color.mission_color1;
        public static final int missionColor10 = R.color.mission_color10;
        public static final int missionColor2 = R.color.mission_color2;
        public static final int missionColor3 = R.color.mission_color3;
        public static final int missionColor4 = R.color.mission_color4;
        public static final int missionColor5 = R.color.mission_color5;
        public static final int missionColor6 = R.color.mission_color6;
        public static final int missionColor7 = R.color.mission_color7;
        public static final int missionColor8 = R.color.mission_color8;
        public static final int missionColor9 = R.color.mission_color9;
    }

    /**
     * Holds file type icons (ic_excel, ic_media, ic_pdf, ic_ppt, ic_txt, ic_word) plus v1 and v2
     * variants of icon backgrounds and progress drawables. Nothing here selects between variants;
     * the caller picks one by constant.
     */
    public static final class drawable {
        public static final int bg_icon_v1 = R.drawable.bg_icon_v1;
        public static final int bg_icon_v2 = R.drawable.bg_icon_v2;
        public static final int bg_root_v2 = R.drawable.bg_root_v2;
        public static final int ic_excel = R.drawable.ic_excel;
        public static final int ic_media = R.drawable.ic_media;
        public static final int ic_pdf = R.drawable.ic_pdf;
        public static final int ic_ppt = R.drawable.ic_ppt;
        public static final int ic_selected = R.drawable.ic_selected;
        public static final int ic_txt = R.drawable.ic_txt;
        public static final int ic_unselected = R.drawable.ic_unselected;
        public static final int ic_word = R.drawable.ic_word;
        public static final int progress_v1 = R.drawable.progress_v1;
        public static final int progress_v2 = R.drawable.progress_v2;
        public static final int themeBgLight = R.drawable.theme_bg_light;
        public static final int themeIconDark = R.drawable.theme_icon_dark;
        public static final int themeIconLight = R.drawable.theme_icon_light;
    }

    /**
     * recyclerView and recycler_view share one id, as do rootLayout and root_layout.
     * recyclerViewId and rootLayoutId are different ids. Two constants with the same value cannot
     * both be case labels in one switch.
     */
    public static final class id {
        public static final int authorizeButtonId = R.id.authorize_button_id;
        public static final int back = R.id.back;
        public static final int badgeIconId = R.id.badge_icon_id;
        public static final int bottomBar = R.id.bottom_bar;
        public static final int cl_root = R.id.cl_root;
        public static final int contentGroup = R.id.content_group;
        public static final int delete = R.id.delete;
        public static final int deleteButtonId = R.id.delete_button_id;
        public static final int emptyLayout = R.id.empty_layout;
        public static final int emptyTextId = R.id.empty_text_id;
        public static final int emptyView = R.id.empty_view;
        public static final int emptyViewId = R.id.empty_view_id;
        public static final int group_selection = R.id.group_selection;
        public static final int head_title = R.id.head_title;
        public static final int headerLayoutId = R.id.header_layout_id;
        public static final int iconViewId = R.id.icon_view_id;
        public static final int icon_view = R.id.icon_view;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_select = R.id.iv_select;
        public static final int iv_thumb = R.id.iv_thumb;
        public static final int percent_text = R.id.percent_text;
        public static final int permissionGroupId = R.id.permission_group_id;
        public static final int pillLayoutId = R.id.pill_layout_id;
        public static final int progress_bar = R.id.progress_bar;
        public static final int readme = R.id.readme;
        public static final int recyclerView = R.id.recycler_view;
        public static final int recyclerViewId = R.id.recycler_view_id;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshLayoutId = R.id.refresh_layout_id;
        public static final int root = R.id.root;
        public static final int rootLayout = R.id.root_layout;
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int root_layout = R.id.root_layout;
        public static final int rv_files = R.id.rv_files;
        public static final int selectAll = R.id.select_all;
        public static final int selectMode = R.id.select_mode;
        public static final int settingsButtonId = R.id.settings_button_id;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int tabLayout = R.id.tab_layout;
        public static final int tintIconId = R.id.tint_icon_id;
        public static final int title = R.id.title;
        public static final int titleViewId = R.id.title_view_id;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_delete = R.id.tv_delete;
        public static final int tv_empty = R.id.tv_empty;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_path = R.id.tv_path;
        public static final int tv_select_all = R.id.tv_select_all;
        public static final int tv_select_mode = R.id.tv_select_mode;
        public static final int tv_size = R.id.tv_size;
        public static final int used_text = R.id.used_text;
        public static final int viewPager = R.id.view_pager;
    }

    /**
     * item_file points at res_ids_layout_item_file, not at a layout named item_file.
     */
    public static final class layout {
        public static final int activity_file_browser = R.layout.activity_file_browser;
        public static final int fileList = R.layout.file_list;
        public static final int fileManage = R.layout.file_manage;
        public static final int fragmentMediaGallery = R.layout.fragment_media_gallery;
        public static final int fragment_storage = R.layout.fragment_storage;
        public static final int item_file = R.layout.res_ids_layout_item_file;
    }
}

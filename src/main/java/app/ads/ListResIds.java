package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class ListResIds {

    public static final class Backgrounds {
        public static final int launch_background = R.drawable.launch_background;
    }

    public static final class ColorIds {
        public static final int colorNormal = R.color.color_normal;
        public static final int colorSelected = R.color.color_selected;
    }

    public static final class Colors {
        public static final int normalTextColor = R.color.normal_text_color;
        public static final int selectedTextColor = R.color.selected_text_color;
    }

    public static final class Drawable {
        public static final int detail_icon = R.drawable.detail_icon;
        public static final int sheet_background = R.menu.sheet_background;
    }

    public static final class Drawables {
        public static final int BG_DEFAULT = R.drawable.bg_default;
        public static final int BG_LINK = R.drawable.bg_link;
        public static final int SELECTED_ICON = R.drawable.selected_icon;
        public static final int UNSELECTED_ICON = R.drawable.unselected_icon;
        public static final int bg_empty_button = R.drawable.bg_empty_button;
        public static final int listBackgroundResId = R.drawable.list_background_res_id;
    }

    public static final class FragmentLayouts {
        public static final int fragment_image_picker = R.layout.fragment_image_picker;
    }

    public static final class Icons {
        public static final int ICON_1 = R.drawable.icon_1;
        public static final int ICON_2 = R.drawable.icon_2;
        public static final int ICON_3 = R.drawable.icon_3;
    }

    public static final class Id {
        public static final int action_button = R.id.action_button;
        public static final int albumButton = R.id.album_button;
        public static final int back_icon = R.id.back_icon;
        public static final int cameraView = R.id.camera_view;
        public static final int cancel_button = R.id.cancel_button;
        public static final int closeButton = R.id.close_button;
        public static final int cover_view = R.id.cover_view;
        public static final int flashButton = R.id.flash_button;
        public static final int galleryButton = R.id.gallery_button;
        public static final int icon_view = R.id.icon_view;
        public static final int recyclerView = R.id.recycler_view;
        public static final int root_layout = R.id.root_layout;
        public static final int sheet_button = R.id.sheet_button;
        public static final int shutterButton = R.id.shutter_button;
        public static final int title_text = R.id.title_text;
    }

    public static final class Ids {
        public static final int DEFAULT = R.id.default_;
        public static final int IMAGE_VIEW = R.id.image_view;
        public static final int RECYCLER_VIEW = R.id.recycler_view;
        public static final int TITLE_ID = R.id.title_id;
        public static final int actionContainerId = R.id.action_container_id;
        public static final int backButton = R.id.back_button;
        public static final int closeButton = R.id.close_button;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int feedbackCount = R.id.feedback_count;
        public static final int feedbackInput = R.id.feedback_input;
        public static final int firstRadio = R.id.first_radio;
        public static final int fragmentContainer = R.id.fragment_container;
        public static final int inputField = R.id.input_field;
        public static final int keywordInput = R.id.keyword_input;
        public static final int logoImage = R.id.logo_image;
        public static final int modeGroup = R.id.mode_group;
        public static final int nextButton = R.id.next_button;
        public static final int permissionButton = R.id.permission_button;
        public static final int previewImage = R.id.preview_image;
        public static final int saveButton = R.id.save_button;
        public static final int secondRadio = R.id.second_radio;
        public static final int submitView = R.id.submit_view;
        public static final int titleId = R.id.title_id;
        public static final int titleViewId = R.id.title_view_id;
    }

    public static final class ItemIds {
        public static final int ICON_RES = R.id.icon_res;
        public static final int NAME_TEXT = R.id.name_text;
        public static final int URL_TEXT = R.id.url_text;
        public static final int imageView = R.id.image_view;
        public static final int textView = R.id.text_view;
    }

    public static final class ItemLayout {
        public static final int ITEM = R.layout.list_res_ids_item_layout_item;
    }

    public static final class ItemType {
        public static final int ITEM_TYPE = R.drawable.item_type;
    }

    public static final class ItemTypes {
        public static final int typeLeft = R.layout.type_left;
        public static final int typeRight = R.layout.type_right;
    }

    public static final class Items {
        public static final int ICON_VIEW = R.id.icon_view;
        public static final int TAG_DEFAULT = R.layout.tag_default;
        public static final int TITLE_VIEW = R.id.title_view;
    }

    public static final class Layout {
        public static final int activity_detail = R.layout.list_res_ids_layout_activity_detail;
        public static final int GOODS_DETAIL = R.layout.goods_detail;
        public static final int cameraActivity = R.layout.camera_activity;
        public static final int fragmentForm = R.layout.fragment_form;
    }

    public static final class Layout2 {
        public static final int contentCamera = R.drawable.content_camera;
    }

    public static final class LayoutIds {
        public static final int activity_record_list = R.layout.activity_pic_record_list;
        public static final int item_pic_record = R.layout.item_pic_record;
        public static final int LAYOUT_MAIN = R.layout.list_res_ids_layout_ids_layout_main;
        public static final int activityHistory = R.layout.activity_history;
        public static final int activityLayout = R.layout.list_res_ids_layout_ids_activity_layout;
        public static final int activity_tool = R.drawable.content_camera;
        public static final int searchFragment = R.layout.search_fragment;
    }

    public static final class Layouts {
        public static final int ACTIVITY_RESULT = R.layout.list_res_ids_layouts_activity_result;
        public static final int FRAGMENT_LIST = R.layout.list_res_ids_layouts_fragment_list;
        public static final int GALLERY_LAYOUT = R.layout.gallery_layout;
        public static final int ITEM = R.layout.list_res_ids_layouts_item;
        public static final int PARAM_LAYOUT = R.layout.param_layout;
        public static final int PROFILE_LAYOUT = R.layout.profile_layout;
        public static final int feedbackLayout = R.layout.feedback_layout;
        public static final int inputFragment = R.layout.input_fragment;
        public static final int itemLayout = R.layout.list_res_ids_layouts_item_layout;
        public static final int layoutId = R.layout.list_res_ids_layouts_layout_id;
        public static final int listItem = R.layout.list_res_ids_layouts_list_item;
        public static final int shareDialog = R.layout.share_dialog;
        public static final int verifyLayout = R.layout.verify_layout;
    }

    public static final class ListIds {
        public static final int listView = R.layout.list_view;
    }

    public static final class ListLayoutIds {
        public static final int activity_fragment_host = R.layout.activity_fragment_host;
    }

    public static final class ListLayouts {
        public static final int itemLayoutId = R.layout.list_res_ids_list_layouts_item_layout_id;
        public static final int layoutId = R.layout.list_res_ids_list_layouts_layout_id;
        public static final int listLayoutId = R.layout.list_layout_id;
        public static final int titledItem = R.layout.titled_item;
    }

    public static final class ListViewIds {
        public static final int close_button = R.id.close_button;
        public static final int fragment_container = R.id.fragment_container;
    }

    public static final class PickerViewIds {
        public static final int iv_clear = R.id.iv_clear;
        public static final int iv_gallery = R.id.iv_gallery;
        public static final int rv_presets = R.id.rv_presets;
    }

    public static final class PresetDrawables {
        public static final int preset_1 = R.drawable.preset_1;
        public static final int preset_2 = R.drawable.preset_2;
        public static final int preset_3 = R.drawable.preset_3;
        public static final int preset_4 = R.drawable.preset_4;
        public static final int preset_5 = R.drawable.preset_5;
        public static final int preset_6 = R.drawable.preset_6;
    }

    public static final class RecyclerIds {
        public static final int RECYCLER_CHIPS = R.id.recycler_chips;
        public static final int RECYCLER_MAIN = R.id.recycler_main;
    }

    public static final class Res {
        public static final int background = R.drawable.background;
        public static final int previewImage = R.drawable.preview_image;
    }

    public static final class ScanLayoutIds {
        public static final int scanOverlay = R.layout.list_res_ids_scan_layout_ids_scan_overlay;
    }

    public static final class ScanModeIds {
        public static final int defaultScan = R.layout.default_scan;
    }

    public static final class ScanViewIds {
        public static final int btnAlbum = R.id.btn_album;
        public static final int btnClose = R.id.btn_close;
        public static final int tvHint = R.id.tv_hint;
    }

    public static final class TextIds {
        public static final int titleId = R.id.title_id;
    }

    public static final class ToolbarIds {
        public static final int BACK_BUTTON = R.id.back_button;
        public static final int TITLE_VIEW = R.id.title_view;
    }

    public static final class Types {
        public static final int TIME_SLOT = R.layout.time_slot;
    }

    public static final class ViewIds {
        public static final int COPY_BUTTON = R.id.copy_button;
        public static final int COVER = R.id.cover;
        public static final int HELP = R.id.help;
        public static final int LIST = R.id.list;
        public static final int OPEN_URL_BUTTON = R.id.open_url_button;
        public static final int RESULT_LIST = R.id.result_list;
        public static final int ROOT_LAYOUT = R.id.root_layout;
        public static final int cl_root = R.id.cl_root;
        public static final int clearButton = R.id.clear_button;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int copyButtonId = R.id.copy_button_id;
        public static final int emptyView = R.id.empty_view;
        public static final int group_empty = R.id.group_empty;
        public static final int messageViewId = R.id.message_view_id;
        public static final int recyclerView = R.id.recycler_view;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshLayout = R.id.refresh_layout;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rootLayout = R.id.root_layout;
        public static final int searchInput = R.id.search_input;
        public static final int statusViewId = R.id.status_view_id;
        public static final int tv_empty = R.id.tv_empty;
    }

    public static final class drawable {
        public static final int backgroundResId = R.drawable.background_res_id;
        public static final int ic_light_off = R.drawable.ic_light_off;
        public static final int ic_light_on = R.drawable.ic_light_on;
        public static final int preview_image = R.drawable.preview_image;
        public static final int save_button_background = R.drawable.save_button_background;
    }

    public static final class id {
        public static final int actionButtonId = R.id.action_button_id;
        public static final int back_button = R.id.back_button;
        public static final int capture_layout = R.id.capture_layout;
        public static final int close_button = R.id.close_button;
        public static final int icon_view = R.id.icon_view;
        public static final int image_view = R.id.image_view;
        public static final int itemTextId = R.id.item_text_id;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_light = R.id.iv_light;
        public static final int ll_album = R.id.ll_album;
        public static final int ll_close = R.id.ll_close;
        public static final int ll_light = R.id.ll_light;
        public static final int overlay_view = R.id.overlay_view;
        public static final int photo_view = R.id.photo_view;
        public static final int preview_view = R.id.preview_view;
        public static final int recycler_view = R.id.recycler_view;
        public static final int resultImage = R.id.result_image;
        public static final int resultList = R.id.result_list;
        public static final int resultTitle = R.id.result_title;
        public static final int root_layout = R.id.root_layout;
        public static final int rotate_button = R.id.rotate_button;
        public static final int save_button = R.id.save_button;
        public static final int textViewId = R.id.text_view_id;
        public static final int title_text = R.id.title_text;
        public static final int tv_copy_password = R.id.tv_copy_password;
        public static final int tv_light = R.id.tv_light;
        public static final int tv_title = R.id.tv_title;
    }

    public static final class layout {
        public static final int activityScanResult = R.layout.activity_scan_result;
        public static final int activity_image_edit = R.layout.list_res_ids_layout_activity_image_edit;
        public static final int activity_image_save = R.layout.activity_image_save;
        public static final int activity_wifi_detail = R.layout.activity_wifi_detail;
        public static final int itemLayoutResId = R.layout.item_layout_res_id;
        public static final int layoutResId = R.layout.list_res_ids_layout_layout_res_id;
        public static final int scan_overlay = R.layout.list_res_ids_layout_scan_overlay;
    }

    public static final class IdsB {
        public static final int iv_icon = R.id.iv_icon;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_copy = R.id.tv_copy;
    }

    public static final class LayoutsB {
        public static final int activity_message = R.layout.app_ads_list_res_ids_layouts_b_activity_message;
    }
}

package jp.co.draratro.mc.tuner.performance.shared.ui;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int bg_search_view = 2131034145;
        public static final int black = 2131034146;
        public static final int rippleColor = 2131034689;
        public static final int settingslib_switchbar_switch_thumb_tint = 2131034696;
        public static final int settingslib_switchbar_switch_track_tint = 2131034697;
        public static final int switch_bar_background = 2131034698;
        public static final int switchbar_switch_thumb_tint = 2131034705;
        public static final int switchbar_switch_track_tint = 2131034706;
        public static final int transparent = 2131034714;
        public static final int white = 2131034715;

        private color() {
        }
    }

    public static final class dimen {
        public static final int app_list_item_size = 2131099730;
        public static final int auto_master_mode_no_app_text_margin = 2131099732;
        public static final int exception_app_list_item_icon_size = 2131099796;
        public static final int exception_app_list_item_margin = 2131099797;
        public static final int info_text_horizontal_padding = 2131099808;
        public static final int info_text_size = 2131099809;
        public static final int layout_common_margin = 2131099813;
        public static final int padding_start_default = 2131100217;
        public static final int select_app_list_item_app_name_text_size = 2131100225;
        public static final int switch_bar_margin_end = 2131100226;
        public static final int switch_bar_margin_start = 2131100227;
        public static final int two_target_min_width = 2131100249;
        public static final int two_target_pref_medium_icon_size = 2131100250;
        public static final int two_target_pref_small_icon_size = 2131100251;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_search_view = 2131165272;
        public static final int ic_add_24dp = 2131165286;
        public static final int ic_info = 2131165289;
        public static final int ic_menu_moreoverflow_material = 2131165296;
        public static final int ripple_square = 2131165343;
        public static final int settingslib_switch_thumb = 2131165344;
        public static final int settingslib_switch_track = 2131165345;
        public static final int switchbar_background = 2131165346;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_add_app = 2131230771;
        public static final int action_add_limited_rr_app = 2131230772;
        public static final int app_icon = 2131230803;
        public static final int app_menu_anchor = 2131230804;
        public static final int app_name = 2131230805;
        public static final int app_title = 2131230806;
        public static final int cb_select_app = 2131230830;
        public static final int frame_info = 2131230923;
        public static final int icon_frame = 2131230941;
        public static final int list_empty_view = 2131230969;
        public static final int menu_target_app_list_item = 2131230995;
        public static final int recycler_select_lrr_app = 2131231076;
        public static final int switchWidget = 2131231150;
        public static final int switch_txt = 2131231151;
        public static final int switch_widget = 2131231152;
        public static final int switch_widget_frame = 2131231153;
        public static final int target_app_list = 2131231168;
        public static final int target_apps_switch_bar = 2131231169;
        public static final int tv_info = 2131231206;
        public static final int two_target_divider = 2131231207;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_limited_rr_app = 2131427376;
        public static final int fragment_select_lrr_apps = 2131427377;
        public static final int inc_information_text_view = 2131427379;
        public static final int preference_divider = 2131427436;
        public static final int preference_switch_target = 2131427444;
        public static final int preference_two_target = 2131427445;
        public static final int preference_two_target_divider = 2131427446;
        public static final int preference_widget_primary_switch = 2131427448;
        public static final int ri_select_app = 2131427453;
        public static final int switch_bar = 2131427458;
        public static final int target_app_list_item = 2131427459;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_limited_rr_app_list = 2131492866;
        public static final int menu_select_lrr_app = 2131492867;
        public static final int menu_target_app_list_item = 2131492868;

        private menu() {
        }
    }

    public static final class string {
        public static final int limited_refresh_rate_mode = 2131689518;
        public static final int limited_refresh_rate_mode_no_app_txt = 2131689519;
        public static final int limited_refresh_rate_mode_summary = 2131689520;
        public static final int notice_select_app_for_limited_refresh_rate_mode = 2131689603;
        public static final int notice_set_app_limited_refresh_rate_mode = 2131689604;
        public static final int pt_menu_add_app = 2131689611;
        public static final int pt_menu_remove_from_limited_refresh_rate_mode = 2131689612;
        public static final int pt_refresh_rate_notice = 2131689613;
        public static final int pt_refresh_rate_setting_subtext = 2131689614;
        public static final int pt_refresh_rate_setting_title = 2131689615;
        public static final int select_app = 2131689617;
        public static final int title_limited_refresh_rate_app = 2131689620;
        public static final int toast_app_removed_from_limited_refresh_rate_mode = 2131689621;
        public static final int toast_ge_take_charge = 2131689622;
        public static final int use_high_refresh_rate = 2131689623;
        public static final int use_service = 2131689624;

        private string() {
        }
    }

    public static final class style {
        public static final int SelectAppNameTextView = 2131755368;
        public static final int Switch_SettingsLib = 2131755401;
        public static final int Widget_SwitchBar_Switch = 2131756061;

        private style() {
        }
    }

    public static final class xml {
        public static final int high_refresh_rate_preference = 2131886080;

        private xml() {
        }
    }
}

/*
 * Maps symbolic names to fixed int identifiers, sorted into nested holder classes by kind: arrays,
 * colours, drawables, views, layouts, menus, launcher icons, strings and XML files. No code runs
 * here; every field is a public static final int set from a literal, so each is a compile-time
 * constant that can serve as a switch case label or in any constant expression. Within each holder
 * the values rise in declaration order, and the holders use separate numeric ranges that do not
 * overlap, so a value alone shows which holder declared it. There is no shared mutable state and
 * no required order of access.
 */
package com.weldedex.common;

/**
 * The outer class is final and has no fields of its own, so it acts purely as a namespace. With no
 * constructor written, Java supplies a public no-argument one, but an instance would carry
 * nothing. Every value is reached statically through a qualified name such as
 * Resources.ViewIds.text, and because the nested holders are static none of them needs an
 * enclosing instance either.
 */
public final class Resources {

    /**
     * Holds the lowest values in the file, 2130903040 through 2130903046, well below ColorIds,
     * which begins at 2131099648. A raw int in this band can therefore only have come from this
     * holder, which helps when reading a number in a log or a debugger.
     */
    public final static class ArrayIds {

        /**
         * Neighbouring ids are not guaranteed to differ by one. descriptions is 2130903040 while
         * the next field, names, is 2130903044, so descriptions + 1 yields 2130903041, which
         * matches no field in this file. Compare these ids for equality only and never derive one
         * from another by arithmetic.
         */
        public static final int descriptions = 2130903040;

        public static final int names = 2130903044;

        /**
         * namesEN, 2130903045, is exactly one above names, but that adjacency says nothing about
         * any link between the two arrays: each id is resolved on its own. test_devices_ids
         * follows with 2130903046 only because of name order.
         */
        public static final int namesEN = 2130903045;

        public static final int test_devices_ids = 2130903046;
    }

    /**
     * The colour ids run without any gap. The first field has 2131099648 and the last, text, has
     * 2131099757, a span of 110 values that matches the 110 fields declared, one per field in name
     * order. The range ends far below DrawableIds, whose first value is 2131230726.
     */
    public final static class ColorIds {

        /**
         * Because this value is a literal constant, javac copies 2131099648 straight into each
         * class that reads the field instead of loading it at run time. If the number here were
         * edited, classes compiled against the old number would keep using it until they are
         * recompiled too. The same holds for every field in the file.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;

        public static final int abc_background_cache_hint_selector_material_light = 2131099649;

        public static final int abc_btn_colored_borderless_text_material = 2131099650;

        public static final int abc_btn_colored_text_material = 2131099651;

        public static final int abc_color_highlight_material = 2131099652;

        public static final int abc_hint_foreground_material_dark = 2131099653;

        public static final int abc_hint_foreground_material_light = 2131099654;

        public static final int abc_input_method_navigation_guard = 2131099655;

        public static final int abc_primary_text_disable_only_material_dark = 2131099656;

        public static final int abc_primary_text_disable_only_material_light = 2131099657;

        public static final int abc_primary_text_material_dark = 2131099658;

        public static final int abc_primary_text_material_light = 2131099659;

        public static final int abc_search_url_text = 2131099660;

        public static final int abc_search_url_text_normal = 2131099661;

        public static final int abc_search_url_text_pressed = 2131099662;

        public static final int abc_search_url_text_selected = 2131099663;

        public static final int abc_secondary_text_material_dark = 2131099664;

        public static final int abc_secondary_text_material_light = 2131099665;

        public static final int abc_tint_btn_checkable = 2131099666;

        public static final int abc_tint_default = 2131099667;

        public static final int abc_tint_edittext = 2131099668;

        public static final int abc_tint_seek_thumb = 2131099669;

        public static final int abc_tint_spinner = 2131099670;

        public static final int abc_tint_switch_thumb = 2131099671;

        public static final int abc_tint_switch_track = 2131099672;

        /**
         * These are lookup keys, not colour values: accent is 2131099673 and primary is
         * 2131099734. As plain ints, either one fits any parameter that takes an int colour, so
         * the compiler cannot catch such a mix-up. Only the resource the key resolves to carries
         * the actual colour.
         */
        public static final int accent = 2131099673;

        public static final int accent_material_dark = 2131099674;

        public static final int accent_material_light = 2131099675;

        public static final int background_floating_material_dark = 2131099676;

        public static final int background_floating_material_light = 2131099677;

        public static final int background_material_dark = 2131099678;

        public static final int background_material_light = 2131099679;

        public static final int bright_foreground_disabled_material_dark = 2131099680;

        public static final int bright_foreground_disabled_material_light = 2131099681;

        public static final int bright_foreground_inverse_material_dark = 2131099682;

        public static final int bright_foreground_inverse_material_light = 2131099683;

        public static final int bright_foreground_material_dark = 2131099684;

        public static final int bright_foreground_material_light = 2131099685;

        public static final int button_material_dark = 2131099686;

        public static final int button_material_light = 2131099687;

        /**
         * Each state variant in this run is a separate id with no arithmetic link to its siblings.
         * Choosing the dark or light set means naming the other field, here 2131099688 for the
         * dark base versus 2131099693 for the light base, rather than adding an offset. The five
         * dark entries occupy 2131099688 to 2131099692 and the five light ones 2131099693 to
         * 2131099697.
         */
        public static final int common_google_signin_btn_text_dark = 2131099688;

        public static final int common_google_signin_btn_text_dark_default = 2131099689;

        public static final int common_google_signin_btn_text_dark_disabled = 2131099690;

        public static final int common_google_signin_btn_text_dark_focused = 2131099691;

        public static final int common_google_signin_btn_text_dark_pressed = 2131099692;

        public static final int common_google_signin_btn_text_light = 2131099693;

        public static final int common_google_signin_btn_text_light_default = 2131099694;

        public static final int common_google_signin_btn_text_light_disabled = 2131099695;

        public static final int common_google_signin_btn_text_light_focused = 2131099696;

        public static final int common_google_signin_btn_text_light_pressed = 2131099697;

        public static final int design_bottom_navigation_shadow_color = 2131099698;

        public static final int design_error = 2131099699;

        public static final int design_fab_shadow_end_color = 2131099700;

        public static final int design_fab_shadow_mid_color = 2131099701;

        public static final int design_fab_shadow_start_color = 2131099702;

        public static final int design_fab_stroke_end_inner_color = 2131099703;

        public static final int design_fab_stroke_end_outer_color = 2131099704;

        public static final int design_fab_stroke_top_inner_color = 2131099705;

        public static final int design_fab_stroke_top_outer_color = 2131099706;

        public static final int design_snackbar_background_color = 2131099707;

        public static final int design_textinput_error_color_dark = 2131099708;

        public static final int design_textinput_error_color_light = 2131099709;

        public static final int design_tint_password_toggle = 2131099710;

        public static final int dim_foreground_disabled_material_dark = 2131099711;

        public static final int dim_foreground_disabled_material_light = 2131099712;

        public static final int dim_foreground_material_dark = 2131099713;

        public static final int dim_foreground_material_light = 2131099714;

        public static final int foreground_material_dark = 2131099715;

        public static final int foreground_material_light = 2131099716;

        public static final int highlighted_text_material_dark = 2131099717;

        public static final int highlighted_text_material_light = 2131099718;

        public static final int material_blue_grey_800 = 2131099719;

        public static final int material_blue_grey_900 = 2131099720;

        public static final int material_blue_grey_950 = 2131099721;

        public static final int material_deep_teal_200 = 2131099722;

        public static final int material_deep_teal_500 = 2131099723;

        public static final int material_grey_100 = 2131099724;

        public static final int material_grey_300 = 2131099725;

        public static final int material_grey_50 = 2131099726;

        public static final int material_grey_600 = 2131099727;

        public static final int material_grey_800 = 2131099728;

        public static final int material_grey_850 = 2131099729;

        public static final int material_grey_900 = 2131099730;

        public static final int notification_action_color_filter = 2131099731;

        public static final int notification_icon_bg_color = 2131099732;

        public static final int notification_material_background_media_default_color = 2131099733;

        public static final int primary = 2131099734;

        public static final int primary_dark = 2131099735;

        public static final int primary_dark_material_dark = 2131099736;

        public static final int primary_dark_material_light = 2131099737;

        public static final int primary_light = 2131099738;

        public static final int primary_material_dark = 2131099739;

        public static final int primary_material_light = 2131099740;

        public static final int primary_text_default_material_dark = 2131099741;

        public static final int primary_text_default_material_light = 2131099742;

        public static final int primary_text_disabled_material_dark = 2131099743;

        public static final int primary_text_disabled_material_light = 2131099744;

        public static final int ripple_material_dark = 2131099745;

        public static final int ripple_material_light = 2131099746;

        public static final int secondary_text_default_material_dark = 2131099747;

        public static final int secondary_text_default_material_light = 2131099748;

        public static final int secondary_text_disabled_material_dark = 2131099749;

        public static final int secondary_text_disabled_material_light = 2131099750;

        public static final int switch_thumb_disabled_material_dark = 2131099751;

        public static final int switch_thumb_disabled_material_light = 2131099752;

        public static final int switch_thumb_material_dark = 2131099753;

        public static final int switch_thumb_material_light = 2131099754;

        public static final int switch_thumb_normal_material_dark = 2131099755;

        public static final int switch_thumb_normal_material_light = 2131099756;

        /**
         * The name text is declared again in ViewIds with 2131296433, while this colour id is
         * 2131099757. The two never clash as values. However, a static import of both holders
         * makes a bare reference to text ambiguous, so it has to be written with its holder, as
         * ColorIds.text.
         */
        public static final int text = 2131099757;
    }

    /**
     * Drawable ids rise with the names but skip values in places, running from 2131230726 to
     * 2131232252, so the number of fields cannot be read from the span. The whole range still lies
     * below ViewIds, which begins at 2131296256.
     */
    public final static class DrawableIds {

        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

        public static final int abc_action_bar_item_background_material = 2131230727;

        public static final int abc_btn_borderless_material = 2131230728;

        public static final int abc_btn_check_material = 2131230729;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

        public static final int abc_btn_colored_material = 2131230732;

        public static final int abc_btn_default_mtrl_shape = 2131230733;

        public static final int abc_btn_radio_material = 2131230734;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

        public static final int abc_cab_background_internal_bg = 2131230739;

        public static final int abc_cab_background_top_material = 2131230740;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

        public static final int abc_control_background_material = 2131230742;

        public static final int abc_dialog_material_background = 2131230743;

        public static final int abc_edit_text_material = 2131230744;

        public static final int abc_ic_ab_back_material = 2131230745;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

        public static final int abc_ic_clear_material = 2131230747;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

        public static final int abc_ic_go_search_api_material = 2131230749;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

        public static final int abc_ic_menu_overflow_material = 2131230752;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

        public static final int abc_ic_search_api_material = 2131230756;

        public static final int abc_ic_star_black_16dp = 2131230757;

        public static final int abc_ic_star_black_36dp = 2131230758;

        public static final int abc_ic_star_black_48dp = 2131230759;

        public static final int abc_ic_star_half_black_16dp = 2131230760;

        public static final int abc_ic_star_half_black_36dp = 2131230761;

        public static final int abc_ic_star_half_black_48dp = 2131230762;

        public static final int abc_ic_voice_search_api_material = 2131230763;

        public static final int abc_item_background_holo_dark = 2131230764;

        public static final int abc_item_background_holo_light = 2131230765;

        public static final int abc_list_divider_mtrl_alpha = 2131230766;

        public static final int abc_list_focused_holo = 2131230767;

        public static final int abc_list_longpressed_holo = 2131230768;

        public static final int abc_list_pressed_holo_dark = 2131230769;

        public static final int abc_list_pressed_holo_light = 2131230770;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

        public static final int abc_list_selector_background_transition_holo_light = 2131230772;

        public static final int abc_list_selector_disabled_holo_dark = 2131230773;

        public static final int abc_list_selector_disabled_holo_light = 2131230774;

        public static final int abc_list_selector_holo_dark = 2131230775;

        public static final int abc_list_selector_holo_light = 2131230776;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

        public static final int abc_popup_background_mtrl_mult = 2131230778;

        public static final int abc_ratingbar_indicator_material = 2131230779;

        public static final int abc_ratingbar_material = 2131230780;

        public static final int abc_ratingbar_small_material = 2131230781;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

        public static final int abc_seekbar_thumb_material = 2131230787;

        public static final int abc_seekbar_tick_mark_material = 2131230788;

        public static final int abc_seekbar_track_material = 2131230789;

        public static final int abc_spinner_mtrl_am_alpha = 2131230790;

        public static final int abc_spinner_textfield_background_material = 2131230791;

        public static final int abc_switch_thumb_material = 2131230792;

        public static final int abc_switch_track_mtrl_alpha = 2131230793;

        public static final int abc_tab_indicator_material = 2131230794;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

        public static final int abc_text_cursor_material = 2131230796;

        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;

        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;

        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;

        public static final int abc_textfield_default_mtrl_alpha = 2131230804;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;

        public static final int abc_textfield_search_material = 2131230807;

        public static final int abc_vector_test = 2131230808;

        public static final int avd_hide_password = 2131230809;

        public static final int avd_show_password = 2131230810;

        /**
         * This is one such skip: avd_show_password just above is 2131230810 and this field is
         * 2131230813. The values 2131230811 and 2131230812 match no field in this file, so code
         * must not assume that a neighbour exists one step away.
         */
        public static final int common_full_open_on_phone = 2131230813;

        public static final int common_google_signin_btn_icon_dark = 2131230814;

        public static final int common_google_signin_btn_icon_dark_disabled = 2131230815;

        public static final int common_google_signin_btn_icon_dark_focused = 2131230816;

        public static final int common_google_signin_btn_icon_dark_normal = 2131230817;

        public static final int common_google_signin_btn_icon_dark_pressed = 2131230818;

        public static final int common_google_signin_btn_icon_light = 2131230819;

        public static final int common_google_signin_btn_icon_light_disabled = 2131230820;

        public static final int common_google_signin_btn_icon_light_focused = 2131230821;

        public static final int common_google_signin_btn_icon_light_normal = 2131230822;

        public static final int common_google_signin_btn_icon_light_pressed = 2131230823;

        public static final int common_google_signin_btn_text_dark = 2131230824;

        public static final int common_google_signin_btn_text_dark_disabled = 2131230825;

        public static final int common_google_signin_btn_text_dark_focused = 2131230826;

        public static final int common_google_signin_btn_text_dark_normal = 2131230827;

        public static final int common_google_signin_btn_text_dark_pressed = 2131230828;

        public static final int common_google_signin_btn_text_light = 2131230829;

        public static final int common_google_signin_btn_text_light_disabled = 2131230830;

        public static final int common_google_signin_btn_text_light_focused = 2131230831;

        public static final int common_google_signin_btn_text_light_normal = 2131230832;

        public static final int common_google_signin_btn_text_light_pressed = 2131230833;

        public static final int design_bottom_navigation_item_background = 2131230834;

        public static final int design_fab_background = 2131230835;

        public static final int design_ic_visibility = 2131230836;

        public static final int design_ic_visibility_off = 2131230837;

        public static final int design_password_eye = 2131230838;

        public static final int design_snackbar_background = 2131230839;

        /**
         * The same name is also declared in ViewIds with 2131296331, while this drawable id is
         * 2131230840. They are different keys for different kinds of resource and cannot be
         * swapped. With both holders statically imported, an unqualified use of the name will not
         * compile, so each use must name its holder.
         */
        public static final int facebook = 2131230840;

        public static final int ic_add_circle_white_24dp = 2131230842;

        public static final int ic_arrow_back_48dp = 2131230843;

        public static final int ic_arrow_forward_48dp = 2131230844;

        public static final int ic_close_24dp = 2131230846;

        public static final int ic_done_white_24dp = 2131230848;

        public static final int ic_grade_white_24dp = 2131230851;

        public static final int ic_settings_white_24dp = 2131230855;

        public static final int ic_shopping_cart_white_24dp = 2131230856;

        public static final int ico_section = 2131230859;

        public static final int market = 2131230860;

        public static final int navigation_empty_icon = 2131230861;

        public static final int notification_action_background = 2131230862;

        public static final int notification_bg = 2131230863;

        public static final int notification_bg_low = 2131230864;

        public static final int notification_bg_low_normal = 2131230865;

        public static final int notification_bg_low_pressed = 2131230866;

        public static final int notification_bg_normal = 2131230867;

        public static final int notification_bg_normal_pressed = 2131230868;

        public static final int notification_icon_background = 2131230869;

        public static final int notification_template_icon_bg = 2131230870;

        public static final int notification_template_icon_low_bg = 2131230871;

        public static final int notification_tile_bg = 2131230872;

        public static final int notify_panel_notification_icon_bg = 2131230873;

        /**
         * After notify_panel_notification_icon_bg at 2131230873, the values jump by 1378 to
         * 2131232251 here. The size of a jump tells callers nothing; it only shows that value
         * order follows name order and not a fixed step.
         */
        public static final int twitter = 2131232251;

        /**
         * The last drawable field holds 2131232252, the largest drawable id. That still leaves a
         * margin of 64004 below the first view id, 2131296256, so a value from this holder cannot
         * be mistaken for a view id.
         */
        public static final int vk = 2131232252;
    }

    /**
     * Layout ids run from 2131427328 to 2131427394 and skip only two values. 2131427387 falls
     * between notification_template_part_time and rate_dialog, and 2131427393 falls between step
     * and the last field. The whole group sits above ViewIds and below MenuIds.
     */
    public final static class LayoutIds {

        public static final int abc_action_bar_title_item = 2131427328;

        public static final int abc_action_bar_up_container = 2131427329;

        public static final int abc_action_bar_view_list_nav_layout = 2131427330;

        public static final int abc_action_menu_item_layout = 2131427331;

        public static final int abc_action_menu_layout = 2131427332;

        public static final int abc_action_mode_bar = 2131427333;

        public static final int abc_action_mode_close_item_material = 2131427334;

        public static final int abc_activity_chooser_view = 2131427335;

        public static final int abc_activity_chooser_view_list_item = 2131427336;

        public static final int abc_alert_dialog_button_bar_material = 2131427337;

        public static final int abc_alert_dialog_material = 2131427338;

        public static final int abc_alert_dialog_title_material = 2131427339;

        public static final int abc_dialog_title_material = 2131427340;

        public static final int abc_expanded_menu_layout = 2131427341;

        public static final int abc_list_menu_item_checkbox = 2131427342;

        public static final int abc_list_menu_item_icon = 2131427343;

        public static final int abc_list_menu_item_layout = 2131427344;

        public static final int abc_list_menu_item_radio = 2131427345;

        public static final int abc_popup_menu_header_item_layout = 2131427346;

        public static final int abc_popup_menu_item_layout = 2131427347;

        public static final int abc_screen_content_include = 2131427348;

        public static final int abc_screen_simple = 2131427349;

        public static final int abc_screen_simple_overlay_action_mode = 2131427350;

        public static final int abc_screen_toolbar = 2131427351;

        public static final int abc_search_dropdown_item_icons_2line = 2131427352;

        public static final int abc_search_view = 2131427353;

        public static final int abc_select_dialog_material = 2131427354;

        public static final int design_bottom_navigation_item = 2131427355;

        public static final int design_bottom_sheet_dialog = 2131427356;

        public static final int design_layout_snackbar = 2131427357;

        public static final int design_layout_snackbar_include = 2131427358;

        public static final int design_layout_tab_icon = 2131427359;

        public static final int design_layout_tab_text = 2131427360;

        public static final int design_menu_item_action_area = 2131427361;

        public static final int design_navigation_item = 2131427362;

        public static final int design_navigation_item_header = 2131427363;

        public static final int design_navigation_item_separator = 2131427364;

        public static final int design_navigation_item_subheader = 2131427365;

        public static final int design_navigation_menu = 2131427366;

        public static final int design_navigation_menu_item = 2131427367;

        public static final int design_text_input_password_icon = 2131427368;

        /**
         * LayoutIds.list (2131427369) and ViewIds.list (2131296354) share a name but differ in
         * value and belong to different holders. Both are plain int, so handing one where the
         * other is expected compiles without any warning, and only the value shows which one was
         * passed.
         */
        public static final int list = 2131427369;

        public static final int list_item = 2131427370;

        /**
         * main follows the same pattern: the layout id is 2131427371 and ViewIds.main is
         * 2131296357. list_item is 2131427370 here and 2131296356 there. Because the ranges are
         * separate, a stray value can be traced to its holder: anything from 2131427328 to
         * 2131427394 came from this holder.
         */
        public static final int main = 2131427371;

        public static final int notification_action = 2131427372;

        public static final int notification_action_tombstone = 2131427373;

        public static final int notification_media_action = 2131427374;

        public static final int notification_media_cancel_action = 2131427375;

        public static final int notification_template_big_media = 2131427376;

        public static final int notification_template_big_media_custom = 2131427377;

        public static final int notification_template_big_media_narrow = 2131427378;

        public static final int notification_template_big_media_narrow_custom = 2131427379;

        public static final int notification_template_custom_big = 2131427380;

        public static final int notification_template_icon_group = 2131427381;

        public static final int notification_template_lines_media = 2131427382;

        public static final int notification_template_media = 2131427383;

        public static final int notification_template_media_custom = 2131427384;

        public static final int notification_template_part_chronometer = 2131427385;

        public static final int notification_template_part_time = 2131427386;

        /**
         * rate_dialog also appears in ViewIds as 2131296384, and rate_message, rate_this and
         * rate_title are separate StringIds. None of these values are linked, so renaming or
         * renumbering one leaves the others untouched.
         */
        public static final int rate_dialog = 2131427388;

        public static final int select_dialog_item_material = 2131427389;

        public static final int select_dialog_multichoice_material = 2131427390;

        public static final int select_dialog_singlechoice_material = 2131427391;

        public static final int step = 2131427392;

        public static final int support_simple_spinner_dropdown_item = 2131427394;
    }

    /**
     * There are only three menu ids, consecutive from 2131492864 to 2131492866, in a range between
     * LayoutIds and MipmapIds. settings_menu (2131492866) is distinct from the view id settings
     * (2131296407) and from the string id settings (2131689602).
     */
    public final static class MenuIds {

        public static final int instruction_menu = 2131492864;

        public static final int main_menu = 2131492865;

        public static final int settings_menu = 2131492866;
    }

    /**
     * Holds a single id, 2131558400, the only value in its band between MenuIds and StringIds.
     */
    public final static class MipmapIds {

        public static final int ic_launcher = 2131558400;
    }

    /**
     * Every field here stores an int key, never the text itself. A string id such as app_name
     * (2131689515) must be resolved to obtain its characters. Values span 2131689472 to 2131689624
     * with gaps, rising in name order like the other holders.
     */
    public final static class StringIds {

        public static final int abc_action_bar_home_description = 2131689472;

        public static final int abc_action_bar_home_description_format = 2131689473;

        public static final int abc_action_bar_home_subtitle_description_format = 2131689474;

        public static final int abc_action_bar_up_description = 2131689475;

        public static final int abc_action_menu_overflow_description = 2131689476;

        public static final int abc_action_mode_done = 2131689477;

        public static final int abc_activity_chooser_view_see_all = 2131689478;

        public static final int abc_activitychooserview_choose_application = 2131689479;

        public static final int abc_capital_off = 2131689480;

        public static final int abc_capital_on = 2131689481;

        public static final int abc_font_family_body_1_material = 2131689482;

        public static final int abc_font_family_body_2_material = 2131689483;

        public static final int abc_font_family_button_material = 2131689484;

        public static final int abc_font_family_caption_material = 2131689485;

        public static final int abc_font_family_display_1_material = 2131689486;

        public static final int abc_font_family_display_2_material = 2131689487;

        public static final int abc_font_family_display_3_material = 2131689488;

        public static final int abc_font_family_display_4_material = 2131689489;

        public static final int abc_font_family_headline_material = 2131689490;

        public static final int abc_font_family_menu_material = 2131689491;

        public static final int abc_font_family_subhead_material = 2131689492;

        public static final int abc_font_family_title_material = 2131689493;

        public static final int abc_search_hint = 2131689494;

        public static final int abc_searchview_description_clear = 2131689495;

        public static final int abc_searchview_description_query = 2131689496;

        public static final int abc_searchview_description_search = 2131689497;

        public static final int abc_searchview_description_submit = 2131689498;

        public static final int abc_searchview_description_voice = 2131689499;

        public static final int abc_shareactionprovider_share_with = 2131689500;

        public static final int abc_shareactionprovider_share_with_application = 2131689501;

        public static final int abc_toolbar_collapse_description = 2131689502;

        public static final int about = 2131689503;

        public static final int accept = 2131689504;

        public static final int action_disable_ads_main_menu = 2131689505;

        public static final int action_disable_ads_step_close_button = 2131689506;

        public static final int action_disable_ads_step_hint = 2131689507;

        public static final int action_disable_ads_step_menu = 2131689508;

        /**
         * This field and the three after it hold the ints 2131689509 through 2131689512, not
         * identifier strings or unit codes; any configured text lives in the resource each id
         * points to. The url-named fields further down, such as ads_url and company_url, likewise
         * hold only ids.
         */
        public static final int admob_app_id = 2131689509;

        public static final int admob_banner_unit_id = 2131689510;

        public static final int admob_interstitial_unit_id = 2131689511;

        public static final int admob_rewarded_video_unit_id = 2131689512;

        public static final int ads_url = 2131689513;

        public static final int app_name = 2131689515;

        public static final int appbar_scrolling_view_behavior = 2131689516;

        public static final int back = 2131689517;

        public static final int bottom_sheet_behavior = 2131689518;

        public static final int build = 2131689519;

        public static final int character_counter_pattern = 2131689520;

        public static final int common_google_play_services_enable_button = 2131689524;

        public static final int common_google_play_services_enable_text = 2131689525;

        public static final int common_google_play_services_enable_title = 2131689526;

        public static final int common_google_play_services_install_button = 2131689527;

        public static final int common_google_play_services_install_text = 2131689528;

        public static final int common_google_play_services_install_title = 2131689529;

        public static final int common_google_play_services_notification_ticker = 2131689530;

        public static final int common_google_play_services_unknown_issue = 2131689531;

        public static final int common_google_play_services_unsupported_text = 2131689532;

        public static final int common_google_play_services_update_button = 2131689533;

        public static final int common_google_play_services_update_text = 2131689534;

        public static final int common_google_play_services_update_title = 2131689535;

        public static final int common_google_play_services_updating_text = 2131689536;

        public static final int common_google_play_services_wear_update_text = 2131689537;

        public static final int common_open_on_phone = 2131689538;

        public static final int common_signin_button_text = 2131689539;

        public static final int common_signin_button_text_long = 2131689540;

        public static final int company_url = 2131689541;

        public static final int create_calendar_message = 2131689542;

        public static final int create_calendar_title = 2131689543;

        public static final int debug_menu_ad_information = 2131689544;

        public static final int debug_menu_creative_preview = 2131689545;

        public static final int debug_menu_title = 2131689546;

        public static final int debug_menu_troubleshooting = 2131689547;

        public static final int decline = 2131689548;

        public static final int developer = 2131689550;

        /**
         * disable_ads exists twice: here as a string id, 2131689551, and in ViewIds as 2131296318.
         * The same holds for more_features and more_our_app, which are 2131689579 and 2131689580
         * here and 2131296365 and 2131296366 there. Each shared name must therefore be qualified
         * by its holder wherever both holders are imported.
         */
        public static final int disable_ads = 2131689551;

        public static final int disable_ads_hint = 2131689552;

        public static final int disable_ads_product_id = 2131689553;

        public static final int empty = 2131689557;

        public static final int fb_app_url = 2131689559;

        public static final int get = 2131689565;

        public static final int get_invite_on_billing_error = 2131689566;

        public static final int get_invite_on_billing_user_canceled = 2131689567;

        public static final int google_play_app_pro_url = 2131689571;

        public static final int google_play_app_url = 2131689572;

        public static final int google_play_company_url = 2131689573;

        public static final int later = 2131689576;

        public static final int more_features = 2131689579;

        public static final int more_our_app = 2131689580;

        public static final int password_toggle_content_description = 2131689583;

        public static final int path_password_eye = 2131689584;

        public static final int path_password_eye_mask_strike_through = 2131689585;

        public static final int path_password_eye_mask_visible = 2131689586;

        public static final int path_password_strike_through = 2131689587;

        public static final int play_market_app_pro_url = 2131689589;

        public static final int play_market_app_url = 2131689590;

        public static final int play_market_company_url = 2131689591;

        public static final int rate_message = 2131689593;

        public static final int rate_this = 2131689594;

        public static final int rate_title = 2131689595;

        public static final int screen_app = 2131689597;

        public static final int screen_instruction = 2131689598;

        public static final int screen_news = 2131689599;

        public static final int screen_purchase = 2131689600;

        public static final int search_menu_title = 2131689601;

        /**
         * settings also names a view id, 2131296407, and the menu holder has settings_menu at
         * 2131492866. Because all three values differ, one switch can carry StringIds.settings,
         * ViewIds.settings and MenuIds.settings_menu as separate cases; a repeated value would be
         * rejected as a duplicate label.
         */
        public static final int settings = 2131689602;

        public static final int status_bar_notification_info_overflow = 2131689607;

        public static final int store_picture_message = 2131689610;

        public static final int store_picture_title = 2131689611;

        /**
         * The two product-named ids, disable_ads_product_id at 2131689553 and test_product_id at
         * 2131689612, are both plain keys in this holder. Which one a caller passes decides which
         * stored text it reads, and nothing in this file marks either as the active one.
         */
        public static final int test_product_id = 2131689612;

        public static final int thank_you = 2131689613;

        public static final int twitter_app_url = 2131689616;

        public static final int utm_campaign_purchase = 2131689619;

        public static final int utm_campaign_share = 2131689620;

        public static final int utm_source = 2131689621;

        public static final int version = 2131689622;

        public static final int vk_app_url = 2131689623;

        /**
         * welcome, 2131689624, is the highest string id. The next holder, XmlIds, starts at
         * 2131886080, leaving a wide margin between the two.
         */
        public static final int welcome = 2131689624;
    }

    /**
     * View ids run from 2131296256 to 2131296459 with small skips. Many names here are also used
     * in other holders, including list, list_item, main, step, text, settings, market and
     * rate_dialog, and each shared name maps to a different number in each holder.
     */
    public final static class ViewIds {

        /**
         * action0 opens the holder with 2131296256, the lowest view id. The trailing digit is part
         * of the name as it stands and has no relation to the value.
         */
        public static final int action0 = 2131296256;

        public static final int action_bar = 2131296257;

        public static final int action_bar_activity_content = 2131296258;

        public static final int action_bar_container = 2131296259;

        public static final int action_bar_root = 2131296260;

        public static final int action_bar_spinner = 2131296261;

        public static final int action_bar_subtitle = 2131296262;

        public static final int action_bar_title = 2131296263;

        public static final int action_container = 2131296264;

        public static final int action_context_bar = 2131296265;

        public static final int action_divider = 2131296266;

        public static final int action_image = 2131296267;

        public static final int action_menu_divider = 2131296268;

        public static final int action_menu_presenter = 2131296269;

        public static final int action_mode_bar = 2131296270;

        public static final int action_mode_bar_stub = 2131296271;

        public static final int action_mode_close_button = 2131296272;

        public static final int action_text = 2131296273;

        public static final int actions = 2131296274;

        public static final int activity_chooser_view_content = 2131296275;

        public static final int adMobBannerView = 2131296276;

        public static final int add = 2131296277;

        public static final int adjust_height = 2131296278;

        public static final int adjust_width = 2131296279;

        public static final int alertTitle = 2131296280;

        public static final int all = 2131296281;

        /**
         * always (2131296282) and never (2131296369) are ordinary identifiers, not flags or
         * counts. Their values simply follow name order, so nothing can be inferred from comparing
         * them.
         */
        public static final int always = 2131296282;

        public static final int auto = 2131296283;

        public static final int beginning = 2131296287;

        public static final int bottom = 2131296288;

        public static final int buttonPanel = 2131296289;

        public static final int button_panel = 2131296290;

        public static final int cancel_action = 2131296291;

        public static final int center = 2131296292;

        public static final int center_horizontal = 2131296293;

        public static final int center_vertical = 2131296294;

        public static final int checkbox = 2131296295;

        public static final int chronometer = 2131296296;

        public static final int clip_horizontal = 2131296298;

        public static final int clip_vertical = 2131296299;

        public static final int collapseActionView = 2131296300;

        public static final int container = 2131296301;

        public static final int contentPanel = 2131296302;

        public static final int coordinator = 2131296303;

        public static final int crash_reporting_present = 2131296304;

        public static final int custom = 2131296305;

        public static final int customPanel = 2131296306;

        public static final int dark = 2131296307;

        public static final int decor_content_parent = 2131296308;

        public static final int default_activity_button = 2131296309;

        public static final int delete_all_purchases = 2131296310;

        public static final int design_bottom_sheet = 2131296311;

        public static final int design_menu_item_action_area = 2131296312;

        public static final int design_menu_item_action_area_stub = 2131296313;

        public static final int design_menu_item_text = 2131296314;

        public static final int design_navigation_view = 2131296315;

        public static final int develop_mode = 2131296316;

        public static final int disableHome = 2131296317;

        public static final int disable_ads = 2131296318;

        public static final int disable_test_ads = 2131296319;

        public static final int edit_query = 2131296323;

        public static final int end = 2131296324;

        public static final int end_padder = 2131296325;

        public static final int enterAlways = 2131296326;

        public static final int enterAlwaysCollapsed = 2131296327;

        public static final int exitUntilCollapsed = 2131296328;

        public static final int expand_activities_button = 2131296329;

        public static final int expanded_menu = 2131296330;

        public static final int facebook = 2131296331;

        public static final int fill = 2131296332;

        public static final int fill_horizontal = 2131296333;

        public static final int fill_vertical = 2131296334;

        public static final int fixed = 2131296335;

        public static final int flipper = 2131296336;

        public static final int home = 2131296337;

        public static final int homeAsUp = 2131296338;

        public static final int icon = 2131296339;

        public static final int icon_group = 2131296340;

        public static final int icon_only = 2131296341;

        public static final int ifRoom = 2131296342;

        public static final int image = 2131296343;

        public static final int info = 2131296344;

        public static final int item_description = 2131296345;

        public static final int item_image = 2131296346;

        public static final int item_name = 2131296347;

        public static final int item_touch_helper_previous_elevation = 2131296348;

        public static final int largeLabel = 2131296349;

        public static final int left = 2131296350;

        public static final int light = 2131296351;

        /**
         * line1 is 2131296352 and line3 is 2131296353: the digits in the names skip, but the
         * values do not. A name's number therefore cannot be used to compute its id, and this
         * holder has no line2.
         */
        public static final int line1 = 2131296352;

        public static final int line3 = 2131296353;

        public static final int list = 2131296354;

        public static final int listMode = 2131296355;

        public static final int list_item = 2131296356;

        public static final int main = 2131296357;

        public static final int make_test_error = 2131296358;

        public static final int make_test_news = 2131296359;

        public static final int market = 2131296360;

        public static final int masked = 2131296361;

        public static final int media_actions = 2131296362;

        public static final int middle = 2131296363;

        public static final int mini = 2131296364;

        public static final int more_features = 2131296365;

        public static final int more_our_app = 2131296366;

        public static final int multiply = 2131296367;

        public static final int navigation_header_container = 2131296368;

        public static final int never = 2131296369;

        public static final int none = 2131296370;

        public static final int normal = 2131296371;

        public static final int notification_background = 2131296372;

        public static final int notification_main_column = 2131296373;

        public static final int notification_main_column_container = 2131296374;

        public static final int ok = 2131296375;

        public static final int parallax = 2131296377;

        public static final int parentPanel = 2131296378;

        public static final int pin = 2131296380;

        public static final int progress_circular = 2131296381;

        public static final int progress_horizontal = 2131296382;

        public static final int radio = 2131296383;

        public static final int rate_dialog = 2131296384;

        public static final int rate_this = 2131296385;

        public static final int right = 2131296386;

        public static final int right_icon = 2131296387;

        public static final int right_side = 2131296388;

        public static final int screen = 2131296390;

        public static final int scroll = 2131296391;

        public static final int scrollIndicatorDown = 2131296392;

        public static final int scrollIndicatorUp = 2131296393;

        public static final int scrollView = 2131296394;

        public static final int scrollable = 2131296395;

        public static final int search_badge = 2131296396;

        public static final int search_bar = 2131296397;

        public static final int search_button = 2131296398;

        public static final int search_close_btn = 2131296399;

        public static final int search_edit_frame = 2131296400;

        public static final int search_go_btn = 2131296401;

        public static final int search_mag_icon = 2131296402;

        public static final int search_plate = 2131296403;

        public static final int search_src_text = 2131296404;

        public static final int search_voice_btn = 2131296405;

        public static final int select_dialog_listview = 2131296406;

        public static final int settings = 2131296407;

        public static final int shortcut = 2131296408;

        public static final int showCustom = 2131296410;

        public static final int showHome = 2131296411;

        public static final int showTitle = 2131296412;

        public static final int smallLabel = 2131296413;

        public static final int snackbar_action = 2131296414;

        public static final int snackbar_text = 2131296415;

        public static final int snap = 2131296416;

        public static final int spacer = 2131296417;

        public static final int split_action_bar = 2131296418;

        public static final int src_atop = 2131296419;

        public static final int src_in = 2131296420;

        public static final int src_over = 2131296421;

        public static final int standard = 2131296422;

        public static final int start = 2131296423;

        public static final int status_bar_latest_event_content = 2131296424;

        /**
         * The step view id, 2131296425, is followed by step_next_image at 2131296427, not
         * 2131296426. The skipped value matches no field, which again shows that neighbouring
         * names need not have neighbouring ids. LayoutIds.step, 2131427392, is a separate key.
         */
        public static final int step = 2131296425;

        public static final int step_next_image = 2131296427;

        public static final int step_prev_image = 2131296428;

        public static final int submenuarrow = 2131296429;

        public static final int submit_area = 2131296430;

        public static final int tabMode = 2131296432;

        /**
         * text and text2 happen to be adjacent, 2131296433 and 2131296434, unlike line1 and line3
         * above, whose name digits jump. Either way, an id is found only through its field name.
         */
        public static final int text = 2131296433;

        public static final int text2 = 2131296434;

        public static final int textSpacerNoButtons = 2131296435;

        public static final int textSpacerNoTitle = 2131296436;

        public static final int text_input_password_toggle = 2131296437;

        public static final int textinput_counter = 2131296438;

        public static final int textinput_error = 2131296439;

        public static final int time = 2131296440;

        public static final int title = 2131296441;

        public static final int titleDividerNoCustom = 2131296442;

        public static final int title_template = 2131296443;

        public static final int top = 2131296444;

        public static final int topPanel = 2131296445;

        public static final int touch_outside = 2131296446;

        public static final int transition_current_scene = 2131296447;

        public static final int transition_scene_layoutid_cache = 2131296448;

        public static final int twitter = 2131296449;

        public static final int up = 2131296451;

        public static final int useLogo = 2131296452;

        public static final int view_offset_helper = 2131296453;

        public static final int visible = 2131296454;

        public static final int vk = 2131296455;

        public static final int wide = 2131296456;

        public static final int withText = 2131296458;

        /**
         * wrap_content closes the holder at 2131296459. It is a view id like the rest, not a size
         * or flag value, despite its name.
         */
        public static final int wrap_content = 2131296459;
    }

    /**
     * XmlIds holds the largest values in the file, 2131886080 and 2131886083. An int literal above
     * 2147483647 fails to compile, which leaves 15597564 values of headroom above the highest id
     * here. Every value in the file is positive, so a zero or negative int never matches any
     * field.
     */
    public final static class XmlIds {

        public static final int common_preferences = 2131886080;

        public static final int remote_config_defaults = 2131886083;
    }
}

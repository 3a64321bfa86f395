/*
 * Maps each drawable name to a fixed int key that Android code passes to the platform resource
 * system to load the matching drawable. There are no methods and no mutable state, since every
 * member is a static final int set from a literal, so reading a field is a plain lookup with no
 * initialization order to respect. Each value is a compile-time constant, which the Java compiler
 * copies into every class that reads it, so a changed value reaches those classes only once they
 * are rebuilt. Checked line by line, the values rise strictly from the first field to the last,
 * and the fields run in name order.
 */
package com.selmenix.editmovies59;

/**
 * Declared final and given only a private constructor, so it serves purely as a namespace: nothing
 * can subclass it or create an instance, and members are reached as R$drawable.name with the
 * dollar sign kept as part of the identifier.
 */
public final class R$drawable {

	/**
	 * Being the only constructor and private, it makes `new R$drawable()` a compile error anywhere
	 * outside this class, and its body does nothing if called from inside.
	 */
	private R$drawable() {
	}

	/**
	 * This first run of values rises by exactly one per line, from 2131230727 here to 2131230805
	 * at abc_vector_test. Even so, callers should refer to the names and not the numbers, because
	 * only the resource system knows which packaged drawable a given number selects.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	/**
	 * The numeric tails _000 and _015 belong to the identifiers and are not offsets. The two
	 * values are 2131230732 and 2131230733, which differ by one and not by fifteen.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	/**
	 * The same holds here: despite the tails _00001 and _00012, the values are 2131230740 and
	 * 2131230741, adjacent in the sequence.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_voice_search_api_material = 2131230760;
	public static final int abc_item_background_holo_dark = 2131230761;
	public static final int abc_item_background_holo_light = 2131230762;
	public static final int abc_list_divider_material = 2131230763;
	public static final int abc_list_divider_mtrl_alpha = 2131230764;
	public static final int abc_list_focused_holo = 2131230765;
	public static final int abc_list_longpressed_holo = 2131230766;
	public static final int abc_list_pressed_holo_dark = 2131230767;
	public static final int abc_list_pressed_holo_light = 2131230768;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
	public static final int abc_list_selector_background_transition_holo_light = 2131230770;
	public static final int abc_list_selector_disabled_holo_dark = 2131230771;
	public static final int abc_list_selector_disabled_holo_light = 2131230772;
	public static final int abc_list_selector_holo_dark = 2131230773;
	public static final int abc_list_selector_holo_light = 2131230774;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
	public static final int abc_popup_background_mtrl_mult = 2131230776;
	public static final int abc_ratingbar_indicator_material = 2131230777;
	public static final int abc_ratingbar_material = 2131230778;
	public static final int abc_ratingbar_small_material = 2131230779;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
	public static final int abc_seekbar_thumb_material = 2131230785;
	public static final int abc_seekbar_tick_mark_material = 2131230786;
	public static final int abc_seekbar_track_material = 2131230787;
	public static final int abc_spinner_mtrl_am_alpha = 2131230788;
	public static final int abc_spinner_textfield_background_material = 2131230789;
	public static final int abc_star_black_48dp = 2131230790;
	public static final int abc_star_half_black_48dp = 2131230791;
	public static final int abc_switch_thumb_material = 2131230792;
	public static final int abc_switch_track_mtrl_alpha = 2131230793;
	public static final int abc_tab_indicator_material = 2131230794;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
	public static final int abc_text_cursor_material = 2131230796;
	public static final int abc_text_select_handle_left_mtrl = 2131230797;
	public static final int abc_text_select_handle_middle_mtrl = 2131230798;
	public static final int abc_text_select_handle_right_mtrl = 2131230799;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
	public static final int abc_textfield_default_mtrl_alpha = 2131230801;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
	public static final int abc_textfield_search_material = 2131230804;
	public static final int abc_vector_test = 2131230805;
	/**
	 * The value jumps from 2131230805 on the line above to 2131230807 here, so the step between
	 * neighbouring fields is not fixed. Code must never derive one key by adding an offset to
	 * another.
	 */
	public static final int avd_hide_password = 2131230807;
	public static final int avd_show_password = 2131230808;
	public static final int basecore_dialog_bg = 2131230809;
	/**
	 * Steps of one and two mix inside this short run: 2131230812 is followed by 2131230814, and
	 * 2131230815 by 2131230817. This is another reason not to compute keys arithmetically.
	 */
	public static final int bg_dialog_album_items_background_easy_photos = 2131230810;
	public static final int bg_dialog_loading_easy_photos = 2131230811;
	public static final int bg_menu_done_easy_photos = 2131230812;
	public static final int bg_second_level_menu_easy_photos = 2131230814;
	public static final int bg_seek_bar_alpha_easy_photos = 2131230815;
	public static final int bg_select_false_easy_photos = 2131230817;
	public static final int bg_select_false_unable_easy_photos = 2131230818;
	public static final int bg_select_true_easy_photos = 2131230819;
	public static final int bg_selected_frame_easy_photos = 2131230820;
	public static final int bg_selected_frame_puzzle_easy_photos = 2131230821;
	public static final int bg_text_sticker_editor_easy_photos = 2131230822;
	/**
	 * These eight fields take the consecutive values 2131230827 to 2131230834. Each one is still
	 * an independent key, so swapping two values would silently swap which drawables the two names
	 * load.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230827;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230828;
	public static final int btn_checkbox_unchecked_mtrl = 2131230829;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230830;
	public static final int btn_radio_off_mtrl = 2131230831;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230832;
	public static final int btn_radio_on_mtrl = 2131230833;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230834;
	/**
	 * These two fields continue directly at 2131230835 and 2131230836, right after the previous
	 * run ends at 2131230834.
	 */
	public static final int dbl_01_bg_seek_bar_thumb = 2131230835;
	public static final int dbl_01_seekbar_bg = 2131230836;
	public static final int design_fab_background = 2131230837;
	public static final int design_ic_visibility = 2131230838;
	public static final int design_ic_visibility_off = 2131230839;
	public static final int design_password_eye = 2131230840;
	public static final int design_snackbar_background = 2131230841;
	/**
	 * This run ends at 2131230844, and the next field starts far higher.
	 */
	public static final int dialog_base_bg = 2131230842;
	public static final int dialog_base_permissions_btn_1 = 2131230843;
	public static final int dialog_base_permissions_btn_2 = 2131230844;
	/**
	 * The value jumps from 2131230844 to 2131230963, 119 apart. The sequence stays strictly
	 * rising, so ordering holds across the gap even though adjacency does not.
	 */
	public static final int ic_album_item_choose_easy_photos = 2131230963;
	public static final int ic_album_items_name_easy_photos = 2131230964;
	public static final int ic_arrow_back_easy_photos = 2131230965;
	public static final int ic_arrow_down_easy_photos = 2131230966;
	public static final int ic_arrow_up_easy_photos = 2131230967;
	public static final int ic_base_aac = 2131230968;
	public static final int ic_base_error = 2131230969;
	public static final int ic_base_ftarn = 2131230970;
	public static final int ic_base_m4a = 2131230971;
	public static final int ic_base_mp3 = 2131230972;
	public static final int ic_base_ogg = 2131230973;
	public static final int ic_base_uin = 2131230974;
	public static final int ic_base_wav = 2131230975;
	public static final int ic_black_easy_photos = 2131230976;
	public static final int ic_blue_easy_photos = 2131230977;
	public static final int ic_bubble_big_colorpickerview_skydoves = 2131230978;
	public static final int ic_bubble_small_colorpickerview_skydoves = 2131230979;
	public static final int ic_camera_easy_photos = 2131230980;
	public static final int ic_clear_easy_photos = 2131230981;
	public static final int ic_clock_black_24dp = 2131230982;
	public static final int ic_cyan_easy_photos = 2131230983;
	public static final int ic_delete_easyy_photos = 2131230984;
	public static final int ic_edit_easy_photos = 2131230985;
	public static final int ic_gray_easy_photos = 2131230986;
	public static final int ic_green_easy_photos = 2131230987;
	public static final int ic_keyboard_black_24dp = 2131230988;
	/**
	 * The value steps from 2131230988 on the line above to 2131230993, and the four fields from
	 * here run by ones to 2131230996.
	 */
	public static final int ic_mtrl_checked_circle = 2131230993;
	public static final int ic_mtrl_chip_checked_black = 2131230994;
	public static final int ic_mtrl_chip_checked_circle = 2131230995;
	public static final int ic_mtrl_chip_close_circle = 2131230996;
	/**
	 * The value resumes at 2131230998, two above the line before. The run then climbs by ones to
	 * 2131231013 at the end of this prefix group.
	 */
	public static final int ic_notifications_easy_photos = 2131230998;
	public static final int ic_orange_easy_photos = 2131230999;
	public static final int ic_play_easy_photos = 2131231000;
	public static final int ic_purple_easy_photos = 2131231001;
	public static final int ic_puzzle_corner_easy_photos = 2131231002;
	public static final int ic_puzzle_flip_easy_photos = 2131231003;
	public static final int ic_puzzle_mirror_easy_photos = 2131231004;
	public static final int ic_puzzle_padding_easy_photos = 2131231005;
	public static final int ic_puzzle_replace_easy_photos = 2131231006;
	public static final int ic_puzzle_rotate_easy_photos = 2131231007;
	public static final int ic_red_easy_photos = 2131231008;
	public static final int ic_selector_easy_photos = 2131231009;
	public static final int ic_selector_true_easy_photos = 2131231010;
	public static final int ic_settings_easy_photos = 2131231011;
	public static final int ic_white_easy_photos = 2131231012;
	public static final int ic_yelow_easy_photos = 2131231013;
	/**
	 * This group starts at 2131231028, fifteen above the previous field, and runs by ones for 55
	 * fields to 2131231082.
	 */
	public static final int il_aa_sy_aich = 2131231028;
	public static final int il_aa_sy_cj = 2131231029;
	public static final int il_aa_sy_lj = 2131231030;
	public static final int il_aa_sy_tj = 2131231031;
	public static final int il_aa_sy_tz = 2131231032;
	public static final int il_aa_sy_wz = 2131231033;
	public static final int il_back_arrow = 2131231034;
	public static final int il_blue_thumb_default = 2131231035;
	public static final int il_blue_thumb_pressed = 2131231036;
	public static final int il_crop_normal = 2131231037;
	public static final int il_crop_pressed = 2131231038;
	public static final int il_eraser_normal = 2131231039;
	public static final int il_eraser_seleced = 2131231040;
	public static final int il_fliters_normal = 2131231041;
	public static final int il_fliters_pressed = 2131231042;
	public static final int il_green_thumb_default = 2131231043;
	public static final int il_green_thumb_pressed = 2131231044;
	public static final int il_ic_back_02 = 2131231045;
	public static final int il_ic_menu_gallery = 2131231046;
	public static final int il_ic_xuanzhuan = 2131231047;
	public static final int il_image_edit_back = 2131231048;
	public static final int il_image_edit_icon_crop = 2131231049;
	public static final int il_image_edit_icon_filter = 2131231050;
	public static final int il_image_edit_icon_sticker = 2131231051;
	public static final int il_image_edit_icon_text = 2131231052;
	public static final int il_materialcolorpicker__blue_progress = 2131231053;
	public static final int il_materialcolorpicker__blue_thumb_drawable = 2131231054;
	public static final int il_materialcolorpicker__color_button = 2131231055;
	public static final int il_materialcolorpicker__color_button_16 = 2131231056;
	public static final int il_materialcolorpicker__green_progress = 2131231057;
	public static final int il_materialcolorpicker__green_thumb_drawable = 2131231058;
	public static final int il_materialcolorpicker__red_thumb_drawable = 2131231059;
	public static final int il_red_progress = 2131231060;
	public static final int il_red_thumb_default = 2131231061;
	public static final int il_red_thumb_pressed = 2131231062;
	public static final int il_redo = 2131231063;
	public static final int il_shape_rect = 2131231064;
	public static final int il_sticker_delete = 2131231065;
	public static final int il_sticker_normal = 2131231066;
	public static final int il_sticker_pressed = 2131231067;
	public static final int il_sticker_rotate = 2131231068;
	public static final int il_stickers_type_animal = 2131231069;
	public static final int il_stickers_type_cos = 2131231070;
	public static final int il_stickers_type_decoration = 2131231071;
	public static final int il_stickers_type_frame = 2131231072;
	public static final int il_stickers_type_mark = 2131231073;
	public static final int il_stickers_type_motion = 2131231074;
	public static final int il_stickers_type_number = 2131231075;
	public static final int il_stickers_type_profession = 2131231076;
	public static final int il_stickers_type_spring = 2131231077;
	public static final int il_stickers_type_text = 2131231078;
	public static final int il_texture_normal = 2131231079;
	public static final int il_texture_pressed = 2131231080;
	public static final int il_uodo = 2131231081;
	public static final int il_yd_image_tx = 2131231082;
	/**
	 * This is the longest contiguous stretch: 205 fields from 2131231087 here to 2131231291.
	 * Because every value is a constant expression, these fields can serve directly as case labels
	 * in a switch. Setting any field to a value already used by another field in this class would
	 * give two names one key, and a switch naming both would then fail to compile on the duplicate
	 * label.
	 */
	public static final int ksad_ad_dislike_bottom = 2131231087;
	public static final int ksad_ad_dislike_gray = 2131231088;
	public static final int ksad_ad_dislike_white = 2131231089;
	public static final int ksad_ad_hand = 2131231090;
	public static final int ksad_ad_live_end = 2131231091;
	public static final int ksad_api_default_app_icon = 2131231092;
	public static final int ksad_arrow_left = 2131231093;
	public static final int ksad_author_icon_bg = 2131231094;
	public static final int ksad_click_wave_bg = 2131231095;
	public static final int ksad_compliance_view_bg = 2131231096;
	public static final int ksad_compliance_white_bg = 2131231097;
	public static final int ksad_coupon_dialog_action_btn_bg = 2131231098;
	public static final int ksad_coupon_dialog_bg = 2131231099;
	public static final int ksad_default_app_icon = 2131231100;
	public static final int ksad_download_progress_mask_bg = 2131231101;
	public static final int ksad_draw_bottom_bg = 2131231102;
	public static final int ksad_draw_card_close = 2131231103;
	public static final int ksad_draw_card_white_bg = 2131231104;
	public static final int ksad_draw_concert_light_bg = 2131231105;
	public static final int ksad_draw_convert_light_press = 2131231106;
	public static final int ksad_draw_convert_light_unpress = 2131231107;
	public static final int ksad_draw_convert_normal_bg = 2131231108;
	public static final int ksad_draw_download_progress = 2131231109;
	public static final int ksad_feed_app_download_before_bg = 2131231110;
	public static final int ksad_feed_download_progress = 2131231111;
	public static final int ksad_feed_immerse_image_bg = 2131231112;
	public static final int ksad_feed_immerse_video_bg = 2131231113;
	public static final int ksad_feed_shake_bg = 2131231114;
	public static final int ksad_feed_webview_bg = 2131231115;
	public static final int ksad_ic_arrow_right = 2131231116;
	public static final int ksad_ic_arrow_right_main_color = 2131231117;
	public static final int ksad_ic_clock = 2131231118;
	public static final int ksad_ic_clock_grey = 2131231119;
	public static final int ksad_ic_default_user_avatar = 2131231120;
	public static final int ksad_ic_fire = 2131231121;
	public static final int ksad_ic_reflux_recommend = 2131231122;
	public static final int ksad_ic_rotate_line = 2131231123;
	public static final int ksad_ic_rotate_phone = 2131231124;
	public static final int ksad_ic_shake_hand = 2131231125;
	public static final int ksad_ic_shake_phone = 2131231126;
	public static final int ksad_icon_auto_close = 2131231127;
	public static final int ksad_image_player_sweep1 = 2131231128;
	public static final int ksad_image_player_sweep2 = 2131231129;
	public static final int ksad_install_dialog_bg = 2131231130;
	public static final int ksad_install_tips_bg = 2131231131;
	public static final int ksad_install_tips_bottom_bg = 2131231132;
	public static final int ksad_install_tips_btn_install_bg = 2131231133;
	public static final int ksad_install_tips_btn_install_bottom_bg = 2131231134;
	public static final int ksad_install_tips_ic_close = 2131231135;
	public static final int ksad_interstitail_guide_bg = 2131231136;
	public static final int ksad_interstitail_guide_landing_page_bg = 2131231137;
	public static final int ksad_interstitial_actionbar_app_progress = 2131231138;
	public static final int ksad_interstitial_btn_bg = 2131231139;
	public static final int ksad_interstitial_btn_voice = 2131231140;
	public static final int ksad_interstitial_btn_watch_continue_bg = 2131231141;
	public static final int ksad_interstitial_close = 2131231142;
	public static final int ksad_interstitial_guide_button_img = 2131231143;
	public static final int ksad_interstitial_guide_button_img_vertical = 2131231144;
	public static final int ksad_interstitial_guide_h_bg = 2131231145;
	public static final int ksad_interstitial_guide_v_bg = 2131231146;
	public static final int ksad_interstitial_intercept_dialog_bg = 2131231147;
	public static final int ksad_interstitial_left_arrow = 2131231148;
	public static final int ksad_interstitial_left_slide_bg = 2131231149;
	public static final int ksad_interstitial_mute = 2131231150;
	public static final int ksad_interstitial_playable_timer_bg = 2131231151;
	public static final int ksad_interstitial_right_arrow = 2131231152;
	public static final int ksad_interstitial_right_slide_bg = 2131231153;
	public static final int ksad_interstitial_toast_bg = 2131231154;
	public static final int ksad_interstitial_toast_logo = 2131231155;
	public static final int ksad_interstitial_unmute = 2131231156;
	public static final int ksad_interstitial_video_play = 2131231157;
	public static final int ksad_jinniu_light_sweep = 2131231158;
	public static final int ksad_ksad_reward_btn_blue_bg = 2131231159;
	public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231160;
	public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231161;
	public static final int ksad_live_icon_corner_badge_bg = 2131231162;
	public static final int ksad_live_top_back = 2131231163;
	public static final int ksad_logo_bg_big_radius = 2131231164;
	public static final int ksad_logo_gray = 2131231165;
	public static final int ksad_logo_white = 2131231166;
	public static final int ksad_main_color_card_bg = 2131231167;
	public static final int ksad_message_toast_2_bg = 2131231168;
	public static final int ksad_message_toast_bg = 2131231169;
	public static final int ksad_native_video_duration_bg = 2131231170;
	public static final int ksad_navi_back_selector = 2131231171;
	public static final int ksad_navi_close_selector = 2131231172;
	public static final int ksad_navigation_back = 2131231173;
	public static final int ksad_navigation_back_pressed = 2131231174;
	public static final int ksad_navigation_close = 2131231175;
	public static final int ksad_navigation_close_pressed = 2131231176;
	public static final int ksad_notification_control_btn_bg_checked = 2131231177;
	public static final int ksad_notification_control_btn_bg_unchecked = 2131231178;
	public static final int ksad_notification_default_icon = 2131231179;
	public static final int ksad_notification_install_bg = 2131231180;
	public static final int ksad_notification_progress = 2131231181;
	public static final int ksad_notification_small_icon = 2131231182;
	public static final int ksad_page_close = 2131231183;
	public static final int ksad_photo_video_play_icon_2 = 2131231184;
	public static final int ksad_play_again_dialog_img = 2131231185;
	public static final int ksad_play_again_dialog_img_bg = 2131231186;
	public static final int ksad_playable_pre_tips_bg = 2131231187;
	public static final int ksad_reward_apk_stars_divider = 2131231188;
	public static final int ksad_reward_apk_tags_divider = 2131231189;
	public static final int ksad_reward_call_bg = 2131231190;
	public static final int ksad_reward_card_bg = 2131231191;
	public static final int ksad_reward_card_close = 2131231192;
	public static final int ksad_reward_card_tag_bg = 2131231193;
	public static final int ksad_reward_card_tag_white_bg = 2131231194;
	public static final int ksad_reward_deep_task_icon_bg = 2131231195;
	public static final int ksad_reward_deep_task_view_bg = 2131231196;
	public static final int ksad_reward_follow_add = 2131231197;
	public static final int ksad_reward_follow_arrow_down = 2131231198;
	public static final int ksad_reward_gift = 2131231199;
	public static final int ksad_reward_install_btn_bg = 2131231200;
	public static final int ksad_reward_jinniu_close = 2131231201;
	public static final int ksad_reward_live_action_bottom_bg = 2131231202;
	public static final int ksad_reward_live_app_download_bg = 2131231203;
	public static final int ksad_reward_live_download_progress = 2131231204;
	public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231205;
	public static final int ksad_reward_live_end_bottom_bg = 2131231206;
	public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231207;
	public static final int ksad_reward_open_land_page_time_bg = 2131231208;
	public static final int ksad_reward_order_card_coupon_divider = 2131231209;
	public static final int ksad_reward_origrin_live_actionbar_bg = 2131231210;
	public static final int ksad_reward_origrin_live_button_bg = 2131231211;
	public static final int ksad_reward_preload = 2131231212;
	public static final int ksad_reward_preview_skip_div = 2131231213;
	public static final int ksad_reward_preview_skip_image = 2131231214;
	public static final int ksad_reward_red_right_arrow = 2131231215;
	public static final int ksad_reward_reflux_recommand = 2131231216;
	public static final int ksad_reward_reflux_title_close = 2131231217;
	public static final int ksad_reward_step_big_icon_forground = 2131231218;
	public static final int ksad_reward_step_icon_bg_unchecked = 2131231219;
	public static final int ksad_reward_step_icon_checked = 2131231220;
	public static final int ksad_reward_task_dialog_bg = 2131231221;
	public static final int ksad_sdk_logo = 2131231222;
	public static final int ksad_seekbar_btn_slider = 2131231223;
	public static final int ksad_seekbar_btn_slider_gray = 2131231224;
	public static final int ksad_shake_center_bg = 2131231225;
	public static final int ksad_shake_layout_bg = 2131231226;
	public static final int ksad_shake_tips_bg = 2131231227;
	public static final int ksad_shake_tips_icon_bg = 2131231228;
	public static final int ksad_skip_view_bg = 2131231229;
	public static final int ksad_splash_actionbar_bg = 2131231230;
	public static final int ksad_splash_bg_slide = 2131231231;
	public static final int ksad_splash_endcard_btn_bg = 2131231232;
	public static final int ksad_splash_endcard_close = 2131231233;
	public static final int ksad_splash_endcard_close_bg = 2131231234;
	public static final int ksad_splash_endcard_giftbox = 2131231235;
	public static final int ksad_splash_endcard_title = 2131231236;
	public static final int ksad_splash_float_white_bg = 2131231237;
	public static final int ksad_splash_hand = 2131231238;
	public static final int ksad_splash_hand_lb = 2131231239;
	public static final int ksad_splash_hand_lt = 2131231240;
	public static final int ksad_splash_hand_rb = 2131231241;
	public static final int ksad_splash_hand_rt = 2131231242;
	public static final int ksad_splash_logo = 2131231243;
	public static final int ksad_splash_logo_bg = 2131231244;
	public static final int ksad_splash_mute = 2131231245;
	public static final int ksad_splash_mute_pressed = 2131231246;
	public static final int ksad_splash_side_bg = 2131231247;
	public static final int ksad_splash_sound_selector = 2131231248;
	public static final int ksad_splash_unmute = 2131231249;
	public static final int ksad_splash_unmute_pressed = 2131231250;
	public static final int ksad_splash_vplus_close = 2131231251;
	public static final int ksad_split_mini_video_close_btn = 2131231252;
	public static final int ksad_star_checked = 2131231253;
	public static final int ksad_star_half = 2131231254;
	public static final int ksad_star_unchecked = 2131231255;
	public static final int ksad_tips_card_bg = 2131231256;
	public static final int ksad_toast_corner_bg = 2131231257;
	public static final int ksad_toast_text = 2131231258;
	public static final int ksad_video_actionbar_app_progress = 2131231259;
	public static final int ksad_video_actionbar_cover_bg = 2131231260;
	public static final int ksad_video_actionbar_cover_normal = 2131231261;
	public static final int ksad_video_actionbar_cover_pressed = 2131231262;
	public static final int ksad_video_actionbar_h5_bg = 2131231263;
	public static final int ksad_video_app_12_bg = 2131231264;
	public static final int ksad_video_app_16_bg = 2131231265;
	public static final int ksad_video_app_20_bg = 2131231266;
	public static final int ksad_video_btn_bg = 2131231267;
	public static final int ksad_video_closedialog_bg = 2131231268;
	public static final int ksad_video_install_bg = 2131231269;
	/**
	 * The tails _165 and _176 are again only part of the names. Their values are the adjacent
	 * 2131231270 and 2131231271.
	 */
	public static final int ksad_video_play_165 = 2131231270;
	public static final int ksad_video_play_176 = 2131231271;
	public static final int ksad_video_player_back_btn = 2131231272;
	public static final int ksad_video_player_exit_fullscreen_btn = 2131231273;
	public static final int ksad_video_player_fullscreen_btn = 2131231274;
	public static final int ksad_video_player_pause_btn = 2131231275;
	public static final int ksad_video_player_pause_center = 2131231276;
	public static final int ksad_video_player_play_btn = 2131231277;
	public static final int ksad_video_progress = 2131231278;
	public static final int ksad_video_progress_normal = 2131231279;
	public static final int ksad_video_reward_deep_task_icon = 2131231280;
	public static final int ksad_video_reward_icon = 2131231281;
	public static final int ksad_video_skip_icon = 2131231282;
	public static final int ksad_video_sound_close = 2131231283;
	public static final int ksad_video_sound_open = 2131231284;
	public static final int ksad_video_sound_selector = 2131231285;
	public static final int ksad_web_exit_intercept_dialog_bg = 2131231286;
	public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231287;
	public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231288;
	public static final int ksad_web_reward_task_img = 2131231289;
	public static final int ksad_web_reward_task_text_bg = 2131231290;
	public static final int ksad_web_tip_bar_close_button = 2131231291;
	/**
	 * The value continues at 2131231292, immediately after the last field of the previous run at
	 * 2131231291, so this prefix change brings no jump.
	 */
	public static final int live_loading_anim = 2131231292;
	public static final int live_loading_background = 2131231293;
	public static final int material_cursor_drawable = 2131231294;
	public static final int material_ic_calendar_black_24dp = 2131231295;
	public static final int material_ic_clear_black_24dp = 2131231296;
	public static final int material_ic_edit_black_24dp = 2131231297;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231298;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231299;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231300;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231301;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231302;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231303;
	/**
	 * This run goes from 2131231304 to 2131231309. The next field then skips to 2131231311.
	 */
	public static final int mtrl_dialog_background = 2131231304;
	public static final int mtrl_dropdown_arrow = 2131231305;
	public static final int mtrl_ic_arrow_drop_down = 2131231306;
	public static final int mtrl_ic_arrow_drop_up = 2131231307;
	public static final int mtrl_ic_cancel = 2131231308;
	public static final int mtrl_ic_error = 2131231309;
	public static final int mtrl_popupmenu_background = 2131231311;
	public static final int mtrl_popupmenu_background_dark = 2131231312;
	public static final int mtrl_tabs_default_indicator = 2131231313;
	public static final int navigation_empty_icon = 2131231314;
	/**
	 * These fields run by ones from 2131231315 to 2131231326, and the field after them steps by
	 * two to 2131231328.
	 */
	public static final int notification_action_background = 2131231315;
	public static final int notification_bg = 2131231316;
	public static final int notification_bg_low = 2131231317;
	public static final int notification_bg_low_normal = 2131231318;
	public static final int notification_bg_low_pressed = 2131231319;
	public static final int notification_bg_normal = 2131231320;
	public static final int notification_bg_normal_pressed = 2131231321;
	public static final int notification_icon_background = 2131231322;
	public static final int notification_template_icon_bg = 2131231323;
	public static final int notification_template_icon_low_bg = 2131231324;
	public static final int notification_tile_bg = 2131231325;
	public static final int notify_panel_notification_icon_bg = 2131231326;
	public static final int progress_bar_easy_photos = 2131231328;
	/**
	 * The value jumps by 63, from 2131231328 to 2131231391. It is then followed by a step of two
	 * to 2131231393.
	 */
	public static final int qulati = 2131231391;
	/**
	 * This run takes 22 consecutive values, 2131231393 to 2131231414. Digits inside these names,
	 * such as _8 or _14, do not appear in or relate to the values.
	 */
	public static final int s_seekbar_bg = 2131231393;
	public static final int s_seekbar_bg_thumb = 2131231394;
	public static final int s_selecter_checked = 2131231395;
	public static final int s_shape_bg_black_8 = 2131231396;
	public static final int s_shape_bg_black_8_03 = 2131231397;
	public static final int s_shape_bg_btn = 2131231398;
	public static final int s_shape_bg_grey_2 = 2131231399;
	public static final int s_shape_bg_line_grey = 2131231400;
	public static final int s_shape_bg_line_yellow = 2131231401;
	public static final int s_shape_bg_radius_black_5 = 2131231402;
	public static final int s_shape_bg_radius_white = 2131231403;
	public static final int s_shape_bg_radius_white_16 = 2131231404;
	public static final int s_shape_bg_white_14 = 2131231405;
	public static final int s_shape_bg_white_16 = 2131231406;
	public static final int s_shape_bg_white_2 = 2131231407;
	public static final int s_shape_bg_white_30 = 2131231408;
	public static final int s_shape_bg_white_6 = 2131231409;
	public static final int s_shape_bg_white_8 = 2131231410;
	public static final int s_shape_bg_yellow_12 = 2131231411;
	public static final int s_shape_radius_grey = 2131231412;
	public static final int s_shape_radius_yellow = 2131231413;
	public static final int s_solid_shape_bottom_line = 2131231414;
	/**
	 * The tails _4 and _9 map to the adjacent values 2131231421 and 2131231422. A field's value
	 * cannot be inferred from digits in its name.
	 */
	public static final int selector_grid_bitmap_4 = 2131231421;
	public static final int selector_grid_bitmap_9 = 2131231422;
	/**
	 * The value steps from 2131231422 to 2131231426, and the four fields from here run by ones to
	 * 2131231429.
	 */
	public static final int selector_long_bitmap_bg = 2131231426;
	public static final int selector_long_bitmap_h = 2131231427;
	public static final int selector_long_bitmap_text_color = 2131231428;
	public static final int selector_long_bitmap_v = 2131231429;
	/**
	 * The value skips one from 2131231429 to 2131231431, and the three shape fields after it
	 * continue by ones to 2131231434.
	 */
	public static final int selector_watermark_degree_style_rb = 2131231431;
	public static final int shape_base_dialog_bg = 2131231432;
	public static final int shape_base_round_search = 2131231433;
	public static final int shape_base_toast_bg_gray = 2131231434;
	/**
	 * The value is 2131231456, which is 22 above the field before it.
	 */
	public static final int shape_bg_e4f0f5_8 = 2131231456;
	/**
	 * These two fields take 2131231480 and 2131231481, 24 above the previous field.
	 */
	public static final int shape_indicator_line = 2131231480;
	public static final int shape_indicator_line2 = 2131231481;
	/**
	 * Four consecutive values run here, from 2131231496 to 2131231499.
	 */
	public static final int sticker_ic_close_white_18dp = 2131231496;
	public static final int sticker_ic_flip_white_18dp = 2131231497;
	public static final int sticker_ic_scale_white_18dp = 2131231498;
	public static final int sticker_transparent_background = 2131231499;
	/**
	 * The value is 2131231516, and the next field skips one to 2131231518.
	 */
	public static final int test_custom_background = 2131231516;
	public static final int thumb_seek_bar_alpha_easy_photos = 2131231518;
	public static final int tooltip_frame_dark = 2131231519;
	public static final int tooltip_frame_light = 2131231520;
	/**
	 * This stretch runs contiguously for 38 fields, from 2131231521 here through 2131231558 at
	 * utils_toast_bg, across three different name prefixes.
	 */
	public static final int tt_appdownloader_action_bg = 2131231521;
	public static final int tt_appdownloader_action_new_bg = 2131231522;
	public static final int tt_appdownloader_ad_detail_download_progress = 2131231523;
	public static final int tt_appdownloader_detail_download_success_bg = 2131231524;
	public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231525;
	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231526;
	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231527;
	public static final int ttdownloader_bg_appinfo_btn = 2131231528;
	public static final int ttdownloader_bg_appinfo_dialog = 2131231529;
	public static final int ttdownloader_bg_button_blue_corner = 2131231530;
	public static final int ttdownloader_bg_kllk_btn1 = 2131231531;
	public static final int ttdownloader_bg_kllk_btn2 = 2131231532;
	public static final int ttdownloader_bg_transparent = 2131231533;
	public static final int ttdownloader_bg_white_corner = 2131231534;
	public static final int ttdownloader_dash_line = 2131231535;
	public static final int ttdownloader_icon_back_arrow = 2131231536;
	public static final int ttdownloader_icon_download = 2131231537;
	public static final int ttdownloader_icon_yes = 2131231538;
	public static final int ucrop_crop = 2131231539;
	public static final int ucrop_ic_angle = 2131231540;
	public static final int ucrop_ic_crop = 2131231541;
	public static final int ucrop_ic_crop_unselected = 2131231542;
	public static final int ucrop_ic_cross = 2131231543;
	public static final int ucrop_ic_done = 2131231544;
	public static final int ucrop_ic_next = 2131231545;
	public static final int ucrop_ic_reset = 2131231546;
	public static final int ucrop_ic_rotate = 2131231547;
	public static final int ucrop_ic_rotate_unselected = 2131231548;
	public static final int ucrop_ic_scale = 2131231549;
	public static final int ucrop_ic_scale_unselected = 2131231550;
	public static final int ucrop_rotate = 2131231551;
	public static final int ucrop_scale = 2131231552;
	public static final int ucrop_shadow_upside = 2131231553;
	public static final int ucrop_vector_ic_crop = 2131231554;
	public static final int ucrop_vector_loader = 2131231555;
	public static final int ucrop_vector_loader_animated = 2131231556;
	public static final int ucrop_wrapper_controls_shape = 2131231557;
	public static final int utils_toast_bg = 2131231558;
	/**
	 * The value jumps by 29, from 2131231558 to 2131231587, and then runs by ones for 37 fields to
	 * 2131231623.
	 */
	public static final int vbp_hi4 = 2131231587;
	public static final int vbp_seekbar_bg = 2131231588;
	public static final int vbp_seekbar_bg_thumb = 2131231589;
	public static final int vbp_selector_edit_text = 2131231590;
	public static final int vbp_selector_puzzle_rb_text = 2131231591;
	public static final int vbp_selector_radiobutton_01 = 2131231592;
	public static final int vbp_selector_radiobutton_02 = 2131231593;
	public static final int vbp_selector_radiobutton_03 = 2131231594;
	public static final int vbp_selector_radiobutton_bottom = 2131231595;
	public static final int vbp_selector_rb = 2131231596;
	public static final int vbp_selector_rb_text = 2131231597;
	public static final int vbp_selector_text_duiqi = 2131231598;
	public static final int vbp_selector_text_duiqi_02 = 2131231599;
	public static final int vbp_selector_text_duiqi_03 = 2131231600;
	public static final int vbp_selector_text_duiqi_04 = 2131231601;
	public static final int vbp_selector_text_paixu = 2131231602;
	public static final int vbp_selector_text_paixu_02 = 2131231603;
	public static final int vbp_shape_bg_grey_2 = 2131231604;
	public static final int vbp_shape_blue_12 = 2131231605;
	public static final int vbp_shape_blue_line = 2131231606;
	public static final int vbp_shape_blue_line_12 = 2131231607;
	public static final int vbp_shape_grey_14 = 2131231608;
	public static final int vbp_shape_tv_drawable_bottom_default = 2131231609;
	public static final int vbp_shape_tv_drawable_bottom_selected = 2131231610;
	public static final int vbp_shape_white_top_18 = 2131231611;
	public static final int vbp_shape_yellow_14 = 2131231612;
	public static final int vbp_solid_shape_bottom_line = 2131231613;
	/**
	 * The six menu keys are consecutive, 2131231614 for _1 through 2131231619 for _6. Any mapping
	 * from a tab index to one of these fields that relies on a step of one depends on this exact
	 * listing.
	 */
	public static final int vbp_tab_head_menu_1 = 2131231614;
	public static final int vbp_tab_head_menu_2 = 2131231615;
	public static final int vbp_tab_head_menu_3 = 2131231616;
	public static final int vbp_tab_head_menu_4 = 2131231617;
	public static final int vbp_tab_head_menu_5 = 2131231618;
	public static final int vbp_tab_head_menu_6 = 2131231619;
	/**
	 * These four fields continue the run at 2131231620 to 2131231623, directly after 2131231619
	 * above.
	 */
	public static final int vbp_tab_head_position1 = 2131231620;
	public static final int vbp_tab_head_position2 = 2131231621;
	public static final int vbp_tab_head_position3 = 2131231622;
	public static final int vbp_tab_head_position4 = 2131231623;
	/**
	 * The value jumps by 58, from 2131231623 to 2131231681.
	 */
	public static final int vtb_permission_description_popup_bg = 2131231681;
	/**
	 * At 2131231682 this last field holds the largest value in the class. It is still 16251965
	 * below Integer.MAX_VALUE (2147483647), so all keys are positive ints, and signed comparisons
	 * between them follow the listed order.
	 */
	public static final int wheel = 2131231682;
}

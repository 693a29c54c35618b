package com.lc.testjz;

public final class R {
    private R() {}

    public static final class anim {
        public static int anim_bottom_in = 2130903052;
        public static int anim_bottom_out = 2130903053;
        public static int anim_left_in = 2130903054;
        public static int anim_left_out = 2130903055;
        public static int anim_right_in = 2130903056;
        public static int anim_right_out = 2130903057;
        public static int anim_top_in = 2130903058;
        public static int anim_top_out = 2130903059;

        private anim() {}
    }

    public static final class attr {
        public static int cdFinishText = 2130772173;
        public static int countDown = 2130772327;
        public static int countDownFormat = 2130772328;
        public static int countDownInterval = 2130772329;
        public static int enableCountDown = 2130772405;
        public static int setAnimDuration = 2130773397;
        public static int setDirection = 2130773398;
        public static int setFlags = 2130773399;
        public static int setGravity = 2130773400;
        public static int setInterval = 2130773401;
        public static int setSingleLine = 2130773402;
        public static int setTextColor = 2130773403;
        public static int setTextSize = 2130773404;
        public static int setTypeface = 2130773405;

        private attr() {}
    }

    public static final class color {
        public static int app_color = 2131034141;
        public static int bg_color = 2131034146;
        public static int black = 2131034147;
        public static int color_222222 = 2131034169;
        public static int color_e5efff = 2131034170;
        public static int color_f2f2f2 = 2131034171;
        public static int color_transparent = 2131034172;
        public static int purple_200 = 2131034794;
        public static int purple_500 = 2131034795;
        public static int purple_700 = 2131034796;
        public static int teal_200 = 2131034852;
        public static int teal_700 = 2131034853;
        public static int white = 2131034884;

        private color() {}
    }

    public static final class drawable {
        public static int bg_bule_20 = 2131165309;
        public static int cb_user = 2131165318;
        public static int click_selector = 2131165319;
        public static int dialog_loading_white = 2131165325;
        public static int ic_dashboard_black_24dp = 2131165332;
        public static int ic_home_black_24dp = 2131165333;
        public static int ic_launcher_background = 2131165335;
        public static int ic_launcher_foreground = 2131165336;
        public static int ic_notifications_black_24dp = 2131165344;
        public static int permission_description_popup_bg = 2131165419;
        public static int photo_choose_bg = 2131165420;

        private drawable() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;

        private dimen() {}
    }

    public static final class id {
        public static int banner = 2131230819;
        public static int bold = 2131230829;
        public static int bottom_to_top = 2131230834;
        public static int btn_again = 2131230841;
        public static int btn_check = 2131230843;
        public static int btn_commit = 2131230844;
        public static int btn_exit = 2131230845;
        public static int btn_finish = 2131230846;
        public static int btn_look = 2131230847;
        public static int btn_no = 2131230848;
        public static int btn_pay = 2131230849;
        public static int btn_tv = 2131230851;
        public static int btn_vip = 2131230852;
        public static int btn_yes = 2131230853;
        public static int cb_wx = 2131230860;
        public static int cb_zhi = 2131230861;
        public static int center = 2131230862;
        public static int check = 2131230870;
        public static int container = 2131230885;
        public static int ed_class = 2131230938;
        public static int ed_id = 2131230939;
        public static int ed_name = 2131230940;
        public static int edt_content = 2131230942;
        public static int edt_name = 2131230943;
        public static int edt_new_pwd = 2131230944;
        public static int edt_new_pwd_check = 2131230945;
        public static int edt_nick_name = 2131230946;
        public static int edt_old_pwd = 2131230947;
        public static int edt_phone = 2131230948;
        public static int edt_search = 2131230949;
        public static int et_pwd = 2131230960;
        public static int et_tel = 2131230961;
        public static int et_yzm = 2131230962;
        public static int grou_photo = 2131230995;
        public static int home_to_class = 2131231010;
        public static int indicator = 2131231035;
        public static int info_view = 2131231038;
        public static int italic = 2131231042;
        public static int italic_bold = 2131231043;
        public static int iv = 2131231045;
        public static int ivType = 2131231050;
        public static int iv_back = 2131231051;
        public static int iv_bg = 2131231052;
        public static int iv_close = 2131231053;
        public static int iv_delete = 2131231054;
        public static int iv_dui = 2131231055;
        public static int iv_header = 2131231056;
        public static int iv_icon = 2131231057;
        public static int iv_line = 2131231058;
        public static int iv_mine = 2131231059;
        public static int iv_navigation = 2131231060;
        public static int iv_news = 2131231061;
        public static int iv_photo = 2131231062;
        public static int iv_pic = 2131231063;
        public static int iv_service = 2131231067;
        public static int iv_tag = 2131231068;
        public static int iv_test = 2131231069;
        public static int iv_vip = 2131231070;
        public static int layout_banner = 2131231076;
        public static int layout_search = 2131231079;
        public static int layout_sex = 2131231080;
        public static int layout_topic = 2131231081;
        public static int layout_vip = 2131231082;
        public static int left = 2131231083;
        public static int left_to_right = 2131231086;
        public static int line_1 = 2131231092;
        public static int line_2 = 2131231093;
        public static int ll_about = 2131231097;
        public static int ll_account = 2131231098;
        public static int ll_answer = 2131231099;
        public static int ll_answer_1 = 2131231100;
        public static int ll_answer_3 = 2131231101;
        public static int ll_banner = 2131231102;
        public static int ll_bottom = 2131231103;
        public static int ll_btn = 2131231104;
        public static int ll_clear = 2131231105;
        public static int ll_error = 2131231106;
        public static int ll_feedback = 2131231107;
        public static int ll_help = 2131231108;
        public static int ll_id = 2131231109;
        public static int ll_info = 2131231110;
        public static int ll_left = 2131231111;
        public static int ll_login = 2131231112;
        public static int ll_logout = 2131231113;
        public static int ll_p = 2131231114;
        public static int ll_private = 2131231116;
        public static int ll_register = 2131231117;
        public static int ll_set = 2131231118;
        public static int ll_title = 2131231119;
        public static int ll_user = 2131231120;
        public static int ll_wx = 2131231121;
        public static int ll_wx_login = 2131231122;
        public static int ll_zhi = 2131231123;
        public static int login_btn = 2131231132;
        public static int login_pwd_ed = 2131231133;
        public static int login_tel_ed = 2131231134;
        public static int mobile_navigation = 2131231169;
        public static int navigation_dashboard = 2131231211;
        public static int navigation_home = 2131231213;
        public static int navigation_notifications = 2131231214;
        public static int normal = 2131231222;
        public static int pb_loading = 2131231243;
        public static int progress = 2131231252;
        public static int pull = 2131231272;
        public static int refresh = 2131231311;
        public static int reg_btn = 2131231312;
        public static int reg_pwd_ed = 2131231313;
        public static int reg_tel_ed = 2131231314;
        public static int reg_yzm_ed = 2131231315;
        public static int reg_yzm_tv = 2131231316;
        public static int right = 2131231318;
        public static int right_to_left = 2131231322;
        public static int rv = 2131231333;
        public static int rvType = 2131231334;
        public static int rv_case = 2131231335;
        public static int rv_icon = 2131231336;
        public static int rv_left = 2131231337;
        public static int rv_multiple = 2131231338;
        public static int rv_news = 2131231339;
        public static int rv_right = 2131231340;
        public static int rv_search = 2131231341;
        public static int rv_single = 2131231342;
        public static int rv_true_false = 2131231343;
        public static int sb = 2131231347;
        public static int scroll_view = 2131231355;
        public static int strike = 2131231432;
        public static int tag_rv = 2131231447;
        public static int title_bar = 2131231476;
        public static int top_to_bottom = 2131231487;
        public static int topbar = 2131231488;
        public static int tv = 2131231499;
        public static int tvTitle = 2131231502;
        public static int tv_agree = 2131231503;
        public static int tv_all = 2131231504;
        public static int tv_answer_1 = 2131231505;
        public static int tv_answer_2 = 2131231506;
        public static int tv_answer_error = 2131231507;
        public static int tv_answer_right = 2131231508;
        public static int tv_answer_sore = 2131231509;
        public static int tv_area = 2131231510;
        public static int tv_banner = 2131231512;
        public static int tv_card = 2131231513;
        public static int tv_content = 2131231514;
        public static int tv_count = 2131231515;
        public static int tv_create_time = 2131231516;
        public static int tv_des = 2131231520;
        public static int tv_error_answers = 2131231522;
        public static int tv_f = 2131231523;
        public static int tv_forget_pwd = 2131231525;
        public static int tv_id = 2131231526;
        public static int tv_line = 2131231528;
        public static int tv_loading = 2131231529;
        public static int tv_login = 2131231530;
        public static int tv_look = 2131231531;
        public static int tv_money = 2131231533;
        public static int tv_name = 2131231534;
        public static int tv_navigation = 2131231535;
        public static int tv_nick = 2131231536;
        public static int tv_nick_name = 2131231537;
        public static int tv_num = 2131231538;
        public static int tv_num_case = 2131231539;
        public static int tv_num_multiple = 2131231540;
        public static int tv_num_single = 2131231541;
        public static int tv_num_true_false = 2131231542;
        public static int tv_number = 2131231543;
        public static int tv_percent = 2131231544;
        public static int tv_permission_description_message = 2131231545;
        public static int tv_person = 2131231546;
        public static int tv_register = 2131231547;
        public static int tv_right_answers = 2131231548;
        public static int tv_right_count = 2131231549;
        public static int tv_select_money = 2131231550;
        public static int tv_select_time = 2131231552;
        public static int tv_sex = 2131231553;
        public static int tv_tag = 2131231554;
        public static int tv_test_type = 2131231555;
        public static int tv_time = 2131231556;
        public static int tv_title = 2131231557;
        public static int tv_title_case = 2131231558;
        public static int tv_title_multiple = 2131231559;
        public static int tv_title_single = 2131231560;
        public static int tv_title_true_false = 2131231561;
        public static int tv_type = 2131231563;
        public static int tv_use_time = 2131231564;
        public static int tv_version = 2131231565;
        public static int tv_vip = 2131231566;
        public static int tv_vip_time = 2131231567;
        public static int tv_wrong_count = 2131231568;
        public static int tv_wx = 2131231569;
        public static int tv_yzm = 2131231570;
        public static int underline = 2131231580;
        public static int view_pager = 2131231597;
        public static int vp = 2131231605;
        public static int web = 2131231606;

        private id() {}
    }

    public static final class layout {
        public static int activity_about = 2131427356;
        public static int activity_account_safe = 2131427357;
        public static int activity_account_set = 2131427358;
        public static int activity_answer = 2131427359;
        public static int activity_bind_phone = 2131427360;
        public static int activity_card_answer = 2131427361;
        public static int activity_check_score = 2131427362;
        public static int activity_error_list = 2131427363;
        public static int activity_feedback = 2131427364;
        public static int activity_finish = 2131427365;
        public static int activity_help = 2131427366;
        public static int activity_login = 2131427367;
        public static int activity_main = 2131427368;
        public static int activity_news_list = 2131427369;
        public static int activity_person = 2131427370;
        public static int activity_practice_list = 2131427371;
        public static int activity_pwd_forget = 2131427372;
        public static int activity_score_num = 2131427373;
        public static int activity_search = 2131427374;
        public static int activity_sub_type = 2131427375;
        public static int activity_test_list = 2131427376;
        public static int activity_type = 2131427377;
        public static int activity_vip = 2131427378;
        public static int activity_web = 2131427379;
        public static int dialog_loading = 2131427405;
        public static int dialog_login = 2131427406;
        public static int dialog_private = 2131427407;
        public static int dialog_tipst = 2131427408;
        public static int dialog_user_info = 2131427409;
        public static int fragment_dashboard = 2131427410;
        public static int fragment_home = 2131427411;
        public static int fragment_notifications = 2131427412;
        public static int item_add_pic = 2131427413;
        public static int item_card_answer = 2131427414;
        public static int item_class_left = 2131427415;
        public static int item_class_right = 2131427416;
        public static int item_error = 2131427417;
        public static int item_help = 2131427418;
        public static int item_home_icon = 2131427419;
        public static int item_home_news = 2131427420;
        public static int item_news_tag = 2131427421;
        public static int item_practice = 2131427422;
        public static int item_sub_type = 2131427423;
        public static int item_test = 2131427424;
        public static int item_type = 2131427425;
        public static int item_vip = 2131427426;
        public static int item_vp = 2131427427;
        public static int item_vp_answer = 2131427428;
        public static int layout_banner = 2131427429;
        public static int layout_bottom = 2131427430;
        public static int permission_description_popup = 2131427490;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static int app_logo = 2131623936;
        public static int bg_my = 2131623937;
        public static int bg_person = 2131623938;
        public static int bg_score = 2131623939;
        public static int bg_score_num = 2131623940;
        public static int bg_tips = 2131623941;
        public static int bg_user_info = 2131623942;
        public static int bg_vip = 2131623943;
        public static int dialog_login_g = 2131623945;
        public static int help_bg = 2131623946;
        public static int home_icon_0 = 2131623947;
        public static int home_icon_1 = 2131623948;
        public static int home_icon_2 = 2131623949;
        public static int home_icon_3 = 2131623950;
        public static int home_icon_4 = 2131623951;
        public static int home_icon_5 = 2131623952;
        public static int home_icon_6 = 2131623953;
        public static int home_icon_7 = 2131623954;
        public static int home_icon_8 = 2131623955;
        public static int home_icon_9 = 2131623956;
        public static int ic_ad = 2131623957;
        public static int ic_add_pic = 2131623958;
        public static int ic_answer = 2131623959;
        public static int ic_back_white = 2131623960;
        public static int ic_circle = 2131623961;
        public static int ic_class_0 = 2131623962;
        public static int ic_classify_off = 2131623963;
        public static int ic_close_circle = 2131623964;
        public static int ic_cuo = 2131623965;
        public static int ic_down = 2131623966;
        public static int ic_down_gray = 2131623967;
        public static int ic_dui = 2131623968;
        public static int ic_dui_blue = 2131623969;
        public static int ic_home_0 = 2131623970;
        public static int ic_home_left = 2131623971;
        public static int ic_home_off = 2131623972;
        public static int ic_home_right = 2131623973;
        public static int ic_home_trump = 2131623974;
        public static int ic_hot = 2131623975;
        public static int ic_launcher = 2131623976;
        public static int ic_launcher_round = 2131623977;
        public static int ic_look = 2131623978;
        public static int ic_more = 2131623979;
        public static int ic_more_circle = 2131623980;
        public static int ic_my_0 = 2131623981;
        public static int ic_my_00 = 2131623982;
        public static int ic_my_1 = 2131623983;
        public static int ic_my_off = 2131623984;
        public static int ic_my_setting = 2131623985;
        public static int ic_my_vip = 2131623986;
        public static int ic_next_gray = 2131623987;
        public static int ic_pay_wx = 2131623988;
        public static int ic_pay_zhi = 2131623989;
        public static int ic_place_holder_banner = 2131623990;
        public static int ic_place_holder_header = 2131623991;
        public static int ic_place_holder_news = 2131623992;
        public static int ic_practice = 2131623993;
        public static int ic_quan = 2131623994;
        public static int ic_safe_1 = 2131623995;
        public static int ic_safe_2 = 2131623996;
        public static int ic_score = 2131623997;
        public static int ic_search_title = 2131623998;
        public static int ic_tel = 2131623999;
        public static int ic_test_error = 2131624000;
        public static int ic_test_right = 2131624001;
        public static int ic_test_score = 2131624002;
        public static int ic_title_kefu = 2131624003;
        public static int ic_title_my = 2131624004;
        public static int ic_vip = 2131624005;
        public static int ic_vip_center = 2131624006;
        public static int ic_white_down = 2131624007;
        public static int ic_xunzhang = 2131624008;
        public static int ic_yzm = 2131624009;
        public static int login_bg = 2131624010;
        public static int login_wx = 2131624011;
        public static int score_num = 2131624012;
        public static int set_bg = 2131624013;
        public static int tips_ring = 2131624014;
        public static int tips_x = 2131624015;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 2131689472;

        private navigation() {}
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int common_permission_access_media_location = 2131886137;
        public static int common_permission_activity_recognition_api29 = 2131886138;
        public static int common_permission_activity_recognition_api30 = 2131886139;
        public static int common_permission_alarms_reminders = 2131886140;
        public static int common_permission_alert = 2131886141;
        public static int common_permission_all_file_access = 2131886142;
        public static int common_permission_allow_notifications = 2131886143;
        public static int common_permission_allow_notifications_access = 2131886144;
        public static int common_permission_apps_with_usage_access = 2131886145;
        public static int common_permission_background_default_option_label = 2131886146;
        public static int common_permission_background_location_fail_hint = 2131886147;
        public static int common_permission_background_sensors_fail_hint = 2131886148;
        public static int common_permission_body_sensors = 2131886149;
        public static int common_permission_body_sensors_background = 2131886150;
        public static int common_permission_calendar = 2131886151;
        public static int common_permission_call_logs = 2131886152;
        public static int common_permission_camera = 2131886153;
        public static int common_permission_comma = 2131886154;
        public static int common_permission_contacts = 2131886155;
        public static int common_permission_denied = 2131886156;
        public static int common_permission_description = 2131886157;
        public static int common_permission_display_over_other_apps = 2131886158;
        public static int common_permission_do_not_disturb_access = 2131886159;
        public static int common_permission_fail_assign_hint = 2131886160;
        public static int common_permission_fail_hint = 2131886161;
        public static int common_permission_get_installed_apps = 2131886162;
        public static int common_permission_goto_setting_page = 2131886163;
        public static int common_permission_granted = 2131886164;
        public static int common_permission_ignore_battery_optimize = 2131886165;
        public static int common_permission_image_and_video = 2131886166;
        public static int common_permission_install_unknown_apps = 2131886167;
        public static int common_permission_location = 2131886168;
        public static int common_permission_location_background = 2131886169;
        public static int common_permission_manual_assign_fail_hint = 2131886170;
        public static int common_permission_manual_fail_hint = 2131886171;
        public static int common_permission_media_location_hint_fail = 2131886172;
        public static int common_permission_message = 2131886173;
        public static int common_permission_microphone = 2131886174;
        public static int common_permission_modify_system_settings = 2131886175;
        public static int common_permission_music_and_audio = 2131886176;
        public static int common_permission_nearby_devices = 2131886177;
        public static int common_permission_phone = 2131886178;
        public static int common_permission_picture_in_picture = 2131886179;
        public static int common_permission_post_notifications = 2131886180;
        public static int common_permission_sms = 2131886181;
        public static int common_permission_storage = 2131886182;
        public static int common_permission_unknown = 2131886183;
        public static int common_permission_vpn = 2131886184;
        public static int http_data_explain_error = 2131886191;
        public static int http_network_error = 2131886192;
        public static int http_request_cancel = 2131886193;
        public static int http_response_error = 2131886194;
        public static int http_response_md5_error = 2131886195;
        public static int http_response_null_body = 2131886196;
        public static int http_server_error = 2131886197;
        public static int http_server_out_time = 2131886198;
        public static int http_token_error = 2131886199;
        public static int http_unknown_error = 2131886200;
        public static int title_dashboard = 2131886401;
        public static int title_home = 2131886402;
        public static int title_notifications = 2131886403;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131951629;
        public static int Theme_TestJZ = 2131952321;
        public static int transparentFrameWindowStyle = 2131952807;

        private style() {}
    }

    public static final class styleable {
        public static int CountDownButton_cdFinishText;
        public static int CountDownButton_countDown = 1;
        public static int CountDownButton_countDownFormat = 2;
        public static int CountDownButton_countDownInterval = 3;
        public static int CountDownButton_enableCountDown = 4;
        public static int TextBannerViewStyle_setAnimDuration;
        public static int TextBannerViewStyle_setDirection = 1;
        public static int TextBannerViewStyle_setFlags = 2;
        public static int TextBannerViewStyle_setGravity = 3;
        public static int TextBannerViewStyle_setInterval = 4;
        public static int TextBannerViewStyle_setSingleLine = 5;
        public static int TextBannerViewStyle_setTextColor = 6;
        public static int TextBannerViewStyle_setTextSize = 7;
        public static int TextBannerViewStyle_setTypeface = 8;
        public static int[] CountDownButton = { 2130772173, 2130772327, 2130772328, 2130772329, 2130772405 };
        public static int[] TextBannerViewStyle = { 2130773397, 2130773398, 2130773399, 2130773400, 2130773401, 2130773402, 2130773403, 2130773404, 2130773405 };

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int network_security_config = 2132082690;

        private xml() {}
    }
}

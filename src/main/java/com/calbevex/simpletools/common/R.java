package com.calbevex.simpletools.common;

public final class R {
    public static final class anim {
        public static final int anim_dialog_enter=0x7f040000;
        public static final int anim_dialog_exit=0x7f040001;
        public static final int fade_in=0x7f040002;
        public static final int fade_out=0x7f040003;
    }
    public static final class attr {
        public static final int typeface_dir=0x7f010000;
    }
    public static final class color {
        public static final int background=0x7f060000;
        public static final int black=0x7f060007;
        public static final int border_selected=0x7f060002;
        public static final int border_unselected=0x7f060003;
        public static final int gray=0x7f060008;
        public static final int light_gray=0x7f060009;
        public static final int main_color=0x7f060004;
        public static final int selector_color_blue_white=0x7f06000f;
        public static final int selector_color_white_bule=0x7f060010;
        public static final int separator=0x7f060001;
        public static final int text_repeat_week_checked=0x7f06000a;
        public static final int text_repeat_week_uncheck=0x7f06000b;
        public static final int trans_black=0x7f06000d;
        public static final int trans_main_color=0x7f060005;
        public static final int trans_white=0x7f06000c;
        public static final int transparent=0x7f06000e;
        public static final int white=0x7f060006;
    }
    public static final class dimen {
        public static final int height_button_normal=0x7f090001;
        public static final int height_navigation=0x7f090002;
        public static final int size_btn_delete_line=0x7f090007;
        public static final int size_icon=0x7f090000;
        public static final int size_indeterminate_progress=0x7f090008;
        public static final int text_size_item_title=0x7f090003;
        public static final int text_size_setting_content=0x7f090006;
        public static final int text_size_setting_title=0x7f090005;
        public static final int text_size_toast=0x7f090004;
    }
    public static final class drawable {
        public static final int btn_close_ad=0x7f020000;
        public static final int btn_delete_line_blue=0x7f020001;
        public static final int btn_delete_line_white=0x7f020002;
        public static final int btn_download_blue=0x7f020003;
        public static final int btn_download_white=0x7f020004;
        public static final int btn_setting_normal=0x7f020005;
        public static final int btn_setting_pressed=0x7f020006;
        public static final int checkbox_circle_bule=0x7f020007;
        public static final int checkbox_circle_white=0x7f020008;
        public static final int clock_dial_big=0x7f020009;
        public static final int clock_hand_hour_big=0x7f02000a;
        public static final int clock_hand_minute_big=0x7f02000b;
        public static final int ic_cry=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int ic_navigation_main=0x7f02000e;
        public static final int ic_notification=0x7f02000f;
        public static final int ic_notification_push=0x7f020010;
        public static final int indicator_arrow_right=0x7f020011;
        public static final int launcher_icon_default=0x7f020012;
        public static final int loading_01=0x7f020013;
        public static final int loading_02=0x7f020014;
        public static final int loading_03=0x7f020015;
        public static final int loading_04=0x7f020016;
        public static final int loading_05=0x7f020017;
        public static final int loading_06=0x7f020018;
        public static final int loading_07=0x7f020019;
        public static final int loading_08=0x7f02001a;
        public static final int loading_09=0x7f02001b;
        public static final int loading_10=0x7f02001c;
        public static final int loading_11=0x7f02001d;
        public static final int loading_12=0x7f02001e;
        public static final int loading_13=0x7f02001f;
        public static final int loading_14=0x7f020020;
        public static final int loading_15=0x7f020021;
        public static final int loading_16=0x7f020022;
        public static final int loading_17=0x7f020023;
        public static final int loading_18=0x7f020024;
        public static final int navigation_back_blue=0x7f020025;
        public static final int navigation_back_white=0x7f020026;
        public static final int oval_trans_black=0x7f020027;
        public static final int progress_animated_drawable=0x7f020028;
        public static final int progress_custom=0x7f020029;
        public static final int progress_indeterminate=0x7f02002a;
        public static final int retangle_dialog_backgroud=0x7f02002b;
        public static final int retangle_gray_white=0x7f02002c;
        public static final int retangle_light_gray_gray=0x7f02002d;
        public static final int retangle_stroke_white_gray=0x7f02002e;
        public static final int retangle_white_bule=0x7f02002f;
        public static final int retangle_white_gray=0x7f020030;
        public static final int scrollbar_thumb_ver=0x7f020031;
        public static final int selector_background_navigation_item=0x7f020032;
        public static final int selector_btn_blue=0x7f020033;
        public static final int selector_btn_delete_line=0x7f020034;
        public static final int selector_btn_download=0x7f020035;
        public static final int selector_btn_navigation_back=0x7f020036;
        public static final int selector_btn_setting=0x7f020037;
        public static final int selector_btn_white=0x7f020038;
        public static final int selector_btn_white_bule=0x7f020039;
        public static final int selector_checkbox=0x7f02003a;
        public static final int selector_edt=0x7f02003b;
        public static final int selector_edt_option_box=0x7f02003c;
        public static final int selector_list_item=0x7f02003d;
    }
    public static final class id {
        public static final int alertTitle=0x7f0a0020;
        public static final int btn_close=0x7f0a000d;
        public static final int btn_delete=0x7f0a001a;
        public static final int btn_done=0x7f0a0009;
        public static final int btn_download=0x7f0a0012;
        public static final int btn_navigation_back=0x7f0a0003;
        public static final int btn_setting=0x7f0a0017;
        public static final int buttonPanel=0x7f0a0026;
        public static final int cb_auto_update=0x7f0a0011;
        public static final int contentPanel=0x7f0a0021;
        public static final int custom=0x7f0a0025;
        public static final int customPanel=0x7f0a0024;
        public static final int et_email=0x7f0a0013;
        public static final int et_feedback=0x7f0a0008;
        public static final int icon=0x7f0a001f;
        public static final int iv_icon=0x7f0a0001;
        public static final int lay_about=0x7f0a0006;
        public static final int lay_dialog=0x7f0a0015;
        public static final int lay_feedback=0x7f0a0004;
        public static final int lay_feedback2=0x7f0a0005;
        public static final int lay_offer=0x7f0a0010;
        public static final int lay_rate=0x7f0a0014;
        public static final int lay_remove_ad=0x7f0a000f;
        public static final int layout_ad=0x7f0a000c;
        public static final int lv_app=0x7f0a0000;
        public static final int lv_cache_files=0x7f0a0018;
        public static final int message=0x7f0a0023;
        public static final int parentPanel=0x7f0a001c;
        public static final int progress=0x7f0a0007;
        public static final int scrollView=0x7f0a0022;
        public static final int title_template=0x7f0a001e;
        public static final int topPanel=0x7f0a001d;
        public static final int tv_desc=0x7f0a000e;
        public static final int tv_info=0x7f0a000a;
        public static final int tv_name=0x7f0a0002;
        public static final int tv_package_name=0x7f0a001b;
        public static final int tv_path=0x7f0a0019;
        public static final int tv_progress_info=0x7f0a000b;
        public static final int tv_size=0x7f0a0016;
    }
    public static final class layout {
        public static final int dialog_base=0x7f030000;
        public static final int dialog_recommend=0x7f030001;
        public static final int dialog_remove_ad=0x7f030002;
        public static final int item_app_list=0x7f030003;
        public static final int item_cache_file=0x7f030004;
        public static final int item_market_app_list=0x7f030005;
        public static final int layout_about=0x7f030006;
        public static final int layout_cache_files=0x7f030007;
        public static final int layout_progress=0x7f030008;
        public static final int layout_setting=0x7f030009;
        public static final int layout_st_app_list=0x7f03000a;
        public static final int main=0x7f03000b;
        public static final int toast_text_base=0x7f03000c;
    }
    public static final class raw {
        public static final int wqappsetting=0x7f050000;
    }
    public static final class string {
        public static final int about_content=0x7f070005;
        public static final int about_we=0x7f070004;
        public static final int app_name=0x7f070032;
        public static final int ask_exit=0x7f07001a;
        public static final int auto_update=0x7f070012;
        public static final int checking_update=0x7f07002d;
        public static final int click_to_clean=0x7f07003b;
        public static final int click_to_install=0x7f070017;
        public static final int close=0x7f070029;
        public static final int commit=0x7f070011;
        public static final int delete_all=0x7f07003a;
        public static final int done=0x7f070022;
        public static final int download_failure=0x7f070016;
        public static final int downloading=0x7f070015;
        public static final int earn_point=0x7f07001e;
        public static final int error_no_email_client=0x7f070003;
        public static final int error_no_market_client=0x7f070024;
        public static final int exit=0x7f07001b;
        public static final int feedback=0x7f070002;
        public static final int feedback_content=0x7f07002f;
        public static final int feedback_success=0x7f07000d;
        public static final int feedback_title=0x7f070007;
        public static final int free_for_you=0x7f070028;
        public static final int hint_email=0x7f070010;
        public static final int hint_write_here=0x7f07000e;
        public static final int info_clean_cache_files=0x7f070036;
        public static final int info_rate=0x7f070025;
        public static final int info_remove_ad=0x7f07001d;
        public static final int info_remove_ad_failure=0x7f070021;
        public static final int info_remove_ad_success=0x7f070020;
        public static final int info_sorry=0x7f07002a;
        public static final int info_updatable_now=0x7f070018;
        public static final int input_android_version=0x7f07000c;
        public static final int input_app_name=0x7f070008;
        public static final int input_label=0x7f070037;
        public static final int input_package_flag=0x7f070038;
        public static final int input_package_name=0x7f070009;
        public static final int input_phone_type=0x7f07000b;
        public static final int input_version=0x7f07000a;
        public static final int intro_auto_update=0x7f070013;
        public static final int loading_app=0x7f070035;
        public static final int more=0x7f07001c;
        public static final int more_app=0x7f070031;
        public static final int more_setting=0x7f070019;
        public static final int more_simple_tools=0x7f070030;
        public static final int n_have_remain_files=0x7f07003c;
        public static final int n_updatable=0x7f07002b;
        public static final int not_now=0x7f070027;
        public static final int operation_success=0x7f07001f;
        public static final int opinion_box=0x7f07000f;
        public static final int rate=0x7f070026;
        public static final int rate_me=0x7f070023;
        public static final int remain_files=0x7f070039;
        public static final int remove_ad=0x7f070014;
        public static final int settings=0x7f070001;
        public static final int simple_tools=0x7f070006;
        public static final int slogan=0x7f070000;
        public static final int uninstall=0x7f070034;
        public static final int uninstaller=0x7f070033;
        public static final int upgrade=0x7f07002c;
        public static final int version_newest=0x7f07002e;
    }
    public static final class style {
        public static final int AlertDialogPlus=0x7f08000d;
        public static final int AnimationDialog=0x7f08000a;
        public static final int DialogButton=0x7f08000e;
        public static final int DialogPlus=0x7f08000c;
        public static final int DialogWindowTitle=0x7f08000b;
        public static final int ListView=0x7f080000;
        public static final int Separator=0x7f080001;
        public static final int SeparatorVertical=0x7f080002;
        public static final int SeparatorVertical_White=0x7f080003;
        public static final int Separator_Light_Gray=0x7f080008;
        public static final int TextAppearanceDialogWindowTitle=0x7f080009;
        public static final int TextView_Normal_Black=0x7f080005;
        public static final int TextView_Normal_Blue=0x7f080004;
        public static final int TextView_Normal_Gray=0x7f080006;
        public static final int Theme_CustomAlertDialog=0x7f08000f;
        public static final int indeterminate_Progress=0x7f080007;
    }
    public static final class styleable {
        public static final int[] textviewplus = {
            0x7f010000
        };
        public static final int textviewplus_typeface_dir = 0;
    };
}

package com.welbetor.ruler;

public final class R {
    private R() {}

    public static final class color {
        public static final int black=0x7f050021;
        public static final int black_overlay=0x7f050022;
        public static final int border=0x7f050023;
        public static final int clear=0x7f050032;
        public static final int disable=0x7f05005d;
        public static final int light_blue_600=0x7f050064;
        public static final int light_blue_900=0x7f050065;
        public static final int light_blue_A200=0x7f050066;
        public static final int light_blue_A400=0x7f050067;
        public static final int primary=0x7f0502f8;
        public static final int red=0x7f050301;
        public static final int secondary=0x7f050304;
        public static final int secondarySystemBackground=0x7f050305;
        public static final int segmentBackground=0x7f05030a;
        public static final int segmentSelect=0x7f05030b;
        public static final int separator=0x7f05030c;
        public static final int systemBackground=0x7f050313;
        public static final int systemBlue=0x7f050314;
        public static final int toolBar=0x7f050315;
        public static final int white=0x7f050318;

        private color() {}
    }

    public static final class dimen {
        public static final int app_bar_height=0x7f060051;
        public static final int fab_margin=0x7f060091;
        public static final int item_width=0x7f06009f;
        public static final int text_margin=0x7f06031e;

        private dimen() {}
    }

    public static final class drawable {
        public static final int i_horizontal=0x7f070088;
        public static final int i_leading_bottom=0x7f070089;
        public static final int i_leading_top=0x7f07008a;
        public static final int i_trailing_bottom=0x7f07008b;
        public static final int i_trailing_top=0x7f07008c;
        public static final int i_vertical=0x7f07008d;
        public static final int icon_bell=0x7f0700a0;
        public static final int icon_camera_on_rectangle=0x7f0700a1;
        public static final int icon_checkmark=0x7f0700a2;
        public static final int icon_chevron_left=0x7f0700a3;
        public static final int icon_chevron_right=0x7f0700a4;
        public static final int icon_ellipsis_message=0x7f0700a5;
        public static final int icon_figure_child=0x7f0700a6;
        public static final int icon_gear=0x7f0700a7;
        public static final int icon_hand_raised=0x7f0700a8;
        public static final int icon_iphone_gen3_radiowaves_left_and_right=0x7f0700a9;
        public static final int icon_lock=0x7f0700aa;
        public static final int icon_lock_open=0x7f0700ab;
        public static final int icon_lock_shield=0x7f0700ac;
        public static final int icon_network=0x7f0700ad;
        public static final int icon_paperplane=0x7f0700ae;
        public static final int icon_scroll=0x7f0700af;
        public static final int icon_square_and_arrow_down=0x7f0700b0;
        public static final int icon_square_and_pencil=0x7f0700b1;
        public static final int icon_square_on_square=0x7f0700b2;
        public static final int icon_star_leadinghalf_filled=0x7f0700b3;
        public static final int shape_clear_background=0x7f0700fd;
        public static final int shape_screenshot_border=0x7f0700fe;
        public static final int shape_segment_background=0x7f0700ff;
        public static final int shape_segment_select=0x7f070100;
        public static final int shape_sidebar_list_background=0x7f070101;
        public static final int shape_text_field_rounded_rect=0x7f070102;

        private drawable() {}
    }

    public static final class id {
        public static final int about_recycler_view=0x7f08000e;
        public static final int about_text_label=0x7f08000f;
        public static final int accessory_image_view=0x7f080032;
        public static final int ad_view_container=0x7f080049;
        public static final int agreement_button=0x7f08004b;
        public static final int alert_custom_size=0x7f08004d;
        public static final int alert_x_edittext=0x7f08004e;
        public static final int alert_y_edittext=0x7f08004f;
        public static final int all_rights_textView=0x7f080240;
        public static final int back_card=0x7f080241;
        public static final int back_image_view=0x7f08005f;
        public static final int back_label=0x7f080060;
        public static final int cancel=0x7f08006f;
        public static final int contact_recycler_view=0x7f080087;
        public static final int contact_text_label=0x7f080088;
        public static final int content_textView=0x7f08008c;
        public static final int copyright_textView=0x7f080090;
        public static final int detail_text_label=0x7f080242;
        public static final int edit_button=0x7f0800ba;
        public static final int edit_label=0x7f0800bb;
        public static final int fix_size_label=0x7f0800d2;
        public static final int fragment=0x7f0800d7;
        public static final int horizontal=0x7f0800e9;
        public static final int horizontal_inch_edittext=0x7f0800ea;
        public static final int horizontal_inch_minute_edittext=0x7f0800eb;
        public static final int horizontal_scrollView=0x7f0800ed;
        public static final int horizontal_spinner=0x7f0800ee;
        public static final int horizontal_spinner_textView=0x7f0800ef;
        public static final int icp_textView=0x7f0800f2;
        public static final int imageView=0x7f0800f7;
        public static final int inch_display_style_recycler_view=0x7f0800f9;
        public static final int inch_display_style_text_label=0x7f0800fa;
        public static final int item_detail_container=0x7f080102;
        public static final int label_x=0x7f080106;
        public static final int label_y=0x7f080107;
        public static final int label_z=0x7f080108;
        public static final int language_recycler_view=0x7f080243;
        public static final int language_text_label=0x7f080244;
        public static final int layout_ruler_main=0x7f08010b;
        public static final int layout_ruler_unit_items=0x7f08010c;
        public static final int layout_segment_ruler_type=0x7f08010d;
        public static final int layout_segment_ruler_unit=0x7f08010e;
        public static final int lock_screen_button=0x7f080117;
        public static final int lock_screen_label=0x7f080118;
        public static final int main_layout=0x7f08011a;
        public static final int ok=0x7f080169;
        public static final int personalized_recycler_view=0x7f080188;
        public static final int personalized_text_label=0x7f080189;
        public static final int policy_recycler_view=0x7f08018b;
        public static final int policy_text_label=0x7f08018c;
        public static final int policy_webView=0x7f080245;
        public static final int privacy_button=0x7f080191;
        public static final int privacy_scrollView=0x7f080192;
        public static final int protection_of_minors_recycler_view=0x7f080195;
        public static final int protection_of_minors_text_label=0x7f080196;
        public static final int ruler_type_items=0x7f0801a2;
        public static final int ruler_type_select0=0x7f0801a3;
        public static final int ruler_type_select1=0x7f0801a4;
        public static final int ruler_type_select2=0x7f0801a5;
        public static final int ruler_type_select3=0x7f0801a6;
        public static final int ruler_type_select4=0x7f0801a7;
        public static final int ruler_type_select5=0x7f0801a8;
        public static final int ruler_type_select_bg=0x7f0801a9;
        public static final int ruler_unit_select0=0x7f0801aa;
        public static final int ruler_unit_select1=0x7f0801ab;
        public static final int ruler_unit_select_bg=0x7f0801ac;
        public static final int ruler_view_bottom=0x7f0801ad;
        public static final int ruler_view_left=0x7f0801ae;
        public static final int ruler_view_right=0x7f0801af;
        public static final int ruler_view_top=0x7f0801b0;
        public static final int screen_density_recycler_view=0x7f0801b6;
        public static final int screen_density_text_label=0x7f0801b7;
        public static final int screenshot_border=0x7f0801b8;
        public static final int screenshot_button=0x7f0801b9;
        public static final int screenshot_image_view=0x7f0801ba;
        public static final int screenshot_label=0x7f0801bb;
        public static final int separator=0x7f0801ce;
        public static final int settings_button=0x7f0801cf;
        public static final int settings_content=0x7f0801d0;
        public static final int settings_label=0x7f0801d1;
        public static final int sounds_haptics_recycler_view=0x7f0801e0;
        public static final int sounds_haptics_text_label=0x7f0801e1;
        public static final int state_switch=0x7f0801f3;
        public static final int textView=0x7f080210;
        public static final int textView2=0x7f080211;
        public static final int textView3=0x7f080212;
        public static final int text_label=0x7f080216;
        public static final int title_bar=0x7f080220;
        public static final int title_label=0x7f080221;
        public static final int vertical=0x7f080237;
        public static final int vertical_inch_edittext=0x7f080238;
        public static final int vertical_inch_minute_edittext=0x7f080239;
        public static final int vertical_scrollView=0x7f08023b;
        public static final int vertical_spinner=0x7f08023c;
        public static final int vertical_spinner_textView=0x7f08023d;
        public static final int view=0x7f08023e;

        private id() {}
    }

    public static final class layout {
        public static final int activity_policy=0x7f0b001c;
        public static final int activity_ruler=0x7f0b001d;
        public static final int activity_settings=0x7f0b001e;
        public static final int fragment_horizontal_ruler=0x7f0b002f;
        public static final int fragment_screen_ruler=0x7f0b0030;
        public static final int fragment_vertical_ruler=0x7f0b0031;
        public static final int layout_custom_length=0x7f0b0034;
        public static final int layout_custom_length_inch=0x7f0b0035;
        public static final int layout_list_default_cell=0x7f0b0036;
        public static final int layout_list_section_header=0x7f0b0037;
        public static final int layout_list_switch_cell=0x7f0b0038;
        public static final int layout_list_text_cell=0x7f0b0039;
        public static final int layout_privacy=0x7f0b003a;
        public static final int layout_spinner_item=0x7f0b003b;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher=0x7f0d0000;
        public static final int ic_launcher_background=0x7f0d0001;
        public static final int ic_launcher_foreground=0x7f0d0002;
        public static final int ic_launcher_round=0x7f0d0003;

        private mipmap() {}
    }

    public static final class raw {
        public static final int begin_record=0x7f0f0000;
        public static final int end_record=0x7f0f0001;
        public static final int photo_shutter=0x7f0f0002;

        private raw() {}
    }

    public static final class string {
        public static final int k_about=0x7f100037;
        public static final int k_all_rights_reserved=0x7f100060;
        public static final int k_app_name=0x7f100061;
        public static final int k_app_version=0x7f100062;
        public static final int k_application_name=0x7f100038;
        public static final int k_back=0x7f100039;
        public static final int k_cancel=0x7f10003a;
        public static final int k_child_mode=0x7f10003b;
        public static final int k_cm=0x7f10003c;
        public static final int k_contact_us=0x7f10003d;
        public static final int k_copied=0x7f10003e;
        public static final int k_copyright=0x7f10003f;
        public static final int k_copyright_2020_2023_welbetor=0x7f100063;
        public static final int k_custom_size=0x7f100040;
        public static final int k_dots_per_inch=0x7f100041;
        public static final int k_email=0x7f100042;
        public static final int k_fix_size=0x7f100043;
        public static final int k_haptics=0x7f100044;
        public static final int k_horizontal=0x7f100045;
        public static final int k_icp=0x7f100046;
        public static final int k_inch=0x7f100047;
        public static final int k_inch_display_style=0x7f100048;
        public static final int k_language=0x7f100064;
        public static final int k_lock_reference_line=0x7f100049;
        public static final int k_message=0x7f10004a;
        public static final int k_more_apps=0x7f10004b;
        public static final int k_ok=0x7f10004c;
        public static final int k_personalized_ads=0x7f10004d;
        public static final int k_pixels_per_inch=0x7f10004e;
        public static final int k_policy=0x7f10004f;
        public static final int k_privacy=0x7f100050;
        public static final int k_privacy_settings=0x7f100051;
        public static final int k_products=0x7f100052;
        public static final int k_protection_of_minors=0x7f100053;
        public static final int k_ruler=0x7f100065;
        public static final int k_screen_density=0x7f100054;
        public static final int k_screenshot=0x7f100055;
        public static final int k_screenshot_not_saved=0x7f100067;
        public static final int k_settings=0x7f100056;
        public static final int k_share_app=0x7f100057;
        public static final int k_sms=0x7f100066;
        public static final int k_sound=0x7f100058;
        public static final int k_sounds_haptics=0x7f100059;
        public static final int k_tel=0x7f10005a;
        public static final int k_user_agreement=0x7f10005b;
        public static final int k_version_update=0x7f10005c;
        public static final int k_vertical=0x7f10005d;
        public static final int k_website=0x7f10005e;
        public static final int k_write_a_review=0x7f10005f;

        private string() {}
    }

    public static final class style {
        public static final int PrimaryTheme=0x7f110147;
        public static final int SecondaryTheme=0x7f110159;
        public static final int SystemDialog=0x7f110160;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules=0x7f130000;
        public static final int data_extraction_rules=0x7f130001;

        private xml() {}
    }
}

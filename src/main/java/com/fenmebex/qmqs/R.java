package com.fenmebex.qmqs;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int aiyouxilogo = 0x7f020001;
		public static final int app_icon = 0x7f020000;
		public static final int egame_sdk_btn_close_selector = 0x7f020002;
		public static final int egame_sdk_btn_green_selector = 0x7f020003;
		public static final int egame_sdk_btn_grey_selector = 0x7f020004;
		public static final int egame_sdk_egame_logo = 0x7f020005;
		public static final int egame_sdk_icon_arrow_right = 0x7f020006;
		public static final int egame_sdk_icon_pay_alipay = 0x7f020007;
		public static final int egame_sdk_icon_pay_more = 0x7f020008;
		public static final int egame_sdk_icon_pay_phone = 0x7f020009;
		public static final int egame_sdk_list_item_selector = 0x7f02000a;
		public static final int egame_sdk_popup_btn_close_normal = 0x7f02000b;
		public static final int egame_sdk_popup_btn_close_pressed = 0x7f02000c;
		public static final int egame_sdk_popup_btn_green_normal = 0x7f02000d;
		public static final int egame_sdk_popup_btn_green_pressed = 0x7f02000e;
		public static final int egame_sdk_popup_btn_grey_normal = 0x7f02000f;
		public static final int egame_sdk_popup_btn_grey_pressed = 0x7f020010;
		public static final int egame_sdk_popup_dotted_line = 0x7f020011;
		public static final int egame_sdk_popup_import_box = 0x7f020012;
		public static final int egame_sdk_popup_loading = 0x7f020013;
		public static final int egame_sdk_popup_orange_bg = 0x7f020014;
		public static final int egame_sdk_popup_parting = 0x7f020015;
		public static final int egame_sdk_popup_title = 0x7f020016;
		public static final int egame_sdk_popup_white_bg = 0x7f020017;
		public static final int egame_sdk_pressed = 0x7f020018;
		public static final int egame_sdk_progress_loading_style = 0x7f020019;
	}

	public static final class id {
		public static final int alipay = 0x7f05000e;
		public static final int alipay_layout = 0x7f050022;
		public static final int close = 0x7f050002;
		public static final int confirm = 0x7f050009;
		public static final int custom_service = 0x7f05002b;
		public static final int fee_info_layout = 0x7f050003;
		public static final int fee_tip = 0x7f050008;
		public static final int fee_two_layout = 0x7f050010;
		public static final int game_name_text = 0x7f050004;
		public static final int icon_alipay = 0x7f050023;
		public static final int icon_more = 0x7f050027;
		public static final int icon_phone = 0x7f05001f;
		public static final int input = 0x7f050013;
		public static final int line = 0x7f05002a;
		public static final int list_layout = 0x7f05001d;
		public static final int logo = 0x7f050000;
		public static final int more_layout = 0x7f050026;
		public static final int morepay = 0x7f05000f;
		public static final int number_cancel = 0x7f050016;
		public static final int number_layout = 0x7f050012;
		public static final int number_pay = 0x7f050015;
		public static final int number_tip = 0x7f050014;
		public static final int one_cancel = 0x7f05000c;
		public static final int one_confirm = 0x7f05000b;
		public static final int one_confirm_btn_layout = 0x7f05000a;
		public static final int other_pay_layout = 0x7f05000d;
		public static final int progress = 0x7f050018;
		public static final int progress_layout = 0x7f050017;
		public static final int progress_tip = 0x7f050019;
		public static final int result_tip = 0x7f05001b;
		public static final int return_game = 0x7f05001c;
		public static final int sms_layout = 0x7f05001e;
		public static final int text1_alipay = 0x7f050025;
		public static final int text1_more = 0x7f050029;
		public static final int text1_phone = 0x7f050021;
		public static final int text_alipay = 0x7f050024;
		public static final int text_more = 0x7f050028;
		public static final int text_phone = 0x7f050020;
		public static final int tip_layout = 0x7f05001a;
		public static final int title = 0x7f050001;
		public static final int tools_desc_text = 0x7f050007;
		public static final int tools_name_text = 0x7f050005;
		public static final int tools_price_text = 0x7f050006;
		public static final int two_tip = 0x7f050011;
	}

	public static final class layout {
		public static final int egame_sdk_fee_layout = 0x7f040000;
	}

	public static final class string {
		public static final int Channel = 0x7f030003;
		public static final int Platform = 0x7f030002;
		public static final int app_name = 0x7f030000;
		public static final int sf_class_name = 0x7f030001;
	}
}

package com.fenmebex.qmqs.dl;

public final class R {

	/**
	 * The attr resource of this App.
	 */
	public static final class attr {
	}

	/**
	 * The drawable resource of this App.
	 */
	public static final class drawable {
		/**
		 * 第三方图标。
		 */
		public static final int aiyouxilogo = 0x7f020001;

		public static final int app_icon = 0x7f020000;

		/**
		 * 关闭按钮状态选择器。
		 */
		public static final int egame_sdk_btn_close_selector = 0x7f020002;

		/**
		 * 绿色按钮状态选择器。
		 */
		public static final int egame_sdk_btn_green_selector = 0x7f020003;

		/**
		 * 灰色按钮状态选择器。
		 */
		public static final int egame_sdk_btn_grey_selector = 0x7f020004;

		public static final int egame_sdk_egame_logo = 0x7f020005;

		/**
		 * 箭头。
		 */
		public static final int egame_sdk_icon_arrow_right = 0x7f020006;

		/**
		 * 支付宝图标。
		 */
		public static final int egame_sdk_icon_pay_alipay = 0x7f020007;

		/**
		 * 更多支付方式图标。
		 */
		public static final int egame_sdk_icon_pay_more = 0x7f020008;

		/**
		 * 短信图标。
		 */
		public static final int egame_sdk_icon_pay_phone = 0x7f020009;

		/**
		 * 列表项状态选择器。
		 */
		public static final int egame_sdk_list_item_selector = 0x7f02000a;

		/**
		 * 关闭按钮背景。
		 */
		public static final int egame_sdk_popup_btn_close_normal = 0x7f02000b;

		/**
		 * 关闭按钮背景。
		 */
		public static final int egame_sdk_popup_btn_close_pressed = 0x7f02000c;

		/**
		 * 绿色按钮背景。
		 */
		public static final int egame_sdk_popup_btn_green_normal = 0x7f02000d;

		/**
		 * 绿色按钮背景。
		 */
		public static final int egame_sdk_popup_btn_green_pressed = 0x7f02000e;

		/**
		 * 灰色按钮背景。
		 */
		public static final int egame_sdk_popup_btn_grey_normal = 0x7f02000f;

		/**
		 * 灰色按钮背景。
		 */
		public static final int egame_sdk_popup_btn_grey_pressed = 0x7f020010;

		/**
		 * 分割线。
		 */
		public static final int egame_sdk_popup_dotted_line = 0x7f020011;

		/**
		 * 弹出窗导入框。
		 */
		public static final int egame_sdk_popup_import_box = 0x7f020012;

		/**
		 * Loading 动画。
		 */
		public static final int egame_sdk_popup_loading = 0x7f020013;

		/**
		 * 弹出窗橙色背景。
		 */
		public static final int egame_sdk_popup_orange_bg = 0x7f020014;

		/**
		 * 分割符。
		 */
		public static final int egame_sdk_popup_parting = 0x7f020015;

		/**
		 * 弹出窗标题。
		 */
		public static final int egame_sdk_popup_title = 0x7f020016;

		/**
		 * 白色背景。
		 */
		public static final int egame_sdk_popup_white_bg = 0x7f020017;

		/**
		 * 按下背景。
		 */
		public static final int egame_sdk_pressed = 0x7f020018;

		/**
		 * 进度条。
		 */
		public static final int egame_sdk_progress_loading_style = 0x7f020019;

	}

	/**
	 * The id resource of this App.
	 */
	public static final class id {
		/**
		 * 支付宝。
		 */
		public static final int alipay = 0x7f05000e;

		/**
		 * 支付宝 controller。
		 */
		public static final int alipay_layout = 0x7f050022;

		/**
		 * 关闭按钮。
		 */
		public static final int close = 0x7f050002;

		/**
		 * 确认按钮。
		 */
		public static final int confirm = 0x7f050009;

		/**
		 * 客服。
		 */
		public static final int custom_service = 0x7f05002b;

		/**
		 * 短信信息控制。
		 */
		public static final int fee_info_layout = 0x7f050003;

		public static final int fee_tip = 0x7f050008;

		public static final int fee_two_layout = 0x7f050010;

		/**
		 * 游戏名称文案。
		 */
		public static final int game_name_text = 0x7f050004;

		public static final int list_layout = 0x7f05001d;

		/**
		 * LOGO 图片。
		 */
		public static final int logo = 0x7f050000;

		/**
		 * 标题文本。
		 */
		public static final int title = 0x7f050001;

		/**
		 * 道具名称文案。
		 */
		public static final int tools_name_text = 0x7f050005;

		/**
		 * 道具价格文案。
		 */
		public static final int tools_price_text = 0x7f050006;

		/**
		 * 道具说明文案。
		 */
		public static final int tools_desc_text = 0x7f050007;

		/**
		 * 确认取消按钮控制。
		 */
		public static final int one_confirm_btn_layout = 0x7f05000a;

		/**
		 * 单按钮的确认按钮。
		 */
		public static final int one_confirm = 0x7f05000b;

		/**
		 * 单按钮的取消按钮。
		 */
		public static final int one_cancel = 0x7f05000c;

		/**
		 * 其他支付方式控制。
		 */
		public static final int other_pay_layout = 0x7f05000d;

		public static final int two_tip = 0x7f050011;

		/**
		 * 多支付方式。
		 */
		public static final int morepay = 0x7f05000f;

		/**
		 * 号码输入控制。
		 */
		public static final int number_layout = 0x7f050012;

		public static final int number_tip = 0x7f050014;

		/**
		 * 号码输入控件。
		 */
		public static final int input = 0x7f050013;

		/**
		 * 号码支付按钮。
		 */
		public static final int number_pay = 0x7f050015;

		/**
		 * 号码取消按钮。
		 */
		public static final int number_cancel = 0x7f050016;

		/**
		 * 等待进度控制。
		 */
		public static final int progress_layout = 0x7f050017;

		/**
		 * 等待进度。
		 */
		public static final int progress = 0x7f050018;

		/**
		 * 结果提示。
		 */
		public static final int result_tip = 0x7f05001b;

		/**
		 * 结果控制。
		 */
		public static final int tip_layout = 0x7f05001a;

		/**
		 * 等待进度提示。
		 */
		public static final int progress_tip = 0x7f050019;

		/**
		 * 返回游戏按钮。
		 */
		public static final int return_game = 0x7f05001c;

		/**
		 * 短信支付控制。
		 */
		public static final int sms_layout = 0x7f05001e;

		/**
		 * 短信图标。
		 */
		public static final int icon_phone = 0x7f05001f;

		/**
		 * 短信控制。
		 */
		public static final int text_phone = 0x7f050020;

		/**
		 * 短信控制。
		 */
		public static final int text1_phone = 0x7f050021;

		/**
		 * 支付宝图标。
		 */
		public static final int icon_alipay = 0x7f050023;

		/**
		 * 支付宝控制。
		 */
		public static final int text_alipay = 0x7f050024;

		/**
		 * 支付宝控制。
		 */
		public static final int text1_alipay = 0x7f050025;

		/**
		 * 更多支付方式。
		 */
		public static final int more_layout = 0x7f050026;

		/**
		 * 更多支付方式图标。
		 */
		public static final int icon_more = 0x7f050027;

		/**
		 * 更多支付方式控制。
		 */
		public static final int text_more = 0x7f050028;

		/**
		 * 更多支付方式控制。
		 */
		public static final int text1_more = 0x7f050029;

		/**
		 * 分割线。
		 */
		public static final int line = 0x7f05002a;

	}

	/**
	 * The layout resource of this App.
	 */
	public static final class layout {
		/**
		 * 支付窗。
		 */
		public static final int egame_sdk_fee_layout = 0x7f040000;

	}

	/**
	 * The string resource of this App.
	 */
	public static final class string {
		public static final int Channel = 0x7f030003;

		public static final int Platform = 0x7f030002;

		public static final int app_name = 0x7f030000;

		public static final int sf_class_name = 0x7f030001;

	}

}

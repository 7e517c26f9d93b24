/*
 * Maps each resource name the app uses to the int identifier that Android's resource and view APIs
 * take, with one nested holder class per resource type (animations, attributes, colors,
 * dimensions, drawables, view ids, integers, layouts, menus, mipmaps, strings, styles, styleable
 * sets and XML files). No resource content is stored here: a caller passes a field's value to a
 * Resources, Context, inflater or view method, which looks up the actual color, text, file or
 * view. The holders share no state and need no call order, because every field is static and gets
 * its value when its holder class loads. The styleable holder is the only place where values
 * depend on each other: its int arrays repeat numbers from the attr holder, and its index fields
 * give positions inside those arrays.
 */
package com.soltanex.zytixing;

/**
 * Acts only as a namespace: the final modifier blocks subclassing and the private constructor
 * blocks instances, so identifiers are always reached as AppResources.type.name.
 */
public final class AppResources {
   /**
    * Private so no AppResources object can exist; nothing here needs an instance.
    */
   private AppResources() {
   }

   /**
    * Identifiers of animation resources. The names come in in/out pairs, and each pair has
    * adjacent values (head_pop_slide_in_bottom 2130771999, head_pop_slide_out_bottom 2130772000),
    * but nothing links the two, so enter and exit animations must each be passed separately.
    */
   public static final class anim {
      /**
       * Like every field in this document, this is public static but not final, so it is not a
       * compile-time constant: Java cannot inline it, and it cannot serve as a case label in a
       * switch, so code that branches on these ids has to use if/else comparisons.
       */
      public static int head_pop_slide_in_bottom = 2130771999;
      public static int head_pop_slide_out_bottom = 2130772000;
      public static int pickerview_dialog_scale_in = 2130772020;
      public static int pickerview_dialog_scale_out = 2130772021;
      public static int pickerview_slide_in_bottom = 2130772022;
      public static int pickerview_slide_out_bottom = 2130772023;
      /**
       * A separate resource from the pickerview_ and head_pop_ slide-in entries despite the shared
       * suffix: 2130772024 versus 2130772022 and 2130771999, so swapping one name for another
       * changes which animation plays.
       */
      public static int slide_in_bottom = 2130772024;
      public static int slide_out_bottom = 2130772025;

      /**
       * Blocks instantiation, as in every other holder; the fields are read statically.
       */
      private anim() {
      }
   }

   /**
    * Identifiers of custom XML attributes. An attr id names an attribute but does not read one;
    * values set in a view's XML are read through the styleable arrays below, whose elements repeat
    * these same numbers.
    */
   public static final class attr {
      /**
       * 2130968660 is also element 0 of styleable.CustomClockView, which is why
       * styleable.CustomClockView_backgroundImage is 0.
       */
      public static int backgroundImage = 2130968660;
      /**
       * 2130968764 is element 1 of styleable.CustomClockView, matching index field
       * CustomClockView_centerCircleColor = 1.
       */
      public static int centerCircleColor = 2130968764;
      /**
       * 2130969169 sits at position 2 of styleable.CustomClockView; minuteHandColor (2130969441)
       * and secondHandColor (2130969624) follow at 3 and 4.
       */
      public static int hourHandColor = 2130969169;
      public static int minuteHandColor = 2130969441;
      /**
       * 2130969545 is element 0 of styleable.pickerview; the seven wheelview_ fields after it,
       * 2130970014 through 2130970020, fill elements 1 to 7 in the order declared here.
       */
      public static int pickerview_wheelview_backType = 2130969545;
      public static int secondHandColor = 2130969624;
      /**
       * Shares the wheelview_ prefix with the six attributes below it; their values run
       * consecutively from 2130970014 (this one) to 2130970020 (wheelview_textSize).
       */
      public static int wheelview_dividerColor = 2130970014;
      public static int wheelview_dividerWidth = 2130970015;
      public static int wheelview_gravity = 2130970016;
      public static int wheelview_lineSpacingMultiplier = 2130970017;
      public static int wheelview_textColorCenter = 2130970018;
      public static int wheelview_textColorOut = 2130970019;
      public static int wheelview_textSize = 2130970020;

      /**
       * Blocks instantiation; attr ids are only read.
       */
      private attr() {
      }
   }

   /**
    * Identifiers of color resources, not colors. black holds 2131099683, an id, so code needing
    * the ARGB int must first resolve it, for example through ContextCompat.getColor or
    * Resources.getColor. Passing the field straight to a method that expects a color value paints
    * whatever color those bits happen to form, not black.
    */
   public static final class color {
      /**
       * bg_color (2131099681) and bg_dark_color (2131099682) are two different resources with
       * adjacent ids; a light/dark choice between them is up to the calling code.
       */
      public static int bg_color = 2131099681;
      public static int bg_dark_color = 2131099682;
      public static int black = 2131099683;
      /**
       * The nine pickerview_ color ids are ordinary color resources with values 2131100410 to
       * 2131100418; they are not the attribute ids in attr such as wheelview_textColorCenter,
       * which live in a different range.
       */
      public static int pickerview_bgColor_default = 2131100410;
      public static int pickerview_bgColor_overlay = 2131100411;
      public static int pickerview_bg_topbar = 2131100412;
      public static int pickerview_timebtn_nor = 2131100413;
      public static int pickerview_timebtn_pre = 2131100414;
      public static int pickerview_topbar_title = 2131100415;
      public static int pickerview_wheelview_textcolor_center = 2131100416;
      public static int pickerview_wheelview_textcolor_divider = 2131100417;
      public static int pickerview_wheelview_textcolor_out = 2131100418;
      /**
       * The purple_ and teal_ entries, like the others, are ids. Their numeric suffixes are part
       * of the names only and are never used in any arithmetic here.
       */
      public static int purple_200 = 2131100427;
      public static int purple_500 = 2131100428;
      public static int purple_700 = 2131100429;
      public static int teal_200 = 2131100442;
      public static int teal_700 = 2131100443;
      /**
       * transparent is still a resource id (2131100446), not the int 0, so it also has to be
       * resolved before use as a color value.
       */
      public static int transparent = 2131100446;
      public static int white = 2131100449;

      /**
       * Blocks instantiation.
       */
      private color() {
      }
   }

   /**
    * Identifiers of dimension resources. The stored int is an id, not a size: avatar_size is
    * 2131165268, and the pixel value comes from Resources.getDimensionPixelSize or getDimension,
    * which convert the declared unit for the device's screen density.
    */
   public static final class dimen {
      /**
       * The horizontal and vertical activity margins are two resources with adjacent ids
       * (2131165265, 2131165266); each one is resolved on its own.
       */
      public static int activity_horizontal_margin = 2131165265;
      public static int activity_vertical_margin = 2131165266;
      public static int avatar_size = 2131165268;
      public static int edge_margin = 2131165331;
      public static int icon_size = 2131165377;
      /**
       * The five pickerview_ dimension ids run from 2131166019 to 2131166023, covering text sizes,
       * the top bar's height and its padding.
       */
      public static int pickerview_textsize = 2131166019;
      public static int pickerview_topbar_btn_textsize = 2131166020;
      public static int pickerview_topbar_height = 2131166021;
      public static int pickerview_topbar_padding = 2131166022;
      public static int pickerview_topbar_title_textsize = 2131166023;
      /**
       * The name states a size, but the field holds only the id 2131166025; the size read at run
       * time is whatever the resource declares, so read the dimension rather than hard-coding four
       * dp.
       */
      public static int spacing_4dp = 2131166025;

      /**
       * Blocks instantiation.
       */
      private dimen() {
      }
   }

   /**
    * Identifiers of drawable resources, used where Android takes a drawable id, such as
    * ContextCompat.getDrawable or ImageView.setImageResource. None of these ints is a drawable
    * object or a color.
    */
   public static final class drawable {
      public static int bg_5 = 2131230842;
      /**
       * Selected and unselected states are separate drawables with adjacent ids (2131230843,
       * 2131230844); switching between them happens in calling code.
       */
      public static int bg_recharge_amount_selected = 2131230843;
      public static int bg_recharge_amount_unselected = 2131230844;
      public static int bg_topr = 2131230845;
      public static int bg_white_radius = 2131230846;
      public static int close = 2131230855;
      public static int ic_add_avatar = 2131230945;
      public static int ic_add_birth_more_tip = 2131230946;
      public static int ic_add_birth_tip = 2131230947;
      public static int ic_add_img = 2131230948;
      public static int ic_add_memoir = 2131230949;
      public static int ic_alipay = 2131230950;
      public static int ic_arrow_down = 2131230952;
      /**
       * The 35 ic_avatar_option_ entries take consecutive values from 2131230953 (option_01) to
       * 2131230987 (option_35), so option_01 plus 4 equals option_05 at 2131230957. The class
       * states only the fields, not that run, so code that picks an option by offset depends on
       * the numbers staying consecutive.
       */
      public static int ic_avatar_option_01 = 2131230953;
      public static int ic_avatar_option_02 = 2131230954;
      public static int ic_avatar_option_03 = 2131230955;
      public static int ic_avatar_option_04 = 2131230956;
      public static int ic_avatar_option_05 = 2131230957;
      public static int ic_avatar_option_06 = 2131230958;
      public static int ic_avatar_option_07 = 2131230959;
      public static int ic_avatar_option_08 = 2131230960;
      public static int ic_avatar_option_09 = 2131230961;
      public static int ic_avatar_option_10 = 2131230962;
      public static int ic_avatar_option_11 = 2131230963;
      public static int ic_avatar_option_12 = 2131230964;
      public static int ic_avatar_option_13 = 2131230965;
      public static int ic_avatar_option_14 = 2131230966;
      public static int ic_avatar_option_15 = 2131230967;
      public static int ic_avatar_option_16 = 2131230968;
      public static int ic_avatar_option_17 = 2131230969;
      public static int ic_avatar_option_18 = 2131230970;
      public static int ic_avatar_option_19 = 2131230971;
      public static int ic_avatar_option_20 = 2131230972;
      public static int ic_avatar_option_21 = 2131230973;
      public static int ic_avatar_option_22 = 2131230974;
      public static int ic_avatar_option_23 = 2131230975;
      public static int ic_avatar_option_24 = 2131230976;
      public static int ic_avatar_option_25 = 2131230977;
      public static int ic_avatar_option_26 = 2131230978;
      public static int ic_avatar_option_27 = 2131230979;
      public static int ic_avatar_option_28 = 2131230980;
      public static int ic_avatar_option_29 = 2131230981;
      public static int ic_avatar_option_30 = 2131230982;
      public static int ic_avatar_option_31 = 2131230983;
      public static int ic_avatar_option_32 = 2131230984;
      public static int ic_avatar_option_33 = 2131230985;
      public static int ic_avatar_option_34 = 2131230986;
      public static int ic_avatar_option_35 = 2131230987;
      public static int ic_calendar_switching = 2131230988;
      public static int ic_chat_empty_icon = 2131230995;
      /**
       * A mipmap with the same name exists at 2131755008; this drawable is 2131230996. They are
       * distinct resources, so the holder class named in the reference decides which image loads.
       */
      public static int ic_chat_refresh = 2131230996;
      public static int ic_color_close = 2131230999;
      /**
       * Dark and light countdown images come in pairs (2131231000, 2131231001); the list
       * backgrounds below follow the same pattern at 2131231002 and 2131231003.
       */
      public static int ic_countdown_dark = 2131231000;
      public static int ic_countdown_light = 2131231001;
      public static int ic_countdown_list_bg = 2131231002;
      public static int ic_countdown_list_dark_bg = 2131231003;
      public static int ic_default_img = 2131231004;
      public static int ic_del_se = 2131231005;
      public static int ic_delete_year = 2131231006;
      public static int ic_demo_cake = 2131231007;
      public static int ic_details_add_color = 2131231008;
      public static int ic_details_add_img = 2131231009;
      public static int ic_edit_bg = 2131231010;
      public static int ic_email = 2131231011;
      public static int ic_et_bg_h = 2131231012;
      public static int ic_feed_back_add_img = 2131231013;
      public static int ic_img_del = 2131231014;
      /**
       * Launcher background and foreground are separate drawables with adjacent ids 2131231016 and
       * 2131231017.
       */
      public static int ic_launcher_background = 2131231016;
      public static int ic_launcher_foreground = 2131231017;
      public static int ic_login_code = 2131231018;
      public static int ic_login_phone = 2131231019;
      public static int ic_map_man = 2131231023;
      public static int ic_map_search = 2131231024;
      public static int ic_map_woman = 2131231025;
      public static int ic_meal = 2131231026;
      public static int ic_memoir_div = 2131231027;
      public static int ic_message = 2131231028;
      public static int ic_music = 2131231033;
      public static int ic_notification_add = 2131231034;
      public static int ic_notification_delete = 2131231035;
      public static int ic_notification_drag = 2131231036;
      public static int ic_online = 2131231037;
      public static int ic_remind_logo = 2131231038;
      public static int ic_search = 2131231039;
      public static int ic_search_arrowhead = 2131231040;
      public static int ic_search_bg = 2131231041;
      public static int ic_search_div = 2131231043;
      public static int ic_secret_div = 2131231044;
      public static int ic_send_msg = 2131231045;
      public static int ic_settings = 2131231046;
      public static int ic_settings_application = 2131231047;
      public static int ic_settings_birthday = 2131231048;
      public static int ic_settings_cancel_account = 2131231049;
      public static int ic_settings_countdown = 2131231050;
      public static int ic_settings_feedback = 2131231051;
      public static int ic_settings_notice = 2131231052;
      public static int ic_settings_phone = 2131231053;
      public static int ic_settings_privacy = 2131231054;
      public static int ic_settings_recharge = 2131231055;
      public static int ic_settings_search = 2131231056;
      public static int ic_settings_thirdparth = 2131231057;
      public static int ic_settings_user_agreement = 2131231058;
      public static int ic_settings_version = 2131231059;
      public static int ic_sleep = 2131231060;
      public static int ic_slip = 2131231061;
      public static int ic_surface = 2131231062;
      /**
       * ic_surface, ic_surface_dark and their _empty variants are four separate ids from
       * 2131231062 to 2131231065; which one applies for a given theme and empty state is left to
       * callers.
       */
      public static int ic_surface_dark = 2131231063;
      public static int ic_surface_dark_empty = 2131231064;
      public static int ic_surface_empty = 2131231065;
      public static int ic_user_qq = 2131231066;
      public static int ic_user_wx = 2131231067;
      public static int ic_weekend = 2131231068;
      public static int ic_work = 2131231069;
      public static int ic_wx = 2131231070;
      /**
       * rb_pay_select, rb_select and rb_unselect are three independent drawables; this holder does
       * not link a selected state to an unselected one.
       */
      public static int rb_pay_select = 2131231149;
      public static int rb_select = 2131231150;
      public static int rb_unselect = 2131231151;
      public static int selector_pickerview_btn = 2131231152;
      public static int shape_add_birth_submit_bg = 2131231153;
      public static int shape_add_birth_tip = 2131231154;
      public static int shape_add_secret_bg = 2131231155;
      public static int shape_birth_day_details_day_bg = 2131231156;
      public static int shape_birth_day_details_time_bg = 2131231157;
      public static int shape_birth_day_details_title_bg = 2131231158;
      public static int shape_feed_back_btn_bg = 2131231159;
      public static int shape_feed_back_et = 2131231160;
      public static int shape_gender_div_bg = 2131231161;
      public static int shape_gray_10_bg = 2131231162;
      public static int shape_item_important_day_bg = 2131231164;
      public static int shape_item_positive_day_bg = 2131231165;
      public static int shape_login_btn_bg = 2131231166;
      public static int shape_map_info_window_bg = 2131231167;
      public static int shape_mine_menu_bg = 2131231168;
      public static int shape_mine_secret_message = 2131231169;
      public static int shape_notification_bg = 2131231170;
      public static int shape_pop_head_select_bg = 2131231171;
      public static int shape_receive_message_cont = 2131231172;
      public static int shape_recharge_red_vertical_line = 2131231173;
      public static int shape_remind_div_bg = 2131231174;
      public static int shape_selected_tab_gender_bg = 2131231175;
      public static int shape_send_message_cont = 2131231176;
      public static int shape_settings_item_bg = 2131231177;
      public static int shape_solid_rectangle_white_r50 = 2131231178;
      public static int shape_stroke_rectangle_red_r15 = 2131231179;
      public static int shape_toast_background = 2131231180;
      public static int shape_white_bg = 2131231181;
      public static int shape_yusheng_circle = 2131231182;
      public static int show_send_edit_bg = 2131231183;
      /**
       * The last drawable id, 2131231185.
       */
      public static int to_down = 2131231185;

      /**
       * Blocks instantiation.
       */
      private drawable() {
      }
   }

   /**
    * Identifiers of views declared in layouts, the ints that findViewById, View.setId and
    * View.getId work with. One id may be declared in several layouts, so the view that
    * findViewById returns depends on which layout is inflated into the hierarchy being searched,
    * and the lookup gives null when no view with the id is present.
    */
   public static final class id {
      public static int action_settings = 2131361872;
      /**
       * btnCancel, btnConfirm, btnRetry and btnSubmit use camel case while the btn_ entries below
       * use underscores; the two spellings are distinct fields with distinct ids (btnSubmit
       * 2131361913, btn_submit 2131361940).
       */
      public static int btnCancel = 2131361910;
      public static int btnConfirm = 2131361911;
      public static int btnRetry = 2131361912;
      public static int btnSubmit = 2131361913;
      public static int btn_Close = 2131361914;
      public static int btn_add = 2131361915;
      public static int btn_add_color = 2131361916;
      public static int btn_add_img = 2131361917;
      public static int btn_add_remind = 2131361918;
      public static int btn_add_secret = 2131361919;
      public static int btn_agreement = 2131361920;
      public static int btn_balance_submit = 2131361921;
      public static int btn_delete = 2131361922;
      public static int btn_delete_year = 2131361923;
      public static int btn_execute_search = 2131361924;
      public static int btn_img_check = 2131361925;
      public static int btn_login = 2131361926;
      public static int btn_logout = 2131361927;
      public static int btn_memoir_add = 2131361928;
      public static int btn_mine_secret = 2131361929;
      public static int btn_music = 2131361930;
      public static int btn_pay = 2131361931;
      public static int btn_policy = 2131361932;
      public static int btn_qq = 2131361933;
      public static int btn_search = 2131361934;
      public static int btn_see_more = 2131361935;
      public static int btn_send = 2131361936;
      public static int btn_send_im = 2131361937;
      public static int btn_settings = 2131361938;
      public static int btn_submit = 2131361940;
      public static int btn_theme_switch = 2131361941;
      public static int btn_wx = 2131361942;
      public static int cb_lunar = 2131361949;
      public static int center = 2131361950;
      public static int circleRippleView = 2131361961;
      public static int clock_view = 2131361966;
      public static int content_container = 2131361981;
      public static int day = 2131361994;
      public static int dialog_cancel = 2131362007;
      public static int dialog_message = 2131362008;
      public static int dialog_positive = 2131362009;
      public static int dialog_title = 2131362010;
      public static int et_code = 2131362044;
      public static int et_content = 2131362045;
      public static int et_email = 2131362046;
      public static int et_message = 2131362047;
      public static int et_nick_name = 2131362048;
      public static int et_phone = 2131362049;
      public static int et_scrip = 2131362050;
      public static int et_search_key_word = 2131362051;
      public static int et_secret = 2131362052;
      public static int et_title = 2131362053;
      public static int fcv_root = 2131362108;
      public static int fl_div = 2131362123;
      public static int history_choose_color = 2131362147;
      public static int hour = 2131362153;
      public static int item_div = 2131362171;
      /**
       * iv_add1 to iv_add3 are three ids with adjacent values 2131362174 to 2131362176; each view
       * needs its own lookup.
       */
      public static int iv_add1 = 2131362174;
      public static int iv_add2 = 2131362175;
      public static int iv_add3 = 2131362176;
      public static int iv_agreement = 2131362177;
      public static int iv_ali_pay = 2131362178;
      public static int iv_arrow = 2131362179;
      public static int iv_avatar = 2131362180;
      public static int iv_banner = 2131362181;
      public static int iv_bg = 2131362182;
      public static int iv_cancel = 2131362183;
      public static int iv_chooseColor = 2131362184;
      public static int iv_delete = 2131362185;
      public static int iv_drag = 2131362186;
      public static int iv_email = 2131362187;
      public static int iv_empty_icon = 2131362188;
      public static int iv_head = 2131362189;
      public static int iv_icon = 2131362190;
      public static int iv_online_status = 2131362191;
      public static int iv_photo = 2131362192;
      public static int iv_sex = 2131362193;
      public static int iv_suface = 2131362194;
      public static int iv_tag = 2131362195;
      public static int iv_wx_pay = 2131362196;
      public static int layoutApplication = 2131362201;
      public static int layoutPrivacy = 2131362202;
      public static int layoutThirdParty = 2131362203;
      public static int layoutUserAgreement = 2131362204;
      public static int left = 2131362205;
      public static int llFailureDiv = 2131362214;
      public static int ll_account = 2131362215;
      public static int ll_account_div = 2131362216;
      public static int ll_add_remind = 2131362217;
      public static int ll_bg = 2131362218;
      public static int ll_birthday_div = 2131362219;
      public static int ll_birthday_type_div = 2131362220;
      public static int ll_cake = 2131362221;
      public static int ll_cancel_account = 2131362222;
      public static int ll_content_div = 2131362223;
      public static int ll_countdown_div = 2131362224;
      public static int ll_countdown_info = 2131362225;
      public static int ll_countdown_time = 2131362226;
      public static int ll_delete = 2131362227;
      public static int ll_div = 2131362228;
      public static int ll_feedback_div = 2131362229;
      public static int ll_img_div = 2131362230;
      public static int ll_list_div = 2131362231;
      public static int ll_notice_div = 2131362232;
      public static int ll_recharge_div = 2131362233;
      public static int ll_remaining_info = 2131362234;
      public static int ll_remaining_time = 2131362235;
      public static int ll_remind_div = 2131362236;
      public static int ll_search_div = 2131362237;
      public static int ll_search_secret = 2131362238;
      public static int ll_secret_div = 2131362239;
      public static int ll_version_div = 2131362240;
      public static int ll_year_div = 2131362241;
      public static int mMapView = 2131362252;
      public static int mToolbar_return = 2131362253;
      public static int mToolbar_right_icon = 2131362254;
      public static int mToolbar_search = 2131362255;
      public static int mToolbar_title = 2131362256;
      public static int m_recycler = 2131362257;
      public static int m_return = 2131362258;
      public static int main = 2131362259;
      public static int min = 2131362289;
      public static int month = 2131362291;
      /**
       * options1, options2 and options3 are consecutive ids 2131362361 to 2131362363, declared
       * next to optionspicker at 2131362364.
       */
      public static int options1 = 2131362361;
      public static int options2 = 2131362362;
      public static int options3 = 2131362363;
      public static int optionspicker = 2131362364;
      public static int outmost_container = 2131362366;
      public static int photoContainer = 2131362380;
      public static int photoOverlay = 2131362381;
      public static int right = 2131362397;
      public static int rvHead = 2131362405;
      public static int rv_amount_list = 2131362406;
      public static int rv_birthday = 2131362407;
      public static int rv_color_picker = 2131362408;
      public static int rv_history_choose_color = 2131362409;
      public static int rv_memoirs = 2131362410;
      public static int rv_message_list = 2131362411;
      public static int rv_notification = 2131362412;
      public static int rv_notification_edit = 2131362413;
      public static int rv_online_list = 2131362414;
      public static int rv_photos = 2131362415;
      public static int rv_secret = 2131362416;
      public static int rv_toolbar = 2131362417;
      public static int rv_topbar = 2131362418;
      public static int second = 2131362439;
      public static int spinner = 2131362467;
      /**
       * The tab ids and the tab_*_content, tab_*_div and tab_*_iv ids are separate views; each
       * tab's content, container and icon are found by their own id.
       */
      public static int tabAnniversary = 2131362498;
      public static int tabBirthdayMemorial = 2131362499;
      public static int tabCommon = 2131362500;
      public static int tabImportantDay = 2131362501;
      public static int tabPositiveDay = 2131362503;
      public static int tab_birthday_content = 2131362504;
      public static int tab_birthday_div = 2131362505;
      public static int tab_birthday_iv = 2131362506;
      public static int tab_positive_div = 2131362507;
      public static int tab_positive_iv = 2131362508;
      public static int tab_positiveday_content = 2131362509;
      public static int tab_remind_content = 2131362510;
      public static int tab_remind_div = 2131362511;
      public static int tab_remind_iv = 2131362512;
      public static int timepicker = 2131362546;
      public static int toast_text = 2131362550;
      public static int toolbar = 2131362552;
      public static int tvPrivary = 2131362568;
      public static int tvStatusTitle = 2131362569;
      public static int tvTitle = 2131362570;
      public static int tv_add = 2131362571;
      public static int tv_age = 2131362572;
      public static int tv_age_unit = 2131362573;
      public static int tv_agree = 2131362574;
      public static int tv_agreeText = 2131362575;
      public static int tv_balance = 2131362576;
      public static int tv_birthday = 2131362577;
      public static int tv_birthday_type = 2131362578;
      public static int tv_cancel = 2131362579;
      public static int tv_cont = 2131362580;
      public static int tv_content = 2131362581;
      public static int tv_content_total = 2131362582;
      public static int tv_countdown_title = 2131362583;
      public static int tv_date = 2131362584;
      public static int tv_day = 2131362585;
      public static int tv_days = 2131362586;
      public static int tv_disagree = 2131362587;
      public static int tv_email = 2131362588;
      public static int tv_exams = 2131362589;
      public static int tv_female = 2131362590;
      public static int tv_finish = 2131362591;
      public static int tv_gold_coins = 2131362592;
      public static int tv_holidays = 2131362593;
      public static int tv_hours = 2131362594;
      public static int tv_lunar_birthday = 2131362596;
      public static int tv_lunar_calendar = 2131362597;
      public static int tv_male = 2131362598;
      public static int tv_meal_count = 2131362599;
      public static int tv_meals = 2131362600;
      public static int tv_message = 2131362601;
      public static int tv_minutes = 2131362602;
      public static int tv_money = 2131362603;
      public static int tv_months = 2131362604;
      public static int tv_more_tip = 2131362605;
      public static int tv_nick_name = 2131362606;
      public static int tv_out = 2131362607;
      public static int tv_over_date = 2131362608;
      public static int tv_permission_camera_tip = 2131362609;
      public static int tv_permission_img_tip = 2131362610;
      public static int tv_permission_tip = 2131362611;
      public static int tv_photo = 2131362612;
      public static int tv_remaining_days = 2131362613;
      public static int tv_remaining_time = 2131362614;
      public static int tv_remaining_title = 2131362615;
      public static int tv_remind_text = 2131362616;
      public static int tv_seconds = 2131362617;
      public static int tv_select_photo = 2131362618;
      public static int tv_send_code = 2131362619;
      public static int tv_sleep_count = 2131362620;
      public static int tv_snippet = 2131362621;
      public static int tv_solar_birthday = 2131362622;
      public static int tv_spinner_text = 2131362623;
      public static int tv_sum = 2131362624;
      public static int tv_take_photo = 2131362625;
      public static int tv_time = 2131362626;
      public static int tv_tip = 2131362627;
      public static int tv_tip_content = 2131362628;
      public static int tv_title = 2131362629;
      public static int tv_version_name = 2131362630;
      public static int tv_weekend_count = 2131362631;
      public static int tv_weekends = 2131362632;
      public static int tv_weeks = 2131362633;
      public static int tv_work_hours = 2131362634;
      public static int tv_year = 2131362635;
      public static int tv_you = 2131362636;
      public static int viewPager = 2131362646;
      public static int view_color = 2131362647;
      public static int view_selected_bg = 2131362649;
      public static int web_view = 2131362658;
      public static int wheelViewsrc = 2131362660;
      public static int year = 2131362671;
      public static int zdy_finish = 2131362672;
      public static int zdy_title = 2131362673;

      /**
       * Blocks instantiation.
       */
      private id() {
      }
   }

   /**
    * Identifiers of integer resources.
    */
   public static final class integer {
      /**
       * Holds the id 2131427330, not a duration in milliseconds; the actual number comes from
       * Resources.getInteger. Using the field as a duration directly would give an animation about
       * 2.1 billion milliseconds long.
       */
      public static int animation_default_duration = 2131427330;

      /**
       * Blocks instantiation.
       */
      private integer() {
      }
   }

   /**
    * Identifiers of layout resources, passed to Activity.setContentView or LayoutInflater.inflate,
    * which builds the view tree whose child ids appear in the id holder.
    */
   public static final class layout {
      public static int activity_account = 2131558428;
      public static int activity_add_birth_day = 2131558429;
      public static int activity_add_memoir = 2131558430;
      public static int activity_birth_day_details = 2131558431;
      public static int activity_chat_detail = 2131558432;
      public static int activity_chat_list = 2131558433;
      public static int activity_countdown = 2131558434;
      public static int activity_demo = 2131558435;
      public static int activity_feedback = 2131558436;
      public static int activity_login = 2131558437;
      public static int activity_main = 2131558438;
      public static int activity_mine_secret_message = 2131558439;
      public static int activity_more_memoir = 2131558440;
      public static int activity_notification_edit = 2131558441;
      public static int activity_recharge = 2131558442;
      public static int activity_search = 2131558443;
      public static int activity_search_map = 2131558444;
      public static int activity_search_settings_info = 2131558445;
      public static int activity_search_user_detail = 2131558446;
      public static int activity_secret_message = 2131558447;
      public static int activity_secret_search = 2131558448;
      public static int activity_settings = 2131558449;
      public static int activity_splash = 2131558450;
      public static int activity_update_birth_day = 2131558451;
      public static int activity_user_birthday = 2131558452;
      public static int activity_web_view = 2131558453;
      public static int color_all_item = 2131558456;
      public static int color_history_choose_item = 2131558457;
      public static int color_popup_picker = 2131558458;
      public static int custom_info_window = 2131558460;
      public static int dialog_add_secret = 2131558476;
      public static int dialog_bottom_select_photo = 2131558477;
      public static int dialog_confirmation = 2131558478;
      public static int dialog_custom_toast = 2131558479;
      public static int dialog_delete_memoir_photo = 2131558480;
      public static int dialog_loading_layout = 2131558481;
      public static int dialog_log_out = 2131558482;
      public static int dialog_payment_status = 2131558483;
      public static int dialog_privacy_agreement = 2131558484;
      public static int fragment_birth_day = 2131558495;
      public static int fragment_birth_day_list = 2131558496;
      public static int fragment_positive_day = 2131558497;
      public static int fragment_remind = 2131558498;
      /**
       * The include_ layout is meant to be embedded in other layouts through an include tag, but
       * it still has its own id here like any other layout.
       */
      public static int include_pickerview_topbar = 2131558501;
      public static int item_birthday_memorial = 2131558502;
      public static int item_common_data = 2131558503;
      public static int item_delte_photo = 2131558504;
      public static int item_dropdown = 2131558505;
      public static int item_home_notification = 2131558506;
      public static int item_important_day = 2131558507;
      public static int item_memoir_photo = 2131558508;
      public static int item_memoir_photo_list = 2131558509;
      public static int item_message_list = 2131558510;
      public static int item_mine_secret_message = 2131558511;
      public static int item_notification_edit = 2131558512;
      public static int item_notification_type = 2131558513;
      public static int item_online_user = 2131558514;
      public static int item_positive_day = 2131558515;
      public static int item_receive_message = 2131558516;
      public static int item_recharge_amount_selection = 2131558517;
      public static int item_secret_message = 2131558518;
      public static int item_send_message = 2131558519;
      public static int layout_add_birth_tip = 2131558520;
      public static int layout_basepickerview = 2131558521;
      public static int layout_chat_empty_view = 2131558522;
      public static int layout_custom_spinner = 2131558523;
      public static int layout_empty_view = 2131558524;
      public static int layout_toolbar = 2131558525;
      /**
       * The seven pickerview_ layouts have consecutive ids 2131558592 to 2131558598, well apart
       * from the layout_ entries before them.
       */
      public static int pickerview_custom_lunar = 2131558592;
      public static int pickerview_custom_options = 2131558593;
      public static int pickerview_custom_time = 2131558594;
      public static int pickerview_custom_zdy = 2131558595;
      public static int pickerview_custom_zdydy = 2131558596;
      public static int pickerview_options = 2131558597;
      public static int pickerview_time = 2131558598;
      public static int popup_head = 2131558599;
      public static int popup_head_item = 2131558600;

      /**
       * Blocks instantiation.
       */
      private layout() {
      }
   }

   /**
    * Identifiers of menu resources; menu_main is the only entry. MenuInflater.inflate builds menu
    * items from it, and ids of any items declared inside a menu resource are generated into the id
    * holder, not here.
    */
   public static final class menu {
      public static int menu_main = 2131689472;

      private menu() {
      }
   }

   /**
    * Identifiers of mipmap resources, resolved like drawables through getDrawable or
    * setImageResource.
    */
   public static final class mipmap {
      /**
       * Distinct from drawable.ic_chat_refresh (2131230996) despite the same name; this one is
       * 2131755008.
       */
      public static int ic_chat_refresh = 2131755008;
      public static int ic_error_placeholder = 2131755009;
      public static int ic_loading_placeholder = 2131755010;
      public static int ic_logo = 2131755011;
      public static int ic_map_return = 2131755012;
      /**
       * Each tab icon comes as a _normal and _selected pair with adjacent values, for example
       * 2131755013 and 2131755014 for the birthday tab; choosing the one that fits a tab's state
       * is up to the caller.
       */
      public static int ic_tab_birthday_normal = 2131755013;
      public static int ic_tab_birthday_selected = 2131755014;
      public static int ic_tab_positive_normal = 2131755015;
      public static int ic_tab_positive_selected = 2131755016;
      public static int ic_tab_remind_normal = 2131755017;
      public static int ic_tab_remind_selected = 2131755018;
      /**
       * return_black and return_white are two images (2131755019, 2131755020); a caller picks one
       * for a dark or a light background.
       */
      public static int return_black = 2131755019;
      public static int return_white = 2131755020;

      /**
       * Blocks instantiation.
       */
      private mipmap() {
      }
   }

   /**
    * Identifiers of string resources. Context.getString returns the text for the current locale,
    * and TextView.setText(int) accepts the id directly; converting the field to a String first
    * would show the number 2131886110 instead of the text.
    */
   public static final class string {
      /**
       * agree_text and agree_text2 are separate strings (2131886107, 2131886108), and each one is
       * fetched by its own id.
       */
      public static int agree_text = 2131886107;
      public static int agree_text2 = 2131886108;
      public static int app_name = 2131886110;
      public static int hello_blank_fragment = 2131886198;
      public static int picker_custom_lunar = 2131886317;
      public static int picker_custom_parent = 2131886318;
      public static int picker_custom_province = 2131886319;
      public static int picker_custom_time = 2131886320;
      public static int picker_json_parse_sample = 2131886321;
      public static int picker_non_linkage = 2131886322;
      public static int picker_province = 2131886323;
      public static int picker_text_parse = 2131886324;
      public static int picker_text_show = 2131886325;
      public static int picker_time = 2131886326;
      public static int picker_use_circle_divider = 2131886327;
      /**
       * The eight pickerview_ strings run consecutively from 2131886328 (cancel) to 2131886335
       * (year), covering button labels and time-unit labels.
       */
      public static int pickerview_cancel = 2131886328;
      public static int pickerview_day = 2131886329;
      public static int pickerview_hours = 2131886330;
      public static int pickerview_minutes = 2131886331;
      public static int pickerview_month = 2131886332;
      public static int pickerview_seconds = 2131886333;
      public static int pickerview_submit = 2131886334;
      public static int pickerview_year = 2131886335;
      /**
       * The three tab_ strings are string ids; the tab_ entries in the id holder are view ids with
       * different values, so the two must not be interchanged.
       */
      public static int tab_birthday = 2131886369;
      public static int tab_positiveday = 2131886370;
      public static int tab_remind = 2131886371;

      private string() {
      }
   }

   /**
    * Identifiers of styles and themes, used where Android takes a style resource, such as the
    * theme argument of a Dialog constructor or a window's animation style.
    */
   public static final class style {
      public static int Base_Theme_Importantnotice = 2131951706;
      public static int BottomDialogAnimation = 2131951905;
      public static int BottomDialogStyle = 2131951906;
      public static int DialogAnimation = 2131951910;
      public static int PaymentStatusDialogStyle = 2131951966;
      public static int PopupAnimation = 2131951981;
      /**
       * Theme_Importantnotice (2131952216) and Base_Theme_Importantnotice (2131951706) are
       * different resources; code must name the one it means.
       */
      public static int Theme_Importantnotice = 2131952216;
      public static int YSDialog = 2131952792;
      public static int custom_dialog2 = 2131952793;
      /**
       * The two picker_view_ animation styles are adjacent ids 2131952794 and 2131952795, one for
       * scaling and one for sliding.
       */
      public static int picker_view_scale_anim = 2131952794;
      public static int picker_view_slide_anim = 2131952795;

      /**
       * Blocks instantiation.
       */
      private style() {
      }
   }

   /**
    * Links attribute sets to lookup indices. Each int[] lists attr ids in a fixed order, and each
    * field named set plus underscore plus attribute holds that attribute's position in the array.
    * A TypedArray obtained with the array, for example through obtainStyledAttributes, is indexed
    * by these positions, not by attr ids.
    */
   public static final class styleable {
      /**
       * Indices count from 0 in array order: backgroundImage's id 2130968660 is the array's first
       * element, so this field is 0.
       */
      public static int CustomClockView_backgroundImage = 0;
      public static int CustomClockView_centerCircleColor = 1;
      public static int CustomClockView_hourHandColor = 2;
      public static int CustomClockView_minuteHandColor = 3;
      public static int CustomClockView_secondHandColor = 4;
      /**
       * The element order must stay in step with the five index fields above. Trace:
       * CustomClockView_hourHandColor is 2, element 2 is 2130969169, and that is
       * attr.hourHandColor. If the array were reordered without renumbering, index 2 would read
       * whichever attribute moved into that slot.
       */
      public static int[] CustomClockView = new int[]{2130968660, 2130968764, 2130969169, 2130969441, 2130969624};
      /**
       * The field name repeats the prefix because it joins the set name pickerview with the
       * attribute name pickerview_wheelview_backType; the value 0 points at 2130969545, the first
       * element of the pickerview array.
       */
      public static int pickerview_pickerview_wheelview_backType = 0;
      public static int pickerview_wheelview_dividerColor = 1;
      public static int pickerview_wheelview_dividerWidth = 2;
      public static int pickerview_wheelview_gravity = 3;
      public static int pickerview_wheelview_lineSpacingMultiplier = 4;
      /**
       * Index 5 maps to element 2130970018, which is attr.wheelview_textColorCenter; textColorOut
       * follows at 6 with 2130970019.
       */
      public static int pickerview_wheelview_textColorCenter = 5;
      public static int pickerview_wheelview_textColorOut = 6;
      /**
       * The last of eight entries, so the highest valid index is 7, which matches the array length
       * of 8.
       */
      public static int pickerview_wheelview_textSize = 7;
      /**
       * Eight elements in index order. Using a raw attr id such as 2130970020 as the TypedArray
       * index instead of the index field 7 would be far outside the eight valid positions.
       */
      public static int[] pickerview = new int[]{2130969545, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020};

      /**
       * Blocks instantiation.
       */
      private styleable() {
      }
   }

   /**
    * Identifiers of XML resources; Resources.getXml opens any of them as an XmlResourceParser.
    */
   public static final class xml {
      /**
       * backup_rules and data_extraction_rules are separate files with adjacent ids 2132082688 and
       * 2132082689.
       */
      public static int backup_rules = 2132082688;
      public static int data_extraction_rules = 2132082689;
      public static int file_paths = 2132082690;
      public static int network_security_config = 2132082691;

      /**
       * Blocks instantiation, as in every holder above.
       */
      private xml() {
      }
   }
}

package com.melveza.vidme.videodownloader.allvideodownloader;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030003;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030004;

    public static final int preloaded_fonts = 0x7f030006;

  }

  public static final class color {
    private color() {}

    public static final int agree = 0x7f06001b;

    public static final int bb = 0x7f06003a;

    public static final int bgred = 0x7f06003b;

    public static final int black = 0x7f06003c;

    public static final int blacknew = 0x7f06003d;

    public static final int buy = 0x7f06004a;

    public static final int corner = 0x7f06005a;

    public static final int downface = 0x7f060085;

    public static final int dwnsnck = 0x7f060086;

    public static final int facebook = 0x7f060091;

    public static final int greenline = 0x7f060094;

    public static final int grey = 0x7f060095;

    public static final int how = 0x7f060098;

    public static final int in1 = 0x7f060099;

    public static final int in2 = 0x7f06009a;

    public static final int in3 = 0x7f06009b;

    public static final int in4 = 0x7f06009c;

    public static final int precorner = 0x7f0602f4;

    public static final int purple_200 = 0x7f0602fe;

    public static final int purple_500 = 0x7f0602ff;

    public static final int purple_700 = 0x7f060300;

    public static final int silver = 0x7f060307;

    public static final int snack = 0x7f060308;

    public static final int teal_200 = 0x7f06030f;

    public static final int teal_700 = 0x7f060310;

    public static final int ttt = 0x7f060313;

    public static final int twitter = 0x7f060314;

    public static final int ved = 0x7f060315;

    public static final int vimeo = 0x7f060316;

    public static final int whatsapp = 0x7f060317;

    public static final int white = 0x7f060318;

  }

  public static final class drawable {
    private drawable() {}

    public static final int allpic = 0x7f0800bd;

    public static final int arrow1 = 0x7f080112;

    public static final int bck = 0x7f080115;

    public static final int bckarrow = 0x7f080116;

    public static final int bg_bck = 0x7f080117;

    public static final int bg_hom_top = 0x7f080118;

    public static final int bg_permission = 0x7f080119;

    public static final int bg_progress = 0x7f08011a;

    public static final int bg_red = 0x7f08011b;

    public static final int bg_round_blue = 0x7f08011c;

    public static final int bg_round_red = 0x7f08011d;

    public static final int bg_start = 0x7f08011e;

    public static final int bg_what = 0x7f08011f;

    public static final int black = 0x7f080120;

    public static final int black_circle = 0x7f080121;

    public static final int blacknxtcircle = 0x7f080122;

    public static final int blue = 0x7f080123;

    public static final int book = 0x7f080124;

    public static final int buy_now = 0x7f08012d;

    public static final int cance_ = 0x7f08012e;

    public static final int click_effect = 0x7f08012f;

    public static final int conlightshow = 0x7f080143;

    public static final int convertfrompdf = 0x7f080144;

    public static final int cross = 0x7f080145;

    public static final int crss = 0x7f080146;

    public static final int delete_button = 0x7f080147;

    public static final int df = 0x7f08014d;

    public static final int downfacebook = 0x7f08014e;

    public static final int download = 0x7f08014f;

    public static final int download_button = 0x7f080150;

    public static final int downsnack = 0x7f080151;

    public static final int draw_ripplw = 0x7f080152;

    public static final int drawable_show = 0x7f080153;

    public static final int drawtwitter = 0x7f080154;

    public static final int drv = 0x7f080155;

    public static final int errorcorner = 0x7f080156;

    public static final int face_corner = 0x7f0801a6;

    public static final int facebook = 0x7f0801a7;

    public static final int fifthimage = 0x7f0801a8;

    public static final int firstimage = 0x7f0801a9;

    public static final int fourimage = 0x7f0801aa;

    public static final int gggg = 0x7f0801ab;

    public static final int green = 0x7f0801ae;

    public static final int green4 = 0x7f0801af;

    public static final int green5 = 0x7f0801b0;

    public static final int group_48095771 = 0x7f0801b1;

    public static final int h = 0x7f0801b2;

    public static final int hand = 0x7f0801b3;

    public static final int hite = 0x7f0801b4;

    public static final int homef = 0x7f0801b5;

    public static final int ic_close = 0x7f0801c0;

    public static final int ic_delete = 0x7f0801c1;

    public static final int ic_dialog_cancel = 0x7f0801c2;

    public static final int ic_download_video = 0x7f0801c3;

    public static final int ic_emotion = 0x7f0801c4;

    public static final int ic_exit_dialog = 0x7f0801c5;

    public static final int ic_facebook = 0x7f0801c6;

    public static final int ic_home = 0x7f0801c7;

    public static final int ic_home_24 = 0x7f0801c8;

    public static final int ic_home_32 = 0x7f0801c9;

    public static final int ic_how_to_use = 0x7f0801ca;

    public static final int ic_info = 0x7f0801cb;

    public static final int ic_insta = 0x7f0801cc;

    public static final int ic_launcher_background = 0x7f0801ce;

    public static final int ic_launcher_foreground = 0x7f0801cf;

    public static final int ic_my_download = 0x7f0801d7;

    public static final int ic_premium = 0x7f0801d8;

    public static final int ic_premium_dialog = 0x7f0801d9;

    public static final int ic_premium_features = 0x7f0801da;

    public static final int ic_rate_us = 0x7f0801db;

    public static final int ic_snack = 0x7f0801dd;

    public static final int ic_twitter = 0x7f0801de;

    public static final int ic_vimeo = 0x7f0801df;

    public static final int ic_whatsapp = 0x7f0801e0;

    public static final int icon = 0x7f0801e1;

    public static final int icon_app = 0x7f0801e2;

    public static final int image_home = 0x7f0801e3;

    public static final int img_icon = 0x7f0801e4;

    public static final int insta_corner = 0x7f0801e5;

    public static final int link = 0x7f0801e6;

    public static final int m = 0x7f0801e7;

    public static final int my_download = 0x7f080222;

    public static final int page1 = 0x7f080230;

    public static final int page2 = 0x7f080231;

    public static final int page3 = 0x7f080232;

    public static final int page4 = 0x7f080233;

    public static final int page5 = 0x7f080234;

    public static final int pastedraw = 0x7f080235;

    public static final int pause = 0x7f080236;

    public static final int pbutton = 0x7f080237;

    public static final int play = 0x7f080238;

    public static final int premium = 0x7f08023a;

    public static final int premium_drawble = 0x7f08023b;

    public static final int progress_draw = 0x7f08023c;

    public static final int rad3 = 0x7f08023d;

    public static final int rate = 0x7f08023e;

    public static final int rate_bg = 0x7f08023f;

    public static final int rate_con = 0x7f080240;

    public static final int red1 = 0x7f080241;

    public static final int red2 = 0x7f080242;

    public static final int red_bg = 0x7f080243;

    public static final int red_corner = 0x7f080244;

    public static final int s = 0x7f080245;

    public static final int sec2 = 0x7f080246;

    public static final int secimage = 0x7f080247;

    public static final int shape_roundedcorners = 0x7f080248;

    public static final int share = 0x7f080249;

    public static final int sidebar = 0x7f08024a;

    public static final int snack = 0x7f08024b;

    public static final int splash = 0x7f08024c;

    public static final int splashbackground = 0x7f08024d;

    public static final int sss = 0x7f08024e;

    public static final int sss_circle = 0x7f08024f;

    public static final int thirdimage = 0x7f080251;

    public static final int tick = 0x7f080252;

    public static final int tweet = 0x7f080255;

    public static final int twitt_corner = 0x7f080256;

    public static final int twitter = 0x7f080257;

    public static final int twittercircle = 0x7f080258;

    public static final int v = 0x7f080259;

    public static final int vcorner = 0x7f08025a;

    public static final int vimeo = 0x7f08025b;

    public static final int vimeo_corner = 0x7f08025c;

    public static final int vimeo_out = 0x7f08025d;

    public static final int what = 0x7f08025e;

    public static final int what_corner = 0x7f08025f;

    public static final int whatsapp = 0x7f080260;

    public static final int white_corner = 0x7f080261;

    public static final int white_effect = 0x7f080262;

    public static final int white_out = 0x7f080263;

    public static final int whitearrow = 0x7f080264;

    public static final int whiteback = 0x7f080265;

    public static final int yellow = 0x7f080266;

  }

  public static final class font {
    private font() {}

    public static final int poppins_light = 0x7f090000;

    public static final int poppins_semibold = 0x7f090001;

  }

  public static final class id {
    private id() {}

    public static final int PlayVideo = 0x7f0a0007;

    public static final int adContainer = 0x7f0a0049;

    public static final int ad_advertiser = 0x7f0a004a;

    public static final int ad_app_icon = 0x7f0a004b;

    public static final int ad_body = 0x7f0a004c;

    public static final int ad_call_to_action = 0x7f0a004d;

    public static final int ad_headline = 0x7f0a0050;

    public static final int ad_media = 0x7f0a0051;

    public static final int ad_price = 0x7f0a0053;

    public static final int ad_stars = 0x7f0a0054;

    public static final int ad_store = 0x7f0a0055;

    public static final int ad_view_unified = 0x7f0a0057;

    public static final int admobAd = 0x7f0a005b;

    public static final int advertiser_textView = 0x7f0a005c;

    public static final int bckImage = 0x7f0a00b3;

    public static final int body_text_view = 0x7f0a00b8;

    public static final int btnCancel = 0x7f0a00c5;

    public static final int btnDown = 0x7f0a00c6;

    public static final int btnNo = 0x7f0a00c7;

    public static final int btnResume = 0x7f0a00c8;

    public static final int buttonDeleted = 0x7f0a00c9;

    public static final int buttonpermission = 0x7f0a00cb;

    public static final int buyNow = 0x7f0a00cc;

    public static final int cancelNo = 0x7f0a00cf;

    public static final int cardBtn = 0x7f0a00d2;

    public static final int cardView = 0x7f0a00d3;

    public static final int cardView2 = 0x7f0a00d4;

    public static final int cardView3 = 0x7f0a00d5;

    public static final int cardView4 = 0x7f0a00d6;

    public static final int cardView5 = 0x7f0a00d7;

    public static final int cardView6 = 0x7f0a00d8;

    public static final int cardView7 = 0x7f0a00d9;

    public static final int cardtop = 0x7f0a00da;

    public static final int cl_customToastContainer = 0x7f0a00e8;

    public static final int conFacebook = 0x7f0a00f0;

    public static final int conPhotos = 0x7f0a00f1;

    public static final int conSnackdownload = 0x7f0a00f2;

    public static final int condownved = 0x7f0a00f3;

    public static final int constraintLayout = 0x7f0a00f6;

    public static final int constraintLayout1 = 0x7f0a00f7;

    public static final int constraintLayout10 = 0x7f0a00f8;

    public static final int constraintLayout12 = 0x7f0a00f9;

    public static final int constraintLayout13 = 0x7f0a00fa;

    public static final int constraintLayout14 = 0x7f0a00fb;

    public static final int constraintLayout3 = 0x7f0a00fc;

    public static final int constraintLayout4 = 0x7f0a00fd;

    public static final int constraintLayout5 = 0x7f0a00fe;

    public static final int constraintLayout6 = 0x7f0a00ff;

    public static final int constraintLayout8 = 0x7f0a0100;

    public static final int constraintLayout9 = 0x7f0a0101;

    public static final int constraintLayoutVimeo = 0x7f0a0102;

    public static final int constrainttweet_paste = 0x7f0a0103;

    public static final int constraitlayoutTwitter = 0x7f0a0104;

    public static final int consubmitt = 0x7f0a0105;

    public static final int conved = 0x7f0a010b;

    public static final int cta_button = 0x7f0a0110;

    public static final int deleteNo = 0x7f0a011b;

    public static final int deleteYes = 0x7f0a011c;

    public static final int downpercentage = 0x7f0a012f;

    public static final int drawer = 0x7f0a0138;

    public static final int exoplayerView = 0x7f0a0179;

    public static final int facebookFragment = 0x7f0a017c;

    public static final int faceboolsaveved = 0x7f0a017d;

    public static final int fbDeclaimer = 0x7f0a017f;

    public static final int fbDeclaimerInfo = 0x7f0a0180;

    public static final int fbimg = 0x7f0a0181;

    public static final int fbnotfound = 0x7f0a0182;

    public static final int fbprogress = 0x7f0a0183;

    public static final int feature1 = 0x7f0a0184;

    public static final int feature2 = 0x7f0a0185;

    public static final int feature3 = 0x7f0a0186;

    public static final int firstFragment = 0x7f0a018b;

    public static final int guideLinePercent = 0x7f0a01a8;

    public static final int guidelineBottom = 0x7f0a01a9;

    public static final int guidelineEnd = 0x7f0a01aa;

    public static final int guidelineStart = 0x7f0a01ab;

    public static final int guidelineTop = 0x7f0a01ac;

    public static final int icon_image_view = 0x7f0a01b7;

    public static final int image = 0x7f0a01bc;

    public static final int imageNoData = 0x7f0a01bd;

    public static final int imageScreen = 0x7f0a01be;

    public static final int imageView = 0x7f0a01bf;

    public static final int imageView1 = 0x7f0a01c0;

    public static final int imageView13 = 0x7f0a01c1;

    public static final int imageView16 = 0x7f0a01c2;

    public static final int imageView19 = 0x7f0a01c3;

    public static final int imageView2 = 0x7f0a01c4;

    public static final int imageView20 = 0x7f0a01c5;

    public static final int imageView21 = 0x7f0a01c6;

    public static final int imageView22 = 0x7f0a01c7;

    public static final int imageView23 = 0x7f0a01c8;

    public static final int imageView26 = 0x7f0a01c9;

    public static final int imageView3 = 0x7f0a01ca;

    public static final int imageView4 = 0x7f0a01cb;

    public static final int imageView6 = 0x7f0a01cc;

    public static final int imageView7 = 0x7f0a01cd;

    public static final int imageView8 = 0x7f0a01ce;

    public static final int imageView9 = 0x7f0a01cf;

    public static final int imageViewImageMedia = 0x7f0a01d0;

    public static final int image_app = 0x7f0a01d1;

    public static final int image_pic = 0x7f0a01d2;

    public static final int img2 = 0x7f0a01d4;

    public static final int img3 = 0x7f0a01d5;

    public static final int img4 = 0x7f0a01d6;

    public static final int img5 = 0x7f0a01d7;

    public static final int imgbckfacebook = 0x7f0a01d8;

    public static final int imgfFolder = 0x7f0a01d9;

    public static final int imgwhat = 0x7f0a01da;

    public static final int ivDrawer = 0x7f0a01e6;

    public static final int ivPremium = 0x7f0a01e7;

    public static final int iv_done = 0x7f0a01e8;

    public static final int labelInfo = 0x7f0a01eb;

    public static final int layout = 0x7f0a01ed;

    public static final int li_custom_navigation = 0x7f0a01f1;

    public static final int media_view_container = 0x7f0a0219;

    public static final int navSecond = 0x7f0a0242;

    public static final int nav_host_fragment = 0x7f0a0244;

    public static final int navigation = 0x7f0a0246;

    public static final int notFound = 0x7f0a0257;

    public static final int notFoundImg = 0x7f0a0258;

    public static final int percentageTxt = 0x7f0a026e;

    public static final int playVideo = 0x7f0a0270;

    public static final int progressBar = 0x7f0a0277;

    public static final int progressrecyclerview = 0x7f0a027a;

    public static final int progresswhatsip = 0x7f0a027b;

    public static final int prowhat = 0x7f0a027c;

    public static final int rLayouDownLoadButton = 0x7f0a027d;

    public static final int screenBtnShare = 0x7f0a0296;

    public static final int secondFragment = 0x7f0a02b4;

    public static final int secondNext = 0x7f0a02b5;

    public static final int skip = 0x7f0a02c4;

    public static final int skip3 = 0x7f0a02c5;

    public static final int smallAd = 0x7f0a02cb;

    public static final int snackFragment = 0x7f0a02cc;

    public static final int snacksaveved = 0x7f0a02cf;

    public static final int splashLotti = 0x7f0a02d8;

    public static final int text = 0x7f0a0300;

    public static final int textView = 0x7f0a0307;

    public static final int textView11 = 0x7f0a0308;

    public static final int textView12 = 0x7f0a0309;

    public static final int textView13 = 0x7f0a030a;

    public static final int textView14 = 0x7f0a030b;

    public static final int textView17 = 0x7f0a030c;

    public static final int textView19 = 0x7f0a030d;

    public static final int textView2 = 0x7f0a030e;

    public static final int textView20 = 0x7f0a030f;

    public static final int textView21 = 0x7f0a0310;

    public static final int textView22 = 0x7f0a0311;

    public static final int textView23 = 0x7f0a0312;

    public static final int textView24 = 0x7f0a0313;

    public static final int textView25 = 0x7f0a0314;

    public static final int textView26 = 0x7f0a0315;

    public static final int textView27 = 0x7f0a0316;

    public static final int textView28 = 0x7f0a0317;

    public static final int textView3 = 0x7f0a0318;

    public static final int textView30 = 0x7f0a0319;

    public static final int textView31 = 0x7f0a031a;

    public static final int textView32 = 0x7f0a031b;

    public static final int textView33 = 0x7f0a031c;

    public static final int textView5 = 0x7f0a031d;

    public static final int textView6 = 0x7f0a031e;

    public static final int textView7 = 0x7f0a031f;

    public static final int textView8 = 0x7f0a0320;

    public static final int textView9 = 0x7f0a0321;

    public static final int textVname = 0x7f0a0322;

    public static final int textdatayear = 0x7f0a0326;

    public static final int textprogress = 0x7f0a032d;

    public static final int thirdFragment = 0x7f0a032f;

    public static final int titlePlaceName = 0x7f0a0333;

    public static final int titlePremium = 0x7f0a0334;

    public static final int title_text_view = 0x7f0a0336;

    public static final int topBar = 0x7f0a0339;

    public static final int tvDownloads = 0x7f0a0344;

    public static final int tvFacebook = 0x7f0a0345;

    public static final int tvHome = 0x7f0a0346;

    public static final int tvHowToUse = 0x7f0a0347;

    public static final int tvPremium = 0x7f0a0348;

    public static final int tvRateUs = 0x7f0a0349;

    public static final int tvSnack = 0x7f0a034a;

    public static final int tvTwitter = 0x7f0a034b;

    public static final int tvVimeo = 0x7f0a034c;

    public static final int tvWhatsApp = 0x7f0a034d;

    public static final int tv_message = 0x7f0a034e;

    public static final int tweeturl = 0x7f0a034f;

    public static final int twitterFragment = 0x7f0a0350;

    public static final int twittersaveved = 0x7f0a0351;

    public static final int txt = 0x7f0a0352;

    public static final int txtNoData = 0x7f0a0353;

    public static final int txtdownload = 0x7f0a0354;

    public static final int txtdownload1 = 0x7f0a0355;

    public static final int txtwhat = 0x7f0a0356;

    public static final int usenavigation = 0x7f0a035c;

    public static final int vedrecy = 0x7f0a035d;

    public static final int vidimage = 0x7f0a0360;

    public static final int view = 0x7f0a0361;

    public static final int view1 = 0x7f0a0362;

    public static final int view2 = 0x7f0a0363;

    public static final int view3 = 0x7f0a0364;

    public static final int view5 = 0x7f0a0365;

    public static final int viewImg = 0x7f0a0366;

    public static final int viewScreen2 = 0x7f0a0367;

    public static final int viewVideo = 0x7f0a0368;

    public static final int vimeoFragment = 0x7f0a0370;

    public static final int vimeosaveved = 0x7f0a0371;

    public static final int waiting = 0x7f0a0374;

    public static final int wback = 0x7f0a0375;

    public static final int whatsappsaveved = 0x7f0a0377;

    public static final int whatsdownload = 0x7f0a0378;

    public static final int whatsupFragment = 0x7f0a0379;

    public static final int yesCancel = 0x7f0a0384;

  }

  public static final class layout {
    private layout() {}

    public static final int activity_home = 0x7f0d001c;

    public static final int activity_home_duplicate = 0x7f0d001d;

    public static final int activity_how_to_use = 0x7f0d001e;

    public static final int activity_main = 0x7f0d001f;

    public static final int activity_my_download = 0x7f0d0020;

    public static final int activity_permission = 0x7f0d0021;

    public static final int activity_play_video_play = 0x7f0d0022;

    public static final int activity_screen_whats_app_img = 0x7f0d0023;

    public static final int activity_twitter = 0x7f0d0024;

    public static final int activity_whatsupp = 0x7f0d0025;

    public static final int cancelling_dialogue = 0x7f0d003d;

    public static final int delete_layout = 0x7f0d0040;

    public static final int error_fb_layout = 0x7f0d0051;

    public static final int exist_dialogue = 0x7f0d0052;

    public static final int fcm_notification_large = 0x7f0d005f;

    public static final int fcm_notification_small = 0x7f0d0060;

    public static final int fragment_facebook = 0x7f0d0061;

    public static final int fragment_first = 0x7f0d0062;

    public static final int fragment_second = 0x7f0d0063;

    public static final int fragment_snack = 0x7f0d0064;

    public static final int fragment_third = 0x7f0d0065;

    public static final int fragment_twitter = 0x7f0d0066;

    public static final int fragment_vimeo = 0x7f0d0067;

    public static final int fragment_whatsup = 0x7f0d0068;

    public static final int layout_success = 0x7f0d006a;

    public static final int layouterror = 0x7f0d006b;

    public static final int linknotworking = 0x7f0d006c;

    public static final int my_banner_small = 0x7f0d00b2;

    public static final int premium_layout = 0x7f0d00d2;

    public static final int progress_layout = 0x7f0d00d3;

    public static final int ratting_layout = 0x7f0d00d4;

    public static final int row_whats = 0x7f0d00d5;

    public static final int startdown = 0x7f0d00dc;

    public static final int street_view_native_admob_native_custom_layout = 0x7f0d00dd;

    public static final int streetview_nav_native_max_layout = 0x7f0d00de;

    public static final int vedlayout = 0x7f0d00e0;

    public static final int vid_item_save = 0x7f0d00e1;

  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;

  }

  public static final class navigation {
    private navigation() {}

    public static final int navigation = 0x7f110000;

    public static final int usenavigation = 0x7f110001;

  }

  public static final class raw {
    private raw() {}

    public static final int bear_loti = 0x7f130000;

    public static final int waiting = 0x7f130003;

    public static final int waiting_lottie = 0x7f130004;

  }

  public static final class string {
    private string() {}

    public static final int action_grant = 0x7f14001b;

    public static final int action_settings = 0x7f14001c;

    public static final int ad_attribution = 0x7f14001d;

    public static final int admob_app_id = 0x7f14001e;

    public static final int admob_app_open_ad_id = 0x7f14001f;

    public static final int admob_banner_ad_id = 0x7f140020;

    public static final int admob_interstitial_Splash_Inter = 0x7f140021;

    public static final int admob_interstitial_ad_id = 0x7f140022;

    public static final int admob_native_ad_id = 0x7f140023;

    public static final int app_name = 0x7f14005f;

    public static final int cant_find_whatsapp_dir = 0x7f14006a;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14006f;

    public static final int default_notification_channel_id = 0x7f140084;

    public static final int default_notification_channel_name = 0x7f140085;

    public static final int default_web_client_id = 0x7f140086;

    public static final int disclaimer_fb = 0x7f140088;

    public static final int download_videos_from = 0x7f140089;

    public static final int facebook = 0x7f1400c5;

    public static final int gcm_defaultSenderId = 0x7f1400ca;

    public static final int google_api_key = 0x7f1400cb;

    public static final int google_app_id = 0x7f1400cc;

    public static final int google_crash_reporting_api_key = 0x7f1400cd;

    public static final int google_storage_bucket = 0x7f1400ce;

    public static final int hello_blank_fragment = 0x7f1400cf;

    public static final int home = 0x7f1400d1;

    public static final int how_to_use = 0x7f1400d2;

    public static final int max_banner_id = 0x7f140104;

    public static final int max_interstitial_id = 0x7f140105;

    public static final int max_native_id = 0x7f140106;

    public static final int max_sdk_key_id = 0x7f140107;

    public static final int my_downloads = 0x7f140146;

    public static final int no_files_found = 0x7f14014c;

    public static final int notification_permission = 0x7f14014e;

    public static final int permissions_denied = 0x7f14015b;

    public static final int premium = 0x7f14015d;

    public static final int privacy_policy = 0x7f14015e;

    public static final int project_id = 0x7f14015f;

    public static final int rate_us = 0x7f140160;

    public static final int rating_fair = 0x7f140161;

    public static final int rating_good = 0x7f140162;

    public static final int rating_poor = 0x7f140163;

    public static final int rating_very_good = 0x7f140164;

    public static final int rating_very_poor = 0x7f140165;

    public static final int snack = 0x7f140173;

    public static final int splash_app_open_ad_id = 0x7f140174;

    public static final int toast_url = 0x7f140177;

    public static final int twitter = 0x7f140178;

    public static final int valid_url = 0x7f14017b;

    public static final int vimeo = 0x7f14017c;

    public static final int whatsapp = 0x7f14017d;

  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f150030;

    public static final int AppTheme_AdAttribution = 0x7f150031;

    public static final int Theme_VideoDownloader = 0x7f1502d5;

  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    public static final int provider_paths = 0x7f170003;

  }
}

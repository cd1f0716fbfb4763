package com.calsavan.swacchopay;

public final class R {
  private R() {}

  public static final class anim {
    public static int slide_in_left=0x7f010030;

    public static int slide_in_right=0x7f010031;

    public static int slide_out_left=0x7f010032;

    public static int slide_out_right=0x7f010033;

    private anim() {}
  }

  public static final class color {
    public static int appcolor=0x7f05001d;

    public static int black=0x7f050022;

    public static int button=0x7f050029;

    public static int button1=0x7f05002a;

    public static int button2=0x7f05002b;

    public static int halkaback=0x7f05006d;

    public static int hintcolor=0x7f050070;

    public static int ic_launcher_background=0x7f050071;

    public static int selector_color=0x7f050310;

    public static int white=0x7f050319;

    private color() {}
  }

  public static final class drawable {
    public static int account=0x7f070078;

    public static int account_not_eligible=0x7f070079;

    public static int add_person=0x7f07007a;

    public static int addmoney_back=0x7f07007b;

    public static int addmoney_backimage=0x7f07007c;

    public static int addmoney_image=0x7f07007d;

    public static int amount_back=0x7f07007e;

    public static int arrow_right=0x7f07007f;

    public static int back=0x7f070082;

    public static int background_back=0x7f070083;

    public static int bank=0x7f070084;

    public static int bank_back=0x7f070085;

    public static int bkash=0x7f070086;

    public static int bkash_icon=0x7f070087;

    public static int bn=0x7f070088;

    public static int books=0x7f070089;

    public static int bottom_curved3=0x7f07008a;

    public static int bottom_curved4=0x7f07008b;

    public static int button=0x7f070094;

    public static int button_back_radius=0x7f070095;

    public static int button_radius=0x7f070096;

    public static int button_radius1=0x7f070097;

    public static int button_radius2=0x7f070098;

    public static int button_radius_effect=0x7f070099;

    public static int buyticket=0x7f07009a;

    public static int cancel=0x7f07009b;

    public static int cardback=0x7f07009c;

    public static int cellfin=0x7f07009d;

    public static int check=0x7f07009e;

    public static int close=0x7f07009f;

    public static int cloud=0x7f0700a0;

    public static int code=0x7f0700a1;

    public static int comission_back=0x7f0700a2;

    public static int copy=0x7f0700b6;

    public static int date=0x7f0700b7;

    public static int deletes=0x7f0700b8;

    public static int dialod_back=0x7f0700be;

    public static int display_pic=0x7f0700bf;

    public static int down=0x7f0700c0;

    public static int dps=0x7f0700c1;

    public static int edit=0x7f0700c2;

    public static int edittext_back=0x7f0700c3;

    public static int edittext_background=0x7f0700c4;

    public static int electricity=0x7f0700c5;

    public static int en=0x7f0700c6;

    public static int facebook=0x7f0700c7;

    public static int fdr=0x7f0700c8;

    public static int gradient_progress=0x7f0700cb;

    public static int history=0x7f0700cc;

    public static int home=0x7f0700cd;

    public static int home_balance=0x7f0700ce;

    public static int ic_launcher_background=0x7f0700d9;

    public static int ic_launcher_foreground=0x7f0700da;

    public static int icon_radius_effect=0x7f0700e3;

    public static int islami_bank=0x7f0700e5;

    public static int livechat=0x7f0700e6;

    public static int loan=0x7f0700e7;

    public static int loan_dashboard_banner=0x7f0700e8;

    public static int loantextbox=0x7f0700e9;

    public static int lock=0x7f0700ea;

    public static int mcash=0x7f070100;

    public static int message=0x7f070101;

    public static int more=0x7f070102;

    public static int my_airtel=0x7f070128;

    public static int my_bl=0x7f070129;

    public static int my_robi=0x7f07012a;

    public static int mygp=0x7f07012b;

    public static int mytickets=0x7f07012c;

    public static int nagad=0x7f07012d;

    public static int nagad_icon=0x7f07012e;

    public static int no_internet=0x7f070130;

    public static int notice_radius=0x7f070131;

    public static int notifications=0x7f07013e;

    public static int offer=0x7f070140;

    public static int offer_tk_back=0x7f070141;

    public static int offretk_back=0x7f070142;

    public static int openpageicon=0x7f070143;

    public static int paybill=0x7f070144;

    public static int person_search=0x7f070145;

    public static int phone=0x7f070146;

    public static int policy=0x7f070147;

    public static int profile=0x7f070148;

    public static int pubali_bank=0x7f070149;

    public static int radius=0x7f07014a;

    public static int rating=0x7f07014b;

    public static int read_more=0x7f07014c;

    public static int receipt=0x7f07014d;

    public static int receiveotp=0x7f07014e;

    public static int recharge=0x7f07014f;

    public static int red_radius=0x7f070150;

    public static int refer=0x7f070151;

    public static int refer_banner=0x7f070152;

    public static int report=0x7f070153;

    public static int reset_password=0x7f070154;

    public static int rocket=0x7f070155;

    public static int search=0x7f070156;

    public static int sendmoney=0x7f070157;

    public static int sendotp=0x7f070158;

    public static int shadow_back=0x7f070159;

    public static int share=0x7f07015a;

    public static int skitto=0x7f07015b;

    public static int tagada=0x7f07015c;

    public static int taka=0x7f07015d;

    public static int tallyback=0x7f07015e;

    public static int tallyitemback=0x7f07015f;

    public static int telegram=0x7f070160;

    public static int teletalk=0x7f070161;

    public static int text=0x7f070163;

    public static int tk_back=0x7f070164;

    public static int toast_bg=0x7f070165;

    public static int toast_cancel=0x7f070166;

    public static int toast_round=0x7f070167;

    public static int uncheckbox=0x7f07016a;

    public static int upay=0x7f07016b;

    public static int upay_icon=0x7f07016c;

    public static int update=0x7f07016d;

    public static int visibility=0x7f07016e;

    public static int visibility_off=0x7f07016f;

    public static int whatsapp=0x7f070170;

    public static int winner=0x7f070171;

    public static int youtube=0x7f070172;

    private drawable() {}
  }

  public static final class font {
    public static int arial=0x7f080000;

    public static int bloggersans=0x7f080001;

    public static int days=0x7f080002;

    public static int ruschale=0x7f080003;

    public static int telenor=0x7f080004;

    public static int telenorbold=0x7f080005;

    public static int telenormedium=0x7f080006;

    private font() {}
  }

  public static final class id {
    public static int Acoount=0x7f090001;

    public static int Acoounttitle=0x7f090002;

    public static int Addcustomer=0x7f090003;

    public static int Addmoney=0x7f090004;

    public static int Airtel=0x7f090005;

    public static int All=0x7f090006;

    public static int Amount=0x7f090007;

    public static int Amountlayout=0x7f090008;

    public static int Bandel=0x7f09000b;

    public static int Bangla=0x7f09000c;

    public static int Bkashclick=0x7f09000d;

    public static int ButtonLayout=0x7f09000e;

    public static int Buysms=0x7f09000f;

    public static int Buytikectclick=0x7f090010;

    public static int Callrate=0x7f090012;

    public static int Callrete=0x7f090013;

    public static int Cancel=0x7f090014;

    public static int Canceled=0x7f090015;

    public static int CardVeryfy=0x7f090016;

    public static int Cellfin=0x7f090017;

    public static int ChangeLanguage=0x7f090018;

    public static int Changeoparetor=0x7f090019;

    public static int Changepassword=0x7f09001a;

    public static int ClickBkash=0x7f09001b;

    public static int ClickRiport=0x7f09001c;

    public static int Clickamount=0x7f09001d;

    public static int Clickcustomer=0x7f09001e;

    public static int Clickitem=0x7f09001f;

    public static int Clicknagad=0x7f090020;

    public static int Clicknew=0x7f090021;

    public static int Clicknotice=0x7f090022;

    public static int Clickoffer=0x7f090023;

    public static int Clickpaybill=0x7f090024;

    public static int Clickrocket=0x7f090025;

    public static int Clicksms=0x7f090026;

    public static int Clickswitch=0x7f090027;

    public static int Clickupay=0x7f090028;

    public static int Confirm=0x7f090029;

    public static int Contact=0x7f09002a;

    public static int Contacttitle=0x7f09002b;

    public static int Copy=0x7f09002c;

    public static int Create=0x7f09002d;

    public static int Dailog=0x7f09002e;

    public static int DataLayout=0x7f09002f;

    public static int Datalayout=0x7f090030;

    public static int DisplayLayout=0x7f090031;

    public static int Dpsclick=0x7f090032;

    public static int EdNewpin=0x7f090033;

    public static int EdPhone=0x7f090034;

    public static int EdTransaction=0x7f090035;

    public static int Edaccount=0x7f090036;

    public static int Edaccountnumber=0x7f090037;

    public static int Edamount=0x7f090038;

    public static int Edbranchname=0x7f090039;

    public static int Edconfirmpin=0x7f09003a;

    public static int Edcontact=0x7f09003b;

    public static int Eddelam=0x7f09003c;

    public static int Edholdername=0x7f09003d;

    public static int Editinfo=0x7f09003e;

    public static int Edname=0x7f09003f;

    public static int Ednewpin=0x7f090040;

    public static int Edoldpin=0x7f090041;

    public static int Edotp1=0x7f090042;

    public static int Edotp2=0x7f090043;

    public static int Edotp3=0x7f090044;

    public static int Edotp4=0x7f090045;

    public static int Edpassword=0x7f090046;

    public static int Edpelam=0x7f090047;

    public static int Edphone=0x7f090048;

    public static int Edrefercode=0x7f090049;

    public static int Edtext=0x7f09004a;

    public static int Edtitle=0x7f09004b;

    public static int English=0x7f09004c;

    public static int Exit=0x7f09004d;

    public static int Facebook=0x7f09004f;

    public static int Fdrclick=0x7f090050;

    public static int Forgot=0x7f090051;

    public static int FrindLayout=0x7f090052;

    public static int GetOTP=0x7f090053;

    public static int Getotp=0x7f090054;

    public static int Getstarted=0x7f090055;

    public static int Historyclick=0x7f090056;

    public static int Image=0x7f090057;

    public static int Imagebn=0x7f090058;

    public static int Installment1=0x7f090059;

    public static int Installment2=0x7f09005a;

    public static int Installment3=0x7f09005b;

    public static int Installmentpayment=0x7f09005c;

    public static int Internet=0x7f09005d;

    public static int Islamibank=0x7f09005e;

    public static int Layouttost=0x7f09005f;

    public static int LoanHistory=0x7f090060;

    public static int Loanamount=0x7f090061;

    public static int Loanclick=0x7f090062;

    public static int Login=0x7f090063;

    public static int Logout=0x7f090064;

    public static int MainLayout=0x7f090066;

    public static int Mcash=0x7f090067;

    public static int Minutes=0x7f090068;

    public static int Mybl=0x7f090069;

    public static int Mygp=0x7f09006a;

    public static int Mytikect=0x7f09006b;

    public static int Nagadclick=0x7f09006d;

    public static int Netxlayout=0x7f09006e;

    public static int Nextstep=0x7f09006f;

    public static int Nexttexts=0x7f090070;

    public static int NoInternet=0x7f090071;

    public static int Nodatahere=0x7f090072;

    public static int Nointernet=0x7f090073;

    public static int Notipoint=0x7f090074;

    public static int Okay=0x7f090075;

    public static int OpenNotice=0x7f090076;

    public static int PastLayout=0x7f090077;

    public static int Paybillclick=0x7f090078;

    public static int Payment=0x7f090079;

    public static int PaymentMethor=0x7f09007a;

    public static int PhoneLayount=0x7f09007b;

    public static int Pickimage=0x7f09007c;

    public static int Policy=0x7f09007d;

    public static int PorishodLayout=0x7f09007e;

    public static int Profile=0x7f09007f;

    public static int Profile1=0x7f090080;

    public static int Pubali=0x7f090081;

    public static int Rechageclick=0x7f090082;

    public static int Referclick=0x7f090083;

    public static int Regularlayout=0x7f090084;

    public static int Robi=0x7f090085;

    public static int Rocketclick=0x7f090086;

    public static int Search=0x7f09008c;

    public static int Selectbirthday=0x7f09008d;

    public static int Selectgender=0x7f09008e;

    public static int Selecttheloanamount=0x7f09008f;

    public static int Sendmoneyclick=0x7f090090;

    public static int Sendsms=0x7f090091;

    public static int Share=0x7f090092;

    public static int Singup=0x7f090093;

    public static int Skitto=0x7f090094;

    public static int SubLayout=0x7f090095;

    public static int Submit=0x7f090096;

    public static int SubmitLayout=0x7f090097;

    public static int SubmitLoan=0x7f090098;

    public static int SubmitOTP=0x7f090099;

    public static int SubmitPIN=0x7f09009a;

    public static int Submitdata=0x7f09009b;

    public static int Submitotp=0x7f09009c;

    public static int Submitpin=0x7f09009d;

    public static int Submitstep=0x7f09009e;

    public static int Support=0x7f09009f;

    public static int Tallykhata=0x7f0900a2;

    public static int TallysmsLayout=0x7f0900a3;

    public static int Telegram=0x7f0900a4;

    public static int Teletalk=0x7f0900a5;

    public static int Title=0x7f0900a6;

    public static int Titlepack=0x7f0900a7;

    public static int Toolback=0x7f0900a8;

    public static int Toolbar=0x7f0900a9;

    public static int Totalayout=0x7f0900aa;

    public static int TvNAME=0x7f0900ab;

    public static int TvNews=0x7f0900ac;

    public static int Tvaccount=0x7f0900ad;

    public static int Tvactive=0x7f0900ae;

    public static int Tvamount=0x7f0900af;

    public static int Tvamount1=0x7f0900b0;

    public static int Tvamount2=0x7f0900b1;

    public static int Tvamount3=0x7f0900b2;

    public static int Tvamount4=0x7f0900b3;

    public static int Tvamounts=0x7f0900b4;

    public static int Tvapp=0x7f0900b5;

    public static int Tvbalance=0x7f0900b6;

    public static int Tvbank=0x7f0900b7;

    public static int Tvbdt=0x7f0900b8;

    public static int Tvbirthday=0x7f0900b9;

    public static int Tvbranch=0x7f0900ba;

    public static int Tvcashback=0x7f0900bb;

    public static int Tvcharge=0x7f0900bc;

    public static int Tvcomiss=0x7f0900bd;

    public static int Tvcomission=0x7f0900be;

    public static int Tvcommission=0x7f0900bf;

    public static int Tvconfirm=0x7f0900c0;

    public static int Tvcontact=0x7f0900c1;

    public static int Tvcost=0x7f0900c2;

    public static int Tvdatetime=0x7f0900c3;

    public static int Tvday=0x7f0900c4;

    public static int Tvdebo=0x7f0900c5;

    public static int Tvdetails=0x7f0900c6;

    public static int Tvdeveloper=0x7f0900c7;

    public static int Tvdiscount=0x7f0900c8;

    public static int Tvdisplayamount=0x7f0900c9;

    public static int Tvditails=0x7f0900ca;

    public static int Tvdpsamount=0x7f0900cb;

    public static int Tvdrive=0x7f0900cc;

    public static int Tvgender=0x7f0900cd;

    public static int Tvholder=0x7f0900ce;

    public static int Tvinstallment=0x7f0900cf;

    public static int Tvinstallmentamount=0x7f0900d0;

    public static int Tvinstallmentdate=0x7f0900d1;

    public static int Tvjomaamount=0x7f0900d2;

    public static int Tvlabel=0x7f0900d3;

    public static int Tvlable=0x7f0900d4;

    public static int Tvlanguage=0x7f0900d5;

    public static int Tvloan=0x7f0900d6;

    public static int Tvloanamount=0x7f0900d7;

    public static int Tvloandate=0x7f0900d8;

    public static int Tvlogin=0x7f0900d9;

    public static int Tvname=0x7f0900da;

    public static int Tvname1=0x7f0900db;

    public static int Tvname2=0x7f0900dc;

    public static int Tvnopack=0x7f0900dd;

    public static int Tvnotice=0x7f0900de;

    public static int Tvnoticket=0x7f0900df;

    public static int Tvnumber=0x7f0900e0;

    public static int Tvotpnumber=0x7f0900e1;

    public static int Tvpabo=0x7f0900e2;

    public static int Tvpaonaamount=0x7f0900e3;

    public static int Tvpaymet=0x7f0900e4;

    public static int Tvphone=0x7f0900e5;

    public static int Tvporishoddps=0x7f0900e6;

    public static int Tvporishodkisti=0x7f0900e7;

    public static int Tvprice=0x7f0900e8;

    public static int Tvprofit=0x7f0900e9;

    public static int Tvrefer=0x7f0900ea;

    public static int Tvrefercode=0x7f0900eb;

    public static int TvremainingDays=0x7f0900ec;

    public static int Tvsingup=0x7f0900ed;

    public static int Tvsms=0x7f0900ee;

    public static int Tvstatus=0x7f0900ef;

    public static int Tvterm=0x7f0900f0;

    public static int Tvtext=0x7f0900f1;

    public static int Tvticketno=0x7f0900f2;

    public static int Tvtime=0x7f0900f3;

    public static int Tvtitle=0x7f0900f4;

    public static int Tvtk=0x7f0900f5;

    public static int Tvtotal=0x7f0900f6;

    public static int TvtotalLoanamount=0x7f0900f7;

    public static int Tvtotaldemo=0x7f0900f8;

    public static int Tvtotaldps=0x7f0900f9;

    public static int Tvtotalkisti=0x7f0900fa;

    public static int Tvtotalpabo=0x7f0900fb;

    public static int Tvtotlaamount=0x7f0900fc;

    public static int Tvtrxid=0x7f0900fd;

    public static int Tvtype=0x7f0900fe;

    public static int Tvyourname=0x7f0900ff;

    public static int Upadeteinfo=0x7f090100;

    public static int Upayclick=0x7f090101;

    public static int UpdateApp=0x7f090102;

    public static int VERIFY=0x7f090103;

    public static int Verifynow=0x7f090104;

    public static int Whatsapp=0x7f090105;

    public static int Winner=0x7f090106;

    public static int Yesherte=0x7f090107;

    public static int YourProfile=0x7f090108;

    public static int Yourlayout=0x7f090109;

    public static int Youtube=0x7f09010a;

    public static int account=0x7f09012e;

    public static int action_delete=0x7f09013b;

    public static int action_edit=0x7f09013d;

    public static int action_reminder=0x7f090144;

    public static int action_report=0x7f090145;

    public static int bottomnavigation=0x7f090168;

    public static int button=0x7f09016d;

    public static int carousel_item_container=0x7f090172;

    public static int checkBox=0x7f09017c;

    public static int clickno=0x7f090182;

    public static int clickyes=0x7f090183;

    public static int close=0x7f090187;

    public static int frameLayout=0x7f0901da;

    public static int frameLayout1=0x7f0901db;

    public static int frameLayoutnews=0x7f0901dc;

    public static int frameLayoutoffer=0x7f0901dd;

    public static int frindhello=0x7f0901de;

    public static int frindimage=0x7f0901df;

    public static int frindsmstexts=0x7f0901e0;

    public static int frindtime=0x7f0901e1;

    public static int hello=0x7f0901f3;

    public static int home=0x7f0901f6;

    public static int icon=0x7f0901fb;

    public static int image=0x7f090201;

    public static int imagebangla=0x7f090202;

    public static int imageenglish=0x7f090203;

    public static int layoutanim=0x7f090210;

    public static int layoutnext=0x7f090211;

    public static int list_item_image=0x7f09021c;

    public static int livechat=0x7f09021d;

    public static int mailLayout=0x7f090222;

    public static int main=0x7f090223;

    public static int massegelayout=0x7f090226;

    public static int no=0x7f09026c;

    public static int offer=0x7f090276;

    public static int progressBar=0x7f090299;

    public static int progressBar1=0x7f09029a;

    public static int progressSub=0x7f09029b;

    public static int radioBank=0x7f0902a0;

    public static int radioButton1=0x7f0902a1;

    public static int radioButton2=0x7f0902a2;

    public static int radioDrive=0x7f0902a3;

    public static int radioGroup=0x7f0902a4;

    public static int radioMain=0x7f0902a5;

    public static int radioPersonal=0x7f0902a6;

    public static int recycler=0x7f0902a9;

    public static int recyclerView=0x7f0902aa;

    public static int searchEditText=0x7f0902c1;

    public static int shimmer_view_container=0x7f0902d1;

    public static int smstexts=0x7f0902dc;

    public static int tabLayout=0x7f0902fa;

    public static int text=0x7f090309;

    public static int time=0x7f090319;

    public static int toast_image=0x7f09031d;

    public static int toast_text=0x7f09031e;

    public static int toast_title=0x7f09031f;

    public static int totalInstallment=0x7f090324;

    public static int tvFirstLetter=0x7f090331;

    public static int tvName=0x7f090332;

    public static int tvPhone=0x7f090333;

    public static int view=0x7f09033b;

    public static int views=0x7f090343;

    public static int viewtext=0x7f090344;

    public static int viewtexts=0x7f090345;

    public static int visibility=0x7f090346;

    public static int web_view=0x7f090349;

    public static int yes=0x7f090354;

    private id() {}
  }

  public static final class layout {
    public static int account_blocked=0x7f0c001c;

    public static int activity_accountnotactive=0x7f0c001d;

    public static int activity_addbalance=0x7f0c001e;

    public static int activity_addcustomer=0x7f0c001f;

    public static int activity_addcustomerdata=0x7f0c0020;

    public static int activity_addmoney=0x7f0c0021;

    public static int activity_bkash=0x7f0c0022;

    public static int activity_buyticket=0x7f0c0023;

    public static int activity_changepassword=0x7f0c0024;

    public static int activity_contactbkash=0x7f0c0025;

    public static int activity_customertagada=0x7f0c0026;

    public static int activity_dps=0x7f0c0027;

    public static int activity_dpsgiven=0x7f0c0028;

    public static int activity_dpshere=0x7f0c0029;

    public static int activity_dpshistory=0x7f0c002a;

    public static int activity_editcustomer=0x7f0c002b;

    public static int activity_fdr=0x7f0c002c;

    public static int activity_fdrhere=0x7f0c002d;

    public static int activity_forgot=0x7f0c002e;

    public static int activity_history=0x7f0c002f;

    public static int activity_islamibank=0x7f0c0030;

    public static int activity_islamibankconfirm=0x7f0c0031;

    public static int activity_livechat=0x7f0c0032;

    public static int activity_loan=0x7f0c0033;

    public static int activity_loanextension=0x7f0c0034;

    public static int activity_loanhistory=0x7f0c0035;

    public static int activity_loannow=0x7f0c0036;

    public static int activity_login=0x7f0c0037;

    public static int activity_main=0x7f0c0038;

    public static int activity_myticket=0x7f0c0039;

    public static int activity_news=0x7f0c003a;

    public static int activity_notification=0x7f0c003b;

    public static int activity_offercontinue=0x7f0c003c;

    public static int activity_openapp=0x7f0c003d;

    public static int activity_paybill=0x7f0c003e;

    public static int activity_paybilllist=0x7f0c003f;

    public static int activity_paybillsubmit=0x7f0c0040;

    public static int activity_rechage=0x7f0c0041;

    public static int activity_rechagecontinue=0x7f0c0042;

    public static int activity_refer=0x7f0c0043;

    public static int activity_regularpack=0x7f0c0044;

    public static int activity_report=0x7f0c0045;

    public static int activity_sendmoney=0x7f0c0046;

    public static int activity_signup=0x7f0c0047;

    public static int activity_splashs=0x7f0c0048;

    public static int activity_submitsendmoney=0x7f0c0049;

    public static int activity_tallykhata=0x7f0c004a;

    public static int activity_tallysms=0x7f0c004b;

    public static int activity_updateinfo=0x7f0c004c;

    public static int activity_winner=0x7f0c004d;

    public static int chat_item=0x7f0c004e;

    public static int custom_toast=0x7f0c0050;

    public static int customer_item=0x7f0c0051;

    public static int delete_items=0x7f0c0052;

    public static int dialog=0x7f0c0062;

    public static int fragment_account=0x7f0c0064;

    public static int fragment_home=0x7f0c0065;

    public static int fragment_homenews=0x7f0c0066;

    public static int fragment_homeoffer=0x7f0c0067;

    public static int fragment_offer=0x7f0c0068;

    public static int fragment_offerview=0x7f0c0069;

    public static int history_item=0x7f0c006a;

    public static int image_slider_item=0x7f0c006b;

    public static int item_contact=0x7f0c006e;

    public static int language_list=0x7f0c006f;

    public static int loanextension_dailod=0x7f0c0070;

    public static int loanhistory_item=0x7f0c0071;

    public static int loding=0x7f0c0072;

    public static int myticket_item=0x7f0c00a6;

    public static int news_item=0x7f0c00a7;

    public static int notice_dailog=0x7f0c00a8;

    public static int notification=0x7f0c00a9;

    public static int notification_item=0x7f0c00ac;

    public static int offer_item=0x7f0c00b1;

    public static int offers_item=0x7f0c00b2;

    public static int open_notice=0x7f0c00b3;

    public static int operator_diloag=0x7f0c00b4;

    public static int paybill_item=0x7f0c00b5;

    public static int regularpack_item=0x7f0c00b6;

    public static int report_item=0x7f0c00b7;

    public static int tallysms_item=0x7f0c00bf;

    public static int winner_item=0x7f0c00c0;

    private layout() {}
  }

  public static final class menu {
    public static int item_menu=0x7f0e0000;

    public static int popup_menu=0x7f0e0001;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_foreground=0x7f0f0001;

    public static int ic_launcher_round=0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static int bluetick=0x7f110000;

    public static int loding=0x7f110002;

    public static int lodins=0x7f110003;

    public static int profileloding=0x7f110004;

    public static int right=0x7f110005;

    private raw() {}
  }

  public static final class string {
    public static int AccountManagement=0x7f120000;

    public static int Accountblock=0x7f120001;

    public static int Accountloginsuccessful=0x7f120002;

    public static int Active=0x7f120003;

    public static int Addcustomer=0x7f120004;

    public static int Agent=0x7f120005;

    public static int Airtel=0x7f120006;

    public static int All=0x7f120007;

    public static int Alreadyaccount=0x7f120008;

    public static int AppUpdate=0x7f120009;

    public static int Areyousureyouwanttodelete=0x7f12000a;

    public static int BacktoLogin=0x7f12000b;

    public static int Bandel=0x7f12000c;

    public static int BankBalance=0x7f12000d;

    public static int Basicinfo=0x7f12000e;

    public static int BranchName=0x7f12000f;

    public static int BuyTallyMessage=0x7f120010;

    public static int Buytickets=0x7f120011;

    public static int Bycreatingan=0x7f120012;

    public static int Callrate=0x7f120013;

    public static int Canceled=0x7f120014;

    public static int Changepassword=0x7f120015;

    public static int Charge=0x7f120016;

    public static int Collectrewards=0x7f120017;

    public static int Comission=0x7f120018;

    public static int Confirm=0x7f120019;

    public static int ConfirmPIN=0x7f12001a;

    public static int CreateanFDRaccount=0x7f12001b;

    public static int Custom=0x7f12001c;

    public static int CustomerSupplierEdit=0x7f12001d;

    public static int DPSType=0x7f12001e;

    public static int DPSterm=0x7f12001f;

    public static int Daydosh=0x7f120020;

    public static int Dayponero=0x7f120021;

    public static int Dayshat=0x7f120022;

    public static int Daystin=0x7f120023;

    public static int Daytirish=0x7f120024;

    public static int Deleteitem=0x7f120025;

    public static int DpsAmount=0x7f120026;

    public static int DriveBalance=0x7f120027;

    public static int Editprofile=0x7f120028;

    public static int Enterbelowhow=0x7f120029;

    public static int Enternewpin=0x7f12002a;

    public static int Enteroldpin=0x7f12002b;

    public static int Female=0x7f12002c;

    public static int Forgot=0x7f12002d;

    public static int FundTransfer=0x7f12002e;

    public static int Getstarted=0x7f12002f;

    public static int HolderName=0x7f120030;

    public static int Installmentmoney=0x7f120031;

    public static int Installmentpaymenttime=0x7f120032;

    public static int Internet=0x7f120033;

    public static int Isendarequest=0x7f120034;

    public static int Islamibank=0x7f120035;

    public static int Language=0x7f120036;

    public static int Letsgetstarted=0x7f120037;

    public static int Loanhistory=0x7f120038;

    public static int Loanporishodtitle=0x7f120039;

    public static int Login=0x7f12003a;

    public static int LoginPage=0x7f12003b;

    public static int Loginaccount=0x7f12003c;

    public static int Logout=0x7f12003d;

    public static int MainBalance=0x7f12003e;

    public static int Male=0x7f12003f;

    public static int Minutes=0x7f120040;

    public static int Mybl=0x7f120041;

    public static int Mygp=0x7f120042;

    public static int Mytickets=0x7f120043;

    public static int NewAccount=0x7f120044;

    public static int Newaccountcreated=0x7f120045;

    public static int Nextstep=0x7f120046;

    public static int Noaccounthasbeen=0x7f120047;

    public static int Noregularpack=0x7f120048;

    public static int Notification=0x7f120049;

    public static int OTPVerification=0x7f12004a;

    public static int OfferDetails=0x7f12004b;

    public static int Offersuccessfullyaccepted=0x7f12004c;

    public static int Okay=0x7f12004d;

    public static int PackageDetails=0x7f12004e;

    public static int Personal=0x7f12004f;

    public static int Postpaid=0x7f120050;

    public static int Prepaid=0x7f120051;

    public static int Previousdues=0x7f120052;

    public static int Profileimageupdated=0x7f120053;

    public static int Profileupdatedsuccessfully=0x7f120054;

    public static int Rathernotsay=0x7f120055;

    public static int ReceiverAccountNumber=0x7f120056;

    public static int ReferCode=0x7f120057;

    public static int Referearn=0x7f120058;

    public static int ReferralCodeCopied=0x7f120059;

    public static int Robi=0x7f12005a;

    public static int Searchbynameornumber=0x7f12005b;

    public static int SelectDPSamount=0x7f12005c;

    public static int SelectTallyMessagePack=0x7f12005d;

    public static int Selectbirthday=0x7f12005e;

    public static int Selectgender=0x7f12005f;

    public static int Selectloanamount=0x7f120060;

    public static int Selectpaymentmethod=0x7f120061;

    public static int Selectthecurrentoperator=0x7f120062;

    public static int Selecttheoperator=0x7f120063;

    public static int Sendmoneysuccessful=0x7f120064;

    public static int Signup=0x7f120065;

    public static int Skitto=0x7f120066;

    public static int Sorryyouraccountnumber=0x7f120067;

    public static int Tabtogotothenextstep=0x7f120068;

    public static int Tallykhata=0x7f120069;

    public static int Tallysms=0x7f12006a;

    public static int Tallysmstitle=0x7f12006b;

    public static int Teletalk=0x7f12006c;

    public static int Theserviceisdown=0x7f12006d;

    public static int TotalAmount=0x7f12006e;

    public static int Totalamount=0x7f12006f;

    public static int Type=0x7f120070;

    public static int Typeofloan=0x7f120071;

    public static int TypeyourPIN=0x7f120072;

    public static int Usablebalance=0x7f120073;

    public static int Verifynow=0x7f120074;

    public static int Verifyyourprofile=0x7f120075;

    public static int WelcometotheCashWingapp=0x7f120076;

    public static int Winner=0x7f120077;

    public static int YourTallymessage=0x7f120078;

    public static int account=0x7f120094;

    public static int accountblocktitle=0x7f120095;

    public static int addmoney=0x7f120096;

    public static int amount=0x7f120097;

    public static int app_name=0x7f120099;

    public static int balence=0x7f12009b;

    public static int birthday=0x7f12009c;

    public static int bkash=0x7f12009d;

    public static int buy=0x7f1200a4;

    public static int cellfin=0x7f1200ac;

    public static int creatnewaccount=0x7f1200c3;

    public static int customername=0x7f1200c4;

    public static int customerphone=0x7f1200c5;

    public static int dps=0x7f1200c7;

    public static int dpsdetails=0x7f1200c8;

    public static int dpshistory=0x7f1200c9;

    public static int dpstitleher=0x7f1200ca;

    public static int fdr=0x7f1200d1;

    public static int gcm_defaultSenderId=0x7f1200d2;

    public static int gender=0x7f1200d3;

    public static int google_api_key=0x7f1200d4;

    public static int google_app_id=0x7f1200d5;

    public static int google_crash_reporting_api_key=0x7f1200d6;

    public static int google_storage_bucket=0x7f1200d7;

    public static int history=0x7f1200d9;

    public static int home=0x7f1200da;

    public static int installmentisdue=0x7f1200dc;

    public static int justforyou=0x7f1200de;

    public static int livechat=0x7f1200df;

    public static int loan=0x7f1200e0;

    public static int loandetails=0x7f1200e1;

    public static int loannowtitle=0x7f1200e2;

    public static int mcash=0x7f120109;

    public static int monthly=0x7f12010a;

    public static int nagad=0x7f120149;

    public static int name=0x7f12014a;

    public static int news=0x7f12014d;

    public static int nobalance=0x7f12014e;

    public static int notificationPermissions=0x7f12014f;

    public static int numberandpasswordareincorrect=0x7f120150;

    public static int offer=0x7f120151;

    public static int oneyear=0x7f120152;

    public static int packsyou=0x7f120153;

    public static int passwordincorrect=0x7f120155;

    public static int paybill=0x7f12015a;

    public static int phonenumber=0x7f12015b;

    public static int policy=0x7f12015c;

    public static int project_id=0x7f12015d;

    public static int pubalibank=0x7f12015e;

    public static int recharge=0x7f12015f;

    public static int rechargeservice=0x7f120160;

    public static int refer=0x7f120161;

    public static int referandshare=0x7f120162;

    public static int rocket=0x7f120163;

    public static int sendmoney=0x7f120168;

    public static int service=0x7f120169;

    public static int sixmonths=0x7f12016c;

    public static int tk=0x7f12016e;

    public static int towyear=0x7f12016f;

    public static int upay=0x7f120170;

    public static int weekly=0x7f120171;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_ArahTelecom=0x7f130059;

    public static int BottomNavTextAppearance=0x7f130120;

    public static int ShapeAppearance_CustomCorner=0x7f130157;

    public static int Theme_ArahTelecom=0x7f130224;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules=0x7f150000;

    public static int data_extraction_rules=0x7f150001;

    private xml() {}
  }
}

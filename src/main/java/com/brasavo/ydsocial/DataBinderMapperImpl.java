package com.brasavo.ydsocial;

import androidx.databinding.DataBinderMapper;

// Integer constants that identify data-binding layout resources, from the
// adapter layouts through the item and view layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every value here is unique, and the run rises by exactly one from 238 to 481. That is 244
   * constants with no gap and no repeat. Adding a layout in the middle means shifting every later
   * constant up by one so that no two layouts share a value.
   */
  private static final int LAYOUT_ADAPTERSALUTATION = 238;

  private static final int LAYOUT_ADAPTERSECONDFAMILYNEWS = 239;

  private static final int LAYOUT_ADAPTERSECURITYCENTER = 240;

  private static final int LAYOUT_ADAPTERSECURITYCENTERSAFETYTIPSLIST = 241;

  private static final int LAYOUT_ADAPTERSERVICENEWS = 242;

  private static final int LAYOUT_ADAPTERSETTINGSELECTBANKCARD = 243;

  private static final int LAYOUT_ADAPTERSIGNIN = 244;

  private static final int LAYOUT_ADAPTERSIGNTAG = 245;

  /**
   * SIGNTAG, SIGNTAG1 and SIGNTAG2 each take their own value (245, 246, 247). A number at the end
   * of a name adds a new entry to the sequence and does not reuse the value of the bare name.
   */
  private static final int LAYOUT_ADAPTERSIGNTAG1 = 246;

  private static final int LAYOUT_ADAPTERSIGNTAG2 = 247;

  private static final int LAYOUT_ADAPTERSIGNTASKLIST = 248;

  private static final int LAYOUT_ADAPTERSLIDEDETAILRESULT = 249;

  private static final int LAYOUT_ADAPTERSLIDEMEDALPHOTO = 250;

  private static final int LAYOUT_ADAPTERSLIDEPHOTO = 251;

  private static final int LAYOUT_ADAPTERSLIDERVLABEL = 252;

  private static final int LAYOUT_ADAPTERSOCIALDIAMOND = 253;

  private static final int LAYOUT_ADAPTERSOCIALRECHARGE = 254;

  private static final int LAYOUT_ADAPTERSOCIALRECHARGELAST = 255;

  private static final int LAYOUT_ADAPTERSOCIALRECHARGEVIP = 256;

  private static final int LAYOUT_ADAPTERSOCIALREPORT = 257;

  private static final int LAYOUT_ADAPTERSOCIALREPORTIMG = 258;

  private static final int LAYOUT_ADAPTERSOCIALRIGHTS = 259;

  private static final int LAYOUT_ADAPTERSOCIALTRANSFER = 260;

  private static final int LAYOUT_ADAPTERSQUAREBROADCAST = 261;

  private static final int LAYOUT_ADAPTERSQUARESEARCH = 262;

  private static final int LAYOUT_ADAPTERSYSTEMNEWS = 263;

  private static final int LAYOUT_ADAPTERTEAMINITIATE = 264;

  private static final int LAYOUT_ADAPTERUSERSEARCH = 265;

  private static final int LAYOUT_ADAPTERVIDEOCOUNT = 266;

  private static final int LAYOUT_ADAPTERVIDEOCOUNTNEW = 267;

  private static final int LAYOUT_ADAPTERVIDEOPUBLISHADDPICTURE = 268;

  private static final int LAYOUT_ADAPTERVIOLATIONRECORD = 269;

  private static final int LAYOUT_ADAPTERVIPCOUPON = 270;

  private static final int LAYOUT_ADAPTERVIPGIFT = 271;

  private static final int LAYOUT_ADAPTERVIPTRANSACTIONRECORDS = 272;

  private static final int LAYOUT_ADAPTERVOICEHELLOSETTING = 273;

  private static final int LAYOUT_ADAPTERWALLGIFT = 274;

  private static final int LAYOUT_ADAPTERWITHDRAWAL = 275;

  private static final int LAYOUT_ADAPTERWITHDRAWALAMOUNTSELECTION = 276;

  /**
   * The dialog run begins at 277, directly after the last adapter value of 276. All groups draw
   * from one shared counter rather than from ranges reserved per prefix, so growing one group
   * moves the start of every group after it.
   */
  private static final int LAYOUT_DIALOGADDINVITER = 277;

  private static final int LAYOUT_DIALOGADULT = 278;

  private static final int LAYOUT_DIALOGALIPAYTIP = 279;

  private static final int LAYOUT_DIALOGANTIBOMBPROMPTPOPUP = 280;

  private static final int LAYOUT_DIALOGBANKCARDLIST = 281;

  private static final int LAYOUT_DIALOGBINDALIPAY = 282;

  private static final int LAYOUT_DIALOGBINDINGSUCCESS = 283;

  private static final int LAYOUT_DIALOGBOUNDALIPAY = 284;

  private static final int LAYOUT_DIALOGBROADCASTDAY = 285;

  private static final int LAYOUT_DIALOGBROADCASTRESON = 286;

  private static final int LAYOUT_DIALOGCALLSETTLEMENTCOMPLETE = 287;

  private static final int LAYOUT_DIALOGCARDPASSWORDSUCCESS = 288;

  /**
   * The order does not follow the constant names letter by letter. CHANGPRESENTCODE (289) and
   * CHANGPRESENTCODESECOND (290) come before CHANGEAVATAR (291). Re-sorting these lines by name
   * and renumbering them would therefore give some layouts different values than they have now.
   */
  private static final int LAYOUT_DIALOGCHANGPRESENTCODE = 289;

  private static final int LAYOUT_DIALOGCHANGPRESENTCODESECOND = 290;

  private static final int LAYOUT_DIALOGCHANGEAVATAR = 291;

  private static final int LAYOUT_DIALOGCOMPLIANCECLASS = 292;

  private static final int LAYOUT_DIALOGCONTINUECALLREWARD = 293;

  private static final int LAYOUT_DIALOGDELETEBANKCARD = 294;

  private static final int LAYOUT_DIALOGDELETEBLOCK = 295;

  private static final int LAYOUT_DIALOGDELETEVIDEO = 296;

  private static final int LAYOUT_DIALOGDISPLAYVALUE = 297;

  private static final int LAYOUT_DIALOGEDUCATIONCONFIRM = 298;

  private static final int LAYOUT_DIALOGFOLLOW = 299;

  private static final int LAYOUT_DIALOGFORGETPASSWORD = 300;

  private static final int LAYOUT_DIALOGGAMEACCOUNT = 301;

  private static final int LAYOUT_DIALOGGAMEMEAPPLYJOINROOM = 302;

  private static final int LAYOUT_DIALOGGIFTCARDGAME = 303;

  private static final int LAYOUT_DIALOGGIFTGAMESUBMIT = 304;

  private static final int LAYOUT_DIALOGIMCOMPLAINTEND = 305;

  private static final int LAYOUT_DIALOGIMCOMPLAINTSTART = 306;

  private static final int LAYOUT_DIALOGIMCONTENT = 307;

  private static final int LAYOUT_DIALOGIMCONTENT1 = 308;

  private static final int LAYOUT_DIALOGIMWARM = 309;

  private static final int LAYOUT_DIALOGIMWARM1 = 310;

  private static final int LAYOUT_DIALOGINVITEPAIRMALELOOKFEMALE = 311;

  private static final int LAYOUT_DIALOGKARAOKEMEAPPLYJOINROOM = 312;

  private static final int LAYOUT_DIALOGKARAOKEROOMFULL = 313;

  /**
   * A digit in a name is not an offset into the range. LOCATE1, LOCATE3 and LOCATE4 take the
   * consecutive values 314, 315 and 316, with nothing in between.
   */
  private static final int LAYOUT_DIALOGLOCATE1 = 314;

  private static final int LAYOUT_DIALOGLOCATE3 = 315;

  private static final int LAYOUT_DIALOGLOCATE4 = 316;

  private static final int LAYOUT_DIALOGLOCATIONTIP = 317;

  private static final int LAYOUT_DIALOGLOGINDEVICEREMIND = 318;

  private static final int LAYOUT_DIALOGLOGINONE = 319;

  private static final int LAYOUT_DIALOGLOGINQUIT = 320;

  private static final int LAYOUT_DIALOGLOGINREACTIVATE = 321;

  private static final int LAYOUT_DIALOGLOGINSELECT = 322;

  private static final int LAYOUT_DIALOGLOTTERYDRAWSHARE = 323;

  private static final int LAYOUT_DIALOGMAINDETAILREPORT = 324;

  private static final int LAYOUT_DIALOGMAINFILTERNEW = 325;

  private static final int LAYOUT_DIALOGMAINMENU = 326;

  private static final int LAYOUT_DIALOGMAINQUIT = 327;

  private static final int LAYOUT_DIALOGMATERIALSMOREEDITREWARD = 328;

  private static final int LAYOUT_DIALOGMATERIALSMORESELECTANNUALINCOME = 329;

  private static final int LAYOUT_DIALOGMATERIALSMORESELECTBASICINFO = 330;

  private static final int LAYOUT_DIALOGMATERIALSMORESELECTCAUSE = 331;

  private static final int LAYOUT_DIALOGMATERIALSMORESELECTLIFEHABIT = 332;

  private static final int LAYOUT_DIALOGMATERIALSMORESELECTMOREINFO = 333;

  private static final int LAYOUT_DIALOGMATERIALSMORESELECTMOREINFONEW = 334;

  private static final int LAYOUT_DIALOGMATERIALSMORESELECTSTATUS = 335;

  private static final int LAYOUT_DIALOGMINEASSETPOOLEXCHANGEILLUSTRATE = 336;

  private static final int LAYOUT_DIALOGMINETRENDS = 337;

  private static final int LAYOUT_DIALOGMINEVIDEORELEASEMENU = 338;

  private static final int LAYOUT_DIALOGMINEWITHDRAWAL = 339;

  private static final int LAYOUT_DIALOGMINORITYGUARDIANSHIP = 340;

  private static final int LAYOUT_DIALOGMINORITYINFORMATION = 341;

  private static final int LAYOUT_DIALOGMINORITYMODE = 342;

  private static final int LAYOUT_DIALOGMINORITYSHARE = 343;

  private static final int LAYOUT_DIALOGNEWCOMEGIFTPACKAGE1 = 344;

  private static final int LAYOUT_DIALOGNEWCOMEGIFTPACKAGE2 = 345;

  private static final int LAYOUT_DIALOGPERSONALCENTERSHARE = 346;

  private static final int LAYOUT_DIALOGPICTURE = 347;

  private static final int LAYOUT_DIALOGPOSTAGESETTINGCHAT = 348;

  private static final int LAYOUT_DIALOGPOSTAGESETTINGPRICE = 349;

  private static final int LAYOUT_DIALOGPOSTAGESETTINGVIDEO = 350;

  private static final int LAYOUT_DIALOGPOSTAGESETTINGVOICE = 351;

  private static final int LAYOUT_DIALOGPROHIBITIONRELIEVE = 352;

  private static final int LAYOUT_DIALOGPUBLICAUTHORITYABOUT = 353;

  private static final int LAYOUT_DIALOGPUBLICSUBMIT = 354;

  private static final int LAYOUT_DIALOGREALNAMEAUTHENTICATION2 = 355;

  private static final int LAYOUT_DIALOGRECHARGEMONEYLIMIT = 356;

  private static final int LAYOUT_DIALOGRECHARGEROOMGAME = 357;

  private static final int LAYOUT_DIALOGREDENVELOPESQUARECOMMENT = 358;

  private static final int LAYOUT_DIALOGREWARDNOTCLAIMED = 359;

  private static final int LAYOUT_DIALOGREWARDPOPUP = 360;

  private static final int LAYOUT_DIALOGSCRAMBLEQUIT = 361;

  private static final int LAYOUT_DIALOGSELECTCITY = 362;

  private static final int LAYOUT_DIALOGSETTINGCAREERQUIT = 363;

  private static final int LAYOUT_DIALOGSETTINGRECHARGEMONEY = 364;

  private static final int LAYOUT_DIALOGSHOPMAINEXCHANGE = 365;

  private static final int LAYOUT_DIALOGSHOWLABEL = 366;

  private static final int LAYOUT_DIALOGSIGNRULE = 367;

  private static final int LAYOUT_DIALOGSNATCHREDENVELOPEFAIL = 368;

  private static final int LAYOUT_DIALOGSNATCHREDENVELOPESUSSESS = 369;

  private static final int LAYOUT_DIALOGSOCIALEXCHANGE = 370;

  private static final int LAYOUT_DIALOGSOCIALRECHARGE = 371;

  private static final int LAYOUT_DIALOGSOCIALREPORTREVOKE = 372;

  private static final int LAYOUT_DIALOGSQUAREDYNAMICRECORDAUDIO = 373;

  private static final int LAYOUT_DIALOGSQUAREPICTUREZAN = 374;

  private static final int LAYOUT_DIALOGSQUAREPUBLISH = 375;

  private static final int LAYOUT_DIALOGTASKWINDOW = 376;

  private static final int LAYOUT_DIALOGUNLOCKVIP2 = 377;

  private static final int LAYOUT_DIALOGUNLOCKVIP3 = 378;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 379;

  private static final int LAYOUT_DIALOGVIDEOVOICECALL = 380;

  /**
   * The fragment run starts at 381, one past the last dialog value of 380. At 83 entries it is the
   * largest group, running through 463.
   */
  private static final int LAYOUT_FRAGMENTABOUTMINEACTIVITY = 381;

  private static final int LAYOUT_FRAGMENTABOUTMINETEAM = 382;

  private static final int LAYOUT_FRAGMENTBROADCAST = 383;

  private static final int LAYOUT_FRAGMENTCLOSEFRIENDMESSAGE = 384;

  private static final int LAYOUT_FRAGMENTCOMMONTEXTVIEW = 385;

  private static final int LAYOUT_FRAGMENTCREATEGAMEROOM = 386;

  private static final int LAYOUT_FRAGMENTCREATEKTVROOM = 387;

  private static final int LAYOUT_FRAGMENTDETAILSTRANSFERTEXTVIEW = 388;

  private static final int LAYOUT_FRAGMENTECOMMERCEREPORT = 389;

  private static final int LAYOUT_FRAGMENTENTERTAINMENT = 390;

  private static final int LAYOUT_FRAGMENTENTERTAINMENTMIQU = 391;

  private static final int LAYOUT_FRAGMENTENTERTAINMENTQUYUE = 392;

  private static final int LAYOUT_FRAGMENTENTERTAINMENTTEXTVIEW = 393;

  private static final int LAYOUT_FRAGMENTEXAMPLETABLAYOUTTEXTVIEW = 394;

  private static final int LAYOUT_FRAGMENTEXCHANGEMALLSHOPWEBVIEW = 395;

  private static final int LAYOUT_FRAGMENTGAMECHAT = 396;

  private static final int LAYOUT_FRAGMENTGETPRESENT = 397;

  private static final int LAYOUT_FRAGMENTGIVEMESSAGEGAMEPRESENTNUMBER = 398;

  private static final int LAYOUT_FRAGMENTGIVENUMBERGAMECHILD = 399;

  private static final int LAYOUT_FRAGMENTGIVENUMBERGAMEITEM = 400;

  private static final int LAYOUT_FRAGMENTGIVENUMBERUSERGAMEITEM = 401;

  private static final int LAYOUT_FRAGMENTGIVEPRESENTNUMBER = 402;

  private static final int LAYOUT_FRAGMENTGIVEPRESENTNUMBERITEM = 403;

  private static final int LAYOUT_FRAGMENTGIVEPRESENTNUMBERNEW = 404;

  private static final int LAYOUT_FRAGMENTGIVEPRESENTNUMBERNEWCHILD = 405;

  private static final int LAYOUT_FRAGMENTGLAMOURVALUE = 406;

  private static final int LAYOUT_FRAGMENTHEROICVALUE = 407;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGE = 408;

  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 409;

  private static final int LAYOUT_FRAGMENTINTERACTIONRECORD = 410;

  private static final int LAYOUT_FRAGMENTKARAOKE = 411;

  private static final int LAYOUT_FRAGMENTKTVRANKLIST = 412;

  private static final int LAYOUT_FRAGMENTMAINNEW = 413;

  private static final int LAYOUT_FRAGMENTMAINNEWSECOND = 414;

  private static final int LAYOUT_FRAGMENTMESSAGE = 415;

  private static final int LAYOUT_FRAGMENTMETAVERSETABLAYOUTTEXTVIEW = 416;

  private static final int LAYOUT_FRAGMENTMINEACTIVITY = 417;

  private static final int LAYOUT_FRAGMENTMINEGIFTPRESENT = 418;

  private static final int LAYOUT_FRAGMENTMINEGIFTRECEIVE = 419;

  private static final int LAYOUT_FRAGMENTMINEGIFTTEXTRECEIVEVIEW = 420;

  private static final int LAYOUT_FRAGMENTMINEINVITEWEBVIEW = 421;

  private static final int LAYOUT_FRAGMENTMINENEW = 422;

  private static final int LAYOUT_FRAGMENTMINETEAM = 423;

  private static final int LAYOUT_FRAGMENTMINETEAMACTIVITY = 424;

  private static final int LAYOUT_FRAGMENTMINETEAMALL = 425;

  private static final int LAYOUT_FRAGMENTMINETEAMCERTIFIED = 426;

  private static final int LAYOUT_FRAGMENTMINETEAMNOTCERTIFIED = 427;

  private static final int LAYOUT_FRAGMENTMINETEAMTABLAYOUTTEXTVIEW = 428;

  private static final int LAYOUT_FRAGMENTMINETEAMVIEW = 429;

  private static final int LAYOUT_FRAGMENTMINETEAMYESTERDAYINCOME = 430;

  private static final int LAYOUT_FRAGMENTMINEVIDEOLIKE = 431;

  private static final int LAYOUT_FRAGMENTMINEVIDEOSHOW = 432;

  private static final int LAYOUT_FRAGMENTMINORITYALIPAY = 433;

  private static final int LAYOUT_FRAGMENTMINORITYBIRTHDAY = 434;

  private static final int LAYOUT_FRAGMENTMINORITYCARD = 435;

  private static final int LAYOUT_FRAGMENTMINORITYHOUSEHOLD = 436;

  private static final int LAYOUT_FRAGMENTMINORITYOTHER = 437;

  private static final int LAYOUT_FRAGMENTMINORITYWECHAT = 438;

  private static final int LAYOUT_FRAGMENTMYBROADCAST = 439;

  private static final int LAYOUT_FRAGMENTPAIR = 440;

  private static final int LAYOUT_FRAGMENTRECHARGECENTER = 441;

  private static final int LAYOUT_FRAGMENTREDASSISTANCE = 442;

  private static final int LAYOUT_FRAGMENTREDBUSINESS = 443;

  private static final int LAYOUT_FRAGMENTREDENVELOPE = 444;

  private static final int LAYOUT_FRAGMENTREDENVELOPETEXTVIEW = 445;

  private static final int LAYOUT_FRAGMENTREDPRIDELIST = 446;

  private static final int LAYOUT_FRAGMENTSHOPMAIN = 447;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 448;

  private static final int LAYOUT_FRAGMENTSOCIALDIAMOND = 449;

  private static final int LAYOUT_FRAGMENTSOCIALMONEY = 450;

  private static final int LAYOUT_FRAGMENTSOCIALREPORT = 451;

  private static final int LAYOUT_FRAGMENTSOCIALRUBY = 452;

  private static final int LAYOUT_FRAGMENTSOCIALTRANSFER = 453;

  private static final int LAYOUT_FRAGMENTSQUARE = 454;

  private static final int LAYOUT_FRAGMENTSQUARENEWDYNAMIC = 455;

  private static final int LAYOUT_FRAGMENTSQUARENEWDYNAMICITEM = 456;

  private static final int LAYOUT_FRAGMENTSQUAREPRIDELIST = 457;

  private static final int LAYOUT_FRAGMENTSQUAREPRIDELISTTAB = 458;

  private static final int LAYOUT_FRAGMENTTRANSFERRECEIVE = 459;

  private static final int LAYOUT_FRAGMENTUNLOCKVIPTAB = 460;

  private static final int LAYOUT_FRAGMENTVIDEOCOUNT = 461;

  private static final int LAYOUT_FRAGMENTVIPNEWCENTER = 462;

  private static final int LAYOUT_FRAGMENTVIPPRIVILEGETABLAYOUTTEXTVIEW = 463;

  /**
   * The item layouts fill 464 to 470, immediately after the last fragment value. The run is
   * continuous across the change of prefix.
   */
  private static final int LAYOUT_ITEMCLOSEFIREND = 464;

  private static final int LAYOUT_ITEMCONTACT = 465;

  private static final int LAYOUT_ITEMIMMESSAGE1 = 466;

  private static final int LAYOUT_ITEMIMMESSAGE2 = 467;

  private static final int LAYOUT_ITEMIMMESSAGE3 = 468;

  private static final int LAYOUT_ITEMINCOMINGCALL = 469;

  private static final int LAYOUT_ITEMMINETEAM = 470;

  /**
   * The KTV layouts take 471 to 475. Two of them end in LIST and LISTITEM and keep neighbouring
   * values, 471 and 472.
   */
  private static final int LAYOUT_KTVDIALOGINVITECREATEROOMLIST = 471;

  private static final int LAYOUT_KTVDIALOGINVITECREATEROOMLISTITEM = 472;

  private static final int LAYOUT_KTVDIALOGSCORESHAREGIFTITEM = 473;

  private static final int LAYOUT_KTVDIALOGSCORESHAREMAIN = 474;

  private static final int LAYOUT_KTVRANKLISTTABVIEW = 475;

  /**
   * The view layouts close the sequence at 476 to 481. A new layout placed after the last one
   * would take 482 and leave all existing values unchanged.
   */
  private static final int LAYOUT_VIEWADDHELLOSETTINGPHOTO = 476;

  private static final int LAYOUT_VIEWADDPHOTO = 477;

  private static final int LAYOUT_VIEWCHOOSEPHOTO = 478;

  private static final int LAYOUT_VIEWCOMMONTITLE = 479;

  private static final int LAYOUT_VIEWCOMMONTITLEWHITE = 480;

  private static final int LAYOUT_VIEWITEMBROADCASTTYPE = 481;

}

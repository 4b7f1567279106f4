/*
 * Holds integer identifiers as public static int fields of an abstract class, read as Attr.name
 * without any instance. None is final, so each read fetches the value current at run time rather
 * than a constant folded into callers when they compile, and any code in the program may assign a
 * new one. In declaration order the values rise strictly, with gaps, from 2130968578 to
 * 2130969616, so no two fields hold the same number and a value found by lookup maps back to at
 * most one field.
 */
package unnamed;

/**
 * Declaring the class abstract stops direct instantiation; nothing here needs an instance because
 * every member is static.
 */
public abstract class Attr {

     /**
      * Smallest value in the class; this field and the next 33, through actionProviderClass, take
      * the 34 consecutive values 2130968578 to 2130968611, one step per declaration.
      */
     public static int actionBarDivider = 2130968578;

     public static int actionBarItemBackground = 2130968579;

     public static int actionBarPopupTheme = 2130968580;

     public static int actionBarSize = 2130968581;

     public static int actionBarSplitStyle = 2130968582;

     public static int actionBarStyle = 2130968583;

     public static int actionBarTabBarStyle = 2130968584;

     public static int actionBarTabStyle = 2130968585;

     public static int actionBarTabTextStyle = 2130968586;

     public static int actionBarTheme = 2130968587;

     public static int actionBarWidgetTheme = 2130968588;

     public static int actionButtonStyle = 2130968589;

     public static int actionDropDownStyle = 2130968590;

     public static int actionLayout = 2130968591;

     public static int actionMenuTextAppearance = 2130968592;

     public static int actionMenuTextColor = 2130968593;

     public static int actionModeBackground = 2130968594;

     public static int actionModeCloseButtonStyle = 2130968595;

     public static int actionModeCloseContentDescription = 2130968596;

     public static int actionModeCloseDrawable = 2130968597;

     public static int actionModeCopyDrawable = 2130968598;

     public static int actionModeCutDrawable = 2130968599;

     public static int actionModeFindDrawable = 2130968600;

     public static int actionModePasteDrawable = 2130968601;

     public static int actionModePopupWindowStyle = 2130968602;

     public static int actionModeSelectAllDrawable = 2130968603;

     public static int actionModeShareDrawable = 2130968604;

     public static int actionModeSplitBackground = 2130968605;

     public static int actionModeStyle = 2130968606;

     public static int actionModeTheme = 2130968607;

     public static int actionModeWebSearchDrawable = 2130968608;

     public static int actionOverflowButtonStyle = 2130968609;

     public static int actionOverflowMenuStyle = 2130968610;

     public static int actionProviderClass = 2130968611;

     /**
      * Jumps two past actionProviderClass, from 2130968611 to 2130968613, so 2130968612 matches no
      * field in this class and a lookup of it finds nothing.
      */
     public static int actionViewClass = 2130968613;

     /**
      * From here through allowStacking the run is consecutive again, 2130968614 to 2130968619, six
      * fields one apart.
      */
     public static int activityChooserViewStyle = 2130968614;

     public static int alertDialogButtonGroupStyle = 2130968615;

     public static int alertDialogCenterButtons = 2130968616;

     public static int alertDialogStyle = 2130968617;

     public static int alertDialogTheme = 2130968618;

     public static int allowStacking = 2130968619;

     /**
      * Sits two above allowStacking (2130968621 against 2130968619), leaving 2130968620 unmatched,
      * and arrowHeadLength then jumps a further nine to 2130968630.
      */
     public static int alphabeticModifiers = 2130968621;

     public static int arrowHeadLength = 2130968630;

     public static int arrowShaftLength = 2130968631;

     public static int autoCompleteTextViewStyle = 2130968634;

     /**
      * The five autoSize fields occupy 2130968636 to 2130968640 without a break, so adding 4 to
      * autoSizeMaxTextSize gives autoSizeTextType.
      */
     public static int autoSizeMaxTextSize = 2130968636;

     public static int autoSizeMinTextSize = 2130968637;

     public static int autoSizePresetSizes = 2130968638;

     public static int autoSizeStepGranularity = 2130968639;

     public static int autoSizeTextType = 2130968640;

     public static int background = 2130968642;

     /**
      * Jumps seven past background, 2130968642 to 2130968649; backgroundStacked, backgroundTint
      * and backgroundTintMode then continue by single steps to 2130968652.
      */
     public static int backgroundSplit = 2130968649;

     public static int backgroundStacked = 2130968650;

     public static int backgroundTint = 2130968651;

     public static int backgroundTintMode = 2130968652;

     /**
      * Sits four above backgroundTintMode at 2130968656, and borderlessButtonStyle after it jumps
      * 19 to 2130968675.
      */
     public static int barLength = 2130968656;

     public static int borderlessButtonStyle = 2130968675;

     /**
      * This field and the eight after it, through buttonPanelSideLayout, run from 2130968692 to
      * 2130968700; buttonStyle then skips 2130968701.
      */
     public static int buttonBarButtonStyle = 2130968692;

     public static int buttonBarNegativeButtonStyle = 2130968693;

     public static int buttonBarNeutralButtonStyle = 2130968694;

     public static int buttonBarPositiveButtonStyle = 2130968695;

     public static int buttonBarStyle = 2130968696;

     public static int buttonCompat = 2130968697;

     public static int buttonGravity = 2130968698;

     public static int buttonIconDimen = 2130968699;

     public static int buttonPanelSideLayout = 2130968700;

     public static int buttonStyle = 2130968702;

     public static int buttonStyleSmall = 2130968703;

     public static int buttonTint = 2130968704;

     public static int buttonTintMode = 2130968705;

     /**
      * Jumps 27 past buttonTintMode, from 2130968705 to 2130968732, and the three fields after it
      * continue consecutively to 2130968735.
      */
     public static int checkMarkCompat = 2130968732;

     public static int checkMarkTint = 2130968733;

     public static int checkMarkTintMode = 2130968734;

     public static int checkboxStyle = 2130968735;

     public static int checkedTextViewStyle = 2130968744;

     /**
      * Jumps 35 past checkedTextViewStyle, from 2130968744 to 2130968779.
      */
     public static int closeIcon = 2130968779;

     public static int closeItemLayout = 2130968786;

     public static int collapseContentDescription = 2130968787;

     public static int collapseIcon = 2130968788;

     /**
      * This field and the next seven, through colorError, take 2130968793 to 2130968800;
      * colorPrimary then jumps seven to 2130968807.
      */
     public static int color = 2130968793;

     public static int colorAccent = 2130968794;

     public static int colorBackgroundFloating = 2130968795;

     public static int colorButtonNormal = 2130968796;

     public static int colorControlActivated = 2130968797;

     public static int colorControlHighlight = 2130968798;

     public static int colorControlNormal = 2130968799;

     public static int colorError = 2130968800;

     /**
      * colorPrimary and colorPrimaryDark are adjacent; colorSwitchThumbNormal then jumps seven to
      * 2130968815 and commitIcon follows one step later at 2130968816.
      */
     public static int colorPrimary = 2130968807;

     public static int colorPrimaryDark = 2130968808;

     public static int colorSwitchThumbNormal = 2130968815;

     public static int commitIcon = 2130968816;

     /**
      * Seven consecutive fields start here, from contentDescription at 2130968825 to
      * contentInsetStartWithNavigation at 2130968831.
      */
     public static int contentDescription = 2130968825;

     public static int contentInsetEnd = 2130968826;

     public static int contentInsetEndWithActions = 2130968827;

     public static int contentInsetLeft = 2130968828;

     public static int contentInsetRight = 2130968829;

     public static int contentInsetStart = 2130968830;

     public static int contentInsetStartWithNavigation = 2130968831;

     /**
      * Ten above contentInsetStartWithNavigation at 2130968841; customNavigationLayout after it
      * jumps 29 to 2130968870.
      */
     public static int controlBackground = 2130968841;

     public static int customNavigationLayout = 2130968870;

     public static int defaultQueryHint = 2130968879;

     /**
      * Eight consecutive values begin here and end at dividerVertical, 2130968884 to 2130968891,
      * after defaultQueryHint sat five below at 2130968879.
      */
     public static int dialogCornerRadius = 2130968884;

     public static int dialogPreferredPadding = 2130968885;

     public static int dialogTheme = 2130968886;

     public static int displayOptions = 2130968887;

     public static int divider = 2130968888;

     public static int dividerHorizontal = 2130968889;

     public static int dividerPadding = 2130968890;

     public static int dividerVertical = 2130968891;

     /**
      * Twelve consecutive fields start here, through dropdownListPreferredItemHeight, covering
      * 2130968897 to 2130968908; the count is 2130968908 minus 2130968897 plus one.
      */
     public static int drawableBottomCompat = 2130968897;

     public static int drawableEndCompat = 2130968898;

     public static int drawableLeftCompat = 2130968899;

     public static int drawableRightCompat = 2130968900;

     public static int drawableSize = 2130968901;

     public static int drawableStartCompat = 2130968902;

     public static int drawableTint = 2130968903;

     public static int drawableTintMode = 2130968904;

     public static int drawableTopCompat = 2130968905;

     public static int drawerArrowStyle = 2130968906;

     public static int dropDownListViewStyle = 2130968907;

     public static int dropdownListPreferredItemHeight = 2130968908;

     public static int editTextBackground = 2130968910;

     public static int editTextColor = 2130968911;

     public static int editTextStyle = 2130968912;

     public static int elevation = 2130968913;

     /**
      * Three above elevation at 2130968916; expandActivityOverflowButtonDrawable after it jumps 18
      * to 2130968934.
      */
     public static int emojiCompatEnabled = 2130968916;

     public static int expandActivityOverflowButtonDrawable = 2130968934;

     public static int firstBaselineToTopHeight = 2130968959;

     public static int fontFamily = 2130968981;

     public static int fontVariationSettings = 2130968990;

     public static int gapBetweenBars = 2130968995;

     public static int goIcon = 2130968997;

     /**
      * First value above 2130969000; goIcon just before it sits five lower at 2130968997.
      */
     public static int height = 2130969002;

     public static int hideOnContentScroll = 2130969009;

     public static int homeAsUpIndicator = 2130969015;

     public static int homeLayout = 2130969016;

     public static int icon = 2130969019;

     public static int iconTint = 2130969025;

     public static int iconTintMode = 2130969026;

     public static int iconifiedByDefault = 2130969027;

     public static int imageButtonStyle = 2130969032;

     public static int indeterminateProgressStyle = 2130969038;

     public static int initialActivityCount = 2130969045;

     public static int isLightTheme = 2130969048;

     public static int itemPadding = 2130969059;

     public static int lastBaselineToBottomHeight = 2130969082;

     public static int layout = 2130969087;

     /**
      * Its value, 2130969162, is 75 above layout at 2130969087, the widest gap between
      * neighbouring fields anywhere in the class.
      */
     public static int lineHeight = 2130969162;

     /**
      * Fifteen consecutive fields start here and end at listPreferredItemPaddingStart, spanning
      * 2130969165 to 2130969179.
      */
     public static int listChoiceBackgroundIndicator = 2130969165;

     public static int listChoiceIndicatorMultipleAnimated = 2130969166;

     public static int listChoiceIndicatorSingleAnimated = 2130969167;

     public static int listDividerAlertDialog = 2130969168;

     public static int listItemLayout = 2130969169;

     public static int listLayout = 2130969170;

     public static int listMenuViewStyle = 2130969171;

     public static int listPopupWindowStyle = 2130969172;

     public static int listPreferredItemHeight = 2130969173;

     public static int listPreferredItemHeightLarge = 2130969174;

     public static int listPreferredItemHeightSmall = 2130969175;

     public static int listPreferredItemPaddingEnd = 2130969176;

     public static int listPreferredItemPaddingLeft = 2130969177;

     public static int listPreferredItemPaddingRight = 2130969178;

     public static int listPreferredItemPaddingStart = 2130969179;

     public static int logo = 2130969181;

     public static int logoDescription = 2130969182;

     /**
      * Jumps 33 past logoDescription to 2130969215; measureWithLargestChild and menu follow at
      * 2130969222 and 2130969223, then multiChoiceItemLayout jumps 44 to 2130969267.
      */
     public static int maxButtonHeight = 2130969215;

     public static int measureWithLargestChild = 2130969222;

     public static int menu = 2130969223;

     /**
      * The three fields from here to navigationIcon take 2130969267 to 2130969269, and
      * navigationMode skips 2130969270 to land on 2130969271.
      */
     public static int multiChoiceItemLayout = 2130969267;

     public static int navigationContentDescription = 2130969268;

     public static int navigationIcon = 2130969269;

     public static int navigationMode = 2130969271;

     public static int numericModifiers = 2130969278;

     public static int overlapAnchor = 2130969286;

     public static int paddingBottomNoButtons = 2130969288;

     public static int paddingEnd = 2130969290;

     public static int paddingStart = 2130969293;

     public static int paddingTopNoTitle = 2130969294;

     public static int panelBackground = 2130969296;

     public static int panelMenuListTheme = 2130969297;

     public static int panelMenuListWidth = 2130969298;

     public static int popupMenuStyle = 2130969318;

     public static int popupTheme = 2130969319;

     public static int popupWindowStyle = 2130969320;

     public static int preserveIconSpacing = 2130969326;

     public static int progressBarPadding = 2130969328;

     public static int progressBarStyle = 2130969329;

     public static int queryBackground = 2130969333;

     public static int queryHint = 2130969334;

     public static int radioButtonStyle = 2130969336;

     public static int ratingBarStyle = 2130969338;

     public static int ratingBarStyleIndicator = 2130969339;

     public static int ratingBarStyleSmall = 2130969340;

     /**
      * Six consecutive values, 2130969361 to 2130969366, run from here to
      * selectableItemBackgroundBorderless.
      */
     public static int searchHintIcon = 2130969361;

     public static int searchIcon = 2130969362;

     public static int searchViewStyle = 2130969363;

     public static int seekBarStyle = 2130969364;

     public static int selectableItemBackground = 2130969365;

     public static int selectableItemBackgroundBorderless = 2130969366;

     public static int showAsAction = 2130969377;

     public static int showDividers = 2130969379;

     public static int showText = 2130969382;

     public static int showTitle = 2130969383;

     public static int singleChoiceItemLayout = 2130969385;

     public static int spinBars = 2130969394;

     public static int spinnerDropDownItemStyle = 2130969395;

     public static int spinnerStyle = 2130969396;

     public static int splitTrack = 2130969398;

     public static int srcCompat = 2130969404;

     public static int state_above_anchor = 2130969412;

     public static int subMenuArrow = 2130969423;

     public static int submitBackground = 2130969424;

     public static int subtitle = 2130969425;

     public static int subtitleTextAppearance = 2130969427;

     public static int subtitleTextColor = 2130969428;

     public static int subtitleTextStyle = 2130969429;

     public static int suggestionRowLayout = 2130969433;

     /**
      * The four switch fields hold 2130969435 to 2130969438; textAllCaps after them jumps 32 to
      * 2130969470.
      */
     public static int switchMinWidth = 2130969435;

     public static int switchPadding = 2130969436;

     public static int switchStyle = 2130969437;

     public static int switchTextAppearance = 2130969438;

     public static int textAllCaps = 2130969470;

     public static int textAppearanceLargePopupMenu = 2130969481;

     public static int textAppearanceListItem = 2130969483;

     public static int textAppearanceListItemSecondary = 2130969484;

     public static int textAppearanceListItemSmall = 2130969485;

     public static int textAppearancePopupMenuHeader = 2130969487;

     public static int textAppearanceSearchResultSubtitle = 2130969488;

     public static int textAppearanceSearchResultTitle = 2130969489;

     public static int textAppearanceSmallPopupMenu = 2130969490;

     public static int textColorAlertDialogListItem = 2130969499;

     public static int textColorSearchUrl = 2130969500;

     /**
      * Holds 2130969505; theme after it jumps eleven to 2130969516.
      */
     public static int textLocale = 2130969505;

     public static int theme = 2130969516;

     public static int thickness = 2130969518;

     public static int thumbTextPadding = 2130969524;

     public static int thumbTint = 2130969525;

     public static int thumbTintMode = 2130969526;

     public static int tickMark = 2130969530;

     public static int tickMarkTint = 2130969531;

     public static int tickMarkTintMode = 2130969532;

     public static int tint = 2130969534;

     public static int tintMode = 2130969535;

     public static int title = 2130969536;

     /**
      * titleMargin and the eight fields after it take 2130969540 to 2130969548;
      * toolbarNavigationButtonStyle then skips 2130969549.
      */
     public static int titleMargin = 2130969540;

     public static int titleMarginBottom = 2130969541;

     public static int titleMarginEnd = 2130969542;

     public static int titleMarginStart = 2130969543;

     public static int titleMarginTop = 2130969544;

     public static int titleMargins = 2130969545;

     public static int titleTextAppearance = 2130969546;

     public static int titleTextColor = 2130969547;

     public static int titleTextStyle = 2130969548;

     public static int toolbarNavigationButtonStyle = 2130969550;

     public static int toolbarStyle = 2130969551;

     public static int tooltipForegroundColor = 2130969552;

     public static int tooltipFrameBackground = 2130969553;

     /**
      * Sits two above tooltipFrameBackground, 2130969555 against 2130969553, so 2130969554 matches
      * no field.
      */
     public static int tooltipText = 2130969555;

     public static int track = 2130969559;

     public static int trackTint = 2130969566;

     public static int trackTintMode = 2130969567;

     /**
      * Jumps 26 past trackTintMode, from 2130969567 to 2130969593.
      */
     public static int viewInflaterClass = 2130969593;

     public static int voiceIcon = 2130969599;

     /**
      * The ten window fields from here to windowNoTitle take 2130969607 to 2130969616
      * consecutively.
      */
     public static int windowActionBar = 2130969607;

     public static int windowActionBarOverlay = 2130969608;

     public static int windowActionModeOverlay = 2130969609;

     public static int windowFixedHeightMajor = 2130969610;

     public static int windowFixedHeightMinor = 2130969611;

     public static int windowFixedWidthMajor = 2130969612;

     public static int windowFixedWidthMinor = 2130969613;

     public static int windowMinWidthMajor = 2130969614;

     public static int windowMinWidthMinor = 2130969615;

     /**
      * Largest value in the class. With 273 fields spread over the 1039 integers from 2130968578
      * to 2130969616, 766 integers in that span match no field, so a value in range does not prove
      * that a field holds it.
      */
     public static int windowNoTitle = 2130969616;
}

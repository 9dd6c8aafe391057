/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state, and
 * no reference to other code. Each entry is a public static final int with a literal initializer,
 * so it is a compile-time constant that the Java compiler copies into any class reading it; a
 * caller compiled against an old value keeps that value until it is recompiled. Entries are kept
 * in order of name rather than of value, so finding a name from a value means scanning the whole
 * list.
 */
package app.http;

/**
 * Being final with no declared constructor, it gets Java's implicit public constructor, so it can
 * be instantiated even though every member is static; the fields are read through the class
 * itself.
 */
public final class AttrIds {
  /**
   * Across all 206 entries the values lie between 2130771968 and 2130772266, a span of 299
   * possible values, and each one is positive and below Integer.MAX_VALUE of 2147483647, so none
   * overflows an int. Value order does not follow name order: actionBarDivider is 2130772160 and
   * the next name, actionBarItemBackground, is 2130772161, but actionBarPopupTheme after it drops
   * back to 2130772154.
   */
  public static final int actionBarDivider = 2130772160;
  public static final int actionBarItemBackground = 2130772161;
  public static final int actionBarPopupTheme = 2130772154;
  public static final int actionBarSize = 2130772159;
  public static final int actionBarSplitStyle = 2130772156;
  public static final int actionBarStyle = 2130772155;
  public static final int actionBarTabBarStyle = 2130772150;
  public static final int actionBarTabStyle = 2130772149;
  public static final int actionBarTabTextStyle = 2130772151;
  public static final int actionBarTheme = 2130772157;
  public static final int actionBarWidgetTheme = 2130772158;
  public static final int actionButtonStyle = 2130772186;
  public static final int actionDropDownStyle = 2130772182;
  public static final int actionLayout = 2130772065;
  public static final int actionMenuTextAppearance = 2130772162;
  public static final int actionMenuTextColor = 2130772163;
  public static final int actionModeBackground = 2130772166;
  public static final int actionModeCloseButtonStyle = 2130772165;
  public static final int actionModeCloseDrawable = 2130772168;
  public static final int actionModeCopyDrawable = 2130772170;
  public static final int actionModeCutDrawable = 2130772169;
  public static final int actionModeFindDrawable = 2130772174;
  public static final int actionModePasteDrawable = 2130772171;
  public static final int actionModePopupWindowStyle = 2130772176;
  public static final int actionModeSelectAllDrawable = 2130772172;
  public static final int actionModeShareDrawable = 2130772173;
  public static final int actionModeSplitBackground = 2130772167;
  public static final int actionModeStyle = 2130772164;
  public static final int actionModeWebSearchDrawable = 2130772175;
  public static final int actionOverflowButtonStyle = 2130772152;
  public static final int actionOverflowMenuStyle = 2130772153;
  public static final int actionProviderClass = 2130772067;
  public static final int actionViewClass = 2130772066;
  public static final int activityChooserViewStyle = 2130772194;
  public static final int alertDialogButtonGroupStyle = 2130772229;
  public static final int alertDialogCenterButtons = 2130772230;
  public static final int alertDialogStyle = 2130772228;
  public static final int alertDialogTheme = 2130772231;
  public static final int allowStacking = 2130772020;
  public static final int arrowHeadLength = 2130772052;
  public static final int arrowShaftLength = 2130772053;
  public static final int autoCompleteTextViewStyle = 2130772236;
  public static final int background = 2130771980;
  public static final int backgroundSplit = 2130771982;
  public static final int backgroundStacked = 2130771981;
  public static final int backgroundTint = 2130772265;
  public static final int backgroundTintMode = 2130772266;
  public static final int barLength = 2130772054;
  public static final int borderlessButtonStyle = 2130772191;
  public static final int buttonBarButtonStyle = 2130772188;
  public static final int buttonBarNegativeButtonStyle = 2130772234;
  public static final int buttonBarNeutralButtonStyle = 2130772235;
  public static final int buttonBarPositiveButtonStyle = 2130772233;
  public static final int buttonBarStyle = 2130772187;
  public static final int buttonPanelSideLayout = 2130771999;
  public static final int buttonStyle = 2130772237;
  public static final int buttonStyleSmall = 2130772238;
  public static final int buttonTint = 2130772040;
  public static final int buttonTintMode = 2130772041;
  public static final int checkboxStyle = 2130772239;
  public static final int checkedTextViewStyle = 2130772240;
  public static final int closeIcon = 2130772098;
  public static final int closeItemLayout = 2130771996;
  public static final int collapseContentDescription = 2130772256;
  public static final int collapseIcon = 2130772255;
  public static final int color = 2130772048;
  public static final int colorAccent = 2130772221;
  public static final int colorButtonNormal = 2130772225;
  public static final int colorControlActivated = 2130772223;
  public static final int colorControlHighlight = 2130772224;
  public static final int colorControlNormal = 2130772222;
  public static final int colorPrimary = 2130772219;
  public static final int colorPrimaryDark = 2130772220;
  public static final int colorSwitchThumbNormal = 2130772226;
  public static final int commitIcon = 2130772103;
  public static final int contentInsetEnd = 2130771991;
  public static final int contentInsetLeft = 2130771992;
  public static final int contentInsetRight = 2130771993;
  public static final int contentInsetStart = 2130771990;
  public static final int controlBackground = 2130772227;
  public static final int customNavigationLayout = 2130771983;
  public static final int defaultQueryHint = 2130772097;
  public static final int dialogPreferredPadding = 2130772180;
  public static final int dialogTheme = 2130772179;
  public static final int displayOptions = 2130771973;
  public static final int divider = 2130771979;
  public static final int dividerHorizontal = 2130772193;
  public static final int dividerPadding = 2130772063;
  public static final int dividerVertical = 2130772192;
  public static final int drawableSize = 2130772050;
  /**
   * drawerArrowStyle holds the smallest value in the table, 2130771968; backgroundTintMode, listed
   * earlier with 2130772266, holds the largest.
   */
  public static final int drawerArrowStyle = 2130771968;
  /**
   * Names are compared character by character code, case-sensitively, which is why
   * dropDownListViewStyle with capital D (code 68) sits before dropdownListPreferredItemHeight
   * with lowercase d (code 100); a new entry placed by the same comparison keeps the list in
   * order.
   */
  public static final int dropDownListViewStyle = 2130772211;
  public static final int dropdownListPreferredItemHeight = 2130772183;
  public static final int editTextBackground = 2130772200;
  public static final int editTextColor = 2130772199;
  public static final int editTextStyle = 2130772241;
  public static final int elevation = 2130771994;
  public static final int expandActivityOverflowButtonDrawable = 2130771998;
  public static final int gapBetweenBars = 2130772051;
  public static final int goIcon = 2130772099;
  public static final int height = 2130771969;
  public static final int hideOnContentScroll = 2130771989;
  public static final int homeAsUpIndicator = 2130772185;
  public static final int homeLayout = 2130771984;
  public static final int icon = 2130771977;
  public static final int iconifiedByDefault = 2130772095;
  public static final int imageButtonStyle = 2130772201;
  public static final int indeterminateProgressStyle = 2130771986;
  public static final int initialActivityCount = 2130771997;
  public static final int isLightTheme = 2130771970;
  public static final int itemPadding = 2130771988;
  public static final int layout = 2130772094;
  public static final int listChoiceBackgroundIndicator = 2130772218;
  public static final int listDividerAlertDialog = 2130772181;
  public static final int listItemLayout = 2130772003;
  public static final int listLayout = 2130772000;
  public static final int listPopupWindowStyle = 2130772212;
  public static final int listPreferredItemHeight = 2130772206;
  public static final int listPreferredItemHeightLarge = 2130772208;
  public static final int listPreferredItemHeightSmall = 2130772207;
  public static final int listPreferredItemPaddingLeft = 2130772209;
  public static final int listPreferredItemPaddingRight = 2130772210;
  public static final int logo = 2130771978;
  public static final int logoDescription = 2130772259;
  public static final int maxButtonHeight = 2130772254;
  public static final int measureWithLargestChild = 2130772061;
  public static final int multiChoiceItemLayout = 2130772001;
  public static final int navigationContentDescription = 2130772258;
  public static final int navigationIcon = 2130772257;
  public static final int navigationMode = 2130771972;
  public static final int overlapAnchor = 2130772086;
  public static final int paddingEnd = 2130772263;
  public static final int paddingStart = 2130772262;
  public static final int panelBackground = 2130772215;
  public static final int panelMenuListTheme = 2130772217;
  public static final int panelMenuListWidth = 2130772216;
  public static final int popupMenuStyle = 2130772197;
  public static final int popupTheme = 2130771995;
  public static final int popupWindowStyle = 2130772198;
  public static final int preserveIconSpacing = 2130772068;
  public static final int progressBarPadding = 2130771987;
  public static final int progressBarStyle = 2130771985;
  public static final int queryBackground = 2130772105;
  public static final int queryHint = 2130772096;
  public static final int radioButtonStyle = 2130772242;
  public static final int ratingBarStyle = 2130772243;
  public static final int searchHintIcon = 2130772101;
  public static final int searchIcon = 2130772100;
  public static final int searchViewStyle = 2130772205;
  public static final int seekBarStyle = 2130772244;
  public static final int selectableItemBackground = 2130772189;
  public static final int selectableItemBackgroundBorderless = 2130772190;
  public static final int showAsAction = 2130772064;
  public static final int showDividers = 2130772062;
  public static final int showText = 2130772114;
  public static final int singleChoiceItemLayout = 2130772002;
  public static final int spinBars = 2130772049;
  public static final int spinnerDropDownItemStyle = 2130772184;
  public static final int spinnerStyle = 2130772245;
  public static final int splitTrack = 2130772113;
  public static final int state_above_anchor = 2130772087;
  public static final int submitBackground = 2130772106;
  public static final int subtitle = 2130771974;
  public static final int subtitleTextAppearance = 2130772248;
  public static final int subtitleTextColor = 2130772261;
  public static final int subtitleTextStyle = 2130771976;
  public static final int suggestionRowLayout = 2130772104;
  public static final int switchMinWidth = 2130772111;
  public static final int switchPadding = 2130772112;
  public static final int switchStyle = 2130772246;
  public static final int switchTextAppearance = 2130772110;
  public static final int textAllCaps = 2130772007;
  public static final int textAppearanceLargePopupMenu = 2130772177;
  public static final int textAppearanceListItem = 2130772213;
  public static final int textAppearanceListItemSmall = 2130772214;
  public static final int textAppearanceSearchResultSubtitle = 2130772203;
  public static final int textAppearanceSearchResultTitle = 2130772202;
  public static final int textAppearanceSmallPopupMenu = 2130772178;
  public static final int textColorAlertDialogListItem = 2130772232;
  public static final int textColorSearchUrl = 2130772204;
  public static final int theme = 2130772264;
  public static final int thickness = 2130772055;
  public static final int thumbTextPadding = 2130772109;
  public static final int title = 2130771971;
  public static final int titleMarginBottom = 2130772253;
  public static final int titleMarginEnd = 2130772251;
  public static final int titleMarginStart = 2130772250;
  public static final int titleMarginTop = 2130772252;
  public static final int titleMargins = 2130772249;
  public static final int titleTextAppearance = 2130772247;
  public static final int titleTextColor = 2130772260;
  public static final int titleTextStyle = 2130771975;
  public static final int toolbarNavigationButtonStyle = 2130772196;
  public static final int toolbarStyle = 2130772195;
  public static final int track = 2130772108;
  public static final int voiceIcon = 2130772102;
  /**
   * The ten names starting with window take the consecutive values 2130772139 through 2130772148,
   * though not in name order: windowActionBar has the first at 2130772139 and windowNoTitle,
   * listed last, has the second at 2130772140.
   */
  public static final int windowActionBar = 2130772139;
  public static final int windowActionBarOverlay = 2130772141;
  public static final int windowActionModeOverlay = 2130772142;
  public static final int windowFixedHeightMajor = 2130772146;
  public static final int windowFixedHeightMinor = 2130772144;
  public static final int windowFixedWidthMajor = 2130772143;
  public static final int windowFixedWidthMinor = 2130772145;
  public static final int windowMinWidthMajor = 2130772147;
  public static final int windowMinWidthMinor = 2130772148;
  public static final int windowNoTitle = 2130772140;
}

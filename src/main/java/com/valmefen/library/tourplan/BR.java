/*
 * Assigns each listed property name a fixed int id. _all takes 0, and the remaining 86 names
 * follow in alphabetical order with consecutive values from 1 to 86.
 */
package com.valmefen.library.tourplan;

/**
 * The values are consecutive in name order, so adding or removing a name renumbers every name
 * after it. Because they are static final int constants, their values are inlined into classes
 * compiled against them, and those classes keep the old numbers until they are recompiled.
 */
public class BR {
  /**
   * _all sits ahead of the alphabetical run, so 0 never collides with a named entry.
   */
  public static final int _all = 0;
  public static final int adminText = 1;
  public static final int airportsName = 2;
  public static final int badgeCnt = 3;
  public static final int baseVM = 4;
  public static final int boldText = 5;
  public static final int buttonLabel = 6;
  public static final int calculateViewModel = 7;
  public static final int cities = 8;
  public static final int city = 9;
  public static final int cityText = 10;
  public static final int clickable = 11;
  public static final int continent = 12;
  public static final int corpLogoUrl = 13;
  public static final int count = 14;
  public static final int date = 15;
  public static final int day = 16;
  public static final int dayIndex = 17;
  public static final int description = 18;
  public static final int displayName = 19;
  public static final int extraIdList = 20;
  public static final int flightCorpLogoUrl = 21;
  public static final int flightDescription = 22;
  public static final int from = 23;
  public static final int fullText = 24;
  public static final int hasCity = 25;
  public static final int hasReferFunList = 26;
  public static final int height = 27;
  public static final int hotelVM = 28;
  public static final int index = 29;
  public static final int informationText = 30;
  public static final int isEditable = 31;
  public static final int isExpand = 32;
  public static final int isFirstItem = 33;
  public static final int isFlight = 34;
  public static final int isLastItem = 35;
  public static final int isLeft = 36;
  public static final int isMultiRoom = 37;
  public static final int isMyPlan = 38;
  public static final int isNew = 39;
  public static final int isOnlyOne = 40;
  public static final int isResultEmpty = 41;
  public static final int isRight = 42;
  public static final int isSelected = 43;
  public static final int isSoon = 44;
  public static final int isStart = 45;
  public static final int item = 46;
  public static final int keyword = 47;
  public static final int last = 48;
  public static final int make = 49;
  public static final int markerView = 50;
  public static final int model = 51;
  public static final int nameMaxLine = 52;
  public static final int option = 53;
  public static final int parent = 54;
  public static final int parentItem = 55;
  public static final int place = 56;
  public static final int planSeq = 57;
  public static final int position = 58;
  public static final int priceAdultInfo = 59;
  public static final int priceBabyInfo = 60;
  public static final int priceCalculateStandard = 61;
  public static final int priceChildInfo = 62;
  public static final int referFunItem = 63;
  public static final int room = 64;
  public static final int section = 65;
  public static final int sectionItem = 66;
  public static final int selected = 67;
  public static final int shadowShow = 68;
  public static final int showBottomMargin = 69;
  public static final int showPriceDetailInfo = 70;
  public static final int store = 71;
  public static final int text = 72;
  public static final int title = 73;
  public static final int to = 74;
  public static final int totalCount = 75;
  /**
   * tourPlan and tourplan differ only in case, and Java treats them as separate identifiers with
   * distinct ids, 76 and 77. tourPlan sorts first because uppercase P precedes lowercase p in
   * character order.
   */
  public static final int tourPlan = 76;
  public static final int tourplan = 77;
  public static final int travellerAndNight = 78;
  public static final int type = 79;
  public static final int value = 80;
  public static final int viewModel = 81;
  public static final int vmAirPort = 82;
  public static final int vmCalc = 83;
  public static final int vmSearch = 84;
  public static final int width = 85;
  /**
   * yetCity is the last name and holds the highest id, 86, so the class defines 87 constants in
   * total.
   */
  public static final int yetCity = 86;
}

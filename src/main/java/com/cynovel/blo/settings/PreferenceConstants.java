/*
 * String keys for values kept in shared preferences; PREF_NOTIFICATIONS is read by RcvNotification
 * to gate the post check. Changing any key string makes existing installs lose what was stored
 * under the old key.
 */
package com.cynovel.blo.settings;

public class PreferenceConstants {

	// Preference constants
	public static final String PREF_LAST_VERSION_KEY = "preflastversioncodekey";
	public static final String PREF_APP_LAUNCH_COUNT = "prefapplaunchcount_22";
	public static final String PREF_DATE_FIRST_LAUNCH = "prefdatefirstlaunch_22";
	public static final String PREF_SHOW_APP_RATER = "prefshowapprater_22";

	public static final String PREF_LOCALE = "preflocale";

	public static final String PREF_APPLICATION_FONT = "prefapplicationfont2";
	public static final String PREF_APPLICATION_FONT_SIZE = "prefapplicationfontsize";

	/**
	 * Boolean key; the alarm receiver treats it as true when it is unset.
	 */
	public static final String PREF_NOTIFICATIONS = "prefnotification";

	/**
	 * Each of the male and female groups has five numbered keys plus its own separate total key.
	 */
	public static final String PREF_MALE1 = "male1";
	public static final String PREF_MALE2 = "male2";
	public static final String PREF_MALE3 = "male3";
	public static final String PREF_MALE4 = "male4";
	public static final String PREF_MALE5 = "male5";
	public static final String PREF_TOT_MALE = "totmale";
	public static final String PREF_FEMALE1 = "female1";
	public static final String PREF_FEMALE2 = "female2";
	public static final String PREF_FEMALE3 = "female3";
	public static final String PREF_FEMALE4 = "female4";
	public static final String PREF_FEMALE5 = "female5";
	public static final String PREF_TOT_FEMALE = "totfemale";
	public static final String PREF_END_DATE = "prefenddate";
}

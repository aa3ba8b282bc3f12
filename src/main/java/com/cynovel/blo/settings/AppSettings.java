/*
 * Entry point to settings groups. The general group is built from the inherited context on first
 * request and reused afterwards.
 */
package com.cynovel.blo.settings;

import android.content.Context;

public class AppSettings extends SettingsBase {

	private GeneralSettings mGeneral;

	public AppSettings(Context context) {
		super(context);
	}

	public GeneralSettings getGeneralSettings() {
		if (mGeneral == null) {
			mGeneral = new GeneralSettings(mContext);
		}

		return mGeneral;
	}
}

/*
 * Shared constants for the app: the intent extra key for a post, two date patterns, server
 * endpoints built from one common base, external portal and booklet addresses, and an unset
 * marker.
 */
package com.cynovel.blo

object NDConstants {
    const val EXTRA_POST_DATA = "PostData"
    /**
     * Day first, for display; PATTERN_DB_DATE below puts the year first.
     */
    const val PATTERN_DDMMYYYY = "dd-MM-yyyy"
    const val PATTERN_DB_DATE = "yyyy-MM-dd"
    /**
     * Private base that the endpoints below append to; joining constants keeps each result a
     * compile-time const.
     */
    private const val URL_API_v4 = "https://newsapi.example/EduLinksAPI_v4/"
    const val URL_GET_BLO_DATA: String = URL_API_v4 + "GetBloNews_v2.php"
    /**
     * Written out in full rather than built from URL_API_v4, so a change to the base must be made
     * here too.
     */
    const val URL_GET_MORE_DATA = "https://newsapi.example/EduLinksAPI_v4/GetBloNewsMore.php"
    const val URL_POST_HIT: String = URL_API_v4 + "PostHit_v2.php"
    const val URL_GET_POST_BY_ID: String = URL_API_v4 + "GetPostByID.php"
    const val URL_POST_HIT_SHARED: String = URL_API_v4 + "PostHitShared.php"
    const val URL_SEARCH_VOTER_NAME = "https://erms.gujarat.gov.in/ceo-gujarat/master/Elector-Search-Dist-AC-Serial.aspx"
    const val URL_KNOW_YOUR_BLO = "https://erms.gujarat.gov.in/ceo-gujarat/master/Elector-Search-Dist-AC.aspx"
    const val URL_DOWNLOAD_VOTER_LIST = "https://erms.gujarat.gov.in/ceo-gujarat/master/frmEPDFRoll.aspx"
    const val URL_CHECK_AADHAR_STATUS = "https://resident.uidai.gov.in/check-aadhaar"
    const val URL_DOWNLOAD_AADHAR = "https://eaadhaar.uidai.gov.in/#/"
    const val URL_VOTER_PORTAL = "https://voterportal.eci.gov.in/"
    const val URL_DOWNLOAD_PRO_BOOK = "https://books.example/Download/MatdaryadiAppFiles/PrO_Guide_2019.pdf"
    const val URL_DOWNLOAD_BLO_BOOK = "https://books.example/Download/MatdaryadiAppFiles/BLO_BOOKLET.pdf"
    /**
     * Set to -1.
     */
    const val NOT_SET = -1
}

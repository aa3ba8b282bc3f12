/*
 * Lists posts that match a search query, fetching pages from a fixed URL through the base class.
 * The query comes from the fragment arguments, and getParamMap sends it with the page number and a
 * page size of 25.
 */
package com.cynovel.blo.fragments;

import android.os.Bundle;

import java.util.HashMap;

import org.json.JSONObject;

public class FgSearchedPostsList extends BasePostsFragment {
    private String query;

    public static FgSearchedPostsList newInstance(String subTitle,String query) {
        FgSearchedPostsList fm = new FgSearchedPostsList();
        Bundle bundle = new Bundle();
        bundle.putString("SubTitle", subTitle);
        bundle.putString("Query", query);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPostURL("http://edu-api.example/EduLinksAPI_v3/GetBloNewsMore.php");
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            query = bundle.getString("Query");
        }
    }

    /**
     * For pageNo 3 the body is Page 3, PagePosts 25 and the stored query, all sent as strings.
     */
    @Override
    public JSONObject getParamMap(int pageNo) {
        HashMap<String, String> map = new HashMap<String,String>();
        map.put("Page", Integer.toString(pageNo));
        map.put("PagePosts", "25");
        map.put("Query", query);
        return new JSONObject(map);
    }
}

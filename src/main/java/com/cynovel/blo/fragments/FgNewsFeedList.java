/*
 * Shows a list of news items for one of several RSS feeds and lets the user switch feeds from a
 * horizontal strip of buttons. Two string arrays from resources drive it, matched by the same
 * index: labels for the buttons and the page title, and feed addresses sent to the server. Each
 * fetch posts the feed address at the current rssNo as JSON. On success setInterface refills
 * postlist, attaches postListAdapter and records the index in selectedPage for refresh. Tapping an
 * item opens its link in ActWeb, and the refresh menu action or an OK result for request code 1001
 * reloads the last shown feed.
 */
package com.cynovel.blo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cynovel.blo.CynoVelApplication;
import com.cynovel.blo.R;
import com.cynovel.blo.activities.ActWeb;
import com.cynovel.blo.model.ObjNewsFeed;
import com.cynovel.blo.view.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FgNewsFeedList extends BaseFragment {
    /**
     * Request code whose OK result in onActivityResult triggers refresh.
     */
    private static final int SHOW_POST_REQUEST_CODE = 1001;
    protected static final String TAG = FgNewsFeedList.class.getSimpleName();
    /**
     * Items of the feed on screen; refilled on each parse and read by position by both
     * postListAdapter and listenerPosts.
     */
    protected ArrayList<ObjNewsFeed> postlist = new ArrayList<ObjNewsFeed>();
    HashMap<String, String> map = new HashMap<String, String>();
    /**
     * Button and title labels, indexed the same way as mNewsFeedRss, so the two arrays must match
     * in length and order.
     */
    private String[] mNewsFeedLabels;
    /**
     * Feed addresses sent as the RSS parameter, indexed by rssNo.
     */
    private String[] mNewsFeedRss;
    protected int totPosts;
    protected int pages;
    /**
     * Index of the last feed that parsed without error; refresh reloads it.
     */
    protected int selectedPage;
    protected ListView listview;
    protected HorizontalListView hlistview;
    protected ProgressBar progressBar;
    protected TextView tvPageNo;
    protected String postURL = "";
    /**
     * getParamMap builds the request body from this field, not from fetchPostsData's argument, so
     * callers set it before fetching.
     */
    private int rssNo;

    /**
     * Creates the fragment with a subtitle and a feed index; both are read back in onCreateView.
     */
    public static FgNewsFeedList newInstance(String subTitle,int num) {
        FgNewsFeedList fm = new FgNewsFeedList();
        Bundle bundle = new Bundle();
        bundle.putString("SubTitle", subTitle);
        bundle.putInt("RssNo",num);
        fm.setArguments(bundle);
        return fm;
    }

    public FgNewsFeedList() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the refresh action
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fg_posts_list, container, false);
        listview = (ListView) view.findViewById(R.id.listViewPosts);
        hlistview = (HorizontalListView) view.findViewById(R.id.hlist_page_nav);
        tvPageNo = (TextView) view.findViewById(R.id.tv_page_no);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // The arrays are loaded before setNavigations because navAdapter sizes itself from
        // mNewsFeedLabels.
        mNewsFeedLabels = getResources().getStringArray(R.array.newsfeed_labels);
        mNewsFeedRss = getResources().getStringArray(R.array.newsfeed_rss);

        setNavigations();

        // With no arguments rssNo keeps its current value, 0 on a new instance, so the first feed
        // is fetched.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            setFgSubTitle(bundle.getString("SubTitle"));
            rssNo = bundle.getInt("RssNo");
        }

        // A new request goes out each time the view is created, so coming back to this fragment
        // reloads the feed.
        fetchPostsData(rssNo);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_postlist, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        // action_refresh is consumed here by returning true; other items fall through to the base
        // class.
        switch (item.getItemId()) {
            case R.id.action_refresh:
                refresh();
                retValue = true;
                break;

            default:
                retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }

    /**
     * Reloads the feed last shown. selectedPage is only set after a successful parse, so before
     * that it is 0. rssNo is set to it first, because getParamMap reads rssNo.
     */
    public void refresh() {
        rssNo = selectedPage;
        fetchPostsData(selectedPage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the given URL in ActWeb, passed under the extra key URL.
     */
    private void showWeb(String url) {
        Intent webIntent = new Intent(activity, ActWeb.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        webIntent.putExtras(bundle);
        startActivity(webIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for SHOW_POST_REQUEST_CODE reloads; other codes and results are
        // ignored.
        switch (requestCode) {
            case SHOW_POST_REQUEST_CODE:
                if (resultCode == activity.RESULT_OK) {
                    refresh();
                }
                break;

        }
    }

    /**
     * Positions map straight into postlist because postListAdapter shows one row per entry in the
     * same order.
     */
    AdapterView.OnItemClickListener listenerPosts = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            ObjNewsFeed post = postlist.get(paramInt);
            showWeb(post.getLink());
        }
    };

    /**
     * The button position is both the label index and the feed index, so it goes into rssNo for
     * getParamMap and is passed on for the title.
     */
    AdapterView.OnItemClickListener listenerNav = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            rssNo = paramInt;
            fetchPostsData(paramInt);
        }
    };

    /**
     * Starts an asynchronous POST whose body holds the feed address, and shows the spinner until
     * one of the two callbacks hides it. pageNo is not sent; it only reaches setInterface, which
     * uses it for the title and selectedPage. Volley delivers both callbacks on the main thread,
     * so they can touch views directly.
     */
    public void fetchPostsData(final int pageNo) {

        String tag_json_obj = "json_obj_req";

        progressBar.setVisibility(View.VISIBLE);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "http://edu-api.example/EduLinksAPI_v3/GetSandeshNewsFeed.php", getParamMap(),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        progressBar.setVisibility(View.GONE);
                        // A response reaching here may still lack the expected fields;
                        // setInterface handles that case.
                        setInterface(response, pageNo);
                    }
                }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d(TAG, "Error: " + error.getMessage());
                    progressBar.setVisibility(View.GONE);
                    // Network and HTTP failures end here; postlist, selectedPage and the title
                    // stay as they were.
                    Toast.makeText(activity.getApplicationContext(),
                            "Error on fetching data from server: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

            // Adding request to request queue
            CynoVelApplication.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);
        }

        /**
         * For rssNo 2 the body holds the single key RSS mapped to mNewsFeedRss[2]. An rssNo
         * outside the array throws ArrayIndexOutOfBoundsException.
         */
        public JSONObject getParamMap() {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("RSS", mNewsFeedRss[rssNo]);
            return new JSONObject(map);
        }

        /**
         * Expects a NewsFeed array whose objects each hold the string fields Title, Description,
         * Link and PubDate; a missing array or field throws JSONException into the catch.
         */
        public void setInterface(JSONObject response, final int pageNo) {

            try {
                // Parsing json object response
                // response will be a json object
                JSONArray posts = response.getJSONArray("NewsFeed");
                // The list is cleared before parsing. If a later entry throws, postlist keeps only
                // the entries parsed so far, and the catch tells the adapter.
                postlist.clear();

                for (int i = 0; i < posts.length(); i++) {
                    JSONObject c = posts.getJSONObject(i);

                    ObjNewsFeed po = new ObjNewsFeed();
                    po.setTitle(c.getString("Title"));
                    po.setDescr(c.getString("Description"));
                    po.setLink(c.getString("Link"));
                    po.setPubDate(c.getString("PubDate"));

                    postlist.add(po);
                }

                // Setting the adapter again makes the list rebuild from postlist. Only this
                // success path changes selectedPage and the title; for example, pageNo 1 sets the
                // title to mNewsFeedLabels[1].
                listview.setAdapter(postListAdapter);
                listview.setOnItemClickListener(listenerPosts);
                selectedPage = pageNo;
                tvPageNo.setText(mNewsFeedLabels[pageNo]);

            } catch (JSONException e) {
                // selectedPage and the title keep their previous values here, so refresh reloads
                // the last feed that parsed.
                postListAdapter.notifyDataSetChanged();
                Toast.makeText(activity.getApplicationContext(), "Could not retrieve data from server", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Called once per created view; clicks on the strip go to listenerNav.
         */
        private void setNavigations() {
            hlistview.setAdapter(navAdapter);
            hlistview.setOnItemClickListener(listenerNav);
        }

        public String getPostURL() {
            return postURL;
        }

        public void setPostURL(String url) {
            postURL = url;
        }

        /**
         * Caches a row's views so a recycled row skips findViewById.
         */
        public static class ViewHolder {
            TextView text;
            TextView tvAdmin;
            TextView tvHits;
            TextView tvDate;
            ImageView image;
        }

        public static class ButtonViewHolder {
            Button btn;
        }

        /**
         * One row per postlist entry; getItem and getItemId return placeholders, and the click
         * listener reads postlist directly.
         */
        public BaseAdapter postListAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return postlist.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View view = convertView;
                ViewHolder holder;
                // Hiding the hits field and setting the bullet icon happen only when a row is
                // inflated, since they are the same for every row.
                if (convertView == null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
                    holder = new ViewHolder();
                    holder.text = (TextView) view.findViewById(R.id.text);
                    holder.tvDate = (TextView) view.findViewById(R.id.tv_item_posts_date);
                    holder.tvHits = (TextView) view.findViewById(R.id.tv_item_posts_hint);
                    holder.tvHits.setVisibility(View.GONE);
                    holder.image = (ImageView) view.findViewById(R.id.imgIcon);
                    holder.image.setImageResource(R.drawable.bullet);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                // Title and date are set on every call, because a recycled row still shows the
                // previous item's text.
                ObjNewsFeed post = postlist.get(position);
                holder.text.setText(post.getTitle());
                holder.tvDate.setText(post.getPubDate());
                return view;
            }
        };

        /**
         * One button per label; the count comes from mNewsFeedLabels, which must be loaded before
         * this adapter is set.
         */
        public BaseAdapter navAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mNewsFeedLabels.length;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView;
                ButtonViewHolder holder;
                if (convertView == null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newsfeed_nav, parent, false);
                    holder = new ButtonViewHolder();
                    holder.btn = (Button) view.findViewById(R.id.tv_item_nav_pageno);
                    view.setTag(holder);
                } else {
                    holder = (ButtonViewHolder) view.getTag();
                }

                // Each button shows the label at its position, matching the index listenerNav
                // later uses.
                holder.btn.setText(mNewsFeedLabels[position]);
                return view;
            }
        };
    }

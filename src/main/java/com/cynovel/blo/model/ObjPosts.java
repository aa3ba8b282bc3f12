/*
 * Holds one post's fields as a Serializable data object with a getter and setter for each. Every
 * string starts empty and every int at 0, except adminId at -1, so a new object never yields null
 * until a setter stores one.
 */
package com.cynovel.blo.model;

import java.io.Serializable;

/**
 * Serializable lets instances go into a Bundle or Intent extra as one object; all fields are
 * strings and ints, which serialize without extra code.
 */
public class ObjPosts implements Serializable{
    /**
     * id has no initializer, so it reads 0, like catId, until setId runs.
     */
    private int id;
    private int catId=0;
    /**
     * Starts at -1, unlike the other int fields, so an unset admin id reads -1 rather than 0.
     */
    private int adminId=-1;
    private String postType="";
    private String postCat="";
    private String postAdmin="";
    private String postAdminPic="";
    private String postTitle="";
    private String postDescr="";
    private String postIcoUrl="";
    private String postImgUrl="";
    /**
     * Two link and label pairs are kept as separate fields, each Link field paired with the
     * LinkLabel field of the same number.
     */
    private String postLink1="";
    private String postLink2="";
    private String postLinkLabel1="";
    private String postLinkLabel2="";
    /**
     * The date is held as text and is not parsed or checked here.
     */
    private String postAddDate="";
    /**
     * hits and featured are plain ints with no range check; featured is stored as an int, not a
     * boolean.
     */
    private int hits=0;
    private String tag="";
    private int featured=0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setters store the value as given, so passing null replaces the empty default with null.
     */
    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostDescr() {
        return postDescr;
    }

    public void setPostDescr(String postDescr) {
        this.postDescr = postDescr;
    }

    public String getPostIcoUrl() {
        return postIcoUrl;
    }

    public void setPostIcoUrl(String postIcoUrl) {
        this.postIcoUrl = postIcoUrl;
    }

    public String getPostImgUrl() {
        return postImgUrl;
    }

    public void setPostImgUrl(String postImgUrl) {
        this.postImgUrl = postImgUrl;
    }

    public String getPostLink1() {
        return postLink1;
    }

    public void setPostLink1(String postLink1) {
        this.postLink1 = postLink1;
    }

    public String getPostLink2() {
        return postLink2;
    }

    public void setPostLink2(String postLink2) {
        this.postLink2 = postLink2;
    }

    public String getPostAddDate() {
        return postAddDate;
    }

    public void setPostAddDate(String postAddDate) {
        this.postAddDate = postAddDate;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getPostCat() {
        return postCat;
    }

    public void setPostCat(String postCat) {
        this.postCat = postCat;
    }

    public String getPostLinkLabel1() {
        return postLinkLabel1;
    }

    public void setPostLinkLabel1(String postLinkLabel1) {
        this.postLinkLabel1 = postLinkLabel1;
    }

    public String getPostLinkLabel2() {
        return postLinkLabel2;
    }

    public void setPostLinkLabel2(String postLinkLabel2) {
        this.postLinkLabel2 = postLinkLabel2;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getFeatured() {
        return featured;
    }

    public void setFeatured(int featured) {
        this.featured = featured;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }


    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public String getPostAdmin() {
        return postAdmin;
    }

    public void setPostAdmin(String postAdmin) {
        this.postAdmin = postAdmin;
    }

    public String getPostAdminPic() {
        return postAdminPic;
    }

    public void setPostAdminPic(String postAdminPic) {
        this.postAdminPic = postAdminPic;
    }
}

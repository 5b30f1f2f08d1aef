/*
 * Describes one entry of a user's level data as Gson maps it from JSON: six numbered id/name
 * pairs, a bottom level id and name, a parent bottom level name, and an Order value. The ids in
 * the numbered slots are boxed Integer, so a slot that the JSON omits or sends as null stays null.
 * The bottom level id and Order are primitives that default to 0. All methods are direct getters
 * and setters, and nothing here checks that the bottom level fields agree with any numbered slot.
 */
package com.prirerex.pgm2.data.local.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLevel {

    @Expose
    @SerializedName("Id")
    private String userLevelId;

    /**
     * This key is lower-case "userId" while the record id uses "Id"; Gson matches keys exactly, so
     * a payload sending "UserId" would leave this null.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Integer rather than int, so an unset level reads as null; unboxing it into an int without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("UserLevel1Id")
    private Integer userLevel1Id;

    @Expose
    @SerializedName("UserLevel2Id")
    private Integer userLevel2Id;

    @Expose
    @SerializedName("UserLevel3Id")
    private Integer userLevel3Id;

    @Expose
    @SerializedName("UserLevel4Id")
    private Integer userLevel4Id;

    @Expose
    @SerializedName("UserLevel5Id")
    private Integer userLevel5Id;

    @Expose
    @SerializedName("UserLevel6Id")
    private Integer userLevel6Id;

    /**
     * Names are kept apart from ids, so a slot may carry a name while its id is null, and nothing
     * here ties a name to its id.
     */
    @Expose
    @SerializedName("UserLevel1Name")
    private String userLevel1Name;

    @Expose
    @SerializedName("UserLevel2Name")
    private String userLevel2Name;

    @Expose
    @SerializedName("UserLevel3Name")
    private String userLevel3Name;

    @Expose
    @SerializedName("UserLevel4Name")
    private String userLevel4Name;

    @Expose
    @SerializedName("UserLevel5Name")
    private String userLevel5Name;

    @Expose
    @SerializedName("UserLevel6Name")
    private String userLevel6Name;

    /**
     * Primitive int: unlike the numbered slots, a missing BottomUserLevelId reads as 0, not null.
     */
    @Expose
    @SerializedName("BottomUserLevelId")
    private int bottomUserLevelId;

    public String getParentBottomUserLevelName() {
        return parentBottomUserLevelName;
    }

    public void setParentBottomUserLevelName(String parentBottomUserLevelName) {
        this.parentBottomUserLevelName = parentBottomUserLevelName;
    }

    /**
     * Declared after its accessors; Gson binds by the ParentBottomUserLevelName key wherever the
     * field sits in the class.
     */
    @Expose
    @SerializedName("ParentBottomUserLevelName")
    private String parentBottomUserLevelName;

    public void setBottomUserLevelName(String bottomUserLevelName) {
        this.bottomUserLevelName = bottomUserLevelName;
    }

    @Expose
    @SerializedName("BottomUserLevelName")
    private  String bottomUserLevelName;
    /**
     * The capitalised field name matches the JSON key, getOrder and setOrder are its bean-style
     * accessors, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("Order")
    private int Order;

    public  String getBottomUserLevelName() {
        return  bottomUserLevelName;
    }

    public String getUserLevelId() {
        return userLevelId;
    }

    public void setUserLevelId(String userLevelId) {
        this.userLevelId = userLevelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getUserLevel1Id() {
        return userLevel1Id;
    }

    public void setUserLevel1Id(Integer userLevel1Id) {
        this.userLevel1Id = userLevel1Id;
    }

    public Integer getUserLevel2Id() {
        return userLevel2Id;
    }

    public void setUserLevel2Id(Integer userLevel2Id) {
        this.userLevel2Id = userLevel2Id;
    }

    public Integer getUserLevel3Id() {
        return userLevel3Id;
    }

    public void setUserLevel3Id(Integer userLevel3Id) {
        this.userLevel3Id = userLevel3Id;
    }

    public Integer getUserLevel4Id() {
        return userLevel4Id;
    }

    public void setUserLevel4Id(Integer userLevel4Id) {
        this.userLevel4Id = userLevel4Id;
    }

    public Integer getUserLevel5Id() {
        return userLevel5Id;
    }

    public void setUserLevel5Id(Integer userLevel5Id) {
        this.userLevel5Id = userLevel5Id;
    }

    public Integer getUserLevel6Id() {
        return userLevel6Id;
    }

    public void setUserLevel6Id(Integer userLevel6Id) {
        this.userLevel6Id = userLevel6Id;
    }

    public String getUserLevel1Name() {
        return userLevel1Name;
    }

    public void setUserLevel1Name(String userLevel1Name) {
        this.userLevel1Name = userLevel1Name;
    }

    public String getUserLevel2Name() {
        return userLevel2Name;
    }

    public void setUserLevel2Name(String userLevel2Name) {
        this.userLevel2Name = userLevel2Name;
    }

    public String getUserLevel3Name() {
        return userLevel3Name;
    }

    public void setUserLevel3Name(String userLevel3Name) {
        this.userLevel3Name = userLevel3Name;
    }

    public String getUserLevel4Name() {
        return userLevel4Name;
    }

    public void setUserLevel4Name(String userLevel4Name) {
        this.userLevel4Name = userLevel4Name;
    }

    public String getUserLevel5Name() {
        return userLevel5Name;
    }

    public void setUserLevel5Name(String userLevel5Name) {
        this.userLevel5Name = userLevel5Name;
    }

    public String getUserLevel6Name() {
        return userLevel6Name;
    }

    public void setUserLevel6Name(String userLevel6Name) {
        this.userLevel6Name = userLevel6Name;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }
    public int getBottomUserLevelId() {
        return bottomUserLevelId;
    }

    public void setBottomUserLevelId(int bottomUserLevelId) {
        this.bottomUserLevelId = bottomUserLevelId;
    }
}

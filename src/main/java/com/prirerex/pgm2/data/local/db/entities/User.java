/*
 * Models a user as Gson reads it from JSON: identity and contact strings, role names, two int
 * values, and nested lists of UserLevel and Area records that Gson builds element by element.
 * Apart from getFullName, which joins the first and last name, every method is a plain getter or
 * setter over one field. Fields hold whatever the JSON supplied, so absent strings and lists are
 * null and absent ints are 0.
 */
package com.prirerex.pgm2.data.local.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prirerex.pgm2.ui.base.model.Area;

import java.util.List;

public class User {

    @Expose
    @SerializedName("Id")
    private String userId;

    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("Email")
    private String email;

    /**
     * Primitive int, so a missing PGAppLevel reads as 0.
     */
    @Expose
    @SerializedName("PGAppLevel")
    private int pgAppLevel;

    /**
     * ResponseAreaStr and ResponseAreas are separate keys, and nothing here derives one from the
     * other, so each is set only by its own JSON entry or setter.
     */
    @Expose
    @SerializedName("ResponseAreaStr")
    private String responseAreaStr;

    public String getResponseAreaStr() {
        return responseAreaStr;
    }

    public void setResponseAreaStr(String responseAreaStr) {
        this.responseAreaStr = responseAreaStr;
    }

    @Expose
    @SerializedName("EmployeeCode")
    private String employeeCode;

    @Expose
    @SerializedName("InstanceId")
    private String instanceId;

    @Expose
    @SerializedName("RoleName")
    private String roleName;

    @Expose
    @SerializedName("RoleNameText")
    private String roleNameText;

    /**
     * Gson fills this as a List of UserLevel objects using the declared generic type; if the key
     * is absent the list is null, not empty, so check for null before iterating.
     */
    @Expose
    @SerializedName("UserLevels")
    private List<UserLevel> userLevelList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleNameText() {
        return roleNameText;
    }

    public void setRoleNameText(String roleNameText) {
        this.roleNameText = roleNameText;
    }

    public List<UserLevel> getUserLevelList() {
        return userLevelList;
    }

    public void setUserLevelList(List<UserLevel> userLevelList) {
        this.userLevelList = userLevelList;
    }

    /**
     * Both names must be non-null, because String.concat throws on a null argument; "Ann" and
     * "Lee" give "Ann Lee", and an empty last name leaves a trailing space, "Ann ".
     */
    public String getFullName()
    {
        return firstName.concat(" ").concat(lastName);
    }

    public int getWsInterval() {
        return wsInterval;
    }

    public void setWsInterval(int wsInterval) {
        this.wsInterval = wsInterval;
    }

    /**
     * Declared below its accessors; the position does not affect Gson, which binds by the
     * WSInterval key, and an absent key leaves 0.
     */
    @Expose

    @SerializedName("WSInterval")
    private int wsInterval;

    @Expose
    @SerializedName("ResponseAreas")
    private List<Area> responseAreaList;

    public List<Area> getResponseAreaList() {
        return responseAreaList;
    }

    public void setResponseAreaList(List<Area> responseAreaList) {
        this.responseAreaList = responseAreaList;
    }


    public int getPgAppLevel() {
        return pgAppLevel;
    }

    public void setPgAppLevel(int pgAppLevel) {
        this.pgAppLevel = pgAppLevel;
    }

}

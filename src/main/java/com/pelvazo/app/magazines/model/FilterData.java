package com.pelvazo.app.magazines.model;

/**
 * The magazine filter, also the JSON body of Magazine/MagazineByDate (keys: gender, month,
 * edition, branch, LoginUser). gender 0 groom, 1 bride; branch null means all branches.
 */
public class FilterData {
    public Integer gender;
    public String month;
    public Integer edition;
    public String branch;
    @com.google.gson.annotations.SerializedName("LoginUser")
    public Integer loginUser;

    public void setLoginUser(Integer loginUser) { this.loginUser = loginUser; }
}

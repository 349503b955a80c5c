package com.pelvazo.app.magazines.model;

/** A branch name, or several joined by commas. */
public class Branch {
    private String Branchname;

    public String getBranchname() { return Branchname; }
}

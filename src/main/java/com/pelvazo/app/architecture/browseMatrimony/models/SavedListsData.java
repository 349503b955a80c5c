package com.pelvazo.app.architecture.browseMatrimony.models;

/** A saved browse-matrimony link: a category and one of its sub-categories. */
public class SavedListsData {
    public String Category, SubCategory;

    public String getCategory() { return Category; }
    public void setCategory(String category) { Category = category; }
    public String getSubCategory() { return SubCategory; }
    public void setSubCategory(String subCategory) { SubCategory = subCategory; }
}

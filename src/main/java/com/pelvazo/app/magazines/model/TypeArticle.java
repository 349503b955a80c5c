/*
 * Holds one entry of the TypeArticle array: its cover image, title, author with designation,
 * annexure, body text and the author's profile image. Gson fills the fields by their exact names,
 * and the getters only read them back.
 */
package com.pelvazo.app.magazines.model;

public class TypeArticle {
    private String CoverUrl;
    private String ArticleTitle;
    private String Author;
    private String Designation;
    private String Annexure;
    private String ArticleText;
    private String ProfileImage;

    public String getCoverUrl() { return CoverUrl; }
    public String getArticleTitle() { return ArticleTitle; }
    public String getAuthor() { return Author; }
    public String getDesignation() { return Designation; }
    public String getAnnexure() { return Annexure; }
    public String getArticleText() { return ArticleText; }
    public String getProfileImage() { return ProfileImage; }
}

package com.pelvazo.app.Entities;

/**
 * JSON body of Profile/ChangePhotoVisibility; the keys match those PhotoVisibilityPageData
 * answers with.
 */
public class ChangePhotoPassword {
    int UserId;
    String PhotoVisibleOption, PhotoPassword;

    public ChangePhotoPassword(int userId, String photoVisibleOption, String photoPassword) {
        UserId = userId;
        PhotoVisibleOption = photoVisibleOption;
        PhotoPassword = photoPassword;
    }
}

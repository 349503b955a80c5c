package com.pelvazo.app.Entities;

import java.io.Serializable;

/**
 * Header data handed to the partner profile screen (extra "initImage") while its picture is
 * taken from Constant.delayedImg.
 */
public class DelayedPicObj implements Serializable {
    public String name, lastLogin, userId;
    public boolean isBlurred;

    public DelayedPicObj(String name, String lastLogin, String userId, boolean isBlurred) {
        this.name = name;
        this.lastLogin = lastLogin;
        this.userId = userId;
        this.isBlurred = isBlurred;
    }
}

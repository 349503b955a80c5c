/*
 * Checks whether a member type string exactly matches an entry of the expiredmembertypes string
 * array resource, which is loaded once in the constructor.
 */
package com.pelvazo.app.helper;

import android.content.Context;

import com.pelvazo.app.R;

import java.util.Arrays;

public class ExpiredMembers {

    String[] array;
    Context mContext;
    public ExpiredMembers ( Context context){
        mContext = context;
        array = mContext.getResources().getStringArray(R.array.expiredmembertypes);
    }
    /**
     * Case-sensitive linear search over the cached array.
     */
    public boolean contains(String type){
        boolean isExpiredMember = false;
        if (Arrays.asList(array).contains(type)){
            isExpiredMember = true;
        }
        return isExpiredMember;
    }
}

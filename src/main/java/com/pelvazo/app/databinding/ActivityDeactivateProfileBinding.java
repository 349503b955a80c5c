/*
 * Gives typed access to the views of the profile-deactivation layout, whose root is a
 * RelativeLayout. It holds a scroll view, five radio buttons and a radio group, two text inputs,
 * several labels and images, a toolbar, a close container and a LiveButton. Instances come only
 * from bind, reached either directly or through the inflate overloads, which inflate the layout
 * and then hand its root to bind. bind resolves each child by id in a fixed order and throws on
 * the first one that is absent, so a layout lacking several views reports only the earliest in
 * that order. Two fields, the root and relativeDeactivate, refer to the same view.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityDeactivateProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object here and in relativeDeactivate.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backbutton;

    @NonNull
    public final LiveButton btDeactivate;

    @NonNull
    public final EditText edOtherreasons;

    @NonNull
    public final EditText edUnhappyDetails;

    @NonNull
    public final TextView mymatchestitle;

    @NonNull
    public final ImageView quotesleft;

    @NonNull
    public final ImageView quoteslefts;

    /**
     * The five radio buttons are held as separate fields alongside the radio group. bind requires
     * each one by its own id and does not check that they sit inside the group.
     */
    @NonNull
    public final RadioButton radioFive;

    @NonNull
    public final RadioButton radioFour;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RadioGroup radiogroupDeactivate;

    @NonNull
    public final RelativeLayout regClose;

    /**
     * Not looked up by id: bind fills it with the root view, so it always equals what getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout relativeDeactivate;

    @NonNull
    public final ScrollView scrolldeactivate;

    @NonNull
    public final TextView textreasonone;

    @NonNull
    public final TextView textreasontwo;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbarColorDeactivate;

    @NonNull
    public final TextView txtdlete;

    private ActivityDeactivateProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backbutton, @NonNull LiveButton btDeactivate,
            @NonNull EditText edOtherreasons, @NonNull EditText edUnhappyDetails,
            @NonNull TextView mymatchestitle, @NonNull ImageView quotesleft,
            @NonNull ImageView quoteslefts, @NonNull RadioButton radioFive,
            @NonNull RadioButton radioFour, @NonNull RadioButton radioOne,
            @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
            @NonNull RadioGroup radiogroupDeactivate, @NonNull RelativeLayout regClose,
            @NonNull RelativeLayout relativeDeactivate, @NonNull ScrollView scrolldeactivate,
            @NonNull TextView textreasonone, @NonNull TextView textreasontwo,
            @NonNull TextView title, @NonNull Toolbar toolbarColorDeactivate,
            @NonNull TextView txtdlete) {
        this.rootView = rootView;
        this.backbutton = backbutton;
        this.btDeactivate = btDeactivate;
        this.edOtherreasons = edOtherreasons;
        this.edUnhappyDetails = edUnhappyDetails;
        this.mymatchestitle = mymatchestitle;
        this.quotesleft = quotesleft;
        this.quoteslefts = quoteslefts;
        this.radioFive = radioFive;
        this.radioFour = radioFour;
        this.radioOne = radioOne;
        this.radioThree = radioThree;
        this.radioTwo = radioTwo;
        this.radiogroupDeactivate = radiogroupDeactivate;
        this.regClose = regClose;
        this.relativeDeactivate = relativeDeactivate;
        this.scrolldeactivate = scrolldeactivate;
        this.textreasonone = textreasonone;
        this.textreasontwo = textreasontwo;
        this.title = title;
        this.toolbarColorDeactivate = toolbarColorDeactivate;
        this.txtdlete = txtdlete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeactivateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeactivateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because the inflater would otherwise return the parent, and
        // bind needs the inflated root as its argument.
        View root = inflater.inflate(R.layout.activity_deactivate_profile, parent, false);
        // When the flag is true the parent must be non-null, as addView is called on it. The root
        // is added after inflation and before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeactivateProfileBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Only the first absent view is reported; once one is missing, the views later in this
            // sequence are not checked.
            id = R.id.backbutton;
            ImageView backbutton = rootView.findViewById(id);
            if (backbutton == null) {
                break missingId;
            }

            id = R.id.bt_Deactivate;
            // The generic findViewById casts to the declared type, so a view with this id but of
            // another class throws ClassCastException rather than the missing-view error.
            LiveButton btDeactivate = rootView.findViewById(id);
            if (btDeactivate == null) {
                break missingId;
            }

            id = R.id.ed_otherreasons;
            EditText edOtherreasons = rootView.findViewById(id);
            if (edOtherreasons == null) {
                break missingId;
            }

            id = R.id.ed_unhappyDetails;
            EditText edUnhappyDetails = rootView.findViewById(id);
            if (edUnhappyDetails == null) {
                break missingId;
            }

            id = R.id.mymatchestitle;
            TextView mymatchestitle = rootView.findViewById(id);
            if (mymatchestitle == null) {
                break missingId;
            }

            id = R.id.quotesleft;
            ImageView quotesleft = rootView.findViewById(id);
            if (quotesleft == null) {
                break missingId;
            }

            id = R.id.quoteslefts;
            ImageView quoteslefts = rootView.findViewById(id);
            if (quoteslefts == null) {
                break missingId;
            }

            id = R.id.radioFive;
            RadioButton radioFive = rootView.findViewById(id);
            if (radioFive == null) {
                break missingId;
            }

            id = R.id.radioFour;
            RadioButton radioFour = rootView.findViewById(id);
            if (radioFour == null) {
                break missingId;
            }

            id = R.id.radioOne;
            RadioButton radioOne = rootView.findViewById(id);
            if (radioOne == null) {
                break missingId;
            }

            id = R.id.radioThree;
            RadioButton radioThree = rootView.findViewById(id);
            if (radioThree == null) {
                break missingId;
            }

            id = R.id.radioTwo;
            RadioButton radioTwo = rootView.findViewById(id);
            if (radioTwo == null) {
                break missingId;
            }

            id = R.id.radiogroupDeactivate;
            RadioGroup radiogroupDeactivate = rootView.findViewById(id);
            if (radiogroupDeactivate == null) {
                break missingId;
            }

            id = R.id.reg_close;
            RelativeLayout regClose = rootView.findViewById(id);
            if (regClose == null) {
                break missingId;
            }

            // The root itself is used here without a findViewById call, so there is no id to
            // report if it is the wrong view. The cast alone throws ClassCastException when the
            // layout's root is another type.
            RelativeLayout relativeDeactivate = (RelativeLayout) rootView;

            id = R.id.scrolldeactivate;
            ScrollView scrolldeactivate = rootView.findViewById(id);
            if (scrolldeactivate == null) {
                break missingId;
            }

            id = R.id.textreasonone;
            TextView textreasonone = rootView.findViewById(id);
            if (textreasonone == null) {
                break missingId;
            }

            id = R.id.textreasontwo;
            TextView textreasontwo = rootView.findViewById(id);
            if (textreasontwo == null) {
                break missingId;
            }

            // The title id is also used by the coupon-code binding. Each binding searches only
            // under its own root, so the shared id does not clash.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar_color_deactivate;
            Toolbar toolbarColorDeactivate = rootView.findViewById(id);
            if (toolbarColorDeactivate == null) {
                break missingId;
            }

            id = R.id.txtdlete;
            TextView txtdlete = rootView.findViewById(id);
            if (txtdlete == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the field list.
            // Swapping two of the same type would still compile but bind the wrong views.
            return new ActivityDeactivateProfileBinding((RelativeLayout) rootView, backbutton,
                    btDeactivate, edOtherreasons, edUnhappyDetails, mymatchestitle, quotesleft,
                    quoteslefts, radioFive, radioFour, radioOne, radioThree, radioTwo,
                    radiogroupDeactivate, regClose, relativeDeactivate, scrolldeactivate,
                    textreasonone, textreasontwo, title, toolbarColorDeactivate, txtdlete);
        }
        // getResourceName yields the full package:type/name form of the id, so the message
        // identifies the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull contract on bind for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

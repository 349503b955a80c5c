/*
 * Implements the activity_comet_chat binding: it locates every view in one pass, hands them to the
 * parent constructor, and drives rebinding of the only bound content, the included bottomchooser
 * layout. Two static tables tell mapBindings where each view belongs in a 33-slot array. State is
 * a dirty-flag bit mask guarded by synchronized(this): invalidateAll and onChangeBottomchooser set
 * bits, hasPendingBindings reads them, and executeBindings clears them and then runs the include's
 * pending work. The mask starts with all bits set, but invalidateAll in the constructor replaces
 * that value.
 */
package com.pelvazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvazo.app.BR;

public class ActivityBeldeTroBindingImpl extends ActivityBeldeTroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots in total. Slot 0 is the root, slot 1 is filechooserLayout, slot 2 holds the
        // binding of the layout_bottomchooser include inside slot 1, and slots 3 to 32 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottomchooser"},
            new int[] {2},
            new int[] {com.pelvazo.app.R.layout.layout_bottomchooser});
        // Maps view IDs to slot numbers; for example, R.id.send goes to slot 3, which the private
        // constructor casts to Button. Slots 0 and 1 are not listed because those views are found
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvazo.app.R.id.send, 3);
        sViewsWithIds.put(com.pelvazo.app.R.id.editTextTextPersonName, 4);
        sViewsWithIds.put(com.pelvazo.app.R.id.typin, 5);
        sViewsWithIds.put(com.pelvazo.app.R.id.rxvtext, 6);
        sViewsWithIds.put(com.pelvazo.app.R.id.toolbar_color_blue, 7);
        sViewsWithIds.put(com.pelvazo.app.R.id.backbtn, 8);
        sViewsWithIds.put(com.pelvazo.app.R.id.circleImageView2, 9);
        sViewsWithIds.put(com.pelvazo.app.R.id.profileImageBlur, 10);
        sViewsWithIds.put(com.pelvazo.app.R.id.username, 11);
        sViewsWithIds.put(com.pelvazo.app.R.id.chavaranme, 12);
        sViewsWithIds.put(com.pelvazo.app.R.id.typingtv, 13);
        sViewsWithIds.put(com.pelvazo.app.R.id.imageView16, 14);
        sViewsWithIds.put(com.pelvazo.app.R.id.imageView38, 15);
        sViewsWithIds.put(com.pelvazo.app.R.id.imageView39, 16);
        sViewsWithIds.put(com.pelvazo.app.R.id.guideline40, 17);
        sViewsWithIds.put(com.pelvazo.app.R.id.cardView3, 18);
        sViewsWithIds.put(com.pelvazo.app.R.id.layoutRec, 19);
        sViewsWithIds.put(com.pelvazo.app.R.id.sentlayout, 20);
        sViewsWithIds.put(com.pelvazo.app.R.id.msgsent, 21);
        sViewsWithIds.put(com.pelvazo.app.R.id.sent, 22);
        sViewsWithIds.put(com.pelvazo.app.R.id.editlayout, 23);
        sViewsWithIds.put(com.pelvazo.app.R.id.imageView42, 24);
        sViewsWithIds.put(com.pelvazo.app.R.id.imageView43, 25);
        sViewsWithIds.put(com.pelvazo.app.R.id.edit_message, 26);
        sViewsWithIds.put(com.pelvazo.app.R.id.record_view, 27);
        sViewsWithIds.put(com.pelvazo.app.R.id.record_button, 28);
        sViewsWithIds.put(com.pelvazo.app.R.id.chatlistrv, 29);
        sViewsWithIds.put(com.pelvazo.app.R.id.sticker_layout, 30);
        sViewsWithIds.put(com.pelvazo.app.R.id.close_sticker_layout, 31);
        sViewsWithIds.put(com.pelvazo.app.R.id.msgLoading, 32);
    }

    public ActivityBeldeTroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 33-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBeldeTroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, the included bottomchooser
        // binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.pelvazo.app.databinding.LayoutBottomchooserBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (com.vanniktech.emoji.EmojiEditText) bindings[26]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (com.devlomi.record_view.RecordButton) bindings[28]
            , (com.devlomi.record_view.RecordView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Links the included binding to this one, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.bottomchooser);
        // Clears the binding tags that let mapBindings find these two views, leaving their tags
        // free for other use.
        this.filechooserLayout.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view, so that a later lookup of the binding for that
        // view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately for it to
        // refresh too.
        bottomchooser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomchooser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets observers inside the include follow the same lifecycle.
        bottomchooser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomchooser, the only one registered. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomchooser((com.pelvazo.app.databinding.LayoutBottomchooserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomchooser(com.pelvazo.app.databinding.LayoutBottomchooserBinding Bottomchooser, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all change sets bit 0 (0x1); a change to one specific field
            // of the include returns false. Returning true asks the base class to schedule a
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during it sets a bit
            // again and is not lost. For example, 0x1 set by onChangeBottomchooser becomes 0, and
            // then the include's pending bindings execute.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomchooser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bottomchooser
        flag 1 (0x2L): null
    flag mapping end*/
}

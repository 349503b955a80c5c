/*
 * Exposes the views of the activity_comet_chat layout as typed fields for data binding. Callers
 * get an instance from the static inflate methods, which inflate that layout, or from bind, which
 * wraps a view already inflated from it. Each route goes through a ViewDataBinding helper that
 * picks the concrete subclass, and that subclass hands every view to the protected constructor.
 * The fields are final and set once there, so they point at the views present when binding
 * happened. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that dirty tracking and rebinding live in the subclass, ActivityBeldeTroBindingImpl,
 * while callers depend only on these view fields.
 */
public abstract class ActivityBeldeTroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  /**
   * The binding of an included layout rather than a plain view: its own fields reach the views
   * inside that include, and the subclass drives its rebinding along with this one.
   */
  @NonNull
  public final LayoutBottomchooserBinding bottomchooser;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final RecyclerView chatlistrv;

  @NonNull
  public final TextView chavaranme;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ImageView closeStickerLayout;

  @NonNull
  public final EmojiEditText editMessage;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ConstraintLayout editlayout;

  @NonNull
  public final ConstraintLayout filechooserLayout;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ConstraintLayout layoutRec;

  @NonNull
  public final ImageView msgLoading;

  @NonNull
  public final ConstraintLayout msgsent;

  @NonNull
  public final CircleImageView profileImageBlur;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  /**
   * The layout's outermost view, typed as ConstraintLayout. The subclass fills it from slot 0 of
   * the mapped views, which is the same view passed in as the root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView rxvtext;

  @NonNull
  public final Button send;

  @NonNull
  public final ImageView sent;

  @NonNull
  public final ConstraintLayout sentlayout;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final TextView typin;

  @NonNull
  public final TextView typingtv;

  @NonNull
  public final TextView username;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for the included bottomchooser binding. The view arguments arrive in the same order as the
   * fields are declared, and each is stored unchanged.
   */
  protected ActivityBeldeTroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbtn, LayoutBottomchooserBinding bottomchooser, CardView cardView3,
      RecyclerView chatlistrv, TextView chavaranme, CircleImageView circleImageView2,
      ImageView closeStickerLayout, EmojiEditText editMessage, EditText editTextTextPersonName,
      ConstraintLayout editlayout, ConstraintLayout filechooserLayout, Guideline guideline40,
      ImageView imageView16, ImageView imageView38, ImageView imageView39, ImageView imageView42,
      ImageView imageView43, ConstraintLayout layoutRec, ImageView msgLoading,
      ConstraintLayout msgsent, CircleImageView profileImageBlur, RecordButton recordButton,
      RecordView recordView, ConstraintLayout root, TextView rxvtext, Button send, ImageView sent,
      ConstraintLayout sentlayout, ConstraintLayout stickerLayout, Toolbar toolbarColorBlue,
      TextView typin, TextView typingtv, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.bottomchooser = bottomchooser;
    this.cardView3 = cardView3;
    this.chatlistrv = chatlistrv;
    this.chavaranme = chavaranme;
    this.circleImageView2 = circleImageView2;
    this.closeStickerLayout = closeStickerLayout;
    this.editMessage = editMessage;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editlayout = editlayout;
    this.filechooserLayout = filechooserLayout;
    this.guideline40 = guideline40;
    this.imageView16 = imageView16;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.layoutRec = layoutRec;
    this.msgLoading = msgLoading;
    this.msgsent = msgsent;
    this.profileImageBlur = profileImageBlur;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.root = root;
    this.rxvtext = rxvtext;
    this.send = send;
    this.sent = sent;
    this.sentlayout = sentlayout;
    this.stickerLayout = stickerLayout;
    this.toolbarColorBlue = toolbarColorBlue;
    this.typin = typin;
    this.typingtv = typingtv;
    this.username = username;
  }

  /**
   * As with LayoutInflater, root may be null. When attachToRoot is false, root only supplies
   * layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityBeldeTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeldeTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns the binding for the new
    // root view, cast to this type.
    return ViewDataBinding.<ActivityBeldeTroBinding>inflateInternal(inflater, R.layout.activity_comet_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeldeTroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeldeTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeldeTroBinding>inflateInternal(inflater, R.layout.activity_comet_chat, null, false, component);
  }

  @NonNull
  public static ActivityBeldeTroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeldeTroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed on lets the library check the view's binding tag and choose the binding
    // class. View should therefore be the root inflated from activity_comet_chat for the cast to
    // hold.
    return (ActivityBeldeTroBinding)bind(component, view, R.layout.activity_comet_chat);
  }
}

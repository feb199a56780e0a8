/*
 * Binds a layout resource to typed references for fifteen of its child views, plus the layout's
 * root. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. Bind looks up each view by id in a
 * fixed order and builds the object only once every lookup has succeeded, so a finished instance
 * never holds a null reference. The first missing id instead ends in a NullPointerException that
 * names that id.
 */
package com.pelbetro.assetsmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.assetsmanage.R;
import com.pelbetro.assetsmanage.widget.DinproBoldTextView;

/**
 * Instances exist only through bind, since the constructor is private; each public field is final
 * and set once, so the references stay fixed for the object's life.
 */
public final class ActivityAuthLawyerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout mAgreement;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final EditText mCertificateNo;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final DinproBoldTextView mCheckedCount;

  @NonNull
  public final ImageView mLogo;

  @NonNull
  public final Button mNext;

  @NonNull
  public final EditText mRealName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final DinproBoldTextView tvAllCount;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvPleaseInput;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Stores the views that bind has already found and checked; it performs no lookups or checks of
   * its own.
   */
  private ActivityAuthLawyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout mAgreement,
      @NonNull LinearLayout mBack, @NonNull EditText mCertificateNo, @NonNull CheckBox mCheckBox,
      @NonNull DinproBoldTextView mCheckedCount, @NonNull ImageView mLogo, @NonNull Button mNext,
      @NonNull EditText mRealName, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageView pageTitleLeftIcon, @NonNull DinproBoldTextView tvAllCount,
      @NonNull TextView tvGoodAt, @NonNull TextView tvPleaseInput, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.mAgreement = mAgreement;
    this.mBack = mBack;
    this.mCertificateNo = mCertificateNo;
    this.mCheckBox = mCheckBox;
    this.mCheckedCount = mCheckedCount;
    this.mLogo = mLogo;
    this.mNext = mNext;
    this.mRealName = mRealName;
    this.mRecyclerView = mRecyclerView;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.tvAllCount = tvAllCount;
    this.tvGoodAt = tvGoodAt;
    this.tvPleaseInput = tvPleaseInput;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root is
   * detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityAuthLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityAuthLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout parameters that fit the
    // parent, while the actual attach is left to the step below.
    View root = inflater.inflate(R.layout.activity_auth_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root is handed to bind, so a layout that lacks any required id fails
    // here rather than later in the caller.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view already set as content; the root must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityAuthLawyerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored in id before its lookup, so after a break the variable holds exactly the
    // id that failed. For example, if mAgreement exists but mBack does not, the block exits with
    // id equal to R.id.mBack and the later lookups never run.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the children of rootView, not rootView itself, so an id placed
      // on the root would not satisfy this check.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.mAgreement;
      LinearLayout mAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mAgreement == null) {
        break missingId;
      }

      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCertificateNo;
      EditText mCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (mCertificateNo == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mCheckedCount;
      DinproBoldTextView mCheckedCount = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedCount == null) {
        break missingId;
      }

      id = R.id.mLogo;
      ImageView mLogo = ViewBindings.findChildViewById(rootView, id);
      if (mLogo == null) {
        break missingId;
      }

      id = R.id.mNext;
      Button mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mRealName;
      EditText mRealName = ViewBindings.findChildViewById(rootView, id);
      if (mRealName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      DinproBoldTextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_good_at;
      TextView tvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_please_input;
      TextView tvPleaseInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseInput == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what makes every
      // @NonNull field hold.
      return new ActivityAuthLawyerBinding((ConstraintLayout) rootView, clContent, mAgreement,
          mBack, mCertificateNo, mCheckBox, mCheckedCount, mLogo, mNext, mRealName, mRecyclerView,
          pageTitleLeftIcon, tvAllCount, tvGoodAt, tvPleaseInput, tvWelcome);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows a
    // readable entry such as mBack rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

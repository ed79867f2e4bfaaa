/*
 * Binds the nim_message_item_union_msg layout's ten AppCompatTextView children into a holder
 * rooted at the caller's parent. tvAmount, tvData, tvGold and tvNo each have a matching title
 * view, alongside tvContent and tvTestCode. inflate adds the layout's content directly into parent
 * and binds parent, so getRoot returns the view the caller passed. bind checks all ten ids in
 * field order and calls the private constructor only when every one is found; otherwise it throws
 * naming the first missing id.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimMessageItemUnionMsgBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent or view bind received; no cast narrows
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDataTitle;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvGoldTitle;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvNoTitle;

  @NonNull
  public final AppCompatTextView tvTestCode;

  private NimMessageItemUnionMsgBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvAmountTitle,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvDataTitle, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvGoldTitle, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvNoTitle, @NonNull AppCompatTextView tvTestCode) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvDataTitle = tvDataTitle;
    this.tvGold = tvGold;
    this.tvGoldTitle = tvGoldTitle;
    this.tvNo = tvNo;
    this.tvNoTitle = tvNoTitle;
    this.tvTestCode = tvTestCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemUnionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView step is
    // needed before binding.
    inflater.inflate(R.layout.nim_message_item_union_msg, parent);
    // Binding the parent rather than a new root makes the holder share its root with the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemUnionMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if tv_gold is missing, tv_gold_title through
    // tv_test_code are never looked up and the message names tv_gold.
    missingId: {
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      AppCompatTextView tvAmountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      AppCompatTextView tvDataTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      AppCompatTextView tvGoldTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_title;
      AppCompatTextView tvNoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_test_code;
      AppCompatTextView tvTestCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestCode == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. All ten views share one type,
      // so a swap would still compile.
      return new NimMessageItemUnionMsgBinding(rootView, tvAmount, tvAmountTitle, tvContent, tvData,
          tvDataTitle, tvGold, tvGoldTitle, tvNo, tvNoTitle, tvTestCode);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

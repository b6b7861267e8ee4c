/*
 * Wires the five view fields of a comment row holder to views found by id in the row layout, and
 * clears them again on unbind. The constructor fills every field before it returns, so the holder
 * is usable at once. unbind drops the held target first and then nulls each field.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CommentsAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.CommentsViewHolder target;

  @UiThread
  public CommentsAdapter$CommentsViewHolder_ViewBinding(CommentsAdapter.CommentsViewHolder target,
      View source) {
    this.target = target;

    target.clientNameTV = Utils.findRequiredViewAsType(source, R.id.clientNameTV, "field 'clientNameTV'", TextView.class);
    target.agentTitleTV = Utils.findRequiredViewAsType(source, R.id.agentTitleTV, "field 'agentTitleTV'", TextView.class);
    target.commentTV = Utils.findRequiredViewAsType(source, R.id.commentTV, "field 'commentTV'", TextView.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", CircularImageView.class);
    target.commentDateTV = Utils.findRequiredViewAsType(source, R.id.commentDateTV, "field 'commentDateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.CommentsViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientNameTV = null;
    target.agentTitleTV = null;
    target.commentTV = null;
    target.imageProfile = null;
    target.commentDateTV = null;
  }
}

/*
 * Binds SplashScreen's views from a source view and wires its two click handlers. Each field is
 * looked up by id and cast to its declared type. The button and the username field get debounced
 * listeners that call startActivate and onUsernameClicked. unbind clears the fields and listeners
 * and may run only once.
 */
package com.britetro.livetv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.livetv.R;

public class SplashScreen_ViewBinding implements Unbinder {
  private SplashScreen target;

  private View activateButtonView;

  private View usernameEditTextView;

  public SplashScreen_ViewBinding(final SplashScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.activate_btn, "field 'activateButton' and method 'startActivate'");
    target.activateButton = Utils.castView(view, R.id.activate_btn, "field 'activateButton'", Button.class);
    activateButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one press starts one activation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startActivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.username_editText, "field 'usernameEditBox' and method 'onUsernameClicked'");
    target.usernameEditBox = Utils.castView(view, R.id.username_editText, "field 'usernameEditBox'", EditText.class);
    // Kept only so unbind can remove the listener.
    usernameEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUsernameClicked(clickedView);
      }
    });
    target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.activation_message, "field 'messageTxtView'", TextView.class);
    target.act_layout = Utils.findRequiredViewAsType(source, R.id.activation_layout, "field 'act_layout'", ConstraintLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashScreen target = this.target;
    // The null target marks the bindings as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateButton = null;
    target.usernameEditBox = null;
    target.messageTxtView = null;
    target.act_layout = null;
    target.mLoading = null;

    // Removing the listeners keeps the views from holding references to the activity through them.
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    usernameEditTextView.setOnClickListener(null);
    usernameEditTextView = null;
  }
}

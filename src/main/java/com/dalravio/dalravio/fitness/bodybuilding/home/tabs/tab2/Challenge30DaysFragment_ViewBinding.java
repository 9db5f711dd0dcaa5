/*
 * Binds the challenge fragment's view fields. The constructor looks up each of the eighteen views
 * by id in the inflated layout and assigns it to the matching package-private field of the
 * fragment, and unbind sets every one back to null. A binding serves one fragment instance and may
 * be unbound once; a second unbind throws.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class Challenge30DaysFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it so that a second call can be detected.
   */
  private Challenge30DaysFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws an exception naming the field when an
   * id is absent from source or the view has another type, so a layout missing any of these ids
   * cannot be bound.
   */
  @UiThread
  public Challenge30DaysFragment_ViewBinding(Challenge30DaysFragment target, View source) {
    this.target = target;

    // The string argument is the field description used in that failure message.
    target.cLFirstDesc = Utils.findRequiredViewAsType(source, R.id.cLFirstDesc, "field 'cLFirstDesc'", AppCompatTextView.class);
    target.cLFirstLayout = Utils.findRequiredViewAsType(source, R.id.cLFirstLayout, "field 'cLFirstLayout'", RelativeLayout.class);
    target.cLFirstTitle = Utils.findRequiredViewAsType(source, R.id.cLFirstTitle, "field 'cLFirstTitle'", AppCompatTextView.class);
    target.cLLayout = Utils.findRequiredViewAsType(source, R.id.cLLayout, "field 'cLLayout'", ScrollView.class);
    target.cLSecondDesc = Utils.findRequiredViewAsType(source, R.id.cLSecondDesc, "field 'cLSecondDesc'", AppCompatTextView.class);
    target.cLSecondLayout = Utils.findRequiredViewAsType(source, R.id.cLSecondLayout, "field 'cLSecondLayout'", RelativeLayout.class);
    target.cLSecondTitle = Utils.findRequiredViewAsType(source, R.id.cLSecondTitle, "field 'cLSecondTitle'", AppCompatTextView.class);
    target.cLThirdDesc = Utils.findRequiredViewAsType(source, R.id.cLThirdDesc, "field 'cLThirdDesc'", AppCompatTextView.class);
    target.cLThirdLayout = Utils.findRequiredViewAsType(source, R.id.cLThirdLayout, "field 'cLThirdLayout'", RelativeLayout.class);
    target.cLThirdTitle = Utils.findRequiredViewAsType(source, R.id.cLThirdTitle, "field 'cLThirdTitle'", AppCompatTextView.class);
    target.cLFourLayout = Utils.findRequiredViewAsType(source, R.id.cLFourLayout, "field 'cLFourLayout'", RelativeLayout.class);
    target.cLFiveLayout = Utils.findRequiredViewAsType(source, R.id.cLFiveLayout, "field 'cLFiveLayout'", RelativeLayout.class);
    target.cLSixLayout = Utils.findRequiredViewAsType(source, R.id.cLSixLayout, "field 'cLSixLayout'", RelativeLayout.class);
    target.cLSevenLayout = Utils.findRequiredViewAsType(source, R.id.cLSevenLayout, "field 'cLSevenLayout'", RelativeLayout.class);
    target.cLEightLayout = Utils.findRequiredViewAsType(source, R.id.cLEightLayout, "field 'cLEightLayout'", RelativeLayout.class);
    target.cLNineLayout = Utils.findRequiredViewAsType(source, R.id.cLNineLayout, "field 'cLNineLayout'", RelativeLayout.class);
    // The 30-day list is bound from id recycle30Days to the field mRecyclerView. It is the only
    // field whose name differs from its id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle30Days, "field 'mRecyclerView'", RecyclerView.class);
    target.recyclePlan = Utils.findRequiredViewAsType(source, R.id.recyclePlan, "field 'recyclePlan'", RecyclerView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the nulling below still reaches
    // the fragment.
    Challenge30DaysFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the fragment no longer holds these views and must not use them
    // after this call.
    target.cLFirstDesc = null;
    target.cLFirstLayout = null;
    target.cLFirstTitle = null;
    target.cLLayout = null;
    target.cLSecondDesc = null;
    target.cLSecondLayout = null;
    target.cLSecondTitle = null;
    target.cLThirdDesc = null;
    target.cLThirdLayout = null;
    target.cLThirdTitle = null;
    target.cLFourLayout = null;
    target.cLFiveLayout = null;
    target.cLSixLayout = null;
    target.cLSevenLayout = null;
    target.cLEightLayout = null;
    target.cLNineLayout = null;
    target.mRecyclerView = null;
    target.recyclePlan = null;
  }
}

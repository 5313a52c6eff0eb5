/*
 * Gives typed access to the views of the nv_fragment_sc_shudan layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind, which finds ten required child views by ID and
 * passes them, with the root, to the private constructor. Once built, the binding holds final
 * references that never change, and getRoot returns the same LinearLayout that bind received.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.legado.app.R;

public final class NvFragmentScShudanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton createShudan;

  @NonNull
  public final RadioGroup groupChannel;

  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final RadioButton rbColl;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbRecomm;

  @NonNull
  public final RadioButton sexBoy;

  @NonNull
  public final RadioButton sexGirl;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, so every field comes from a successful lookup and none is null.
   */
  private NvFragmentScShudanBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton createShudan, @NonNull RadioGroup groupChannel,
      @NonNull RadioGroup groupSex, @NonNull RadioButton rbColl, @NonNull RadioButton rbHot,
      @NonNull RadioButton rbNew, @NonNull RadioButton rbRecomm, @NonNull RadioButton sexBoy,
      @NonNull RadioButton sexGirl, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.createShudan = createShudan;
    this.groupChannel = groupChannel;
    this.groupSex = groupSex;
    this.rbColl = rbColl;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rbRecomm = rbRecomm;
    this.sexBoy = sexBoy;
    this.sexGirl = sexGirl;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentScShudanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentScShudanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout params, but attachToParent is always
    // false here. Attaching is a separate step, so the returned binding wraps the inflated view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.nv_fragment_sc_shudan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentScShudanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so the first missing view leaves its ID in id when the
    // block is exited. For example, if rb_hot is absent, the views found before it are dropped and
    // the message names rb_hot.
    missingId: {
      id = R.id.create_shudan;
      FloatingActionButton createShudan = ViewBindings.findChildViewById(rootView, id);
      if (createShudan == null) {
        break missingId;
      }

      id = R.id.group_channel;
      RadioGroup groupChannel = ViewBindings.findChildViewById(rootView, id);
      if (groupChannel == null) {
        break missingId;
      }

      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.rb_coll;
      RadioButton rbColl = ViewBindings.findChildViewById(rootView, id);
      if (rbColl == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_recomm;
      RadioButton rbRecomm = ViewBindings.findChildViewById(rootView, id);
      if (rbRecomm == null) {
        break missingId;
      }

      id = R.id.sex_boy;
      RadioButton sexBoy = ViewBindings.findChildViewById(rootView, id);
      if (sexBoy == null) {
        break missingId;
      }

      id = R.id.sex_girl;
      RadioButton sexGirl = ViewBindings.findChildViewById(rootView, id);
      if (sexGirl == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new NvFragmentScShudanBinding((LinearLayout) rootView, createShudan, groupChannel,
          groupSex, rbColl, rbHot, rbNew, rbRecomm, sexBoy, sexGirl, viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. This
    // runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

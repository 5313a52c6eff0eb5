/*
 * Holds typed references to the views of the nv_activity_appsetting layout, including text rows,
 * two SwitchButton toggles, a RelativeLayout row and a NovelActionBar. The inflate overloads build
 * the layout and delegate to bind, which resolves thirteen child ids in a fixed order. On success
 * it returns an instance whose final fields are all non-null; on the first missing id it throws
 * with that id's resource name. Callers read the public fields directly after construction and
 * never set them.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NvActivityAppsettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the container RelativeLayout rather than as a text view.
   */
  @NonNull
  public final RelativeLayout checkVersion;

  @NonNull
  public final AppCompatTextView clearCacheNovel;

  @NonNull
  public final AppCompatTextView clearCacheOther;

  @NonNull
  public final AppCompatTextView infoAbout;

  @NonNull
  public final AppCompatTextView infoFeedback;

  @NonNull
  public final AppCompatTextView infoMianze;

  @NonNull
  public final AppCompatTextView modeNight;

  /**
   * A SwitchButton, so its toggled state is read and set through that library's API.
   */
  @NonNull
  public final SwitchButton modeNightSb;

  @NonNull
  public final AppCompatTextView modePifu;

  /**
   * The second SwitchButton in the layout, looked up separately from modeNightSb.
   */
  @NonNull
  public final SwitchButton sexSb;

  @NonNull
  public final AppCompatTextView sexTv;

  /**
   * Found by the title_bar_view id, unlike the action_bar_view id other bindings use for the same
   * bar type.
   */
  @NonNull
  public final NovelActionBar titleBarView;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * Private; bind constructs it only after every lookup succeeded.
   */
  private NvActivityAppsettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkVersion, @NonNull AppCompatTextView clearCacheNovel,
      @NonNull AppCompatTextView clearCacheOther, @NonNull AppCompatTextView infoAbout,
      @NonNull AppCompatTextView infoFeedback, @NonNull AppCompatTextView infoMianze,
      @NonNull AppCompatTextView modeNight, @NonNull SwitchButton modeNightSb,
      @NonNull AppCompatTextView modePifu, @NonNull SwitchButton sexSb,
      @NonNull AppCompatTextView sexTv, @NonNull NovelActionBar titleBarView,
      @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.checkVersion = checkVersion;
    this.clearCacheNovel = clearCacheNovel;
    this.clearCacheOther = clearCacheOther;
    this.infoAbout = infoAbout;
    this.infoFeedback = infoFeedback;
    this.infoMianze = infoMianze;
    this.modeNight = modeNight;
    this.modeNightSb = modeNightSb;
    this.modePifu = modePifu;
    this.sexSb = sexSb;
    this.sexTv = sexTv;
    this.titleBarView = titleBarView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityAppsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityAppsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the root instead of the parent; the parent is still
    // used to build matching layout params.
    View root = inflater.inflate(R.layout.nv_activity_appsetting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityAppsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if check_version
    // through mode_night_sb are found but mode_pifu is not, id ends as R.id.mode_pifu, and sex_sb,
    // sex_tv, title_bar_view and version_text are never searched.
    missingId: {
      id = R.id.check_version;
      // findChildViewById searches the views below rootView and returns null when no descendant
      // has the id.
      RelativeLayout checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.clear_cache_novel;
      AppCompatTextView clearCacheNovel = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheNovel == null) {
        break missingId;
      }

      id = R.id.clear_cache_other;
      AppCompatTextView clearCacheOther = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheOther == null) {
        break missingId;
      }

      id = R.id.info_about;
      AppCompatTextView infoAbout = ViewBindings.findChildViewById(rootView, id);
      if (infoAbout == null) {
        break missingId;
      }

      id = R.id.info_feedback;
      AppCompatTextView infoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (infoFeedback == null) {
        break missingId;
      }

      id = R.id.info_mianze;
      AppCompatTextView infoMianze = ViewBindings.findChildViewById(rootView, id);
      if (infoMianze == null) {
        break missingId;
      }

      id = R.id.mode_night;
      AppCompatTextView modeNight = ViewBindings.findChildViewById(rootView, id);
      if (modeNight == null) {
        break missingId;
      }

      id = R.id.mode_night_sb;
      SwitchButton modeNightSb = ViewBindings.findChildViewById(rootView, id);
      if (modeNightSb == null) {
        break missingId;
      }

      id = R.id.mode_pifu;
      AppCompatTextView modePifu = ViewBindings.findChildViewById(rootView, id);
      if (modePifu == null) {
        break missingId;
      }

      id = R.id.sex_sb;
      SwitchButton sexSb = ViewBindings.findChildViewById(rootView, id);
      if (sexSb == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      AppCompatTextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.version_text;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // All thirteen views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new NvActivityAppsettingBinding((LinearLayout) rootView, checkVersion, clearCacheNovel,
          clearCacheOther, infoAbout, infoFeedback, infoMianze, modeNight, modeNightSb, modePifu,
          sexSb, sexTv, titleBarView, versionText);
    }
    // Builds the message from the id left by the break, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

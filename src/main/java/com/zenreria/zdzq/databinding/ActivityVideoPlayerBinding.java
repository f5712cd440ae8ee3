/*
 * Binds the eleven views of the activity_video_player layout, from the control layer and icons to
 * the video view, recommendation list and texts, to final fields under a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind checks each id in a fixed order and
 * either calls the private constructor with every view or throws, naming the first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlLayer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /**
   * Typed as plain View, so a view of any class can stand at status_bar. Callers get only View
   * methods unless they cast it themselves.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView videoInfoText;

  @NonNull
  public final TextView videoTitleText;

  /**
   * The platform VideoView found under video_view. The binding only holds the reference; nothing
   * here sets a source or starts playback.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, and its argument order matches the order in which bind looks the views up.
   */
  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlLayer, @NonNull ImageView backIcon,
      @NonNull ImageView fullscreenIcon, @NonNull ImageView playPauseIcon,
      @NonNull FrameLayout playerContainer, @NonNull RecyclerView recommendRecyclerView,
      @NonNull View statusBar, @NonNull TextView collectText, @NonNull TextView videoInfoText,
      @NonNull TextView videoTitleText, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.controlLayer = controlLayer;
    this.backIcon = backIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.playPauseIcon = playPauseIcon;
    this.playerContainer = playerContainer;
    this.recommendRecyclerView = recommendRecyclerView;
    this.statusBar = statusBar;
    this.collectText = collectText;
    this.videoInfoText = videoInfoText;
    this.videoTitleText = videoTitleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that addView below attaches the view only when requested. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Eleven lookups run in sequence. For example, with iv_back and video_view both absent, the
    // search stops at the first break and iv_back is reported.
    missingId: {
      id = R.id.control_layer;
      RelativeLayout controlLayer = ViewBindings.findChildViewById(rootView, id);
      if (controlLayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView playPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIcon == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Because the target type is plain View, any class at this id passes the lookup; only an
      // absent view fails here.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView videoInfoText = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoText == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout or subclass, otherwise it throws
      // ClassCastException.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, controlLayer, backIcon,
          fullscreenIcon, playPauseIcon, playerContainer, recommendRecyclerView, statusBar,
          collectText, videoInfoText, videoTitleText, videoView);
    }
    // Looks up the full resource name of the id at which the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate returns the result of bind directly, so this exception reaches callers of inflate as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an ExoPlayer that plays one HLS stream given by URL. The constructor builds the player,
 * registers this object as its listener and creates the media source. prepare then loads that
 * source and starts playback, and stop or release end it. State callbacks are logged, and the
 * latest playWhenReady and playback state are recorded here.
 */
package com.renravio.stream.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.renravio.stream.util.LogUtil;

public class AudioPlayer implements Player.Listener {
  private static final String TAG = "AudioPlayer";

  /**
   * These values track prepare progress. rendererBuildingState starts at 0, which matches none of
   * them, so the first prepare skips the stop.
   */
  private static final int RENDERER_BUILDING_STATE_IDLE = 1;
  private static final int RENDERER_BUILDING_STATE_BUILDING = 2;
  private static final int RENDERER_BUILDING_STATE_BUILT = 3;

  public static final int STATE_IDLE = Player.STATE_IDLE;
  public static final int STATE_BUFFERING = Player.STATE_BUFFERING;
  public static final int STATE_READY = Player.STATE_READY;

  private ExoPlayer player;

  private HlsMediaSource hlsMediaSource;

  private int rendererBuildingState;

  private boolean lastReportedPlayWhenReady;
  private int lastReportedPlaybackState;

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    LogUtil.d(
            TAG,
            "onPlayerStateChanged() playWhenReady=[%s] playbackState=[%d]",
            playWhenReady,
            playbackState);
    notifyPlayerStateIfChanged();
  }

  public interface Listener {
    void onError(Exception e);
  }

  /**
   * Any failure while building the player or the source is logged and rethrown. String.valueOf
   * keeps a null message from breaking the log call.
   */
  public AudioPlayer(Context context, String sourceUrl) throws Throwable {
    try {
      this.player = new ExoPlayer.Builder(context).build();
      this.player.addListener(this);

      DefaultDataSource.Factory dataSourceFactory =
              new DefaultDataSource.Factory(context);

      this.hlsMediaSource =
          new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
              MediaItem.fromUri(Uri.parse(sourceUrl)));

    } catch (Throwable e) {
      Log.e(TAG, String.valueOf(e.getMessage()), e);
      throw e;
    }
  }

  public void prepare() {
    // A source that was already prepared is stopped first, so it loads again from the start rather
    // than on top of the running playback.
    if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT) {
      player.stop();
    }

    rendererBuildingState = RENDERER_BUILDING_STATE_BUILDING;

    this.player.prepare(this.hlsMediaSource);
    rendererBuildingState = RENDERER_BUILDING_STATE_BUILT;

    // Playback begins on its own once the player has buffered enough, with no separate play call.
    this.player.setPlayWhenReady(true);
  }

  public void release() {
    player.release();
  }

  public void setPlayWhenReady(boolean playWhenReady) {
    this.player.setPlayWhenReady(playWhenReady);
  }

  public boolean getPlayWhenReady() {
    return this.player.getPlayWhenReady();
  }

  public int getPlaybackState() {
    return this.player.getPlaybackState();
  }

  public void stop() {
    // Clearing playWhenReady before stopping leaves the player paused. Playing again needs
    // prepare, which sets it back to true.
    this.player.setPlayWhenReady(false);
    this.player.stop();
  }

  private void notifyPlayerStateIfChanged() {
    boolean playWhenReady = player.getPlayWhenReady();
    int playbackState = getPlaybackState();
    // Both values are stored whenever either one differs from the last stored pair; the fields
    // start at false and 0.
    if (lastReportedPlayWhenReady != playWhenReady || lastReportedPlaybackState != playbackState)
      {
      lastReportedPlayWhenReady = playWhenReady;
      lastReportedPlaybackState = playbackState;
    }
  }

  @Override
  public void onLoadingChanged(boolean b) {}

  @Override
  public void onPositionDiscontinuity(int i) {}

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

  @Override
  public void onRepeatModeChanged(int i) {}

  @Override
  public void onShuffleModeEnabledChanged(boolean b) {}
}

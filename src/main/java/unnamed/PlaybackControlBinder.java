package unnamed;

import java.util.Map;

/**
 * This binder just binds a "start" or "stop" action to {@link PlaybackTarget#setPlaying(boolean)}
 */
public final class PlaybackControlBinder implements AttributeBinder {

  @Override
  public final void setAttributes(Object view, Map values) {
    // Only the keys matter and values are ignored. If both keys are present, stop runs last and
    // playback ends stopped.
    PlaybackTarget playbackTarget = (PlaybackTarget) view;
    if (values.keySet().contains("start")) {
      playbackTarget.setPlaying(true);
    }
    if (values.keySet().contains("stop")) {
      playbackTarget.setPlaying(false);
    }
  }
}

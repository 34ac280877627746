// Stand-in for the playable view PlaybackControlBinder drives.
package unnamed;

public interface PlaybackTarget {
    void setPlaying(boolean playing);
}

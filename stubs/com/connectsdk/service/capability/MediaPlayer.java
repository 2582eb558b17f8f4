// Stand-in for Connect SDK: showing images and playing video/audio on a device.
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * Unlike Connect SDK's MediaPlayer, this one has no getMediaPlayer, no getMediaInfo and no
 * playMedia overload taking a URL and title, only the MediaInfo forms of displayImage and
 * playMedia.
 */
public interface MediaPlayer extends CapabilityMethods {
    String Any = "MediaPlayer.Any";

    String Display_Image = "MediaPlayer.Display.Image";
    String Play_Video = "MediaPlayer.Play.Video";
    String Play_Audio = "MediaPlayer.Play.Audio";
    String Play_Playlist = "MediaPlayer.Play.Playlist";
    String Close = "MediaPlayer.Close";
    String Loop = "MediaPlayer.Loop";
    String Subtitle_SRT = "MediaPlayer.Subtitle.SRT";
    String Subtitle_WebVTT = "MediaPlayer.Subtitle.WebVTT";

    String MetaData_Title = "MediaPlayer.MetaData.Title";
    String MetaData_Description = "MediaPlayer.MetaData.Description";
    String MetaData_Thumbnail = "MediaPlayer.MetaData.Thumbnail";
    String MetaData_MimeType = "MediaPlayer.MetaData.MimeType";

    String MediaInfo_Get = "MediaPlayer.MediaInfo.Get";
    String MediaInfo_Subscribe = "MediaPlayer.MediaInfo.Subscribe";

    String[] Capabilities = {Display_Image, Play_Video, Play_Audio, Close, MetaData_Title, MetaData_Description,
            MetaData_Thumbnail, MetaData_MimeType, MediaInfo_Get, MediaInfo_Subscribe};

    CapabilityPriorityLevel getMediaPlayerCapabilityLevel();

    void displayImage(MediaInfo mediaInfo, LaunchListener listener);

    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);

    void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener);

    void subscribeMediaInfo(MediaInfoListener listener);

    /** Success gives the session of the launched media and the controls for it. */
    interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    interface MediaInfoListener extends ResponseListener<MediaInfo> {
    }

    class MediaLaunchObject {
        public LaunchSession launchSession;
        public MediaControl mediaControl;
        public PlaylistControl playlistControl;

        public MediaLaunchObject(LaunchSession launchSession, MediaControl mediaControl) {
            this.launchSession = launchSession;
            this.mediaControl = mediaControl;
        }

        public MediaLaunchObject(LaunchSession launchSession, MediaControl mediaControl, PlaylistControl playlistControl) {
            this(launchSession, mediaControl);
            this.playlistControl = playlistControl;
        }

        @Override
        public String toString() {
            return "MediaLaunchObject{" + launchSession + "}";
        }
    }
}

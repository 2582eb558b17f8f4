/*
 * Holds one video row for a FileListAdapter2 and turns a duration in milliseconds into clock text.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import screen.mirrorCast.screencast.databinding.VideoRowBinding;
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final FileListAdapter2 owner;
    public final VideoRowBinding binding;

    public VideoViewHolder(FileListAdapter2 fileListAdapter2, VideoRowBinding binding) {
        super(binding.getRoot());
        this.owner = fileListAdapter2;
        this.binding = binding;
    }

    /**
     * Truncates to whole seconds and adds an hours field only for an hour or more: 3,725,000 ms is
     * 3,725 s, giving 1 h, 125 / 60 = 2 min and 5 s, so "01:02:05", while 65,000 ms gives "01:05".
     * %02d is only a minimum width, so 100 or more hours shows three digits. The holder argument
     * is only touched by getClass(), so a null holder fails.
     */
    public static final String formatDuration(VideoViewHolder videoViewHolder, long millis) {
        videoViewHolder.getClass();
        long totalSeconds = millis / 1000;
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = (totalSeconds % secondsPerHour) / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        String format;
        if (hours != 0) {
            format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            return format;
        } else {
            format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
            return format;
        }
    }
}

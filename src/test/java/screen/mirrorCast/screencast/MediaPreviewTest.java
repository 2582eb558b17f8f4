/*
 * Drives the media lists through each row's overflow menu and checks what the chosen item does:
 * Preview opens FilesPreviewFragment on the file, Share starts a chooser around a send intent,
 * Details shows a dialog, and Delete removes the file and its row. Each test routes MediaStore to
 * MediaCastTest.MediaStoreStandIn, creates its files, opens a list, then calls option. option
 * finds the row by file name, opens its menu and clicks the item in the popup's own window. The
 * preview test fires the player's ready callback by hand, with a decoder whose duration was
 * registered with ShadowMediaPlayer.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import bindings.PlayerScreenBinding;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The media list's row options (preview on the phone, share, details, delete) and the local preview they lead to. */
public class MediaPreviewTest extends AppTest {

    @Before
    public void mediaStore() {
        // Runs before every test, so every MediaStore query and insert, from the app or from the
        // tests, goes to MediaCastTest.MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaCastTest.MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Opens the options menu of the list's row showing this file and taps the item with this title. */
    private static void option(MainVideosFragment list, String name, String title) {
        // Only rows currently laid out in the recycler view are searched, and the loop never
        // breaks, so if several rows match, the last one wins.
        View row = null;
        for (int i = 0; i < list.binding.recyclerView.getChildCount(); i++) {
            View child = list.binding.recyclerView.getChildAt(i);
            // The name matches only where it stands between line breaks in the row's text. The
            // added leading break covers the first line, so a name that is only a prefix of
            // another row's name is not picked.
            if (("\n" + CastDeviceTest.texts(child)).contains("\n" + name + "\n")) row = child;
        }
        row.findViewById(R.id.files_row_more).performClick();
        // Idling lets the popup window be attached before the window roots are scanned.
        Flow.idle(500);
        // The popup is a window of its own: find its list among the window manager's roots.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                MediaPreviewTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        // mRoots is private and is read by reflection. Each root's view is searched for a
        // ListView, and the null check skips roots without one.
        for (Object root : (List<?>) ReflectionHelpers.getField(global, "mRoots")) {
            View view = ReflectionHelpers.callInstanceMethod(root, "getView");
            ListView items = (ListView) CastDeviceTest.find(view, ListView.class);
            for (int i = 0; items != null && i < items.getCount(); i++) {
                // Items are matched by their string value, so a menu title must equal the wanted
                // title exactly.
                if (title.equals(String.valueOf(items.getItemAtPosition(i)))) {
                    items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                    // The longer idle lets the chosen action, such as a fragment change or a
                    // dialog, finish before the caller asserts.
                    Flow.idle(2000);
                    return;
                }
            }
        }
        // Reached only when no window holds a list with an item of that title.
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void previewPlaysOnThePhoneAndSteps5Seconds() throws Exception {
        File beach = MediaCastTest.video("Movies", "beach.mp4", 60, 2000);
        Activity activity = MediaCastTest.openVideos();
        option((MainVideosFragment) Flow.shown(activity), "beach.mp4", "Preview");

        FilesPreviewFragment player = (FilesPreviewFragment) Flow.shown(activity);
        PlayerScreenBinding screen = player.binding;
        ShadowVideoView video = shadowOf(screen.videoView);
        assertTrue(screen.materialCardPreview.isShown() && screen.videoView.isShown());
        assertEquals(beach.getAbsolutePath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The phone's decoder reads the file and tells the preview it is ready, with its duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(beach.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MediaPlayer decoder = new MediaPlayer();
        decoder.setDataSource(beach.getAbsolutePath());
        decoder.prepare();
        // The shadow VideoView does not prepare itself, so its duration and its prepared callback
        // are fed from the decoder. The fragment shows 60 000 ms as 01:00.
        video.setDuration(decoder.getDuration());
        video.getOnPreparedListener().onPrepared(decoder);
        assertEquals("01:00", screen.subtitleText.getText().toString());

        // Each forward tap moves 5 s: 0 → 5 000 → 10 000 ms, shown as 00:10.
        screen.forwardPreview.performClick();
        screen.forwardPreview.performClick();
        assertEquals(10_000, screen.videoView.getCurrentPosition());
        assertEquals("00:10", screen.labelTwo.getText().toString());
        // This button steps back 5 s here: 10 000 − 5 000 = 5 000 ms, shown as 00:05.
        screen.btnMuteUnMute.performClick();
        assertEquals(5_000, screen.videoView.getCurrentPosition());
        assertEquals("00:05", screen.labelTwo.getText().toString());

        // Pausing swaps the buttons: play becomes visible and pause is hidden.
        screen.pauseMediaPreview.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertTrue(screen.playMediaPreview.isShown() && !screen.pauseMediaPreview.isShown());
    }

    /** An audio file that the phone's player can't open: the preview's play starts nothing, and the screen stays. */
    @Test
    public void previewOfAnAudioFileThePlayerCannotOpenPlaysNothing() throws Exception {
        // The file holds 2000 zero bytes and no audio, so the player cannot open it.
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        File song = new File(dir, "song.mp3");
        Files.write(song.toPath(), new byte[2000]);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, song.getPath());
        // DATE_MODIFIED is in seconds, hence the file's milliseconds divided by 1000.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, song.lastModified() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        // Granted before any navigation, so the app's media permission checks pass for audio,
        // images and video.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Activity activity = Flow.toHome();
        assertTrue(Flow.clickText(activity, "Cast"));
        Flow.idle(1000);
        activity.findViewById(R.id.card_audio).performClick();
        Flow.idle(2000);
        option((MainVideosFragment) Flow.shown(activity), "song.mp3", "Preview");

        FilesPreviewFragment player = (FilesPreviewFragment) Flow.shown(activity);
        player.binding.playMediaPreview.performClick();
        Flow.idle(1000);
        // A file that fails to open leaves no MediaPlayer held, and the preview remains the shown
        // fragment.
        assertEquals(null, player.mediaPlayer);
        assertTrue(Flow.shown(activity) == player);
    }

    @Test
    public void shareDetailsAndDelete() throws Exception {
        File beach = MediaCastTest.video("Movies", "beach.mp4", 60, 2000);
        MediaCastTest.video("Movies", "dog.mp4", 20, 1000);
        Activity activity = MediaCastTest.openVideos();
        MainVideosFragment list = (MainVideosFragment) Flow.shown(activity);

        option(list, "beach.mp4", "Share");
        // The share goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND intent itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is beach.mp4's content uri, with id 1 as the first video added, not a file
        // path.
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        option(list, "beach.mp4", "Details");
        // The details dialog must name the file and its parent folder's path.
        String details = CastDeviceTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(details, details.contains("beach.mp4") && details.contains(beach.getParent()));
        // Dismissed so that the next option call finds the list row rather than the dialog.
        ShadowDialog.getLatestDialog().dismiss();

        option(list, "beach.mp4", "Delete");
        assertFalse(beach.exists());
        // After the delete, only dog.mp4 remains, both in the model's filtered items and in the
        // drawn rows.
        assertEquals(1, list.mediaModel.filteredItems.size());
        assertEquals("dog.mp4", list.mediaModel.filteredItems.get(0).getName());
        assertFalse(CastDeviceTest.texts(list.binding.recyclerView).contains("beach"));
    }
}

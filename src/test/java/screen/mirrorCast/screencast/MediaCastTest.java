package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.connectsdk.service.TvStandIn;
import com.connectsdk.service.capability.MediaControl;

import app.ui.util.AdState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bindings.AdvancedSettingsBinding;
import bindings.CastingBinding;
import cast.ui.HomeCastFragment;
import bindings.PlayerScreenBinding;
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** The cast side's media: local files browsed by folder, cast to the TV stand-in through the app's media server, controlled. */
public class MediaCastTest extends AppTest {

    /** Stand-in for the system's MediaStore provider (Robolectric has none): keeps the rows inserted, per table. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * One list of rows per content Uri, matched by Uri equality, so a query on any other Uri,
         * such as one with an id appended, sees no rows.
         */
        private final java.util.Map<Uri, List<ContentValues>> tables = new java.util.HashMap<>();

        /**
         * Returning true reports the provider as loaded; there is nothing to open.
         */
        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // A table's list is created on its first insert.
            List<ContentValues> rows = tables.computeIfAbsent(uri, u -> new ArrayList<>());
            // The id is the row's one-based position: the first row into a table gets _ID 1 and
            // the returned Uri ends in "/1", the second gets 2 and "/2".
            values.put(MediaStore.MediaColumns._ID, (long) rows.size() + 1);
            rows.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are exactly the projection, in its order; a column the row
            // lacks comes back as null, and an unknown table gives an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : tables.getOrDefault(uri, new ArrayList<>())) {
                if (!matches(row, selection, args)) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) {
            // An unknown table yields a fresh empty list, so nothing is removed and 0 is returned;
            // otherwise the count is the drop in size.
            List<ContentValues> rows = tables.getOrDefault(uri, new ArrayList<>());
            int before = rows.size();
            rows.removeIf(row -> matches(row, selection, args));
            return before - rows.size();
        }

        /** The one selection form the app uses, "column=?"; no selection matches every row. */
        private static boolean matches(ContentValues row, String selection, String[] args) {
            // For a selection "col=?" the column name is what is left after stripping "=?", and a
            // row matches only if its value, read as a string, equals args[0].
            return selection == null || args[0].equals(row.getAsString(selection.replace("=?", "")));
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void mediaStore() {
        // Runs before each test, so the video() inserts and the app's own queries meet the same
        // provider, which starts with no rows.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Writes an MP4 of this many seconds (ftyp, moov/mvhd, padding) in a folder of shared storage, and adds it to the MediaStore. */
    static File video(String folder, String name, int seconds, int padding) throws Exception {
        // Files go under the external storage directory; the 403 check in
        // castAVideoThroughTheAppsMediaServer depends on app-private files lying outside it.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // The size is the 24-byte ftyp box, the 8-byte moov header and the 108-byte mvhd box, then
        // the padding: with padding 9000 the file is 9140 bytes. Bytes not written stay zero from
        // allocate, which fills the rest of mvhd and all of the padding.
        ByteBuffer mp4 = ByteBuffer.allocate(24 + 8 + 108 + padding);
        // ftyp: box size 24, then its type and major brand, minor version 0, and the compatible
        // brands.
        mp4.putInt(24).put("ftypisom".getBytes()).putInt(0).put("isommp41".getBytes());
        // moov's size counts its own 8-byte header plus its single mvhd child.
        mp4.putInt(8 + 108).put("moov".getBytes());
        // mvhd: size, type, version and flags, creation and modification times, a timescale of
        // 1000 units per second, then the duration in those units; seconds 60 gives 60000, which
        // the TV later reports as durationMs() 60_000.
        mp4.putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(mp4.array());
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        // DATE_MODIFIED is in seconds, hence the division; it is read before any caller's
        // setLastModified, so the row keeps the time of writing.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // The app finds the file only through this row, and the path stored here is the one the
        // media server URL later carries.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    static Activity openVideos() throws Exception {
        // With both media permissions granted up front, the video card opens the list directly
        // instead of first asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        Activity activity = Flow.toHome();
        assertTrue(Flow.clickText(activity, "Cast"));
        Flow.idle(1000);
        activity.findViewById(R.id.card_video).performClick();
        Flow.idle(2000);
        return activity;
    }

    /** The file names the media list holds, in order. */
    private static String listed(MainVideosFragment list) {
        // Idles first so a sort, folder or search change made just before has reached
        // filteredItems.
        Flow.idle(1000);
        StringBuilder names = new StringBuilder();
        for (File file : list.mediaModel.filteredItems) names.append(file.getName()).append(' ');
        // Names are joined by single spaces, so an empty list gives an empty string.
        return names.toString().trim();
    }

    @Test
    public void browseByFolderSortAndFilter() throws Exception {
        video("Movies", "a_beach.mp4", 60, 9000).setLastModified(1_000_000_000_000L);
        video("DCIM/Camera", "b_cat.mp4", 30, 1000).setLastModified(1_700_000_000_000L);
        video("DCIM/Camera", "c_dog.mp4", 30, 5000).setLastModified(1_600_000_000_000L);
        Activity activity = openVideos();
        MainVideosFragment list = (MainVideosFragment) Flow.shown(activity);
        // The default order follows the lastModified times set above, newest first: b_cat at
        // 1.7e12 ms, c_dog at 1.6e12, a_beach at 1.0e12.
        assertEquals("b_cat.mp4 c_dog.mp4 a_beach.mp4", listed(list));
        String folders = CastDeviceTest.texts(list.binding.foldersRv);
        // The DCIM/Camera folder is listed by its last segment, Camera.
        assertEquals("All\nMovies\nCamera\n", folders);

        list.binding.cardLayout.filesFilter.performClick();
        Flow.idle(500);
        Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Size");
        // Size sorts largest first: a_beach 9140 bytes, c_dog 5140, b_cat 1140.
        assertEquals("a_beach.mp4 c_dog.mp4 b_cat.mp4", listed(list));
        list.binding.cardLayout.filesFilter.performClick();
        Flow.idle(500);
        Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Name");
        // Name sorts in descending order here: c_dog, b_cat, a_beach.
        assertEquals("c_dog.mp4 b_cat.mp4 a_beach.mp4", listed(list));

        assertTrue(Flow.clickText(list.binding.foldersRv, "Camera"));
        // The folder filter keeps the Name order picked above.
        assertEquals("c_dog.mp4 b_cat.mp4", listed(list));
        list.binding.cardLayout.editText.setText("ca");
        // The search "ca" leaves only b_cat of Camera's two files; c_dog has no "ca".
        assertEquals("b_cat.mp4", listed(list));
        String shown = CastDeviceTest.texts(list.binding.recyclerView);
        assertTrue(shown, shown.startsWith("b_cat.mp4\n") && !shown.contains("dog"));

        // "All" lists every folder again; tapped once more it opens the whole list of videos anew.
        list.binding.cardLayout.editText.setText("");
        // The search is cleared first, so All shows all three files again.
        assertTrue(Flow.clickText(list.binding.foldersRv, "All"));
        assertEquals("c_dog.mp4 b_cat.mp4 a_beach.mp4", listed(list));
        assertTrue(Flow.clickText(list.binding.foldersRv, "All"));
        Flow.idle(1000);
        MainVideosFragment all = (MainVideosFragment) Flow.shown(activity);
        assertTrue(all != list && all.requireArguments().getSerializable("viewType") == model.ViewType.Videos);
        assertEquals(3, listed(all).split(" ").length);
        // One file picked by a long tap, then Select all: each file is selected once.
        all.binding.recyclerView.getChildAt(0).performLongClick();
        all.binding.cardLayout.tvSelectUnselect.performClick();
        Flow.idle(500);
        assertEquals("3 selected", all.binding.cardLayout.titleText.getText().toString());

        // The media folders (the app guide's "Cast photos, videos and music"): a folder row opens its list.
        androidx.navigation.fragment.NavHostFragment.findNavController(all).navigate(R.id.action_homeFragment_to_guideFragment);
        Flow.idle(1000);
        assertTrue(Flow.clickText(activity, "Cast photos, videos and music"));
        Flow.idle(1500);
        assertTrue(Flow.clickText(activity, "Camera"));
        Flow.idle(1500);
        MainVideosFragment camera = (MainVideosFragment) Flow.shown(activity);
        // A list opened from a folder row carries isFromFolder and holds only that folder's files.
        assertTrue(camera.requireArguments().getBoolean("isFromFolder"));
        shown = listed(camera);
        assertTrue(shown, shown.contains("b_cat.mp4") && shown.contains("c_dog.mp4") && !shown.contains("beach"));
    }

    /** Runs the main looper until the condition holds (the TV answers from other threads, in real time); false after 10 s. */
    static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms real sleep plus 50 ms of looper time, about 10 s: the sleep
        // lets the TV's threads move on and the idle lets the UI handle their callbacks.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Flow.idle(50);
        }
        // Checked once more, so a condition met during the last round still counts.
        return condition.getAsBoolean();
    }

    /** From the video list: taps the file, picks the TV stand-in in the picker and types the PIN it shows; answers the screen then shown. */
    static FilesPreviewFragment castFromList(Activity activity, String name) throws InterruptedException {
        assertTrue(Flow.clickText(activity, name));
        Flow.idle(1000);
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TvStandIn.NAME));
        Flow.idle(1000);
        CastDeviceTest.enterPairingKey(TvStandIn.onThisMachine().pinShown());
        FilesPreviewFragment player = (FilesPreviewFragment) Flow.shown(activity);
        // Callers drive the TV through this player, so it is returned only once its mediaControl
        // is set.
        assertTrue(waitFor(() -> player.mediaControl != null));
        return player;
    }

    @Test
    public void castAVideoThroughTheAppsMediaServer() throws Exception {
        File beach = video("Movies", "beach.mp4", 60, 20000);
        Activity activity = openVideos();
        TvStandIn tv = TvStandIn.onThisMachine();
        castFromList(activity, "beach.mp4");
        // The app's own server answers (not another's on the port), and the TV plays what it fetched from it.
        assertTrue(((MainActivity) activity).getServerConnection().isAlive());
        // The URL is the TV-reachable address, port 1025, "/videos/" and then the file's absolute
        // path.
        assertEquals("http://" + tv.address + ":1025/videos/" + beach.getPath(), tv.mediaUrl());
        assertEquals(MediaControl.PlayStateStatus.Playing, tv.playState());
        assertEquals(60_000, tv.durationMs());
        HttpURLConnection range = (HttpURLConnection) new URL(tv.mediaUrl()).openConnection();
        range.setRequestProperty("Range", "bytes=100-199");
        // A Range request for bytes 100-199 gets 206 Partial Content, with the whole size after
        // the slash: 24 + 8 + 108 + 20000 = 20140 bytes here.
        assertEquals(206, range.getResponseCode());
        assertEquals("bytes 100-199/" + beach.length(), range.getHeaderField("Content-Range"));
        range.disconnect();
        // A file outside shared storage, here the app's own, is not served.
        File own = new File(activity.getFilesDir(), "own.mp4");
        // The file is created empty so that it exists; the 403 below then comes from where it
        // lies, not from a missing file.
        new FileOutputStream(own).close();
        HttpURLConnection refused = (HttpURLConnection) new URL("http://" + tv.address + ":1025/videos/" + own.getPath()).openConnection();
        assertEquals(403, refused.getResponseCode());
        refused.disconnect();
    }

    @Test
    public void playbackControlsDriveTheTv() throws Exception {
        video("Movies", "beach.mp4", 60, 2000);
        video("Movies", "dog.mp4", 20, 1000);
        Activity activity = openVideos();
        TvStandIn tv = TvStandIn.onThisMachine();
        FilesPreviewFragment player = castFromList(activity, "beach.mp4");
        PlayerScreenBinding screen = player.binding;
        // Position and duration are polled from the TV each second.
        assertTrue(waitFor(() -> "1:00".contentEquals(screen.mediaDuration.getText()) && screen.labelOne.length() > 0));

        // likeFilter pauses the TV and shareFilter resumes it; the play and pause buttons swap
        // visibility to follow the TV's state.
        screen.likeFilter.performClick();
        assertTrue(waitFor(() -> tv.playState() == MediaControl.PlayStateStatus.Paused && screen.playMedia.isShown()));
        assertTrue(!screen.pauseMedia.isShown());
        screen.shareFilter.performClick();
        assertTrue(waitFor(() -> tv.playState() == MediaControl.PlayStateStatus.Playing && screen.pauseMedia.isShown()));

        long before = tv.positionMs();
        screen.skipForward.performClick();
        // At least 8 s ahead, not exactly, because playback keeps moving while waiting.
        assertTrue(waitFor(() -> tv.positionMs() >= before + 8_000));
        screen.pbMedia.setProgress(30_000);
        // Setting the progress alone does not seek; the seek goes out when onStopTrackingTouch
        // runs, as at the end of a drag.
        shadowOf(screen.pbMedia).getOnSeekBarChangeListener().onStopTrackingTouch(screen.pbMedia);
        // The bar is in milliseconds, so 30_000 seeks to 30 s; the 32 s bound leaves room for
        // playback during the wait.
        assertTrue(waitFor(() -> tv.positionMs() >= 30_000 && tv.positionMs() < 32_000));

        // The volume bar shows the TV's volume as a percentage: 0.5 shows as 50, and Up adds 0.05,
        // giving 0.55 and 55.
        assertTrue(waitFor(() -> screen.progressSeekBar.getProgress() == 50));
        screen.btnVolUp.performClick();
        assertTrue(waitFor(() -> tv.volume() == 0.55f && screen.progressSeekBar.getProgress() == 55));
        screen.btnVolDown.performClick();
        // Down is compared with a tolerance, because 0.55 less 0.05 in float arithmetic need not
        // be exactly 0.5.
        assertTrue(waitFor(() -> Math.abs(tv.volume() - 0.5f) < 0.001f));

        screen.ivSkipNext.performClick();
        assertTrue(waitFor(() -> tv.mediaUrl().endsWith("/dog.mp4") && tv.durationMs() == 20_000));
        // Repeat all (the default): when dog finishes on the TV, the list wraps to beach.
        Flow.idle(21_000);
        assertTrue(waitFor(() -> tv.mediaUrl().endsWith("/beach.mp4")));
    }

    @Test
    public void miniPlayersOnTheListAndTheCastHomeControlAndStopTheCast() throws Exception {
        video("Movies", "beach.mp4", 60, 2000);
        video("Movies", "dog.mp4", 20, 1000);
        Activity activity = openVideos();
        TvStandIn tv = TvStandIn.onThisMachine();
        // Leaving the player keeps the cast running, and the list shows it in its mini player.
        castFromList(activity, "beach.mp4").binding.castControls.filesTopBack.performClick();
        Flow.idle(1000);
        AdvancedSettingsBinding list = ((MainVideosFragment) Flow.shown(activity)).binding;
        assertTrue(list.tvMediaTitle.isShown() && "beach.mp4".contentEquals(list.tvMediaTitle.getText()));

        list.ivPlayPause.performClick();
        // AdState.isPlaying follows the TV's play state both ways.
        assertTrue(waitFor(() -> tv.playState() == MediaControl.PlayStateStatus.Paused && !AdState.isPlaying));
        list.ivPlayPause.performClick();
        assertTrue(waitFor(() -> tv.playState() == MediaControl.PlayStateStatus.Playing && AdState.isPlaying));
        list.ivNext.performClick();
        assertTrue(waitFor(() -> tv.mediaUrl().endsWith("/dog.mp4")));
        assertEquals("dog.mp4", list.tvMediaTitle.getText().toString());
        list.ivPrevious.performClick();
        assertTrue(waitFor(() -> tv.mediaUrl().endsWith("/beach.mp4")));

        // Back on the cast home, its own mini player shows the cast and steps the TV too.
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(2000);
        CastingBinding home = null;
        // The cast tab is the HomeCastFragment among the home pager's child fragments.
        for (Fragment page : Flow.shown(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof HomeCastFragment) home = ((HomeCastFragment) page).getBinding();
        }
        assertTrue(home.tvTitle.isShown() && "beach.mp4".contentEquals(home.tvTitle.getText()));
        home.ivNext.performClick();
        assertTrue(waitFor(() -> tv.mediaUrl().endsWith("/dog.mp4")));
        assertEquals("dog.mp4", home.tvTitle.getText().toString());
        // Its thumbnail opens the slide show (the image cast screen); back returns home.
        home.ivThumbnail.performClick();
        Flow.idle(1000);
        assertEquals(screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment.class, Flow.shown(activity).getClass());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        // The list is opened again so that its Stop casting entry is on screen.
        activity.findViewById(R.id.card_video).performClick();
        Flow.idle(2000);
        list = ((MainVideosFragment) Flow.shown(activity)).binding;

        assertTrue(Flow.clickText(activity, "Stop casting"));
        assertTrue(waitFor(() -> tv.mediaUrl() == null && tv.playState() == MediaControl.PlayStateStatus.Idle));
        // Once the cast stops, the list's mini player hides.
        assertTrue(!list.tvMediaTitle.isShown());
    }
}

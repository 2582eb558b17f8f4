/*
 * Covers images on the cast side: the media list in Images mode, the zoomable preview, the
 * slideshow cast to the TvStandIn, and the free-time check made before the preview opens. image
 * writes PNGs into shared storage and inserts them into MediaCastTest.MediaStoreStandIn.
 * openImages walks from home to the list, and castSelected connects the TV and casts the first
 * three tiles. tvShows waits until the TV has fetched a given path from the app's server and the
 * app holds a new launch session. Decoding and the TV run on other threads in real time, so the
 * tests poll with waitFor rather than one long idle.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.connectsdk.service.TvStandIn;
import com.connectsdk.service.sessions.LaunchSession;

import app.ui.util.AdState;

import screen.mirrorCast.screencast.uiScreens.fragments.ImagePreviewFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.SupportedDevicesFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The cast side's images: the media list in Images mode, the zoomable preview, the slideshow cast to the TV, the free-time check. */
public class ImageCastTest extends AppTest {

    @Before
    public void mediaStore() {
        // A provider is needed before image() can insert rows or the list can query them.
        Robolectric.setupContentProvider(MediaCastTest.MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Writes a plain PNG picture in a folder of shared storage and adds it to the MediaStore. */
    static File image(String name, int color) throws Exception {
        // Every image goes to DCIM/Camera; mkdirs does nothing once the folder exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        // A 1600 by 1200 picture of one colour; the preview test checks the decoded width of 1600.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        // DATE_MODIFIED is kept in seconds, hence lastModified divided by 1000.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    /** From home: the cast side's image card opens the media list in Images mode. */
    static Activity openImages() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        Activity activity = Flow.toHome();
        assertTrue(Flow.clickText(activity, "Cast"));
        Flow.idle(1000);
        // The cast side's image card opens the media list in Images mode.
        activity.findViewById(R.id.card_image).performClick();
        Flow.idle(2000);
        return activity;
    }

    /** Runs the main looper until the condition holds (image decoding runs on other threads, in real time); false after 10 s. */
    static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of a 50 ms real sleep plus 50 ms of looper time, so at most 10 s of
        // each. A condition already true returns at once, with no wait.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Flow.idle(50);
        }
        return condition.getAsBoolean();
    }

    /** Two fingers on the view, spread apart by this many pixels each way, then lifted. */
    static void pinch(View view, float spread) {
        // Both fingers straddle the view's centre on one horizontal line.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Pointer ids 0 and 1 let the gesture be followed across events.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        // The first finger goes down alone at x − 20.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - 20, y, 0));
        // Three two-finger events: at d = 20 the second finger lands at x + 20, then both move out
        // to 20 + spread/2 and 20 + spread on each side. With spread 200 the gap grows from 40 px
        // to 440 px, eleven times as wide.
        for (float d : new float[]{20, 20 + spread / 2, 20 + spread}) {
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
            a.x = x - d;
            a.y = y;
            b.x = x + d;
            b.y = y;
            // ACTION_POINTER_DOWN carries the index of the new pointer (1) shifted into the
            // action's index bits; the events after it are plain moves.
            int action = d == 20 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            // Event times step 50 ms apart.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, action, 2, ids, new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // The up ends the gesture; the scale was already set by the moves.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The media list: the image at this position (a tile, no text) tapped. */
    static MainVideosFragment tapImage(Activity activity, int position) {
        MainVideosFragment list = (MainVideosFragment) Flow.shown(activity);
        // getChildAt counts the attached tiles, which match list positions while the list shows
        // its first tiles.
        list.binding.recyclerView.getChildAt(position).performClick();
        Flow.idle(2000);
        return list;
    }

    @Test
    public void previewOpensOnTheTappedImageAndZooms() throws Exception {
        image("red.png", Color.RED);
        image("green.png", Color.GREEN);
        image("blue.png", Color.BLUE);
        Activity activity = openImages();
        tapImage(activity, 1);
        ImagePreviewFragment preview = (ImagePreviewFragment) Flow.shown(activity);
        ViewPager2 pager = preview.getBinding().pager;
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // The pager's inner RecyclerView holds its pages; position 1 is the tapped image's page.
        SubsamplingScaleImageView page = (SubsamplingScaleImageView) ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        // The screen draws the page once the picture is decoded (on another thread): it shows the whole picture.
        Canvas screen = new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888));
        // Drawing into a bitmap on each poll gives the view the draw passes it would get on a real
        // screen until it reports ready.
        assertTrue(waitFor(() -> {
            page.draw(screen);
            return page.isReady();
        }));
        assertEquals(1600, page.getSWidth());
        float fit = page.getScale();
        // The fitted scale is the view width over the 1600 px width of the picture, within 0.01.
        assertEquals(page.getWidth() / 1600f, fit, 0.01f);
        pinch(page, 200);
        page.draw(screen);
        // Drawn once more before the scale is read; the pinch must at least double the fitted
        // scale.
        assertTrue("zoomed in from " + fit + " to " + page.getScale(), page.getScale() > 2 * fit);
    }

    /** In the open device picker: the TV stand-in tapped and the code it shows entered. */
    static void pickTv() {
        Flow.idle(1000);
        // The picker row named TvStandIn.NAME; its tap opens the pairing-code dialog.
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TvStandIn.NAME));
        Flow.idle(1000);
        android.app.AlertDialog codeDialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) CastDeviceTest.find(codeDialog.getWindow().getDecorView(), EditText.class)).setText(TvStandIn.onThisMachine().pinShown());
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle(1000);
    }

    /** With the TV stand-in connected from the list's cast icon, the images selected (long tap, then taps) and the cast button: the image cast screen. */
    static ImageCastFragment castSelected(Activity activity) {
        MainVideosFragment list = (MainVideosFragment) Flow.shown(activity);
        // The TV is connected from the list's cast icon before anything is selected, so the cast
        // button starts a cast to an open connection.
        list.getView().findViewById(R.id.ivCastIcon).performClick();
        pickTv();
        // A long tap starts selection with tile 0; plain taps then add tiles 1 and 2, three images
        // in all.
        list.binding.recyclerView.getChildAt(0).performLongClick();
        list.binding.recyclerView.getChildAt(1).performClick();
        list.binding.recyclerView.getChildAt(2).performClick();
        Flow.idle(500);
        list.binding.startButton.performClick();
        Flow.idle(1000);
        return (ImageCastFragment) Flow.shown(activity);
    }

    /** Runs until the TV shows this image, fetched from the app's server on 127.0.0.1, and the app has the TV's answer (a new launch session), at most 50 ms ago. */
    static void tvShows(String path, LaunchSession[] answer) throws InterruptedException {
        assertTrue(waitFor(() -> AdState.launchSession != answer[0] && ("http://127.0.0.1:1025/images/" + path).equals(TvStandIn.onThisMachine().mediaUrl())));
        // Kept so the next call waits for a newer answer.
        answer[0] = AdState.launchSession;
    }

    @Test
    public void slideshowCastsEachImageToTheTvAdvancesAfterTheDelayLoopsAndShuffles() throws Exception {
        File red = image("red.png", Color.RED), green = image("green.png", Color.GREEN), blue = image("blue.png", Color.BLUE);
        // The session before the cast; the first tvShows waits for one after it.
        LaunchSession[] answer = {AdState.launchSession};
        ImageCastFragment cast = castSelected(openImages());
        ViewPager2 pager = cast.binding.viewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, cast.binding.deviceList.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Image 1/3", cast.binding.lInfo.getText().toString());
        // Copied, because items changes order when the slideshow is shuffled below.
        List<String> pages = new ArrayList<>((List<String>) cast.getPageLoader().items.getValue());

        // The TV shows each page's image; its answer arms the next page after the delay, here 9 s.
        tvShows(pages.get(0), answer);
        // One press lowers the delay to 9 seconds.
        cast.binding.ivDelayMinus.performClick();
        assertEquals("9", cast.binding.etSlideDelay.getText().toString());
        assertTrue(waitFor(() -> pager.getCurrentItem() == 1));
        assertEquals("Image 2/3", cast.binding.lInfo.getText().toString());
        tvShows(pages.get(1), answer);
        // 8,900 ms after the TV's answer the pager is still on page 1; 100 ms more reaches the
        // 9,000 ms delay and moves it to page 2.
        Flow.idle(8900);
        assertEquals(1, pager.getCurrentItem());
        Flow.idle(100);
        assertEquals(2, pager.getCurrentItem());
        tvShows(pages.get(2), answer);
        Flow.idle(8900);
        assertEquals(2, pager.getCurrentItem());
        Flow.idle(100);
        // From the last page the slideshow loops back to page 0.
        assertEquals(0, pager.getCurrentItem());
        tvShows(pages.get(0), answer);

        // llStop shuffles here: items takes a new order and fileList follows it.
        cast.binding.llStop.performClick();
        List<String> shuffled = new ArrayList<>((List<String>) cast.getPageLoader().items.getValue());
        assertEquals(shuffled, cast.fileList);
        // The TV is sent the pager's own next page, in the shuffled order.
        tvShows(shuffled.get(1), answer);
        // Sorted, the paths run blue, green, red in the same folder: the shuffle kept the same
        // three files.
        shuffled.sort(null);
        assertEquals(java.util.Arrays.asList(blue.getAbsolutePath(), green.getAbsolutePath(), red.getAbsolutePath()), shuffled);
    }

    @Test
    public void freeTimeOfAtMost700MsOpensTheAddTimeSheetInsteadOfTheImage() throws Exception {
        image("red.png", Color.RED);
        Activity activity = openImages();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Screen_Cast_2024", Context.MODE_PRIVATE);
        // commit writes at once, so the value is in place before the tap reads it.
        prefs.edit().putLong("STREAMING_TIME_LEFT", 700).commit();
        // 700 ms is not enough: the list stays shown and the add-time sheet opens instead of the
        // preview.
        tapImage(activity, 0);
        assertTrue(Flow.shown(activity) instanceof MainVideosFragment);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && sheet.findViewById(R.id.add_time) != null);
        sheet.dismiss();

        // 701 ms, one more, is enough to open the preview.
        prefs.edit().putLong("STREAMING_TIME_LEFT", 701).commit();
        tapImage(activity, 0);
        assertTrue(Flow.shown(activity) instanceof ImagePreviewFragment);
    }

    /** The preview's Cast picks the TV and opens the image cast screen; the TV shows the pages, each fetched from the app's server, until a tap on an image of the list ends the cast (the list's rule for a live cast). */
    @Test
    public void previewCastsToTheTvUntilAnImageOfTheListIsTapped() throws Exception {
        image("red.png", Color.RED);
        image("green.png", Color.GREEN);
        Activity activity = openImages();
        tapImage(activity, 1);
        ((ImagePreviewFragment) Flow.shown(activity)).getBinding().flPlay.performClick();
        pickTv();
        ImageCastFragment cast = (ImageCastFragment) Flow.shown(activity);
        List<String> pages = (List<String>) cast.getPageLoader().items.getValue();
        LaunchSession[] answer = {AdState.launchSession};
        // The TV first shows the page the pager opened on.
        tvShows(pages.get(cast.binding.viewPager.getCurrentItem()), answer);

        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        // A tap on an image of the list during a live cast ends that cast and opens the preview.
        tapImage(activity, 0);
        assertTrue(Flow.shown(activity) instanceof ImagePreviewFragment);
        assertEquals(null, TvStandIn.onThisMachine().mediaUrl());
        // Thirty seconds of looper time: no slide is sent once the cast has ended.
        Flow.idle(30000);
        assertEquals(null, TvStandIn.onThisMachine().mediaUrl());
    }

    /** With the loop icon turned off, the slideshow on the TV stops on the last image. */
    @Test
    public void withTheLoopOffTheSlideshowStopsOnTheLastImage() throws Exception {
        image("red.png", Color.RED);
        image("green.png", Color.GREEN);
        image("blue.png", Color.BLUE);
        LaunchSession[] answer = {AdState.launchSession};
        ImageCastFragment cast = castSelected(openImages());
        List<String> pages = (List<String>) cast.getPageLoader().items.getValue();
        // lblPrev turns the loop off.
        cast.binding.lblPrev.performClick();
        // Eight presses shorten the delay so the three pages pass within the waits below.
        for (int i = 0; i < 8; i++) cast.binding.ivDelayMinus.performClick();
        tvShows(pages.get(0), answer);
        tvShows(pages.get(1), answer);
        tvShows(pages.get(2), answer);
        // Ten seconds more: the pager stays on the last page and the TV still shows it.
        Flow.idle(10000);
        assertEquals(2, cast.binding.viewPager.getCurrentItem());
        assertEquals("http://127.0.0.1:1025/images/" + pages.get(2), TvStandIn.onThisMachine().mediaUrl());
        // viewDevices opens SupportedDevicesFragment; on back the cast screen gets a new view,
        // which must still count three images.
        cast.binding.viewDevices.performClick();
        Flow.idle(500);
        assertTrue(Flow.shown(cast.requireActivity()) instanceof SupportedDevicesFragment);
        // Back on the same cast screen, its view made again: the slideshow still counts three images.
        ((androidx.activity.ComponentActivity) cast.requireActivity()).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        // The label's text is also the failure message.
        assertTrue(cast.binding.lInfo.getText().toString(), cast.binding.lInfo.getText().toString().endsWith("/3"));
    }
}

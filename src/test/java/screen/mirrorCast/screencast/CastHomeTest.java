package screen.mirrorCast.screencast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import android.provider.MediaStore;
import android.view.View;
import bindings.CastingBinding;
import cast.ui.HomeCastFragment;
import com.connectsdk.service.TvStandIn;
import com.connectsdk.service.capability.MediaControl;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import model.ViewType;
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.SupportedDevicesFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/** Home's cast tab: its cards, the TV search and its help, Add time and Mode (the cast hub, its rows and its ad), and a card opening its media list. */
public class CastHomeTest extends AppTest {

    @Test
    public void castTabSearchesForATvAndItsVideoCardOpensTheVideoList() throws Exception {
        Activity activity = Flow.toHome();
        assertTrue(Flow.clickText(activity, "Cast"));
        Flow.idle(1000);
        String screen = Start.describe(activity);
        assertTrue(screen, screen.contains("Videos") && screen.contains("Images") && screen.contains("Audio")
                && screen.contains("Search for TV") && screen.contains("15m : 00s"));

        activity.findViewById(R.id.btn_search).performClick();
        Flow.idle(500);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof BottomSheetDialog && picker.isShowing());
        assertTrue(Flow.clickText(picker.getWindow().getDecorView(), "How to connect"));
        Flow.idle(500);
        // The help sheet tells how and leads back to the search; a tap on its text goes nowhere.
        NavController nav = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        Dialog help = ShadowDialog.getLatestDialog();
        String helpText = CastDeviceTest.texts(help.getWindow().getDecorView());
        assertTrue(helpText, helpText.contains("same Wi-Fi network") && helpText.contains("Search for TV"));
        Flow.clickText(help.getWindow().getDecorView(), "Connect the phone and the TV to the same Wi-Fi network, then pick the TV.");
        Flow.idle(500);
        assertEquals(R.id.hostFragment, nav.getCurrentDestination().getId());
        // Its media row: the media folders.
        assertTrue(Flow.clickText(help.getWindow().getDecorView(), "Cast photos, videos and music"));
        Flow.idle(1000);
        assertTrue(!help.isShowing() && Flow.shown(activity) instanceof FoldersFragment);
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);

        // Add time: the add-time sheet over the home, which stays under it; closing it leaves the home.
        activity.findViewById(R.id.btn_add_time).performClick();
        Flow.idle(500);
        Dialog addTime = ShadowDialog.getLatestDialog();
        assertTrue(addTime.isShowing() && addTime.findViewById(R.id.add_time).isShown() && activity.findViewById(R.id.btn_add_time).isShown());
        addTime.cancel();
        Flow.idle(500);
        assertEquals(R.id.hostFragment, nav.getCurrentDestination().getId());

        // Mode: the cast hub, which picks among the ways to cast. Ads can show (WebView is there) but none fills: its ad container is hidden.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        shadowOf(activity.getPackageManager()).installPackage(webView);
        activity.findViewById(R.id.btn_mode).performClick();
        Flow.idle(1000);
        assertEquals(MainFragment.class, Flow.shown(activity).getClass());
        String hub = Start.describe(activity);
        assertTrue(hub, hub.contains("Netflix") && hub.contains("TV browser"));
        assertTrue(!activity.findViewById(R.id.cast2_hub_native_container).isShown());
        activity.findViewById(R.id.cast2_hub_supported_tvs).performClick();
        Flow.idle(1000);
        assertTrue(Flow.shown(activity) instanceof SupportedDevicesFragment);
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        activity.findViewById(R.id.cast2_hub_wifi).performClick();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(activity).getNextStartedActivity().getAction());
        // The same-Wi-Fi hint: Cancel leaves the hub; OK goes on to the video list, the mirror screen, the image list.
        activity.findViewById(R.id.cast2_hub_hint_videos).performClick();
        Flow.idle(500);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(CastDeviceTest.texts(hint.getWindow().getDecorView()).contains("same Wi-Fi network"));
        assertTrue(Flow.clickText(hint.getWindow().getDecorView(), "Cancel"));
        Flow.idle(500);
        assertTrue(!hint.isShowing() && Flow.shown(activity) instanceof MainFragment);
        int[] hints = {R.id.cast2_hub_hint_videos, R.id.cast2_hub_hint_mirror, R.id.cast2_hub_hint_images};
        Class<?>[] screens = {MainVideosFragment.class, MainPlayerFragment.class, MainVideosFragment.class};
        ViewType[] types = {ViewType.Videos, null, ViewType.Images};
        for (int i = 0; i < hints.length; i++) {
            activity.findViewById(hints[i]).performClick();
            Flow.idle(500);
            assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
            Flow.idle(1000);
            assertEquals(screens[i], Flow.shown(activity).getClass());
            if (types[i] != null) {
                assertEquals(types[i], nav.getCurrentBackStackEntry().getArguments().getSerializable("viewType"));
            }
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Flow.idle(1000);
        }
        // An ad that fills shows in the hub's container.
        MobileAds.testFill = true;
        activity.findViewById(R.id.cast2_hub_settings).performClick();
        Flow.idle(1000);
        assertEquals(AppSettingsFragment.class, Flow.shown(activity).getClass());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        ViewGroup hubAd = activity.findViewById(R.id.cast2_hub_native_container).findViewById(R.id.ad_view_1);
        assertTrue(hubAd.isShown() && hubAd.getChildAt(0) instanceof NativeAdView);
        MobileAds.testFill = false;
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);

        // No media permission yet: the app asks first, and "Allow" goes on to the system request.
        activity.findViewById(R.id.card_video).performClick();
        Flow.idle(500);
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow"));
        Flow.idle(500);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] media = {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        assertArrayEquals(media, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media);
        activity.onRequestPermissionsResult(request.requestCode, media, new int[] {0, 0});
        Flow.idle(1000);

        assertEquals(R.id.freeHome, nav.getCurrentDestination().getId());
        assertEquals(ViewType.Videos, nav.getCurrentBackStackEntry().getArguments().getSerializable("viewType"));
    }

    /** The cast side of the home pager. */
    private static HomeCastFragment homePage(Activity activity) {
        return (HomeCastFragment) Flow.shown(activity).getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof HomeCastFragment).findFirst().get();
    }

    @Test
    public void theWaitingPanelFollowsTheTvAndPlayAndStopActOnIt() throws Exception {
        Robolectric.setupContentProvider(MediaCastTest.MediaStoreStandIn.class, MediaStore.AUTHORITY);
        MediaCastTest.video("Movies", "beach.mp4", 60, 2000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        Activity activity = Flow.toHome();
        assertTrue(Flow.clickText(activity, "Cast"));
        Flow.idle(1000);
        assertTrue(homePage(activity).getBinding().waitingLayout.isShown());
        activity.findViewById(R.id.card_video).performClick();
        Flow.idle(2000);

        // A video cast to the TV from the list, then back home: the panel is gone, the cast is on.
        TvStandIn tv = TvStandIn.onThisMachine();
        MediaCastTest.castFromList(activity, "beach.mp4").binding.castControls.filesTopBack.performClick();
        Flow.idle(1000);
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        // The mini player's close asks first: No leaves the cast as it was; Yes ends it on the TV, and the mini player goes.
        CastingBinding mini = homePage(activity).getBinding();
        for (String answer : new String[] {"No", "Yes"}) {
            assertTrue(mini.tvTitle.isShown() && tv.playState() == MediaControl.PlayStateStatus.Playing);
            mini.btnCloseMedia.performClick();
            Flow.idle(500);
            assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer));
            Flow.idle(1000);
        }
        assertTrue(MediaCastTest.waitFor(() -> tv.mediaUrl() == null && tv.playState() == MediaControl.PlayStateStatus.Idle));
        assertTrue(Flow.clickText(activity, "Cast"));
        Flow.idle(1000);
        assertTrue(!homePage(activity).getBinding().tvTitle.isShown());
        // Cast again: the TV is still connected, so a tap on the video casts it at once.
        activity.findViewById(R.id.card_video).performClick();
        Flow.idle(2000);
        assertTrue(Flow.clickText(activity, "beach.mp4"));
        assertTrue(MediaCastTest.waitFor(() -> tv.playState() == MediaControl.PlayStateStatus.Playing));
        Flow.idle(1000);
        ((FilesPreviewFragment) Flow.shown(activity)).binding.castControls.filesTopBack.performClick();
        Flow.idle(1000);
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        HomeCastFragment homePage = homePage(activity);
        CastingBinding home = homePage.getBinding();
        assertTrue(!home.waitingLayout.isShown() && homePage.isCastStarted);
        // Each home view made again took its device listener with it: one is left, this view's.
        java.lang.reflect.Field listeners = com.connectsdk.device.ConnectableDevice.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertEquals(1, ((java.util.List<?>) listeners.get(homePage.getViewModel().connectedDevice)).stream()
                .filter(listener -> listener instanceof cast.ui.PlayerConnectionListener).count());

        // Stop closes the media on the TV; Play casts the queue's video to it again.
        home.btnStop.performClick();
        assertTrue(MediaCastTest.waitFor(() -> tv.mediaUrl() == null && tv.playState() == MediaControl.PlayStateStatus.Idle));
        Flow.idle(500);
        assertTrue(!homePage.isCastStarted);
        home.playButton.performClick();
        assertTrue(MediaCastTest.waitFor(() -> tv.mediaUrl() != null && tv.mediaUrl().endsWith("/beach.mp4")
                && tv.playState() == MediaControl.PlayStateStatus.Playing));
        assertTrue(MediaCastTest.waitFor(() -> !home.waitingLayout.isShown() && homePage.isCastStarted));

        // Play while casting asks to disconnect; Disconnect leaves the TV, and the panel shows again.
        home.playButton.performClick();
        Flow.idle(500);
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Disconnect"));
        assertTrue(MediaCastTest.waitFor(() -> home.waitingLayout.isShown()));
        assertTrue(homePage.getViewModel().connectedDevice == null && !homePage.isCastStarted);
    }
}

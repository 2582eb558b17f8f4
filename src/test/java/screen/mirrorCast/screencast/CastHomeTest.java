package screen.mirrorCast.screencast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import model.ViewType;

/** Home's cast tab: its cards, the TV search opening the device picker, and a card opening its media list. */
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
        ShadowDialog.getLatestDialog().dismiss();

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

        NavController nav = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.freeHome, nav.getCurrentDestination().getId());
        assertEquals(ViewType.Videos, nav.getCurrentBackStackEntry().getArguments().getSerializable("viewType"));
    }
}

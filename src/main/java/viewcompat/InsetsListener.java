/*
 * One wide callback interface that joins unrelated hooks: bitmap pool storage and lookup,
 * description strings for bitmaps and sizes, image orientation and encoding, a player client call,
 * and window insets handling. Implementers must supply every method, since none has a default.
 */
package viewcompat;

import android.graphics.Bitmap;
import android.view.View;
import discovery.PlayerClient;
import discovery.PooledBitmaps;
import java.io.File;

public interface InsetsListener
{

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    void c(Exception exc);

    int readOrientation(loading.HeaderParser parser) throws Exception;

    String describeBitmap(Bitmap bitmap);

    void onBoundsObtained();

    String describeSize(int i, int i2, Bitmap.Config config);

    void h(Object obj);

    Object invokeClient(playerservice.PlayerClient playerClient);

    int getSize(Bitmap bitmap);

    InsetsCompat onApplyInsets(View view, InsetsCompat insets);

    void onDecoded(Bitmap bitmap, bitmappool.PooledBitmaps bitmapPool);

    int encodeStrategy(loading.LoadOptions options);

    boolean encode(Object obj, File file, loading.LoadOptions options);

    Bitmap removeLast();

    Object zza();
}

// Stand-in for Glide (its data-URL decoder is an inner class) internals the first commit's merged pieces call: only the called members.
package dispatch;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.model.DataUrlLoader;

/** Decodes a base64 image data URL to a stream; owner and kind tell which holder made it. */
public final class Dispatcher implements DataUrlLoader.DataDecoder<InputStream> {
    public final Object owner;
    public final int kind;

    public Dispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public InputStream decode(String url) throws IllegalArgumentException {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(commaIndex + 1), Base64.DEFAULT));
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}

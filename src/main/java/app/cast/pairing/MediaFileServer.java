package app.cast.pairing;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mbridge.msdk.click.MapFactory;

import httpserver.HeaderMap;
import httpserver.HttpResponse;
import httpserver.HttpServer;
import httpserver.HttpSession;
import httpserver.ResponseStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import text.StringExtensions;

public final class MediaFileServer extends HttpServer {

    public MediaFileServer(String hostname) {
        super(hostname);
    }

    @Override
    public final HttpResponse serve(HttpSession session) {
        try {

            Intrinsics.checkNotNull(session);

            String uri = session.uri;
            String range = (String) session.headers.get("range");

            Intrinsics.checkNotNull(uri);
            boolean isImage = StringExtensions.startsWith(uri, "/images/", false);

            ResponseStatus status = ResponseStatus.OK;
            if (isImage) {
                String path = uri.substring(8);
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                File file = new File(path);
                String mimeType = "image/jpeg";
                Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] imageData = stream.toByteArray();
                long length = imageData.length;
                HashMap headers = MapFactory.hashMapOf("Content-Type", "image/jpeg");
                headers.put("Content-Length", String.valueOf(length));
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(imageData);
                HttpResponse response = new HttpResponse(status, mimeType, byteArrayInputStream, length);
                Iterator it = headers.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry next = (Map.Entry) it.next();
                    String key = (String) next.getKey();
                    String value = (String) next.getValue();
                    HeaderMap responseHeaders = response.headers;
                    responseHeaders.put(key, value);
                }
                return response;
            }
            boolean isVideo = StringExtensions.startsWith(uri, "/videos/", false);
            ResponseStatus partialStatus = ResponseStatus.PARTIAL_CONTENT;
            if (isVideo) {
                String path = uri.substring(8);
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                String mimeType = "video/mp4";
                FileInputStream fileInputStream = new FileInputStream(path);
                File file = new File(path);
                long length = file.length();
                if (range != null) {
                    List rangeSpec = StringExtensions.split(range, new String[]{"="});
                    List bounds = StringExtensions.split((CharSequence) rangeSpec.get(1), new String[]{"-"});
                    long start = Long.parseLong((String) bounds.get(0));
                    long lastByte = length - 1;
                    long end;
                    try {
                        end = bounds.size() > 1 ? Long.parseLong((String) bounds.get(1)) : lastByte;
                    } catch (NumberFormatException e) {
                        end = lastByte;
                    }
                    long contentLength = (end - start) + 1;
                    fileInputStream.skip(start);
                    HttpResponse response = new HttpResponse(partialStatus, mimeType, fileInputStream, contentLength);
                    String lengthText = String.valueOf(contentLength);
                    HeaderMap responseHeaders = response.headers;
                    responseHeaders.put("Content-Length", lengthText);
                    responseHeaders.put("Content-Range", "bytes " + start + "-" + end + "/" + length);
                    return response;
                }
                return new HttpResponse(status, mimeType, fileInputStream, length);
            }
            if (StringExtensions.startsWith(uri, "/audios/", false)) {
                String path = uri.substring(8);
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                String mimeType = "audio/mpeg";
                FileInputStream fileInputStream = new FileInputStream(path);
                File file = new File(path);
                long length = file.length();
                if (range != null) {
                    List rangeSpec = StringExtensions.split(range, new String[]{"="});

                    List bounds = StringExtensions.split((CharSequence) rangeSpec.get(1), new String[]{"-"});
                    long start = Long.parseLong((String) bounds.get(0));
                    long lastByte = length - 1;
                    long end;
                    try {
                        end = bounds.size() > 1 ? Long.parseLong((String) bounds.get(1)) : lastByte;
                    } catch (NumberFormatException e) {
                        end = lastByte;
                    }
                    long contentLength = (end - start) + 1;
                    fileInputStream.skip(start);
                    HttpResponse response = new HttpResponse(partialStatus, mimeType, fileInputStream, contentLength);
                    String lengthText = String.valueOf(contentLength);
                    HeaderMap responseHeaders = response.headers;
                    responseHeaders.put("Content-Length", lengthText);
                    responseHeaders.put("Content-Range", "bytes " + start + "-" + end + "/" + length);
                    return response;
                }
                return new HttpResponse(status, mimeType, fileInputStream, length);
            }
            ResponseStatus notFound = ResponseStatus.NOT_FOUND;
            return HttpServer.newFixedLengthResponse(notFound, "Not Found");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Serves media files from shared storage over HTTP, choosing a handler by the URI prefix. serve
 * turns /images/, /videos/ and /audios/ URIs into file paths, answers 403 for any path that
 * inSharedStorage rejects, and answers 404 for any other URI. Images are decoded and re-encoded as
 * JPEG before sending. Video and audio are streamed straight from the file, with a 206 partial
 * reply when the request has a Range header. Any exception, checked or not, is rethrown unchanged
 * through sneakyThrow.
 */
package app.cast.pairing;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import fi.iki.elonen.NanoHTTPD;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class MediaFileServer extends NanoHTTPD {

    public MediaFileServer(String hostname) {
        // The port is fixed at 1025, and only the hostname comes from the caller.
        super(hostname, 1025);
    }

    @Override
    public final Response serve(IHTTPSession session) {
        try {

            Intrinsics.checkNotNull(session);

            String uri = session.getUri();
            // This is null when the client sent no Range header, and that decides between the full
            // and the partial reply for video and audio.
            String range = (String) session.getHeaders().get("range");

            Intrinsics.checkNotNull(uri);
            boolean isImage = StringsKt.startsWith(uri, "/images/", false);

            Response.Status status = Response.Status.OK;
            if (isImage) {
                // The 8 characters removed are the whole prefix, including its trailing slash, so
                // "/images//storage/a.jpg" yields "/storage/a.jpg".
                String path = uri.substring(8);
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                // The check runs before any file is opened, so a rejected path is never read.
                if (!inSharedStorage(path)) return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
                File file = new File(path);
                String mimeType = "image/jpeg";
                // The image is decoded and compressed again at JPEG quality 50, so the bytes sent
                // differ from the file, and the length is that of the compressed data.
                Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] imageData = stream.toByteArray();
                long length = imageData.length;
                // These headers are copied onto the response by the loop below, which sets
                // Content-Length to the compressed size.
                HashMap headers = MapsKt.hashMapOf(TuplesKt.to("Content-Type", "image/jpeg"));
                headers.put("Content-Length", String.valueOf(length));
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(imageData);
                Response response = newFixedLengthResponse(status, mimeType, byteArrayInputStream, length);
                Iterator it = headers.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry next = (Map.Entry) it.next();
                    String key = (String) next.getKey();
                    String value = (String) next.getValue();
                    response.addHeader(key, value);
                }
                return response;
            }
            boolean isVideo = StringsKt.startsWith(uri, "/videos/", false);
            // 206 is used only when a Range header is present, and 200 otherwise.
            Response.Status partialStatus = Response.Status.PARTIAL_CONTENT;
            if (isVideo) {
                String path = uri.substring(8);
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                if (!inSharedStorage(path)) return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
                String mimeType = "video/mp4";
                FileInputStream fileInputStream = new FileInputStream(path);
                File file = new File(path);
                long length = file.length();
                if (range != null) {
                    // For "bytes=100-199", rangeSpec is ["bytes","100-199"], bounds is
                    // ["100","199"], start is 100 and end is 199.
                    List rangeSpec = StringsKt.split(range, new String[]{"="}, false, 0);
                    List bounds = StringsKt.split((CharSequence) rangeSpec.get(1), new String[]{"-"}, false, 0);
                    long start = Long.parseLong((String) bounds.get(0));
                    long lastByte = length - 1;
                    long end;
                    try {
                        // For an open range such as "bytes=100-", bounds is ["100",""], so parsing
                        // the empty second part throws and end falls back to the last byte.
                        end = bounds.size() > 1 ? Long.parseLong((String) bounds.get(1)) : lastByte;
                    } catch (NumberFormatException e) {
                        end = lastByte;
                    }
                    // Both bounds are inclusive, so 100 to 199 gives 100 bytes.
                    long contentLength = (end - start) + 1;
                    // Skipping to start makes the stream begin at the requested byte, and the
                    // response then sends contentLength bytes from there.
                    fileInputStream.skip(start);
                    Response response = newFixedLengthResponse(partialStatus, mimeType, fileInputStream, contentLength);
                    String lengthText = String.valueOf(contentLength);
                    response.addHeader("Content-Length", lengthText);
                    // For a 1000-byte file this gives "bytes 100-199/1000".
                    response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
                    return response;
                }
                // Without a Range header, the whole file is sent with status 200.
                return newFixedLengthResponse(status, mimeType, fileInputStream, length);
            }
            // Audio follows the same steps as video and differs only in its MIME type.
            if (StringsKt.startsWith(uri, "/audios/", false)) {
                String path = uri.substring(8);
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                if (!inSharedStorage(path)) return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
                String mimeType = "audio/mpeg";
                FileInputStream fileInputStream = new FileInputStream(path);
                File file = new File(path);
                long length = file.length();
                if (range != null) {
                    List rangeSpec = StringsKt.split(range, new String[]{"="}, false, 0);

                    List bounds = StringsKt.split((CharSequence) rangeSpec.get(1), new String[]{"-"}, false, 0);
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
                    Response response = newFixedLengthResponse(partialStatus, mimeType, fileInputStream, contentLength);
                    String lengthText = String.valueOf(contentLength);
                    response.addHeader("Content-Length", lengthText);
                    response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
                    return response;
                }
                return newFixedLengthResponse(status, mimeType, fileInputStream, length);
            }
            Response.Status notFound = Response.Status.NOT_FOUND;
            return newFixedLengthResponse(notFound, MIME_PLAINTEXT, "Not Found");
        } catch (Throwable thrown) {
            // sneakyThrow throws the original exception itself, and its return type only lets this
            // line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Only files of shared storage (the primary volume, or any volume under /storage) are served.
    private static boolean inSharedStorage(String path) throws IOException {
        // The canonical path resolves ".." and symbolic links, so "/storage/../data/x" becomes
        // "/data/x" and fails both prefix tests.
        String canonical = new File(path).getCanonicalPath();
        // The separator is appended so that a sibling directory whose name merely starts with the
        // storage directory name does not pass the prefix test.
        return canonical.startsWith(Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator) || canonical.startsWith("/storage/");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because generics are erased, so the Throwable leaves as it
        // is, with no wrapping.
        throw (T) thrown;
    }
}

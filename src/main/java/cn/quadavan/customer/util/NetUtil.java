/*
 * Writes a multipart/form-data body onto a DataOutputStream and reads the text reply. Each part
 * opens with two dashes plus BOUNDARY, so the delimiter line is ----my_boundary--, and paramsEnd
 * adds two more dashes to close the body. The writers share only that constant and the stream.
 */
package cn.quadavan.customer.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * The parts of a multipart form upload, written in the order the uploader calls them (fields,
 * files, end), between the boundary its Content-Type names ("--my_boundary--").
 */
public class NetUtil {
    private static final String BOUNDARY = "--my_boundary--";
    private static final String LINE_END = "\r\n";

    /**
     * Keys go through writeBytes, which writes one byte per char, so they should be ASCII. Values
     * are encoded as UTF-8.
     */
    public static void writeStringParams(Map<String, String> params, DataOutputStream ds) throws IOException {
        for (Map.Entry<String, String> en : params.entrySet()) {
            ds.writeBytes("--" + BOUNDARY + LINE_END);
            ds.writeBytes("Content-Disposition: form-data; name=\"" + en.getKey() + "\"" + LINE_END + LINE_END);
            ds.write(en.getValue().getBytes(StandardCharsets.UTF_8));
            ds.writeBytes(LINE_END);
        }
    }

    public static void writeFileParams(Map<String, File> files, DataOutputStream ds) throws IOException {
        for (Map.Entry<String, File> en : files.entrySet()) {
            ds.writeBytes("--" + BOUNDARY + LINE_END);
            ds.writeBytes("Content-Disposition: form-data; name=\"" + en.getKey() + "\"; filename=\"" + en.getValue().getName() + "\"" + LINE_END);
            ds.writeBytes("Content-Type: image/jpeg" + LINE_END + LINE_END);
            // Reads each whole file into memory, and every file part is labelled image/jpeg
            // whatever it holds.
            ds.write(Files.readAllBytes(en.getValue().toPath()));
            ds.writeBytes(LINE_END);
        }
    }

    public static void paramsEnd(DataOutputStream ds) throws IOException {
        ds.writeBytes("--" + BOUNDARY + "--" + LINE_END);
        ds.flush();
    }

    /** The whole reply, as UTF-8 text. */
    public static String readString(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read returns -1 at end of stream, which ends the loop; the whole reply is held in
        // memory.
        for (int n; (n = is.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}

package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Stands for libpag's PAGFile (com.tencent.tav:libpag, whose native decoder does not load on a JVM):
 * a PAG animation loaded from a file. This stand-in keeps the file's path and decodes nothing,
 * so it holds no audio track.
 */
public class PAGFile extends PAGComposition {
    private static final String ASSETS = "assets://";

    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    /** Null when the asset can't be opened, as libpag answers for a missing file. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream ignored = manager.open(fileName)) {
            return new PAGFile(ASSETS + fileName);
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(String path) {
        // Any existing file counts here, even one libpag could not decode and would answer with
        // null.
        return new File(path).exists() ? new PAGFile(path) : null;
    }

    public String path() {
        return path;
    }

    public ByteBuffer audioBytes() {
        return ByteBuffer.allocate(0);
    }
}
